/*
 * Holds HLA handles as an abstract Set whose storage is a native handle set, so a subclass must
 * call createHandleSet or setHandleSet before any other method. Each single-element call accepts
 * only DtHandle objects and passes the handle's value, read through value().getValue(), to the
 * native set. The bulk calls accept only another DtHandleSet and loop over the single-element
 * calls. Equality, hashing and array copies are built on size, contains and iteration of the
 * native set.
 */
package com.teltelio.makrti1516e;

import com.teltelio.makrti1516e.jni.DtJniHandleSet;
import com.teltelio.makrti1516e.jni.DtJniHandleSetFactory;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 *  <b>Class Summary:</b>
 *  This class is a collection of the handles similar to the
 *  FederateHandleSet.
 */
@SuppressWarnings("rawtypes")
public abstract class DtHandleSet implements Set
                                   ,Cloneable
                                   ,Serializable
{
    // Fields
    private DtJniHandleSet myHSet;

    // Methods

    /**
     * @param factory the factory used to create the handle set
     */
    protected void createHandleSet( DtJniHandleSetFactory factory )
    {
        // Replaces any native set already held, so handles added before the call are no longer
        // seen through this object.
        myHSet = factory.create();
    }

    /**
     * sets the native set that backs this handle set
     */
    protected void setHandleSet( DtJniHandleSet hset )
    {
        // The given native set becomes the store itself, so any other holder of it sees the same
        // changes.
        myHSet = hset;
    }

    /**
     * @return the DtJniHandleSet that is being used as the underlying set
     */
    protected DtJniHandleSet getHandleSet()
    {
        return myHSet;
    }

    @Override
    public int size()
    {
        return myHSet.size();
    }

    @Override
    public boolean isEmpty()
    {
        return ( 0 == size() );
    }

    @Override
    public boolean contains( Object o )
    {
        // A non-handle argument throws instead of returning false.
        if( !( o instanceof DtHandle ) )
        {
            throw new IllegalArgumentException( "Not Handle: Object of type " + o.getClass() );
        }
        else
        {
            // Membership is decided by the handle's value, so two distinct DtHandle objects with
            // the same value match.
            return myHSet.contains( ( (DtHandle) o ).value().getValue() );
        }
    }

    @Override
    public Iterator iterator()
    {
        return myHSet.iterator();
    }

    @Override
    public Object[] toArray()
    {
        // Passing an array of exactly size() slots means the overload below never needs to
        // allocate a second one.
        return toArray( new DtHandle[size()] );
    }

    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public Object[] toArray( Object[] a )
    {
        // A too-short array is replaced by a new DtHandle array of exact size; a longer one is
        // filled from index 0 and its remaining slots are left unchanged. For example, with 2
        // handles and a length-5 array, slots 0 and 1 are written and 2 to 4 keep their old
        // contents.
        if( a.length < this.size() )
        {
            a = new DtHandle[this.size()];
        }
        int i = 0;
        for( Iterator itr = this.iterator(); itr.hasNext(); )
        {
            a[i++] = itr.next();
        }
        return a;
    }

    @Override
    public boolean add( Object o )
    {
        if( !( o instanceof DtHandle ) )
        {
            throw new IllegalArgumentException( "Not Handle: Object of type " + o.getClass() );
        }
        else
        {
            return myHSet.add( ( (DtHandle) o ).value().getValue() );
        }
    }

    @Override
    public boolean remove( Object o )
    {
        if( !( o instanceof DtHandle ) )
        {
            throw new IllegalArgumentException( "Not Handle: Object of type " + o.getClass() );
        }
        else
        {
            return myHSet.remove( ( (DtHandle) o ).value().getValue() );
        }
    }

    @Override
    public boolean containsAll( Collection c )
    {
        // Every element is checked with no early exit, so a non-handle anywhere in c throws even
        // after a miss; an empty c gives true.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean addAll( Collection a )
    {
        if( !( a instanceof DtHandleSet ) )
        {
            throw new IllegalArgumentException( "Not HandleSet: Collection of type " + a.getClass() );
        }
        else
        {
            boolean changed = false;
            for (Object element : a)
            {
                // The non-short-circuit |= makes every add run; adding {a, b} to a set holding a
                // gives false | true, so true.
                changed |= add( element );
            }
            return changed;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean retainAll( Collection a )
    {
        if( !( a instanceof DtHandleSet ) )
        {
            throw new IllegalArgumentException( "Not HandleSet: Collection of type " + a.getClass() );
        }
        else
        {
            boolean changed = false;
            for( DtHandle element : (Iterable<DtHandle>) this )
            {
                // Each element of this set absent from a is removed, and each such removal sets
                // changed.
                if( !a.contains( element ) )
                {
                    remove( element );
                    changed = true;
                }
            }
            return changed;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean removeAll( Collection a )
    {
        if( !( a instanceof DtHandleSet ) )
        {
            throw new IllegalArgumentException( "Not HandleSet: Collection of type " + a.getClass() );
        }
        else
        {
            boolean changed = false;
            for (Object element : a)
            {
                // Each remove runs, and the result is true if any of them removed a handle.
                changed |= remove( element );
            }
            return changed;
        }
    }

    @Override
    public void clear()
    {
        myHSet.clear();
    }

    @Override
    public boolean equals( Object o )
    {
        if( !( o instanceof DtHandleSet ) )
        {
            return false;
        }
        else
        {
            DtHandleSet another = (DtHandleSet) o;
            // The size test rejects cheaply; with equal sizes and no duplicates, containsAll
            // completes the check, so {1, 2} against {1, 3} passes the size test but fails on 3.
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

    @Override
    public int hashCode()
    {
        int accum = 0;
        for (Object element : this)
        {
            // The sum does not depend on iteration order, so two sets holding the same elements
            // get the same result; overflow wraps in int arithmetic.
            accum += element.hashCode();
        }
        return accum;
    }
}
