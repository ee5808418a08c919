package com.teltelio.makrti1516;

import com.teltelio.makrti1516.jni.DtJniDimensionHandleSet;
import com.teltelio.makrti1516.jni.DtJniDimensionHandleSetFactory;

import hla.rti1516.DimensionHandleSet;

import java.util.Collection;
import java.util.Iterator;

/**
 * Set of dimension handles held in a native set. Members are added, found and removed by their
 * 64-bit value.
 */
public class DtDimensionHandleSet
	implements DimensionHandleSet
{
	private DtJniDimensionHandleSet myHSet;
	
	// package level constructor
	DtDimensionHandleSet()
	{
		myHSet = new DtJniDimensionHandleSetFactory().create();
	}
	
	// package level constructor
	DtDimensionHandleSet( DtDimensionHandleSet hs )
	{
		// A new native set is made before copying, so the copy and hs change independently.
		myHSet = new DtJniDimensionHandleSetFactory().create();
		addAll( hs );
	}

	// package level constructor
	DtDimensionHandleSet( DtJniDimensionHandleSet hs )
	{
		// Stores the native set as given, so changes made through either side show in both.
		setHandleSet(hs);
	}
	
	///////////////////////////////////////////////////////
	// Minimum for Set (java.util.Set interface methods) //
	///////////////////////////////////////////////////////
	
	/**
	 * Returns a shallow copy of this Set instance: the elements themselves are not copied.
	 */
	public Object clone()
	{
		return new DtDimensionHandleSet( this );
	}	
	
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
	public boolean contains(Object o)
	{
		// A null argument fails instanceof and then throws NullPointerException from o.getClass().
		if( !(o instanceof DtDimensionHandle) )
		{
			throw new IllegalArgumentException(
					"Not Handle: Object of type " + o.getClass() );
		}
		
		return myHSet.contains( ((DtDimensionHandle)o).value().getValue() );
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
		return toArray( new DtDimensionHandle[size()] );
	}
	
	/**
	 * Returns an array containing the elements of the set.
	 */
	public Object[] toArray( Object[] a )
	{
		// A long enough array is filled in place, and slots past size() are left untouched. A
		// shorter one is replaced by a new DtDimensionHandle array.
		if( a.length < size() )
		{
			a = new DtDimensionHandle[size()];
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
	public boolean add(Object o)
	{
		if( !(o instanceof DtDimensionHandle) )
		{
			throw new IllegalArgumentException(
					"Not Handle: Object of type " + o.getClass() );
		}
		
		return myHSet.add( ((DtDimensionHandle)o).value().getValue() );
	}
	
	/**
	 * Removes the object from the set.
	 */
	public boolean remove(Object o)
	{
		if( !(o instanceof DtDimensionHandle))
		{
			throw new IllegalArgumentException(
					"Not Handle: Object of type " + o.getClass() );
		}
		
		return myHSet.remove( ((DtDimensionHandle)o).value().getValue() );
	}
	
	/**
	 * Returns true if the set contains all objects in the given collection.
	 */
	public boolean containsAll( Collection c )
	{
		// The loop does not stop at the first miss, so a non-handle anywhere in c still throws.
		boolean value = true;
		for(Iterator iter = c.iterator(); iter.hasNext(); )
		{
			if( !contains(iter.next()) )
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
		// Only another DtDimensionHandleSet is accepted, though the parameter is any Collection.
		if( !(c instanceof DtDimensionHandleSet) )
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
		if( !(c instanceof DtDimensionHandleSet) )
		{
			throw new IllegalArgumentException(
					"Not HandleSet: Collection of type " + c.getClass() );
		}
		
		boolean changed = false;
		
		for( Iterator iter = this.iterator(); iter.hasNext(); )
		{
			DtDimensionHandle value = (DtDimensionHandle)iter.next();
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
		if( !(c instanceof DtDimensionHandleSet) )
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
		if( !(o instanceof DtDimensionHandleSet) )
		{
			return false;
		}
		
		DtDimensionHandleSet set = (DtDimensionHandleSet)o;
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
		// Order-independent sum that wraps on overflow. Members hashing to 3 and 5 give 8 either
		// way.
		int hashCode = 0;
		for( Iterator iter = iterator(); iter.hasNext(); )
		{
			hashCode += iter.next().hashCode();
		}
		
		return hashCode;
	}
	
	protected void setHandleSet( DtJniDimensionHandleSet hs )
	{
		myHSet = hs;
	}
	
	protected DtJniDimensionHandleSet getHandleSet()
	{
		return myHSet;
	}
}
