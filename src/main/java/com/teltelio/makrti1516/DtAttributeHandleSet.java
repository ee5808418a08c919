package com.teltelio.makrti1516;

import com.teltelio.makrti1516.jni.DtJniAttributeHandleSet;
import com.teltelio.makrti1516.jni.DtJniAttributeHandleSetFactory;

import hla.rti1516.AttributeHandleSet;

import java.util.Collection;
import java.util.Iterator;

/**
 * Wrapper for native DtJniAttributeHandleSet.  Implements the standard
 * HLA AttributeHandleSet interface.
 */

public class DtAttributeHandleSet implements AttributeHandleSet {
	/**
	 * Stores handle values rather than wrapper objects, so membership depends only on the numeric
	 * handle.
	 */
	private	DtJniAttributeHandleSet	myHSet;

	DtAttributeHandleSet()																					{myHSet = (new DtJniAttributeHandleSetFactory()).create();}
	/**
	 * Builds a new native set and copies s into it, so changes to the copy never reach s.
	 */
	DtAttributeHandleSet(	DtAttributeHandleSet	s										)	{myHSet = (new DtJniAttributeHandleSetFactory()).create(); addAll(s);}
	/**
	 * Wraps the given native set itself, so changes made through this object also appear in s.
	 */
	DtAttributeHandleSet(	DtJniAttributeHandleSet	s										)	{setHandleSet(s);}
	/**
	 * The copy constructor makes the clone hold its own native set.
	 */
	public Object			clone()																					{return new DtAttributeHandleSet(this);}

	/**
	 * Standard HLA AttributeHandleSet method.
	 */
	public int size()																							{return myHSet.size();}

	/**
	 * Standard HLA AttributeHandleSet method.
	 */
	public boolean isEmpty()																				{return 0 == this.size();}

	/**
	 * Standard HLA AttributeHandleSet method.
	 */
	public boolean contains(Object o) {
		if (!(o instanceof DtAttributeHandle)) throw new IllegalArgumentException("Not Handle: Object of type " + o.getClass());
		// Two different wrapper objects with the same handle value count as the same member.
		return(myHSet.contains(((DtAttributeHandle)o).value().getValue()));
	}

	/**
	 * Standard HLA AttributeHandleSet method.
	 */
	public Iterator iterator()																				{return(myHSet.iterator());}

	/**
	 * Standard HLA AttributeHandleSet method.
	 */
	public Object[] toArray()																				{return toArray(new DtAttributeHandle[this.size()]);}

	/**
	 * Standard HLA AttributeHandleSet method.
	 */
	public Object[] toArray(Object[] a) {
		// An array that is long enough is filled from index 0. Slots after the last element keep
		// their earlier contents.
		if (a.length < this.size()) a = new DtAttributeHandle[this.size()];
		int i = 0;
		Iterator it = this.iterator();
    	while (it.hasNext()) {
			a[i++] = it.next();
		}
		return a;
	}

	/**
	 * Standard HLA AttributeHandleSet method.
	 */
	public boolean add(Object o) {
		if (!(o instanceof DtAttributeHandle)) throw new IllegalArgumentException("Not Handle: Object of type " + o.getClass());
		return(myHSet.add(((DtAttributeHandle)o).value().getValue()));
	}

	/**
	 * Standard HLA AttributeHandleSet method.
	 */
	public boolean remove(Object o) {
		if (!(o instanceof DtAttributeHandle)) throw new IllegalArgumentException("Not Handle: Object of type " + o.getClass());
		return(myHSet.remove(((DtAttributeHandle)o).value().getValue()));
	}

	/**
	 * Standard HLA AttributeHandleSet method.
	 */
	public boolean containsAll(Collection c) {
		boolean retval = true;
    	// Checks every element without stopping early. Any element that is not a DtAttributeHandle
    	// throws from contains().
    	for(Object o: c) {if (!this.contains(o)) retval = false;}
		return retval;
	}

	/**
	 * Standard HLA AttributeHandleSet method.
	 */
	public boolean addAll(Collection c) {
		// Only another DtAttributeHandleSet is accepted. Any other Collection throws, even if it
		// holds only handles.
		if (!(c instanceof DtAttributeHandleSet)) throw new IllegalArgumentException("Not HandleSet: Collection of type " + c.getClass());
		boolean retval = false;
    	// Returns true when a handle was not yet present.
    	for(Object o: c) {retval |= this.add(o);}
		return retval;
	}

	/**
	 * Standard HLA AttributeHandleSet method.
	 */
	public boolean retainAll(Collection c) {
		if (!(c instanceof DtAttributeHandleSet)) throw new IllegalArgumentException("Not HandleSet: Collection of type " + c.getClass());
		boolean retval = false;
    	for(DtAttributeHandle e: (Iterable<DtAttributeHandle>) this) { // if in this but not in c, remove from this
			// c is a DtAttributeHandleSet, so this test compares handle values.
			if (!c.contains(e)) {
				this.remove(e);
				retval = true;
			}
		}
		return retval;
	}

	/**
	 * Standard HLA AttributeHandleSet method.
	 */
	public boolean removeAll(Collection c) {
		// As in addAll, only a DtAttributeHandleSet is accepted.
		if (!(c instanceof DtAttributeHandleSet)) throw new IllegalArgumentException("Not HandleSet: Collection of type " + c.getClass());
		boolean retval = false;
    	for(Object e: c) {
			retval |= remove(e);
		}
		return retval;
	}

	/**
	 * Standard HLA AttributeHandleSet method.
	 */
	public void clear()																						{ myHSet.clear();}

	/**
	 * Standard HLA Object method.
	 */
	public boolean equals(Object o) {
    	// Unlike DtAttributeHandle.equals, an argument of another type returns false instead of
    	// throwing.
    	if (!(o instanceof DtAttributeHandleSet)) return false;
        DtAttributeHandleSet s = (DtAttributeHandleSet) o;
        // Matching sizes plus containsAll mean both sets hold the same handle values.
        if (s.size() != this.size()) return false;
		return this.containsAll(s);
	}

	/**
	 * Standard HLA Object method.
	 */
	public int hashCode() {
    	// Adding up the element hashes makes the result independent of iteration order, so equal
    	// sets give equal hashes.
    	int h = 0;
        Iterator i = this.iterator();
        while (i.hasNext()) {
            Object obj = i.next();
            h += obj.hashCode();
    	}
    	return h;
	}

	/**
	 * Sets the native AttributeHandleSet for this class.
	 */
	protected void			setHandleSet(			DtJniAttributeHandleSet	s		)	{myHSet = s;}

	/**
	 * Gets the native AttributeHandleSet for this class.
	 *
	 * @return	native AttributeHandleSet
	 */
	protected DtJniAttributeHandleSet	getHandleSet()									{return myHSet;}
}
