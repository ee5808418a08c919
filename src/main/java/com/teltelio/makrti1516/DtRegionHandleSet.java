package com.teltelio.makrti1516;

import com.teltelio.makrti1516.jni.DtJniRegionHandleSet;
import com.teltelio.makrti1516.jni.DtJniRegionHandleSetFactory;

import hla.rti1516.RegionHandleSet;

import java.util.Collection;
import java.util.Iterator;

/**
 * Backed only by a native set of raw handle values. Elements are stored as
 * DtRegionHandle.value().getValue(), so membership is by value, not by wrapper identity. Iteration
 * yields whatever the native iterator returns.
 */
public class DtRegionHandleSet implements RegionHandleSet
{
    //  =======================================================
    // Constructors
    //  =======================================================
    
    /**
     * Constructor for an empty handle set.
     *
     */
    DtRegionHandleSet()
    {
        myHSet = new DtJniRegionHandleSetFactory().create();
    }

    /**
     * Copy constructor
     *
     */
    DtRegionHandleSet(DtRegionHandleSet inSet)
    {
        // Builds a new native set and copies into it, so later changes to either set do not affect
        // the other.
        myHSet = new DtJniRegionHandleSetFactory().create();
        addAll(inSet);
    }

    /*
     * Constructor wrapping a native DtJniRegionHandleSet.
     *
     */
    DtRegionHandleSet(DtJniRegionHandleSet inSet)
    {
        // Wraps the native set as given. Changes made through this object alter it.
        setHandleSet(inSet);
    }

    //  =======================================================
    // From Cloneable
    //  =======================================================

    /**
     * Creates and returns a copy of this object.
     *
     * @return a clone of this instance.
     *
     * @see java.lang.Cloneable
     */
    public Object clone()
    {
        // A value copy through the copy constructor, not a shared native set.
        return new DtRegionHandleSet(this);
    }

    //  =======================================================
    // From Set
    //  =======================================================
    
    /*
     * @see java.util.Set#size()
     */
    public int size()
    {
        return myHSet.size();
    }

    /*
     * Returns <tt>true</tt> if this set contains no mHandles.
     * 
     * @return <tt>true</tt> if this set contains no mHandles.
     */
    public boolean isEmpty()
    {
        return (0 == size());
    }

    /* 
     * Returns <tt>true</tt> if this set contains the specified element.
     *
     * @param inObject element whose presence in this set is to be tested.
     * @return <tt>true</tt> if this set contains the specified element.
     */
    public boolean contains(Object inObject)
    {
        if (inObject instanceof DtRegionHandle)
        {
            // Looks up by raw value, so a different wrapper with the same value is found. A null
            // argument throws NullPointerException from getClass.
            return myHSet.contains(((DtRegionHandle)inObject).value().getValue());
        }

        throw new IllegalArgumentException("Not Handle: Object of type " + inObject.getClass());
    }

    /*
     * Returns an iterator over the mHandles in this set, as provided by the
     * native set.
     *
     * @return an iterator over the mHandles in this set.
     */
    public java.util.Iterator iterator()
    {
        // toArray, containsAll, retainAll and hashCode all walk this native iterator.
        return myHSet.iterator();
    }

    /*
     * Returns an array containing all of the elements in this set.
     * <p>
     * The returned array will be "safe" in that no references to it are
     * maintained by this set. (In other words, this method must allocate a new
     * array even if this set is backed by an array). The caller is thus free to
     * modify the returned array.
     * <p>
     * This method acts as bridge between array-based and collection-based APIs.
     *
     * @return an array containing all of the elements in this set.
     */
    public Object[] toArray()
    {
        // Sized exactly to size(), so the loop in toArray(Object[]) fills it completely.
        return toArray(new DtRegionHandle[size()]);
    }

    /*
     * Returns an array containing all of the elements in this set. If this set
     * fits in the specified array, it is returned therein. Otherwise, a new
     * DtRegionHandle array of the size of this set is allocated.
     *
     * @param inAnArray the array into which the elements of this set are to be
     * stored, if it is big enough.
     *
     * @return an array containing the elements of this set.
     */
    public Object[] toArray(Object[] inAnArray)
    {
        // A new DtRegionHandle[] is allocated only when the given array is too small. In a larger
        // array, slots past size() keep their old contents.
        if (inAnArray.length < size())
        {
            inAnArray = new DtRegionHandle[size()];
        }

        int n = 0;
        for (java.util.Iterator i = iterator(); i.hasNext();)
        {
            inAnArray[n++] = i.next();
        }

        return inAnArray;
    }

    /*
     * @see java.util.Set#add(java.lang.Object)
     */
    public boolean add(Object inHandle)
    {
        if (inHandle instanceof DtRegionHandle)
        {
            // add it to our native set
            return myHSet.add(((DtRegionHandle)inHandle).value().getValue());
        }

        throw new IllegalArgumentException("Not Handle: Object of type " + inHandle.getClass());
    }

    /*
     * Removes the specified element from this handleset if it is present.
     *
     * @param inObject the element to be removed from this handleset, if
     * present.
     *
     * @return <tt>true</tt> if this message handleset contained the specified
     * element.
     */
    public boolean remove(Object inObject)
    {
        if (inObject instanceof DtRegionHandle)
        {
            return myHSet.remove(((DtRegionHandle)inObject).value().getValue());
        }

        throw new IllegalArgumentException("Not Handle: Object of type " + inObject.getClass());
    }

    /*
     * Returns <tt>true</tt> if this handleset contains all of the elements of
     * the specified collection.
     *
     * @param inCollection collection to be checked for containment in this
     * handleset.
     *
     * @return <tt>true</tt> if this handleset contains all of the elements of
     * the specified collection.
     *
     * @see #contains(Object)
     */
    public boolean containsAll(Collection inCollection)
    {
        // Does not stop at the first miss. Every element is checked, so a non-handle anywhere in
        // inCollection throws. An empty collection returns true.
        boolean result = true;
        java.util.Iterator i = inCollection.iterator();
        while (i.hasNext())
        {
            if (!contains(i.next()))
            {
                result = false;
            }
        }

        return result;
    }

    /*
     * @see java.util.Set#addAll(java.util.Collection)
     */
    public boolean addAll(Collection inCollection)
    {
        // Only another DtRegionHandleSet is accepted. The copy constructor relies on this branch.
        if (inCollection instanceof DtRegionHandleSet)
        {
            boolean modified = false;
            for (Iterator i = inCollection.iterator(); i.hasNext();)
            {
                modified |= add(i.next());
            }
            return modified;
        } 
        
        throw new IllegalArgumentException("Not HandleSet: Collection of type " + inCollection.getClass());
    }

    /*
     * @see java.util.Set#retainAll(java.util.Collection)
     */
    public boolean retainAll(Collection inCollection)
    {
        if (inCollection instanceof DtRegionHandleSet)
        {
            boolean modified = false;
            DtRegionHandle obj;
            for (Iterator i = iterator(); i.hasNext();)
            {
                // Membership is tested with inCollection.contains, so it is matched by value as
                // well.
                if (!inCollection.contains(obj = (DtRegionHandle)i.next()))
                {
                    remove(obj);
                    modified = true;
                }
            }

            return modified;
        }

        throw new IllegalArgumentException("Not HandleSet: Collection of type " + inCollection.getClass());
    }

    /**
     * Removes from this set all of its elements that are contained in the
     * specified collection.
     *
     * @param inCollection
     *            elements to be removed from this set.
     * @return <tt>true</tt> if the specified collection was not empty.
     * @throws IllegalArgumentException
     *             if the specified collection is not a DtRegionHandleSet.
     * @see #remove(Object)
     */
    public boolean removeAll(Collection inCollection)
    {
        // Elements not present here are passed to remove too, and the native set decides the
        // outcome.
        if (inCollection instanceof DtRegionHandleSet)
        {
            boolean modified = false;
            for (Iterator i = inCollection.iterator(); i.hasNext();)
            {
                modified |= remove(i.next());
            }
            return modified;
        }

        throw new IllegalArgumentException("Not HandleSet: Collection of type " + inCollection.getClass());
    }

    /*
     * @see java.util.Set#clear()
     */
    public void clear()
    {
        myHSet.clear();
    }
    
    /*
     * @see java.util.Set#equals(Object)
     */
    public boolean equals(Object inHandleSet)
    {
        // Returns false for null or any other type rather than throwing.
        if (!(inHandleSet instanceof DtRegionHandleSet))
        {
            return false;
        }
        DtRegionHandleSet hSet = (DtRegionHandleSet)inHandleSet;

        // Equal sizes plus containsAll means both sets hold the same values.
        if (hSet.size() != this.size())
        {
            return false;
        }
        
        return this.containsAll(hSet);
    }

    public int hashCode()
    {
        // Sums element hash codes as Set.hashCode does. An empty set hashes to 0, and overflow
        // simply wraps.
        int hashCode = 0;

        Iterator itr = this.iterator();
        while (itr.hasNext())
        {
            hashCode += itr.next().hashCode();
        }

        return hashCode;
    }

    //  =======================================================
    // Protected
    //  =======================================================
    
    /*
     *  sets the native handle set
     */
    protected void setHandleSet(DtJniRegionHandleSet inHSet)
    {
        // Replaces the backing set without copying. The previous native set is no longer
        // referenced here.
        myHSet = inHSet;
    }
    
    /*
     * returns the native handle set
     */
    protected DtJniRegionHandleSet getHandleSet()
    {
        return myHSet;
    }

    //  =======================================================
    // Data
    //  =======================================================
    
    private DtJniRegionHandleSet myHSet;
}
