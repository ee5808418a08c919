/*
 * Maps handles to data elements by keeping each entry twice: the original DataElement in a Java
 * HashMap and its encoded bytes in a native map keyed by the handle's native object. Only put,
 * remove, putAll and clear write to both maps; size, lookups, views, equality and hashing read the
 * Java map alone. The native map field is not assigned here, so a subclass must set myNativeMap
 * before any write.
 */
package com.teltelio.makrti1516e;

import com.teltelio.makrti1516e.jni.DtJniHandleValueMap;

import hla.rti1516e.encoding.DataElement;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 *  <b>Class Summary:</b>
 *  Base class for maps from handles to data elements.  Each entry is kept in
 *  a Java map and, encoded, in a native map.
 */
public abstract class DtHandleValueMap implements Map, Cloneable, Serializable
{
    //Fields
    protected DtJniHandleValueMap myNativeMap;
    /**
     * Keeps the original DataElement objects and answers every read in this class.
     */
    private HashMap myJavaMap = new HashMap();
    
    //Methods    
    @Override
    public int size()
    {
        return myJavaMap.size();
    }

    @Override
    public boolean isEmpty()
    {
        return myJavaMap.isEmpty();
    }

    @Override
    public boolean containsKey( Object key )
    {
        // A key that is not a DtHandle throws instead of giving false.
        if( !( key instanceof DtHandle ) )
        {
            throw new IllegalArgumentException( "Not Handle: Object of type " +
                                                key.getClass() );
        }
        else
        {
            return myJavaMap.containsKey( (DtHandle) key );
        }
    }

    @Override
    public boolean containsValue( Object o )
    {
        // A value that is not a DataElement throws instead of giving false.
        if( !( o instanceof DataElement ) )
        {
            throw new IllegalArgumentException( "Invalid Attribute Value: Object " +
                                                "of type " + o.getClass() );
        }
        else
        {
            return myJavaMap.containsValue( o );
        }
    }

    @Override
    public Object get( Object key )
    {
        if( !( key instanceof DtHandle ) )
        {
            throw new IllegalArgumentException( "Not Handle: Object of type " +
                                                key.getClass() );
        }
        else
        {
            return myJavaMap.get( key );
        }
    }

    @Override
    public Object put( Object key, Object value )
    {
        if( !( key instanceof DtHandle ) )
        {
            throw new IllegalArgumentException( "Not Handle: Object of type " +
                                                key.getClass() );
        }
        else if( ! ( value instanceof DataElement ) )
        {
            throw new IllegalArgumentException( "Invalid Attribute Value: Object " +
                                                "of type " + value.getClass() );
        }
        else
        {
            // The value is encoded before either map is written, so if toByteArray throws, neither
            // map changes.
            myNativeMap.put( ((DtHandle) key).getHandle(), ((DataElement) value).toByteArray() );
            // Returns the DataElement previously stored for the key in the Java map, or null if
            // there was none.
            return myJavaMap.put( key, value );
        }
    }

    @Override
    public Object remove( Object key )
    {
        if( !( key instanceof DtHandle ) )
        {
            throw new IllegalArgumentException( "Not Handle: Object of type " +
                                                key.getClass() );
        }
        else
        {
            // The native entry is dropped first, then the Java one, keeping both maps with the
            // same keys.
            myNativeMap.remove( ((DtHandle) key).getHandle() );
            return myJavaMap.remove( key );
        }
    }

    @Override
    public void putAll( Map t )
    {
        if( !( t instanceof DtHandleValueMap ) )
        {
            throw new IllegalArgumentException( "Not HandleMap: Map of type " +
                                                t.getClass() );
        }
        else
        {
            for (Object key : t.keySet())
            {
                // Going through put re-encodes each value and writes both maps, so copying a
                // 3-entry map into an empty one makes 3 native puts.
                put( key, t.get( key ) );
            }
        }
    }

    @Override
    public void clear()
    {
        // Both maps are emptied together so size and the native contents stay in step.
        myNativeMap.clear();
        myJavaMap.clear();
    }

    @Override
    public Set keySet()
    {
        // These views come from the Java map alone, so edits through them do not reach
        // myNativeMap; changes must go through put, remove or clear.
        return myJavaMap.keySet();
    }

    @Override
    public Collection values()
    {
        return myJavaMap.values();
    }

    @Override
    public Set entrySet()
    {
        return myJavaMap.entrySet();
    }

    public boolean equals( Object o )
    {
        // Any other object, including null, gives false.
        if( ! ( o instanceof DtHandleValueMap ) )
        {
            return false;
        }
        else
        {
            // Only the Java entries are compared; the native maps are not consulted.
            return myJavaMap.entrySet().equals( ( (DtHandleValueMap)o ).entrySet() );
        }
    }

    public int hashCode()
    {
        // Derived from the same Java entries that equals compares, so equal maps give equal hash
        // codes.
        return myJavaMap.hashCode();
    }

    /**
     * @return the JniHandleValueMap used to store the native objects
     */
    protected DtJniHandleValueMap getHandleValueMap()
    {
        // Returns the held native map itself, so writes through it bypass the Java map.
        return myNativeMap;
    }
}
