package com.teltelio.makrti1516;

import com.teltelio.makrti1516.jni.DtJniHandleValueMap;

import hla.rti1516.jlc.DataElement;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Keeps two maps in step. The native map gets each value encoded to bytes, and the Java map keeps
 * the original DataElement. Size, lookups and views read only the Java map.
 */
public abstract class DtHandleValueMap
	implements Map, Cloneable, Serializable
{
	protected DtJniHandleValueMap myNativeMap;
	private HashMap myJavaMap = new HashMap();
	
	/**
	 * Returns the number of elements in this map
	 */
	public int size()
	{
		return myJavaMap.size();
	}
	
	/**
	 * Returns true if the map is empty.
	 */
	public boolean isEmpty()
	{
		return myJavaMap.isEmpty();
	}
	
	/**
	 * Returns true if the key is in the map.
	 */
	public boolean containsKey( Object key )
	{
		if( !(key instanceof DtHandle) )
		{
			throw new IllegalArgumentException(
					"Not Handle: Object of type " + key.getClass() );
		}
		
		return myJavaMap.containsKey( key );
	}

	/**
	 * Returns true if the value is in the map.
	 */
	public boolean containsValue( Object value )
	{
		if( !(value instanceof DataElement) )
		{
			throw new IllegalArgumentException(
					"Invalid Attribute Value: Object of type " + value.getClass() );
		}
		
		// Values are matched by DataElement equals, not by their encoded bytes.
		return myJavaMap.containsValue( value );
	}
	
	/**
	 * Returns the object associated with the key.
	 */
	public Object get( Object key )
	{
		if( !(key instanceof DtHandle) )
		{
			throw new IllegalArgumentException(
					"Not Handle: Object of type " + key.getClass() );
		}
		
		return myJavaMap.get( key );
	}
	
	/**
	 * Sets the key to the given object.  Returns the previous object associated with the key.
	 */
	public Object put( Object key, Object value )
	{
		if( !(key instanceof DtHandle) )
		{
			throw new IllegalArgumentException(
					"Not Handle: Object of type " + key.getClass() );
		}
		
		if( !(value instanceof DataElement) )
		{
			throw new IllegalArgumentException(
					"Invalid Attribute Value: Object of type " + value.getClass() );
		}
		
		// Encoding and the native put come before the Java put, so if toByteArray throws, neither
		// map changes.
		byte[] buffer = ((DataElement)value).toByteArray();
		myNativeMap.put( ((DtHandle)key).getHandle(), buffer );
		
		return myJavaMap.put( key, value );
	}
	
	/**
	 * Removes the key and object from the map, returns the object that was removed.
	 */
	public Object remove( Object key )
	{
		if( !(key instanceof DtHandle) )
		{
			throw new IllegalArgumentException(
					"Not Handle: Object of type " + key.getClass() );
		}
		
		myNativeMap.remove( ((DtHandle)key).getHandle() );
		return myJavaMap.remove( key );
	}
	
	/**
	 * Adds all items from the given map.
	 */
	public void putAll( Map map )
	{
		// Only another DtHandleValueMap is accepted. Each entry goes through put, so both maps are
		// updated.
		if( !(map instanceof DtHandleValueMap) )
		{
			throw new IllegalArgumentException(
					"Not HandleMap: Map of type " + map.getClass() );
		}
		
		for( Iterator iter = map.keySet().iterator(); iter.hasNext(); )
		{
			Object key = iter.next();
			put( key, map.get(key) );
		}
	}
	
	/**
	 * Removes all the objects and keys from the map.
	 */
	public void clear()
	{
		myNativeMap.clear();
		myJavaMap.clear();
	}
	
	/**
	 * Returns the set of all keys in the map.
	 */
	public Set keySet()
	{
		// A live view of the Java map only. Removing through it, values() or entrySet() leaves the
		// native map unchanged.
		return myJavaMap.keySet();
	}
	
	/**
	 * Returns the set of all objects in the map.
	 */
	public Collection values()
	{
		return myJavaMap.values();
	}
	
	/**
	 * Returns the set of all key/object pairs in the map.
	 */
	public Set entrySet()
	{
		return myJavaMap.entrySet();
	}

	/**
	 * Returns boolean value of whether or not this object is equal to the given object.
	 */
	public boolean equals( Object object )
	{
		if( ! (object instanceof DtHandleValueMap) )
		{
			return false;
		}
		
		return myJavaMap.equals( ((DtHandleValueMap)object).myJavaMap );
	}
	
	/**
	 * Returns the hash code value for the map.
	 */
	public int hashCode()
	{
		return myJavaMap.hashCode();
	}
		
	protected DtJniHandleValueMap getHandleValueMap()
	{
		return myNativeMap;
	}
}
