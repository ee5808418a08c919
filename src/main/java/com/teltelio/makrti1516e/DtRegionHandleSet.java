/*
 * Implements the RTI region handle set over a native set that stores each region as the numeric
 * value of its handle. Adding, removing and membership tests unwrap a DtRegionHandle to that value
 * before calling the native set. Iteration, size and clearing go straight to the native set. Bulk
 * operations accept only another DtRegionHandleSet and work element by element through the
 * single-element methods.
 */
package com.teltelio.makrti1516e;

import com.teltelio.makrti1516e.jni.DtJniRegionHandleSet;
import com.teltelio.makrti1516e.jni.DtJniRegionHandleSetFactory;

import hla.rti1516e.RegionHandle;
import hla.rti1516e.RegionHandleSet;

import java.util.Collection;
import java.util.Iterator;

public class DtRegionHandleSet implements RegionHandleSet{

	private DtJniRegionHandleSet myHSet;
	
	DtRegionHandleSet(){
		myHSet = new DtJniRegionHandleSetFactory().create(); 
	}
	
	DtRegionHandleSet(DtRegionHandleSet other){
        // Builds a fresh native set and copies the other set's elements into it, so clone gives an
        // independent set rather than a shared native one.
        myHSet = new DtJniRegionHandleSetFactory().create();
        addAll(other);
	}
    
	DtRegionHandleSet(DtJniRegionHandleSet other){
        setHandleSet(other);
	}
	
	public Object clone()                 { return new DtRegionHandleSet(this); }
	
	public int size()                     { return myHSet.size(); }
	public boolean isEmpty()              { return 0 == size(); }
	
	public boolean contains(Object obj) {
		// Any argument other than a DtRegionHandle throws instead of returning false; a null
		// argument fails the instanceof test and then throws NullPointerException from getClass.
		if (!(obj instanceof DtRegionHandle))
            throw new IllegalArgumentException("Not Handle: Object of type " + obj.getClass());
		return myHSet.contains(((DtRegionHandle)obj).value().getValue());
	}
	
	public Iterator iterator() {
		return myHSet.iterator();
	}
	
	public Object[] toArray() {
		return toArray(new DtRegionHandle[size()]);
	}
	
	public Object[] toArray(Object[] a){
		// When the given array is too short, a new DtRegionHandle array of exactly size() is made;
		// otherwise the given array is filled from index zero.
		if (a.length < size()) a = new DtRegionHandle[size()];
		int i = 0;
		for (Iterator it = iterator(); it.hasNext(); ){ 
			a[i++] = it.next();
		}
		return a;
	}
	
	public boolean add(RegionHandle obj) {
		if (!(obj instanceof DtRegionHandle))
            throw new IllegalArgumentException("Not Handle: Object of type " + obj.getClass());
		return myHSet.add(((DtRegionHandle)obj).value().getValue());
	}
	
	public boolean remove(Object o) {
		if (!(o instanceof DtRegionHandle))
            throw new IllegalArgumentException("Not Handle: Object of type " + o.getClass());
        return myHSet.remove(((DtRegionHandle)o).value().getValue());
	}
	
	public boolean containsAll(Collection c) {
		// Every element is tested even after a miss, and each test goes through contains, so an
		// element that is not a DtRegionHandle throws.
		boolean result = true;
		for(Object obj : c)
			if (!contains(obj)) 
				result = false;
		return result;
	}
	
	/**
	 * Returns true when an element was not yet present.
	 */
	public boolean addAll(Collection c) {
		if (!(c instanceof DtRegionHandleSet))
            throw new IllegalArgumentException("Not HandleSet: Collection of type " + c.getClass());
		boolean result = false;
		// add all elements in the other handle set to this one
		for(DtRegionHandle handle : (java.util.Collection<DtRegionHandle>)c) {
			// The flags are ORed: adding {a, b} when only a is present gives false | true, so the
			// result is true.
			result |= add(handle);
		}
		return result;
	}

	public boolean retainAll(Collection c) {
		// make sure c is a DtRegionHandleSet
		if (!(c instanceof DtRegionHandleSet))
            throw new IllegalArgumentException("Not HandleSet: Collection of type " + c.getClass());
		
		boolean result = false;
		// cycle through and remove the elements not contained in c
		for(DtRegionHandle handle : (Iterable<DtRegionHandle>)(Iterable)this)
			if (!c.contains(handle)){
				remove(handle);
				result = true;
			}
		return result;
	}

	/**
	 * Returns true when any of coll's elements was present here and removed.
	 */
	public boolean removeAll(Collection coll) {
		// make sure coll is a DtRegionHandleSet
		if (!(coll instanceof DtRegionHandleSet))
            throw new IllegalArgumentException("Not HandleSet: Collection of type " + coll.getClass());

		boolean result = false;
		// cycle through and remove the elements of coll from this set
		for(Object e : coll) {
			result |= remove(e);
		}
		return result;
	}

	public void clear(){
		myHSet.clear();
	}

	// equality methods based on all elements having the same value
	public boolean equals(Object obj) {
		// Two sets are equal when they hold the same count and every element of the other set is
		// found here.
		if(!(obj instanceof DtRegionHandleSet))
			return false;
		DtRegionHandleSet hs = (DtRegionHandleSet)obj;
		if (hs.size() != size()) 
			return false;
		return containsAll(hs);
	}
	
	public int hashCode() {
       // Sums the element hash codes, so the result does not depend on iteration order; elements
       // hashing to 3 and 5 give 8.
       int code = 0;
		Iterator it;
		for (it = iterator(); it.hasNext(); ){ 
			code += it.next().hashCode();
		}
		return code;
    }
	
	protected void setHandleSet(DtJniRegionHandleSet hset)
	{
		myHSet = hset;
	}
	public String toString(){
		String text = "DtRegionHandleSet [myHSet="; 
		Iterator it;
		for (it = iterator(); it.hasNext(); ){ 
			text += it.next();
		}
		text += "]";
		return text;
	}
	protected DtJniRegionHandleSet getHandleSet(){
		return myHSet;
	}
}
