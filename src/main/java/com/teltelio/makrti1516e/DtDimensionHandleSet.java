/*
 * Implements a set of dimension handles on top of a native handle set, which stores each handle as
 * the number taken from value().getValue(). contains, add and remove convert a DtDimensionHandle
 * to that number and throw for any other type. The bulk methods accept only other
 * DtDimensionHandleSet instances and work through the single-element methods. Two sets are equal
 * when their sizes match and this one contains every element of the other. The hash is the sum of
 * the element hashes, so iteration order does not affect it.
 */
package com.teltelio.makrti1516e;

import com.teltelio.makrti1516e.jni.DtJniDimensionHandleSet;
import com.teltelio.makrti1516e.jni.DtJniDimensionHandleSetFactory;

import hla.rti1516e.DimensionHandle;
import hla.rti1516e.DimensionHandleSet;

import java.util.Collection;
import java.util.Iterator;

public class DtDimensionHandleSet implements DimensionHandleSet
{
    /**
     * Holds all elements; every operation goes through it, and setHandleSet replaces it.
     */
    private DtJniDimensionHandleSet myHSet;

    DtDimensionHandleSet()
    {
        DtJniDimensionHandleSetFactory factory = new DtJniDimensionHandleSetFactory();
        myHSet = factory.create();
    }

    DtDimensionHandleSet(DtDimensionHandleSet set)
    {
        DtJniDimensionHandleSetFactory factory = new DtJniDimensionHandleSetFactory();
        // The copy gets a new native set from the factory and is filled one element at a time from
        // the source.
        myHSet = factory.create();
        this.addAll( set);
    }

    DtDimensionHandleSet(DtJniDimensionHandleSet set)
    {
        // Wraps the given native set without copying it, so changes made through this wrapper
        // appear in that set.
        setHandleSet( set);
    }

    public Object clone()
    {
        return new DtDimensionHandleSet( this);
    }

    public int size()
    {
        return myHSet.size();
    }

    public boolean isEmpty()
    {
        return (0 == this.size());
    }

    public boolean contains(Object o)
    {
        if( !(o instanceof DtDimensionHandle))
        {
            throw new IllegalArgumentException("Not Handle: Object of type " + o.getClass());
        }
        DtDimensionHandle tHandle = (DtDimensionHandle) o;
        
        return myHSet.contains(tHandle.value().getValue());
    }

    public Iterator iterator()
    {
        // This is the native set's own iterator; toArray and retainAll treat its elements as
        // DtDimensionHandle.
        return myHSet.iterator();
    }

    public Object[] toArray()
    {DtDimensionHandle[] result = new DtDimensionHandle[ this.size()];
        return this.toArray( result);
    }

    public Object[] toArray(Object[] a)
    {
        // A too-short array is replaced by a new DtDimensionHandle array of exact size. A longer
        // one is filled from index 0 and its remaining slots are left as they were, e.g. length 5
        // with size 2 fills slots 0 and 1.
        if (a.length < this.size())
        {
            a = new DtDimensionHandle[this.size()];
        }
        int i = 0;
        Iterator iterator = this.iterator();
        while( iterator.hasNext())
        {
            a[i++] = iterator.next();
        }
        return a;
    }

    public boolean add(DimensionHandle dH)
    {
        if( !(dH instanceof DtDimensionHandle))
        {
            throw new IllegalArgumentException("Not Handle: Object of type " + dH.getClass());
        }
        DtDimensionHandle tHandle = (DtDimensionHandle) dH;
        
        return myHSet.add(tHandle.value().getValue());
    }

    public boolean remove(Object o)
    {
        if( !(o instanceof DtDimensionHandle))
        {
            throw new IllegalArgumentException("Not Handle: Object of type " + o.getClass());
        }
        DtDimensionHandle tHandle = (DtDimensionHandle) o;
        
        return myHSet.remove(tHandle.value().getValue());
    }

    public boolean containsAll(Collection c)
    {
        // Checks every element with no early exit; contains throws for any element that is not a
        // DtDimensionHandle, since c itself is not type-checked.
        boolean result = true;
        Iterator itr   = c.iterator();

        while( itr.hasNext())
        {
            if( !contains( itr.next()))
            {
                result = false;
            }
        }

        return result;
    }

    public boolean addAll(Collection c)
    {
        if( !(c instanceof DtDimensionHandleSet))
        {
            throw new IllegalArgumentException("Not HandleSet: Collection of type " + c.getClass());
        }
        
        // The result is true when any element of c was not yet present.
        boolean result = false;
        
        Iterator itr = c.iterator();
        while( itr.hasNext())
        {
            DimensionHandle dH = (DimensionHandle) itr.next();
            // The non-short-circuit |= makes add run for every element even after result is
            // already true.
            result |= add( dH);
        }

        return result;
    }

    public boolean retainAll(Collection c)
    {
        if( !(c instanceof DtDimensionHandleSet))
        {
            throw new IllegalArgumentException("Not HandleSet: Collection of type " + c.getClass());
        }
        
        boolean result = false;
        
        // Removes each of this set's handles that c lacks, through remove; result becomes true
        // once anything is removed.
        Iterator itr = this.iterator();
        while( itr.hasNext())
        {
            DtDimensionHandle dH = (DtDimensionHandle) itr.next();
            if( !c.contains( dH))
            {
                remove( dH);
                result = true;
            }
        }

        return result;
    }

    public boolean removeAll(Collection c)
    {
        if( !(c instanceof DtDimensionHandleSet))
        {
            throw new IllegalArgumentException("Not HandleSet: Collection of type " + c.getClass());
        }
        
        // The result is true when any element of c was present and removed.
        boolean result = false;
        
        Iterator itr = c.iterator();
        while( itr.hasNext())
        {
            result |= remove( itr.next());
        }

        return result;
    }

    public void clear()
    {
        myHSet.clear();
    }
    
    public boolean equals(Object o)
    {
        if( !(o instanceof DtDimensionHandleSet))
        {   
            return false;
        }

        DtDimensionHandleSet tHandleSet = (DtDimensionHandleSet) o;

        // Sizes are compared first, so a proper superset fails here, e.g. {1,2} against {1,2,3};
        // with equal sizes, containsAll then settles equality.
        if( tHandleSet.size() != this.size())
        {
            return false;
        }

        return containsAll( tHandleSet);
    }

    public int hashCode()
    {
        int result = 0;

        Iterator iter = this.iterator();

       while( iter.hasNext())
       {
           // Summing makes the hash independent of iteration order, so equal sets hash alike.
           result += iter.next().hashCode();
       }

        return result;
    }

    // Non inherited methods
    protected void setHandleSet( DtJniDimensionHandleSet set)
    {
        myHSet = set;
    }

    protected DtJniDimensionHandleSet getHandleSet()
    {
        // Returns the live native set, not a copy.
        return myHSet;
    }
}
