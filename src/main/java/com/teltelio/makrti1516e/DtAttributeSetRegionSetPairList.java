/*
 * Keeps a list of attribute-set/region-set associations in two parallel stores: a Java Vector of
 * the association objects and a native list of JNI pairs, one built from each association. The
 * add, remove, set and clear methods and their bulk forms apply each change to both stores at the
 * same position. Lookups, iteration, hashing and equality read only the Java Vector. makeInternal
 * builds each native pair by casting the association's attribute and region sets to the Dt handle
 * set types and taking their native sets. getList hands the native list to other package code.
 */
package com.teltelio.makrti1516e;

import com.teltelio.makrti1516e.jni.DtJniAttributeSetRegionSetPair;
import com.teltelio.makrti1516e.jni.DtJniAttributeSetRegionSetPairList;
import com.teltelio.makrti1516e.jni.DtJniAttributeSetRegionSetPairListFactory;

import hla.rti1516e.AttributeRegionAssociation;
import hla.rti1516e.AttributeSetRegionSetPairList;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

public class DtAttributeSetRegionSetPairList implements AttributeSetRegionSetPairList
{
    /**
     * Java-side store of the association objects, which answers every query, iterator, hash and
     * equality check.
     */
    Vector myJavaList;
    /**
     * Native-side store that receives one JNI pair per element, at the same index as in the Java
     * store.
     */
    DtJniAttributeSetRegionSetPairList myNativeList;

    public DtAttributeSetRegionSetPairList()
    {
        DtJniAttributeSetRegionSetPairListFactory factory = new DtJniAttributeSetRegionSetPairListFactory();
        myJavaList   = new Vector( 0);
        myNativeList = factory.create( 0);
    }

    /**
     * The capacity is passed on as the initial capacity of both the Vector and the native list.
     */
    public DtAttributeSetRegionSetPairList( int capacity)
    {
        DtJniAttributeSetRegionSetPairListFactory factory = new DtJniAttributeSetRegionSetPairListFactory();
        myJavaList   = new Vector( capacity);
        myNativeList = factory.create( capacity);
    }

    public DtAttributeSetRegionSetPairList( DtAttributeSetRegionSetPairList fList)
    {
        DtJniAttributeSetRegionSetPairListFactory factory = new DtJniAttributeSetRegionSetPairListFactory();
        // Starts empty; the clones added below fill both the Java and the native list
        myJavaList   = new Vector( fList.size());
        myNativeList = factory.create( fList.size());

        // Every source element is an AttributeRegionAssociation; its two sets are cloned into a new
        // association before being added.
        ListIterator iterator = fList.listIterator();
        while ( iterator.hasNext())
        {
            AttributeRegionAssociation pair = (AttributeRegionAssociation) iterator.next();
            add( new AttributeRegionAssociation( ((DtAttributeHandleSet) pair.ahset).clone(), (DtRegionHandleSet) ((DtRegionHandleSet) pair.rhset).clone()));
        }
    }

    /**
     * Builds the copy through the copy constructor, so the new list holds new associations made
     * from clones of this list's sets.
     */
    public Object clone()
    {
        return new DtAttributeSetRegionSetPairList( this);
    }

    public void add(int index, AttributeRegionAssociation o)
    {
        if( !( o instanceof AttributeRegionAssociation ))
        {
            throw new IllegalArgumentException("Not AttributeRegionAssociation: Object of type " + o.getClass());
        }
        // The Java list is updated first, so an out-of-range index throws there before the native
        // list is touched.
        myJavaList.add( index, o);
        myNativeList.add( index, makeInternal( o));
    }


    public boolean add(AttributeRegionAssociation o)
    {
        if( !( o instanceof AttributeRegionAssociation) )
        {
            throw new IllegalArgumentException("Not AttributeRegionAssociation: Object of type " + o.getClass());
        }
        
        // Vector.add always returns true, so the native add always follows and the method returns
        // true.
        boolean result = myJavaList.add( o);
        if ( result)
        {
            myNativeList.add( makeInternal( o));
        }

        return result;
    }


    public boolean addAll(Collection collection)
    {
        // Only another AttributeSetRegionSetPairList is accepted; any other collection is rejected
        // even if it holds associations.
        if( !(collection instanceof AttributeSetRegionSetPairList))
        {
            throw new IllegalArgumentException("Not AttributeSetRegionSetPairList: Object of type " + collection.getClass());
        }
        
        boolean success = true;
        boolean result;

        Iterator iter = collection.iterator();

        while (iter.hasNext())
        {
            // Each element goes through add so both stores get it; success stays true only while
            // every add returns true.
            result = add( (AttributeRegionAssociation) iter.next());
            success = success && result;
        }
        return success;
    }

    public boolean addAll(int index, Collection collection)
    {
        if( !(collection instanceof AttributeSetRegionSetPairList))
        {
            throw new IllegalArgumentException("Not AttributeSetRegionSetPairList: Object of type " + collection.getClass());
        }
        
        boolean result = true;
        // The insert position advances with each element so the source order is kept, e.g. index 2
        // with three elements inserts at 2, 3 and 4.
        int tIndex = index;
        Iterator iter = collection.iterator();

        while (iter.hasNext())
        {
            Object o = iter.next();
            add( tIndex, (AttributeRegionAssociation) o);
            // After each insert the result also requires the element to be found by contains,
            // which compares with equals on the Java list.
            result = result && contains( o);
            tIndex++;
        }
        return result;
    }


    public void clear()
    {
        myJavaList.clear();
        myNativeList.clear();
    }


    public boolean contains(Object o)
    {
        if( !(o instanceof AttributeRegionAssociation))
        {
            throw new IllegalArgumentException("Not AttributeRegionAssociation: Object of type " + o.getClass());
        }

        return myJavaList.contains(o);
    }

    public boolean containsAll(Collection collection)
    {
        if( !(collection instanceof AttributeSetRegionSetPairList))
        {
            throw new IllegalArgumentException("Not AttributeSetRegionSetPairList: Object of type " + collection.getClass());
        }
        
        boolean found = true;
        boolean result = true;

        Iterator iter = collection.iterator();

        // The loop stops at the first element not found, and the result is then false.
        while ( found && iter.hasNext())
        {
            found = contains( iter.next());
            result = result && found;
        }

        return result;
    }

    public boolean equals(Object o)
    {
        // Only another DtAttributeSetRegionSetPairList can be equal; it then compares its own
        // Vector with this one's element by element through sameAs.
        if( !(o instanceof DtAttributeSetRegionSetPairList))
        {
            return false;
        }

        DtAttributeSetRegionSetPairList other = (DtAttributeSetRegionSetPairList) o;
        
        return other.sameAs( myJavaList);
    }

    public AttributeRegionAssociation get(int index)
    {
        return (AttributeRegionAssociation) myJavaList.get( index);
    }

    public int hashCode()
    {
        // Hashes the Java Vector, which matches equals because equality also compares the Vectors.
        return myJavaList.hashCode();
    }

    public int indexOf(Object o)
    {
        return myJavaList.indexOf( o);
    }

    public boolean isEmpty()
    {
        return myJavaList.isEmpty();
    }

    public Iterator iterator()
    {
        return myJavaList.iterator();
    }

    public int lastIndexOf(Object o)
    {
        return myJavaList.lastIndexOf( o);
    }

    public ListIterator listIterator()
    {
        return myJavaList.listIterator();
    }

    public ListIterator listIterator(int i)
    {
        return myJavaList.listIterator(i);
    }

    public AttributeRegionAssociation remove(int index)
    {
        // The same index is removed from the native list and then from the Java list; the Java
        // element is returned.
        myNativeList.remove( index);
        return (AttributeRegionAssociation) myJavaList.remove( index);
    }


    public boolean remove(Object o)
    {
        if( !( o instanceof AttributeRegionAssociation ))
        {
            throw new IllegalArgumentException("Not AttributeRegionAssociation: Object of type " + o.getClass());
        }

        myNativeList.remove( makeInternal( o));
        return myJavaList.remove( o);
    }

    public boolean removeAll(Collection collection)
    {
        if( !(collection instanceof AttributeSetRegionSetPairList))
        {
            throw new IllegalArgumentException("Not AttributeSetRegionSetPairList: Object of type " + collection.getClass());
        }
        
        boolean result = true;
        boolean removed;

        Iterator iter = collection.iterator();

        while (iter.hasNext())
        {
            // Every element is an AttributeRegionAssociation; the result is true only if all were
            // removed.
            removed = remove( iter.next());
            result = result && removed;
        }

        return result;
    }

    public boolean retainAll(Collection collection)
    {
        if( !(collection instanceof AttributeSetRegionSetPairList))
        {
            throw new IllegalArgumentException("Not AttributeSetRegionSetPairList: Object of type " + collection.getClass());
        }
        
        int index;
        boolean removed;
        boolean result = true;

        // Walking from the last index down means removing by index never shifts an element not yet
        // visited, e.g. with size 3, removing index 1 leaves index 0 where it was.
        for (index = size() - 1; index >= 0; index--)
        {
            if ( !collection.contains( get( index)))
            {
                // Vector.remove returns the removed element, so removed is false only if a stored
                // element was null.
                removed = (null != remove( index));
                result = result && removed;
            }
        }

        return result;
    }

    public AttributeRegionAssociation set(int index, AttributeRegionAssociation o)
    {
        // Replacing is done as remove then add at the same index so both stores change, and the
        // previous element is returned.
        AttributeRegionAssociation result = remove( index);
        add( index, o);

        return result;
    }

    public int size()
    {
        return myJavaList.size();
    }

    public List subList(int fromIndex, int toIndex)
    {
        return myJavaList.subList( fromIndex, toIndex);
    }

    public Object[] toArray()
    {
        return myJavaList.toArray();
    }

    public Object[] toArray(Object [] obj)
    {
        return myJavaList.toArray( obj);
    }

    // Non inherited methods
    protected boolean sameAs( Vector o)
    {
        // Called by equals on the other list with this list's Vector, so the check is Vector
        // equality, which is element by element and in order.
        return myJavaList.equals( o);
    }

    protected DtJniAttributeSetRegionSetPair makeInternal( Object o)
    {
        // Throws ClassCastException when the association's sets are not DtAttributeHandleSet and
        // DtRegionHandleSet, since only those types expose a native set here.
        return new DtJniAttributeSetRegionSetPair(
            ((DtAttributeHandleSet) ((AttributeRegionAssociation) o).ahset).getHandleSet(),
            ((DtRegionHandleSet   ) ((AttributeRegionAssociation) o).rhset).getHandleSet()
            );
    }

    protected DtJniAttributeSetRegionSetPairList getList()
    {
        // Returns the native list itself, so changes made through it are not mirrored in the Java
        // store.
        return myNativeList;
    }
}
