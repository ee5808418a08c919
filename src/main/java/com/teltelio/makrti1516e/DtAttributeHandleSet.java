/*
 * Presents a native JNI attribute handle set as a Java Collection of attribute handles. Membership
 * calls pass each handle's 64-bit number, taken from value().getValue(), to the native set, so two
 * wrappers with the same number count as one element. Element calls accept only DtAttributeHandle
 * and bulk calls only DtAttributeHandleSet, throwing IllegalArgumentException otherwise, while
 * iteration comes straight from the native set's iterator. equals and hashCode work from
 * membership and element hashes, so they do not depend on iteration order.
 */
package com.teltelio.makrti1516e;

import com.teltelio.makrti1516e.jni.DtJniAttributeHandleSet;
import com.teltelio.makrti1516e.jni.DtJniAttributeHandleSetFactory;

import hla.rti1516e.AttributeHandle;
import hla.rti1516e.AttributeHandleSet;

import java.util.Collection;
import java.util.Iterator;

public class DtAttributeHandleSet implements AttributeHandleSet 
{
	private DtJniAttributeHandleSet myHSet;

	/**
	 * Package-private; DtAttributeHandleSetFactory creates sets through this constructor, each
	 * over a new native set.
	 */
	DtAttributeHandleSet()
	{
		myHSet = (new DtJniAttributeHandleSetFactory()).create();
	}

	DtAttributeHandleSet (DtAttributeHandleSet orig) 
	{
		// Starts from a new empty native set and copies orig's handles into it, so the copy does
		// not share orig's native set.
		myHSet =(new DtJniAttributeHandleSetFactory()).create();
		addAll(orig);
	}

	DtAttributeHandleSet(DtJniAttributeHandleSet hSet) 
	{
		setHandleSet(hSet);
	}

	public DtAttributeHandleSet clone() 
	{
		return new DtAttributeHandleSet(this);
	}

	public int size() 
	{
		return myHSet.size();
	}

	public boolean isEmpty()
	{
		return 0 == size();
	}

	public boolean contains(Object o)
	{
		// A null argument also fails the instanceof test, and o.getClass() then throws
		// NullPointerException instead of this exception; add and remove behave the same way.
		if (!(o instanceof DtAttributeHandle))
		{
			throw new IllegalArgumentException("Not Handle: Object of type " + o.getClass());
		}
		return myHSet.contains(((DtAttributeHandle)o).value().getValue());
	}

	public Iterator iterator()
	{
		return myHSet.iterator();
	}

	public Object [] toArray() 
	{
		DtAttributeHandle [] array = new DtAttributeHandle [size()];
		return toArray(array);
	}

	public Object [] toArray(Object [] array)
	{
		// An array that is too small is replaced with a new DtAttributeHandle array of exactly
		// size(); a larger one is filled from index 0 and its later slots are left unchanged.
		if (array.length < size())
		{
			array = new DtAttributeHandle [size()];
		}
		int i = 0;
		for (Iterator it = iterator(); it.hasNext();) 
		{
			Object o = it.next();
			array[i++] = o;
		}
		return array;
	}

	public boolean add(AttributeHandle o) 
	{
		if (!(o instanceof DtAttributeHandle))
		{
			throw new IllegalArgumentException("Not Handle: Object of type " + o.getClass());
		}
		return myHSet.add(((DtAttributeHandle)o).value().getValue());
	}

	public boolean remove(Object o) 
	{
		if (!(o instanceof DtAttributeHandle))
		{
			throw new IllegalArgumentException("Not Handle: Object of type " + o.getClass());
		}
		return myHSet.remove(((DtAttributeHandle)o).value().getValue());
	}

	public boolean containsAll(Collection c) 
	{
		boolean result = true;
		// Checks every element without stopping at the first miss; an element that is not a
		// DtAttributeHandle makes contains throw.
		for (Iterator it = c.iterator(); it.hasNext();) 
		{
			Object o = it.next();
			if (!contains(o)) 
			{
				result = false;
			}
		}
		return result;
	}

	/**
	 * Only a DtAttributeHandleSet is accepted. Returns true when a handle was not yet present.
	 */
	public boolean addAll(Collection c)
	{
		if (!(c instanceof DtAttributeHandleSet))
		{
			throw new IllegalArgumentException("Not HandleSet: Collection of type " + c.getClass());
		}
		boolean modified = false;
		for (Iterator it = c.iterator(); it.hasNext();) 
		{
			AttributeHandle a = (AttributeHandle)it.next(); 
			modified |= add(a);
		}
		return modified;
	}

	public boolean retainAll(Collection c)
	{    
		if (!(c instanceof DtAttributeHandleSet))
		{
			throw new IllegalArgumentException("Not HandleSet: Collection of type " + c.getClass());
		}
		boolean modified = false;
		// Walks this set and removes each handle that c does not contain, reporting true if any
		// was removed.
		for (Iterator it = this.iterator(); it.hasNext();) 
		{
			DtAttributeHandle o = (DtAttributeHandle)it.next();

			if (!c.contains(o)) 
			{
				remove(o);
				modified = true;
			}
		}
		return modified;
	}

	/**
	 * Returns true when a handle was removed.
	 */
	public boolean removeAll(Collection c)
	{
		if (!(c instanceof DtAttributeHandleSet))
		{
			throw new IllegalArgumentException("Not HandleSet: Collection of type " + c.getClass());
		}
		boolean modified = false;
		for (Iterator it = c.iterator(); it.hasNext();) 
		{
			Object o = it.next();
			modified |= remove(o);
		}
		return modified;
	}
	
	public void clear() 
	{
		myHSet.clear();
	}

	public boolean equals(Object o)
	{
		if (!(o instanceof DtAttributeHandleSet))
		{
			return false;
		}
		DtAttributeHandleSet other = (DtAttributeHandleSet)o;
		// Equal sizes plus containsAll mean the same members: with sizes 3 and 3 and all three of
		// other's handles found here, no extra handle can remain in this set.
		if (other.size() != size()) 
		{
			return false;
		}
		return containsAll(other);
	}

	public int hashCode()
	{
		// Summing element hashes gives the same value in any iteration order, matching equals,
		// which ignores order.
		int hashValue = 0;
		for (Iterator it = iterator(); it.hasNext();) 
		{
			Object o = it.next();
			hashValue += o.hashCode();
		}
		return hashValue;
	}

	public String toString()
	{
		// An empty set prints as "DtAttributeHandleSet [ ]".
		String str = "DtAttributeHandleSet [ ";
		for (Iterator it = iterator(); it.hasNext();) 
		{
			AttributeHandle o = (AttributeHandle)it.next(); 
			str += o.toString() + " ";
		}
		str += "]";
		return str;
	}

	protected void setHandleSet(DtJniAttributeHandleSet hSet)
	{
		myHSet = hSet;
	}

	protected DtJniAttributeHandleSet getHandleSet()
	{
		return myHSet;
	}
}
