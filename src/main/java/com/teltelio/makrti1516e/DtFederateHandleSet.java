package com.teltelio.makrti1516e;

import com.teltelio.makrti1516e.jni.DtJniFederateHandleSet;
import com.teltelio.makrti1516e.jni.DtJniFederateHandleSetFactory;

import hla.rti1516e.FederateHandle;
import hla.rti1516e.FederateHandleSet;

import java.util.Collection;
import java.util.Iterator;

/**
 *  <b>Class Summary:</b>
 *  This class is a collection of federate handles, backed by a native
 *  federate handle set.
 */
public class DtFederateHandleSet implements FederateHandleSet
{
    // Fields
    private DtJniFederateHandleSet myHSet;

    // Constructors
    /**
     * Default constructor, creates an empty native handle set
     */
    DtFederateHandleSet()
    {
        // Each instance gets its own native set, so sets made this way never share contents.
        myHSet = new DtJniFederateHandleSetFactory().create();
    }

    /**
     * Copy constructor, creates a new set holding the handles of hs
     */
    DtFederateHandleSet( DtFederateHandleSet hs )
    {
        // The copy gets a fresh native set before the handles are added, so later changes to
        // either set stay apart.
        myHSet = new DtJniFederateHandleSetFactory().create();
        // hs is always a DtFederateHandleSet, which is the only kind of collection addAll accepts.
        addAll( hs );
    }

    /**
     * constructor used when the caller has an already existing DtJniFederateHandleSet
     */
    DtFederateHandleSet( DtJniFederateHandleSet hs )
    {
        // The given native set is kept as is, so changes made through this wrapper and through the
        // native set are seen by both.
        setHandleSet( hs );
    }

    // Methods

    /**
     * clone creates a new set holding the same handles
     */
    public Object clone()
    {
        // The clone holds the same handles in a separate native set.
        return new DtFederateHandleSet( this );
    }

    /**
     * @return The number of elements in the set.
     */
    public int size()
    {
        return myHSet.size();
    }

    /**
     * @return true if the set contains no elements
     */
    public boolean isEmpty()
    {
        // Emptiness comes from the native size, so there is no separate count to keep in step.
        return ( 0 == size() );
    }

    /**
     * @param o the handle to look for
     * @return true if the set contains the handle
     */
    public boolean contains( Object o )
    {
        // Only DtFederateHandle is accepted. A null argument fails this test and then throws
        // NullPointerException from getClass.
        if( !( o instanceof DtFederateHandle ) )
        {
            throw new IllegalArgumentException( "Not Handle: Object of type " + o.getClass() );
        }
        else
        {
            // The native set is keyed by the handle's integer value, so two wrappers holding the
            // same value count as the same member.
            return myHSet.contains( ( (DtFederateHandle) o ).value().getValue() );
        }
    }

    /**
     * @return an iterator over the contents of the set
     */
    @SuppressWarnings("rawtypes")
    public Iterator iterator()
    {
        // Iteration comes straight from the native set; toArray and hashCode both walk this
        // iterator.
        return myHSet.iterator(); 
    }

    /**
     * @return an array of the Objects in the set
     */
    public Object[] toArray()
    {
        // An exactly sized array means the filled array comes back with no spare slots.
        return toArray( new DtFederateHandle[size()] );
    }

    /**
     * @param a the array to populate with the set contents
     * @return an array with the elements of the set
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public Object[] toArray( Object[] a )
    {
        // A too-short array is replaced by a new DtFederateHandle array. A longer one is filled
        // from index 0 and its later slots are left as they were.
        if( a.length < this.size() )
        {
            a = new DtFederateHandle[this.size()];
        }
        int i = 0;
        for( Iterator itr = this.iterator(); itr.hasNext(); )
        {
            a[i++] = itr.next();
        }
        return a;
    }

    /**
     * @param o the handle to add to the set
     * @return true if the set was modified by the add
     */
    public boolean add( FederateHandle o )
    {
        if( !( o instanceof DtFederateHandle ) )
        {
            throw new IllegalArgumentException( "Not Handle: Object of type " + o.getClass() );
        }
        else
        {
            return myHSet.add( ( (DtFederateHandle) o ).value().getValue() );
        }
    }

    /**
     * @param o the handle to remove from the set
     * @return true if the handle was removed.
     */
    public boolean remove( Object o )
    {
        if( !( o instanceof DtFederateHandle ) )
        {
            throw new IllegalArgumentException( "Not Handle: Object of type " + o.getClass() );
        }
        else
        {
            return myHSet.remove( ( (DtFederateHandle) o ).value().getValue() );
        }
    }

    /**
     * @param c the collection of elements for which membership is tested.
     * @return true if the set contains the elements of c
     */
    @SuppressWarnings("rawtypes")
    public boolean containsAll( Collection c )
    {
        // Every element is checked rather than stopping at the first miss, so contains runs, and
        // can throw, on each one.
        boolean enough = true;
        for (Object element : c)
        {
            if( !contains( element ) )
            {
                enough = false;
            }
        }
        return enough;
    }

    /**
     * @param a A collection of handles
     * @return true if this set changed as a result
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public boolean addAll( Collection a )
    {
        // Bulk operations accept only another DtFederateHandleSet; any other collection, even one
        // holding federate handles, is rejected.
        if( !( a instanceof DtFederateHandleSet ) )
        {
            throw new IllegalArgumentException( "Not HandleSet: Collection of type "
                          + a.getClass() );
        }
        else
        {
            boolean changed = false;
            for( DtFederateHandle element : (Collection<? extends DtFederateHandle>) a )
            {
                changed |= add( element );
            }
            return changed;
        }
    }

    /**
     * @param a a collection of handles to be retained in the set
     * @return true if the set changed as a result
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public boolean retainAll( Collection a )
    {
        if( !( a instanceof DtFederateHandleSet ) )
        {
            throw new IllegalArgumentException( "Not HandleSet: Collection of type "
                          + a.getClass() );
        }
        else
        {
            boolean changed = false;
            for( DtFederateHandle element : (Iterable<DtFederateHandle>) (Iterable) this )
            {
                if( !a.contains( element ) )
                {
                    remove( element );
                    changed = true;
                }
            }
            return changed;
        }
    }

    /**
     * @param a a collection of handles to remove from this set
     * @return true if this set changes as a result
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public boolean removeAll( Collection a )
    {
        if( !( a instanceof DtFederateHandleSet ) )
        {
            throw new IllegalArgumentException( "Not HandleSet: Collection of type "
                          + a.getClass() );
        }
        else
        {
            boolean changed = false;
            for (Object element : a)
            {
                changed |= remove( element );
            }
            return changed;
        }
    }

    /**
     * clear the set
     */
    public void clear()
    {
        myHSet.clear();
    }

    /**
     * @param o another HandleSet
     * @return true if the handlesets have the same number of elements and contain
     *         the same elements
     */
    public boolean equals( Object o )
    {
        // Only another DtFederateHandleSet can be equal; any other Set holding the same handles is
        // not.
        if( !( o instanceof DtFederateHandleSet ) )
        {
            return false;
        }
        else
        {
            DtFederateHandleSet another = (DtFederateHandleSet) o;
            // With equal sizes, containing every member of the other set in one direction is
            // enough to show both hold the same handles.
            if( another.size() != this.size() )
            {
                return false;
            }
            else
            {
                return this.containsAll( another );
            }
        }
    }

    /**
     * @return the sum of the hashcodes of the elements of the set
     */
    public int hashCode()
    {
        // A sum does not depend on iteration order, so equal sets give the same hash whatever
        // order the native set yields.
        int accum = 0;
        for (Object element : this)
        {
            accum += element.hashCode();
        }
        return accum;
    }

    /**
     * sets the native set that backs this federate handle set
     */
    protected void setHandleSet( DtJniFederateHandleSet hset )
    {
        // Replaces the backing set; the wrapper no longer refers to the previous native set.
        myHSet = hset;
    }

    /**
     * @return the DtJniFederateHandleSet that is being used to back this collection
     */
    protected DtJniFederateHandleSet getHandleSet()
    {
        // Returns the live native set, so changes made to it show up in this set.
        return myHSet;
    }
}
