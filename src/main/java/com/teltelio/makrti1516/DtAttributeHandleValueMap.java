package com.teltelio.makrti1516;

import com.teltelio.makrti1516.jni.DtJniAttributeHandle;
import com.teltelio.makrti1516.jni.DtJniAttributeHandleValueMap;
import com.teltelio.makrti1516.jni.DtJniAttributeHandleValueMapFactory;

import hla.rti1516.AttributeHandleValueMap;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Wrapper for native AttributeHandleValueMap.  Implements the standard
 * HLA AttributeHandleValueMap interface.
 */

public class DtAttributeHandleValueMap implements AttributeHandleValueMap {
	/**
	 * The native map is handed to native calls. The Java map answers every query (size, get,
	 * keySet, equals).
	 */
	protected DtJniAttributeHandleValueMap	myNativeMap;
	/**
	 * Each mutator must update both maps so they stay in step.
	 */
	private	HashMap				myJavaMap;

	/**
	 * The same capacity goes to both maps. 0 starts both empty.
	 */
	public DtAttributeHandleValueMap()									{myNativeMap = (new DtJniAttributeHandleValueMapFactory()).create(0); myJavaMap = new HashMap(0);}
	public DtAttributeHandleValueMap(int n)								{myNativeMap = (new DtJniAttributeHandleValueMapFactory()).create(n); myJavaMap = new HashMap(n);}
	/**
	 * Wraps the given native map itself, not a copy. The Java map is rebuilt from its keys, with a
	 * new DtAttributeHandle around each native key.
	 */
	public DtAttributeHandleValueMap(DtJniAttributeHandleValueMap handleMap)	{myNativeMap = handleMap;
																		myJavaMap = new HashMap(0);
																		Iterator it = handleMap.keys().iterator();
																		while (it.hasNext()) {
																			DtAttributeHandle jah = new DtAttributeHandle((DtJniAttributeHandle) it.next());
																			byte[] val = handleMap.get(jah.getHandle());
																			myJavaMap.put(jah, val);
																		}
	}
	/**
	 * The clone gets its own native map and Java map, filled with this map's entries, so a later put
	 * or remove on either object leaves the other unchanged.
	 */
	public Object clone()																				{DtAttributeHandleValueMap other = new DtAttributeHandleValueMap(size()); other.putAll(this); return other;}

	/**
	 * Standard HLA AttributeHandleValueMap method.
	 */
	public int size()																					{return myJavaMap.size();}

	/**
	 * Standard HLA AttributeHandleValueMap method.
	 */
	public boolean isEmpty()																			{return myJavaMap.isEmpty();}

	/**
	 * Standard HLA AttributeHandleValueMap method.
	 */
	public boolean containsKey(Object o) {
		if (!(o instanceof DtAttributeHandle)) throw new IllegalArgumentException("Not Handle: Object of type " + o.getClass());
		// Keys are matched with DtAttributeHandle.equals/hashCode, which compare native handles.
		return(myJavaMap.containsKey(o));
	}

	/**
	 * Standard HLA AttributeHandleValueMap method.
	 */
	public boolean containsValue(Object o) {
		if (!(o instanceof byte[])) throw new IllegalArgumentException("Invalid Attribute Value: Object of type " + o.getClass());
		// For arrays, equals() means the same instance, so only the stored byte[] object itself
		// matches, not an equal copy.
		return(myJavaMap.containsValue(o));
	}

	/**
	 * Standard HLA AttributeHandleValueMap method.
	 */
	public Object get(Object o) {
		if (!(o instanceof DtAttributeHandle)) throw new IllegalArgumentException("Not Handle: Object of type " + o.getClass());
		// Returns the stored array itself, so writing to it changes the Java map's value.
		return(myJavaMap.get(o));
	}

	/**
	 * Standard HLA AttributeHandleValueMap method.
	 */
	public Object put(Object key, Object value) {
		if (!(key instanceof DtAttributeHandle)) throw new IllegalArgumentException("Not Handle: Object of type " + key.getClass());
		if (!(value instanceof byte[])) throw new IllegalArgumentException("Invalid Attribute Value: Object of type " + value.getClass());
		DtJniAttributeHandle k = ((DtAttributeHandle)key).getHandle();
		// The native map is written first. If that throws, the Java map is left unchanged.
		myNativeMap.put(k, (byte[])value);
		return(myJavaMap.put(key, value));
	}

	/**
	 * Standard HLA AttributeHandleValueMap method.
	 */
	public Object remove(Object o) {
		if (!(o instanceof DtAttributeHandle)) throw new IllegalArgumentException("Not Handle: Object of type " + o.getClass());
		// The native map is told to remove the key whether or not the Java map holds it.
		myNativeMap.remove(((DtAttributeHandle)o).getHandle());
		return(myJavaMap.remove(o));
	}

	/**
	 * Standard HLA AttributeHandleValueMap method.
	 */
	public void putAll(Map m) {
		// Only another DtAttributeHandleValueMap is accepted. Each entry goes through put(), so
		// both maps are updated.
		if (!(m instanceof DtAttributeHandleValueMap)) throw new IllegalArgumentException("Not HandleMap: Map of type " + m.getClass());
    	Iterator keys = m.keySet().iterator(); // iterate through the keys of the other map.
    	Object key;
    	while(keys.hasNext()) {
        	key = keys.next();
        	this.put(key, m.get(key));
		}
	}

	/**
	 * Standard HLA AttributeHandleValueMap method.
	 */
	public void clear() {myNativeMap.clear(); myJavaMap.clear();}

	/**
	 * Standard HLA AttributeHandleValueMap method.
	 */
	public Set keySet()																					{return myJavaMap.keySet();}

	/**
	 * Standard HLA AttributeHandleValueMap method.
	 */
	public Collection values()																			{return(myJavaMap.values());}

	/**
	 * Standard HLA AttributeHandleValueMap method.
	 */
	public Set entrySet()																				{return(myJavaMap.entrySet());}

	/**
	 * Standard HLA Object method.
	 */
	public boolean equals(Object o) {
		if (!(o instanceof DtAttributeHandleValueMap)) return false;
		// Any other type gives false. byte[] values compare by identity, so maps holding equal bytes in
		// different arrays are not equal.
		return(myJavaMap.equals(((DtAttributeHandleValueMap)o).myJavaMap));
	}

	/**
	 * Standard HLA Object method.
	 */
	public int hashCode()																				{return myJavaMap.hashCode();}

	/**
	 * Returns the native AttributeHandleValueMap for this class.
	 *
	 * @return	the native AttributeHandleValueMap for this class
	 */
	protected DtJniAttributeHandleValueMap getHandleValueMap()											{return myNativeMap;}
}
