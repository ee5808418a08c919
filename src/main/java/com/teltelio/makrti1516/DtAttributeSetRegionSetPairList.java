/*
 * Keeps each AttributeRegionAssociation twice: the object itself in a Vector, and a native pair
 * built from its handle sets in a native list. The add, remove, set and clear methods update both
 * lists, while reads, searches, iteration, equality and hashing use the Vector alone. Elements
 * must hold a DtAttributeHandleSet and a DtRegionHandleSet, because makeInternal casts to those
 * types.
 */
package com.teltelio.makrti1516;

import com.teltelio.makrti1516.jni.DtJniAttributeSetRegionSetPair;
import com.teltelio.makrti1516.jni.DtJniAttributeSetRegionSetPairList;
import com.teltelio.makrti1516.jni.DtJniAttributeSetRegionSetPairListFactory;

import hla.rti1516.AttributeRegionAssociation;
import hla.rti1516.AttributeSetRegionSetPairList;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

/**
 * Wrapper for native AttributeSetRegionSetPairList.
 */

public class DtAttributeSetRegionSetPairList implements AttributeSetRegionSetPairList {
	/**
	 * Caller's association objects in list order; this is the only source for get, indexOf,
	 * iteration, equals and hashCode.
	 */
	Vector myJavaList;
	/**
	 * One native pair per element, made by makeInternal, kept alongside myJavaList.
	 */
	DtJniAttributeSetRegionSetPairList myNativeList;

	public DtAttributeSetRegionSetPairList() {
		DtJniAttributeSetRegionSetPairListFactory f = new DtJniAttributeSetRegionSetPairListFactory();
		myJavaList = new Vector(0); myNativeList =  f.create(0);
	}
	public DtAttributeSetRegionSetPairList(int c) {
		DtJniAttributeSetRegionSetPairListFactory f = new DtJniAttributeSetRegionSetPairListFactory();
		// c is only an initial capacity for both lists; both start empty.
		myJavaList = new Vector(c); myNativeList =  f.create(c);
	}
	public DtAttributeSetRegionSetPairList(DtAttributeSetRegionSetPairList l) {
		DtJniAttributeSetRegionSetPairListFactory f = new DtJniAttributeSetRegionSetPairListFactory();
		myJavaList =	new Vector(l.size());
		myNativeList =	f.create(l.size());
		// Each element goes through add, so a new native pair is made for it, while the
		// association object itself is shared with l.
		for (ListIterator i = l.listIterator(); i.hasNext();) add(i.next());
	}
	public Object clone()															{return new DtAttributeSetRegionSetPairList(this);}
	public void add(int index, Object obj) {
		if (!(obj instanceof AttributeRegionAssociation)) throw new IllegalArgumentException("Not AttributeRegionAssociation: Object of type " + obj.getClass());
		myJavaList.add(index, obj);
		// Vector.add throws first when index lies outside 0..size(), so the native list is left
		// untouched in that case.
		myNativeList.add(index, makeInternal(obj));
	}
	public boolean add(Object obj) {
		if (!(obj instanceof AttributeRegionAssociation)) throw new IllegalArgumentException("Not AttributeRegionAssociation: Object of type " + obj.getClass());
		boolean ret = myJavaList.add(obj);
		// Vector.add always returns true, so a native pair is appended for every element.
		if (ret) myNativeList.add(makeInternal(obj));
		return ret;
	}
	public boolean addAll(Collection collection) {
		if (!(collection instanceof AttributeSetRegionSetPairList)) throw new IllegalArgumentException("Not AttributeSetRegionSetPairList: Object of type " + collection.getClass());
		boolean ret = true;
		// The result is true only if every add returned true; an empty collection gives true.
		for (Iterator i = collection.iterator(); i.hasNext();) {boolean added = add(i.next()); ret = ret && added;}
		return ret;
	}
	public boolean addAll(int i, Collection collection) {
		if (!(collection instanceof AttributeSetRegionSetPairList)) throw new IllegalArgumentException("Not AttributeSetRegionSetPairList: Object of type " + collection.getClass());
		boolean ret = true;
		int jIndex = i;
		for (Iterator iter = collection.iterator(); iter.hasNext();) {
			Object obj = iter.next();
			// Consecutive indices keep the collection's order: with i = 2 and elements a, b, a
			// lands at 2 and b at 3.
			add(jIndex, obj);
			ret = ret && contains(obj);
			jIndex++;
		}
		return ret;
	}
	public void clear() { myJavaList.clear(); myNativeList.clear();}
	public boolean contains(Object obj) {
		if (!(obj instanceof AttributeRegionAssociation)) throw new IllegalArgumentException("Not AttributeRegionAssociation: Object of type " + obj.getClass());
		return myJavaList.contains(obj);
	}
	public boolean containsAll(Collection collection) {
		if (!(collection instanceof AttributeSetRegionSetPairList)) throw new IllegalArgumentException("Not AttributeSetRegionSetPairList: Object of type " + collection.getClass());
		boolean ret = true;
		for (Iterator i = collection.iterator(); ret && i.hasNext();) ret = ret && contains(i.next());
		return ret;
	}
	public boolean equals(Object obj) {
		// Any other type, another AttributeSetRegionSetPairList implementation too, gives false.
		// Elements are compared in order.
		if (! (obj instanceof DtAttributeSetRegionSetPairList)) return false;
		return((DtAttributeSetRegionSetPairList)obj).sameAs(this.myJavaList);
	}
	public Object get(int index) 					{return myJavaList.get(index);}
	public int hashCode() 							{return myJavaList.hashCode();}
	public int indexOf(Object obj) 				{return myJavaList.indexOf(obj);}
	public boolean isEmpty() 						{return myJavaList.isEmpty();}
	public Iterator iterator()						{return myJavaList.iterator();}
	public int lastIndexOf(Object obj) 			{return myJavaList.lastIndexOf(obj);}
	public ListIterator listIterator() 				{return myJavaList.listIterator();}
	public ListIterator listIterator(int index)		{return myJavaList.listIterator(index);}
	/**
	 * Both lists drop the element at the same index, so their positions stay aligned.
	 */
	public Object remove(int index) 					{myNativeList.remove(index); return myJavaList.remove(index);}
	public boolean remove(Object obj) {
		if (!(obj instanceof AttributeRegionAssociation)) throw new IllegalArgumentException("Not AttributeRegionAssociation: Object of type " + obj.getClass());
		myNativeList.remove(makeInternal(obj));
		return myJavaList.remove(obj);
	}
	public boolean removeAll(Collection collection) {
		if (!(collection instanceof AttributeSetRegionSetPairList)) throw new IllegalArgumentException("Not AttributeSetRegionSetPairList: Object of type " + collection.getClass());
		boolean ret=true;
		for(Object i: collection) {boolean removed = remove(i); ret = ret && removed;}
		return ret;
	}
	public boolean retainAll(Collection collection) {
		if (!(collection instanceof AttributeSetRegionSetPairList)) throw new IllegalArgumentException("Not AttributeSetRegionSetPairList: Object of type " + collection.getClass());
		boolean ret=true;
		// The loop walks from the last index down, so a removal never shifts an index still to be
		// visited; with size 3, removing index 1 leaves index 0 where it was.
		for(int index = size() - 1; index >= 0; index--) {
			if (!collection.contains(get(index))) {boolean removed = (null != remove(index)); ret=ret && removed;}
		}
		return ret;
	}
	public Object set(int index, Object obj) {
		// Returns the element that was at index; add builds a fresh native pair for the new
		// element.
		Object ret = remove(index); add(index, obj); return ret;
	}
	public int size() 					{return myJavaList.size();}
	public List subList(int fromIndex, int toIndex) 	{return myJavaList.subList(fromIndex, toIndex);}
	public Object[] toArray() 					{return myJavaList.toArray();}
	public Object[] toArray(Object[] array) 		{return myJavaList.toArray(array);}

	/**
	 * Lets equals read another list's Java contents through a protected method.
	 */
	protected boolean sameAs(Vector v) {return myJavaList.equals(v);}
	protected DtJniAttributeSetRegionSetPair makeInternal(Object o) {
		// ahset is cast to DtAttributeHandleSet and rhset to DtRegionHandleSet, so an association
		// built from other set types throws ClassCastException here.
		return new DtJniAttributeSetRegionSetPair(((DtAttributeHandleSet)(((AttributeRegionAssociation)o).ahset)).getHandleSet(),
												  ((DtRegionHandleSet)(((AttributeRegionAssociation)o).rhset)).getHandleSet());
	}
	/**
	 * Hands out the native list for calls that need the native form.
	 */
	protected DtJniAttributeSetRegionSetPairList getList() {return myNativeList;}
}
