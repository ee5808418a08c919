/*
 * Maps attribute handles to byte-array values, keeping a native JNI map for the RTI and a Java
 * HashMap for lookups in step. put, remove and clear change both maps, while size, get,
 * containsKey, containsValue, the views, equals and hashCode read only the Java map. Keys must be
 * DtAttributeHandle and values byte arrays; other types get IllegalArgumentException.
 * getHandleValueMap hands the native map to package code, and the constructor taking a native map
 * rebuilds the Java side from it.
 */
package com.teltelio.makrti1516e;

import com.teltelio.makrti1516e.jni.DtJniAttributeHandle;
import com.teltelio.makrti1516e.jni.DtJniAttributeHandleValueMap;
import com.teltelio.makrti1516e.jni.DtJniAttributeHandleValueMapFactory;

import hla.rti1516e.AttributeHandle;
import hla.rti1516e.AttributeHandleValueMap;
import hla.rti1516e.encoding.ByteWrapper;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.DatatypeConverter;

public class DtAttributeHandleValueMap implements AttributeHandleValueMap
{
	/**
	 * The map passed to the RTI; put, remove, putAll and clear keep it in step with myJavaMap.
	 */
	protected DtJniAttributeHandleValueMap myNativeMap;
	/**
	 * Java-side copy keyed by DtAttributeHandle, whose equals and hashCode rest on the JNI handle.
	 */
	private HashMap myJavaMap;

	public DtAttributeHandleValueMap() 
	{
		myNativeMap = new DtJniAttributeHandleValueMapFactory().create(0);
		myJavaMap = new HashMap(0);
	}

	public DtAttributeHandleValueMap(int size) 
	{
		myNativeMap = new DtJniAttributeHandleValueMapFactory().create(size);
		myJavaMap = new HashMap(size);
	}

	public DtAttributeHandleValueMap(DtJniAttributeHandleValueMap handleMap) 
	{
		myNativeMap = handleMap;
		myJavaMap = new HashMap(0);
		// Mirror the native map's contents into the Java-side map
		Iterator i = myNativeMap.keys().iterator();
		while (i.hasNext())
		{
			// Each key gets a new wrapper around the JNI handle object the native map returned,
			// and is stored with the native map's byte array for it.
			DtAttributeHandle hnd = new DtAttributeHandle((DtJniAttributeHandle)i.next());
			byte []val = myNativeMap.get(hnd.getHandle());
			myJavaMap.put(hnd,val);
		}
	}

	/**
	 * The clone gets its own native map and Java map with this map's entries, so a later put on
	 * either one leaves the other unchanged.
	 */
	public DtAttributeHandleValueMap clone()
	{
		DtAttributeHandleValueMap other = new DtAttributeHandleValueMap(size());
		other.putAll(this);
		return other;
	}

	public ByteWrapper getValueReference(AttributeHandle ah)
	{
		// Wraps the array held in the Java map for ah; get throws IllegalArgumentException first
		// if ah is not a DtAttributeHandle.
		return new ByteWrapper(get(ah));
	}

	public ByteWrapper getValueReference(AttributeHandle ah, ByteWrapper buffer)
	{
		// The buffer argument is not used; the result is the same as the one-argument form's.
		return getValueReference(ah);
	}

	public int size() 
	{
		return myJavaMap.size();
	}

	public boolean isEmpty() 
	{
		return myJavaMap.isEmpty();
	}

	public boolean containsKey(Object o)
	{
		if (!(o instanceof DtAttributeHandle))
		{
			throw new IllegalArgumentException("Not Handle: Object of type " + o.getClass());
		}
		return myJavaMap.containsKey((DtAttributeHandle)o);
	}

	public boolean containsValue(Object o)
	{
		if (!(o instanceof byte[]))
		{
			throw new IllegalArgumentException("Invalid Attribute Value: Object of type " + o.getClass());
		}

		// HashMap compares values with equals, which for byte arrays is identity: a new array
		// holding the same bytes as a stored one gives false.
		return myJavaMap.containsValue(o);
	}

	public byte[] get(Object o)
	{
		if (!(o instanceof DtAttributeHandle))
		{
			throw new IllegalArgumentException("Not Handle: Object of type " + o.getClass());
		}
	    return (byte[])myJavaMap.get((DtAttributeHandle)o);
	}

	public byte[] put(AttributeHandle ah, byte []val)
	{
		if (!(ah instanceof DtAttributeHandle))
		{
			throw new IllegalArgumentException("Not Handle: Object of type " + ah.getClass());
		}
		// A null val fails this test, and val.getClass() then throws NullPointerException while
		// the message is built.
		if (!(val instanceof byte[]))
		{
			throw new IllegalArgumentException("Invalid Attribute Value: Object of type " + val.getClass());
		}

		DtJniAttributeHandle jniHandle = ((DtAttributeHandle)ah).getHandle();
		// The native map is updated first, then the Java map, whose previous value for ah, or
		// null, is returned.
		myNativeMap.put(jniHandle,val);
		return (byte[])myJavaMap.put(ah, val);
	}

	public byte[] remove(Object o)
	{
		if (!(o instanceof DtAttributeHandle))
		{
			throw new IllegalArgumentException("Not Handle: Object of type " + o.getClass());
		}

		myNativeMap.remove(((DtAttributeHandle)o).getHandle());
		return (byte[])myJavaMap.remove(o);
	}

	public void putAll(Map t)
	{
		if (!(t instanceof DtAttributeHandleValueMap))
		{
			throw new IllegalArgumentException("Not HandleMap: Map of type " + t.getClass());
		}
		// Copies entry by entry through put so both maps of this object receive every key; only
		// DtAttributeHandleValueMap sources are accepted.
		for (Iterator it = t.keySet().iterator(); it.hasNext();) 
		{
			AttributeHandle attr = (AttributeHandle)it.next(); 
			byte []v = (byte[]) t.get(attr);
			put(attr, v);
		}
	}

	public void clear() 
	{
		myNativeMap.clear();
		myJavaMap.clear();
	}

	/**
	 * Views of the Java map only; removing through them leaves the native map unchanged, so
	 * removals go through remove or clear to keep the two maps in step.
	 */
	public Set keySet()
	{
		return myJavaMap.keySet();
	}

	public Collection values()
	{
		return myJavaMap.values();
	}

	public Set entrySet()
	{
		return myJavaMap.entrySet();
	}

	/**
	 * HashMap.equals compares byte[] values by reference, so equal contents in separate arrays do
	 * not make two maps equal. Any other type gives false.
	 */
	public boolean equals(Object o) 
	{
		if (!(o instanceof DtAttributeHandleValueMap))
		{
			return false;
		}
		return myJavaMap.equals(((DtAttributeHandleValueMap)o).myJavaMap);
	}

	public int hashCode() 
	{
		// HashMap hashing uses the arrays' identity hashes, consistent with the reference
		// comparison in equals.
		return myJavaMap.hashCode();
	}

	public String toString()
	{
		String str = "";
		for (Iterator it = keySet().iterator(); it.hasNext();) 
		{
			DtAttributeHandle attr = (DtAttributeHandle)it.next(); 
			String attrStr = attr.toString();
			// Each entry prints as the handle followed by 0x and uppercase hex, so bytes 0x01 and
			// 0xAB print as 0x01AB; an empty map gives an empty string.
			String valueStr = "0x" + DatatypeConverter.printHexBinary((byte[])myJavaMap.get(attr));
			str += "[" + attrStr + ", " + valueStr + "]";
		}
		return str;
	}

	protected DtJniAttributeHandleValueMap getHandleValueMap()
	{
		return myNativeMap;
	}
}
