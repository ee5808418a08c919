package com.teltelio.makrti1516;

import com.teltelio.makrti1516.jni.DtJniHandleSet;
import com.teltelio.makrti1516.jni.DtJniHandleSetFactory;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Base for handle sets over a native set. Subclasses must call createHandleSet or setHandleSet
 * first, since every method uses myHSet.
 */
public abstract class DtHandleSet
	implements Set, Cloneable, Serializable
{
	private DtJniHandleSet myHSet;
	
	protected void createHandleSet( DtJniHandleSetFactory setFactory )
	{
		myHSet = setFactory.create();
	}
	
	protected void setHandleSet( DtJniHandleSet nativeHandleSet )
	{
		// Stored as given; the native set is shared, not copied.
		myHSet = nativeHandleSet;
	}
	
	protected DtJniHandleSet getHandleSet()
	{
		return myHSet;
	}
	
	///////////////////////////////////////////////////////
	// Minimum for Set (java.util.Set interface methods) //
	///////////////////////////////////////////////////////
	
	/**
	 * Returns the number of elements in this set
	 */
	public int size()
	{
		return myHSet.size();
	}
	
	/**
	 * Returns true if the set is empty.
	 */
	public boolean isEmpty()
	{
		return (0 == size());
	}
	
	/**
	 * Returns true of the ojectis in the set.
	 */
	public boolean contains( Object o )
	{
		// A null argument fails instanceof and then throws NullPointerException from o.getClass().
		if( !(o instanceof DtHandle) )
		{
			throw new IllegalArgumentException(
					"Not Handle: Object of type " + o.getClass() );
		}
		
		// Membership is by the handle's 64-bit value, not by object identity.
		return myHSet.contains( ((DtHandle)o).value().getValue() );
	}
	
	/**
	 * Returns an iterator for the set.
	 */
	public Iterator iterator()
	{
		return myHSet.iterator();
	}
	
	/**
	 * Returns an array of objects from the set.
	 */
	public Object[] toArray()
	{
		return toArray( new DtHandle[size()] );
	}
	
	/**
	 * Returns an array containing the elements of the set.
	 */
	public Object[] toArray( Object[] a )
	{
		// A long enough array is filled in place, and slots past size() are left untouched. A
		// shorter one is replaced by a new DtHandle array.
		if( a.length < size() )
		{
			a = new DtHandle[size()];
		}
		
		int i=0;
		for( Iterator iter = iterator(); iter.hasNext(); )
		{
			a[i++] = iter.next();
		}
		
		return a;
	}
	
	/**
	 * Adds the object to the set.
	 */
	public boolean add( Object o )
	{
		if( !(o instanceof DtHandle) )
		{
			throw new IllegalArgumentException(
					"Not Handle: Object of type " + o.getClass() );
		}
		
		return myHSet.add( ((DtHandle)o).value().getValue() );
	}
	
	/**
	 * Removes the object from the set.
	 */
	public boolean remove( Object o )
	{
		if( !(o instanceof DtHandle) )
		{
			throw new IllegalArgumentException(
					"Not Handle: Object of type " + o.getClass() );
		}
		
		return myHSet.remove( ((DtHandle)o).value().getValue() );
	}
	
	/**
	 * Returns true if the set contains all objects in the given collection.
	 */
	public boolean containsAll( Collection c )
	{
		boolean value = true;
		// Every element of c is checked, so a non-handle anywhere throws, even after a miss.
		for( Iterator iter = c.iterator(); iter.hasNext(); )
		{
			if( !contains( iter.next() ) )
			{
				value = false;
			}
		}
		
		return value;
	}
	
	/**
	 * Adds all objects in the given collection to the set.
	 */
	public boolean addAll( Collection c )
	{
		if( !(c instanceof DtHandleSet) )
		{
			throw new IllegalArgumentException(
					"Not HandleSet: Collection of type " + c.getClass() );
		}
		
		boolean changed = false;
		for( Iterator iter = c.iterator(); iter.hasNext(); )
		{
			changed |= add( iter.next() );
		}
		
		return changed;
	}
	
	/**
	 * Removes all objects from the set that are not in the given collection.
	 */
	public boolean retainAll( Collection c )
	{
		if( !(c instanceof DtHandleSet) )
		{
			throw new IllegalArgumentException(
					"Not HandleSet: Collection of type " + c.getClass() );
		}
		
		boolean changed = false;
		
		for( Iterator iter = this.iterator(); iter.hasNext(); )
		{
			DtHandle value = (DtHandle)iter.next();
			if( !c.contains(value) )
			{
				remove( value );
				changed = true;
			}
		}
		return changed;
	}
	
	/**
	 * Removes all objects from the set that are in the given collection.
	 */
	public boolean removeAll( Collection c )
	{
		if( !(c instanceof DtHandleSet) )
		{
			throw new IllegalArgumentException(
					"Not HandleSet: Collection of type " + c.getClass() );
		}
		
		boolean changed = false;
		for( Iterator iter = c.iterator(); iter.hasNext(); )
		{
			changed |= remove( iter.next() );
		}
		
		return changed;
	}
	
	/**
	 * Removes all the objects from the set.
	 */
	public void clear()
	{
		myHSet.clear();
	}
		
	/**
	 * Returns boolean value of whether or not this object is equal to the given object.
	 */
	public boolean equals( Object o )
	{
		if( !(o instanceof DtHandleSet) )
		{
			return false;
		}
		
		DtHandleSet set = (DtHandleSet)o;
		// Equal sizes, plus every member of set found here, mean the same members.
		if( set.size() != this.size() )
		{
			return false;
		}
		
		return this.containsAll(set);
	}
	
	/**
	 * Returns the hash code value for the set.
	 */
	public int hashCode()
	{
		// Order-independent sum that wraps on overflow. Members hashing to 3 and 5 give 8.
		int hashCode = 0;
		for( Iterator iter = iterator(); iter.hasNext(); )
		{
			hashCode += iter.next().hashCode();
		}
		
		return hashCode;
	}
}
