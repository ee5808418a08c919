/*
 * Holds federation execution information objects in a Java HashSet and forwards each Set call to
 * it after a type check. Single-element calls require a FederationExecutionInformation, and bulk
 * calls require the other collection to be a FederationExecutionInformationSet; both checks throw
 * IllegalArgumentException naming the rejected class. All reads, writes and iteration act on the
 * one internal set, so changes made through the iterator show up in every later call.
 */
package com.teltelio.makrti1516e;

import hla.rti1516e.FederationExecutionInformation;
import hla.rti1516e.FederationExecutionInformationSet;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class DtFederationExecutionInformationSet implements FederationExecutionInformationSet
{
    // Constants
    private static final String INCORRECT_TYPE = "Not FederationExecutionInformation: Object " +
                                                 "of type ";
    private static final String INCORRECT_SET_TYPE = "Not FederationExecutionInformationSet: " +
                                                  "Object of type ";
    // Fields
    private Set<FederationExecutionInformation> mySet = new HashSet<FederationExecutionInformation>();
    private static final long serialVersionUID = -7825855597794965819L;
    
    // Methods
    public boolean add( FederationExecutionInformation information )
    {
        if( !(information instanceof FederationExecutionInformation) )
        {
            throw new IllegalArgumentException( INCORRECT_TYPE + information.getClass() );
        }
        
        return mySet.add( information );
    }

    public boolean addAll( Collection<? extends FederationExecutionInformation> collection )
    {
        // Only another FederationExecutionInformationSet is accepted, so a plain list of the right
        // elements is still rejected with IllegalArgumentException.
        if( !(collection instanceof FederationExecutionInformationSet) )
        {
            throw new IllegalArgumentException( INCORRECT_SET_TYPE + collection.getClass() );
        }
        
        // Returns true if at least one element was new; duplicates already held are skipped by the
        // HashSet.
        return mySet.addAll( collection );
    }

    public void clear()
    {
        mySet.clear();
    }

    public boolean contains( Object o )
    {
        // A wrong-type argument throws here rather than returning false as a general Set would.
        if( !(o instanceof FederationExecutionInformation) )
        {
            throw new IllegalArgumentException( INCORRECT_TYPE + o.getClass() );
        }
        
        return mySet.contains( o );
    }

    public boolean containsAll( Collection<?> collection )
    {
        if( !(collection instanceof FederationExecutionInformationSet) )
        {
            throw new IllegalArgumentException( INCORRECT_SET_TYPE + collection.getClass() );
        }
        
        // An empty collection passes the type check and gives true.
        return mySet.containsAll( collection );
    }

    public boolean isEmpty()
    {
        return mySet.isEmpty();
    }

    public Iterator<FederationExecutionInformation> iterator()
    {
        return mySet.iterator();
    }

    public boolean remove( Object o )
    {
        if( !(o instanceof FederationExecutionInformation) )
        {
            throw new IllegalArgumentException( INCORRECT_TYPE + o.getClass() );
        }
        
        return mySet.remove( o );
    }

    public boolean removeAll( Collection<?> collection )
    {
        if( !(collection instanceof FederationExecutionInformationSet) )
        {
            throw new IllegalArgumentException( INCORRECT_SET_TYPE + collection.getClass() );
        }
        
        // Returns true only if at least one element was actually removed.
        return mySet.removeAll( collection );
    }

    public boolean retainAll( Collection<?> collection )
    {
        if( !(collection instanceof FederationExecutionInformationSet) )
        {
            throw new IllegalArgumentException( INCORRECT_SET_TYPE + collection.getClass() );
        }
        
        // Drops every held element that the given set does not contain.
        return mySet.retainAll( collection );
    }

    public int size()
    {
        return mySet.size();
    }

    public Object[] toArray()
    {
        return mySet.toArray();
    }

    public <T> T[] toArray( T[] array )
    {
        // If the array is large enough it is filled in place and, per the Collection contract, the
        // slot after the last element is set to null; otherwise a new array of the same runtime
        // type is returned.
        return mySet.toArray( array );
    }
}
