/*
 * Keeps parameter values in two maps at once: a native DtJniParameterHandleValueMap and a Java
 * HashMap keyed by DtParameterHandle. Writes through put, remove, putAll and clear reach both
 * maps, while size, lookups, the views, equals and hashCode read only the Java map, so the two
 * must be changed together to stay in step. The constructor taking a native map fills the Java map
 * from it. The other constructors build a fresh native map from the factory and an empty Java map.
 */
package com.teltelio.makrti1516;

import com.teltelio.makrti1516.jni.DtJniParameterHandle;
import com.teltelio.makrti1516.jni.DtJniParameterHandleValueMap;
import com.teltelio.makrti1516.jni.DtJniParameterHandleValueMapFactory;

import hla.rti1516.ParameterHandleValueMap;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class DtParameterHandleValueMap implements ParameterHandleValueMap
{
    
    //  =======================================================
    // Constructors
    //  =======================================================
    
    /**
     * Constructor for an empty map with zero initial capacity.
     *
     */
    public DtParameterHandleValueMap()
    {
        myNativeMap = new DtJniParameterHandleValueMapFactory().create(0);
        myJavaMap = new HashMap(0);
    }

    /**
     * Constructor for a map of given initial capacity.
     *
     */
    public DtParameterHandleValueMap(int inCapacity)
    {
        // A negative inCapacity makes new HashMap throw IllegalArgumentException, and by then the
        // native map has already been created.
        myNativeMap = new DtJniParameterHandleValueMapFactory().create(inCapacity);
        myJavaMap = new HashMap(inCapacity);
    }

    /**
     * Constructor wrapping a native DtJniParameterHandleValueMap.
     *
     */
    public DtParameterHandleValueMap(DtJniParameterHandleValueMap inMap)
    {
        // The given native map is kept by reference, not copied, so later put, remove and clear
        // calls on this object also change inMap.
        myNativeMap = inMap;
        myJavaMap = new HashMap(0);
        // Rebuilds the Java side from the native keys: each native key is wrapped in a new
        // DtParameterHandle, and its value is read back from the native map through that wrapper's
        // getHandle().
        Collection nativeSet = inMap.keys();
        for( Iterator i = nativeSet.iterator(); i.hasNext(); )
        {
            DtParameterHandle key = new DtParameterHandle((DtJniParameterHandle)i.next());
            byte[] value = inMap.get(key.getHandle());
            myJavaMap.put(key, value);
        }
    }

    //  =======================================================
    // From cloneable
    //  =======================================================
    
    /**
     * {@inheritDoc}
     */
    public Object clone()
    {
        // NATIVE: a new native map gets this map's entries, so the two maps stay apart
        DtParameterHandleValueMap other = new DtParameterHandleValueMap(size());
        // putAll goes through put, so each entry is written into the clone's own native map and
        // Java map, but the byte[] objects in the clone's Java map are the same ones held here.
        other.putAll(this);
        return other;
    }

    //  =======================================================
    // From Map
    //  =======================================================
    
    /*
     * {@inheritDoc}
     */
    public int size()
    {
        return myJavaMap.size();
    }
    
    /*
     * {@inheritDoc}
     */
    public boolean isEmpty()
    {
        return myJavaMap.isEmpty();
    }
    
    /*
     * {@inheritDoc}
     */
    public boolean containsKey(Object inHandle)
    {
        // A null key fails this test, and getClass() on null then throws NullPointerException
        // rather than IllegalArgumentException.
        if( inHandle instanceof DtParameterHandle )
        {
            return myJavaMap.containsKey(inHandle);
        }

        throw new IllegalArgumentException("Not Handle: Object of type " + inHandle.getClass());
    }
    
    /*
     * {@inheritDoc}
     */
    public boolean containsValue(Object inValue)
    {
        if( inValue instanceof byte[] )
        {
            // HashMap compares values with equals, and arrays keep identity equality, so only the
            // very same byte[] instance is found; a different array with equal bytes gives false.
            return myJavaMap.containsValue(inValue);
        }

        throw new IllegalArgumentException("Not byte[]: Object of type " + inValue.getClass());
    }
    
    /*
     * {@inheritDoc}
     */
    public Object get(Object inKey)
    {
        if( inKey instanceof DtParameterHandle )
        {
            // Because put refuses anything but byte[], no value is ever null, so a null result
            // means the key is absent.
            return myJavaMap.get(inKey);
        }
            
        throw new IllegalArgumentException("Not Handle: Object of type " + inKey.getClass());
    }
    
    /*
     * {@inheritDoc}
     */
    public Object put(Object inKey, Object inValue)
    {
        if( inKey instanceof DtParameterHandle )
        {
            // The native map is written before the Java map, so if the native put throws, the Java
            // map is left unchanged. The result is the previous Java value, or null for a new key.
            if( inValue instanceof byte[] )
            {
                // NATIVE: stash on native map
                myNativeMap.put(((DtParameterHandle)inKey).getHandle(),  (byte[])inValue);

                // stash on local map
                return myJavaMap.put(inKey, inValue);                
            }

            throw new IllegalArgumentException("Invalid Parameter Value: Object of type " + inValue.getClass());
        }
        
        throw new IllegalArgumentException("Not Handle: Object of type " + inKey.getClass());
    }
    
    /*
     * {@inheritDoc}
     */
    public Object remove(Object inKey)
    {
        if( inKey instanceof DtParameterHandle )
        {
            // NATIVE: remove from the native map also
            myNativeMap.remove(((DtParameterHandle)inKey).getHandle());
            // Returns the value removed from the Java map, or null if the key was absent; the
            // native remove above runs in either case.
            return myJavaMap.remove(inKey);
        } 
            
        throw new IllegalArgumentException("Not Handle: Object of type " + inKey.getClass());
    }
    
    /*
     * {@inheritDoc}
     */
    public void putAll(Map inMap)
    {
        // Only another DtParameterHandleValueMap is accepted. Its entries are copied one by one
        // through put, so both maps here are updated, and entries copied before a failing put stay
        // in place.
        if( inMap instanceof DtParameterHandleValueMap )
        {
            for( Iterator i = inMap.keySet().iterator(); i.hasNext(); )
            {
                Object key = i.next();
                put(key, inMap.get(key));
            }
        }
        else
        {
            throw new IllegalArgumentException("Not HandleMap: Map of type " + inMap.getClass());
        }
    }
    
    /*
     * {@inheritDoc}
     */
    public void clear()
    {
        myNativeMap.clear();
        myJavaMap.clear();
    }
    
    /*
     * {@inheritDoc}
     */
    public Set keySet()
    {
        // NATIVE: java map
        return myJavaMap.keySet();
    }
    
    /*
     * {@inheritDoc}
     */
    public Collection values()
    {
        // NATIVE: java map
        return myJavaMap.values();
    }
    
    /**
     * {@inheritDoc}
     */
    public Set entrySet()
    {
        // NATIVE: java map
        return myJavaMap.entrySet();
    }
    
    /*
     * {@inheritDoc}
     */
    public boolean equals(Object inMap)
    {
        // Equality looks only at the Java maps; because byte[] values compare by identity, two
        // maps holding equal bytes in different arrays are not equal. Any other Map implementation
        // gives false.
        if( inMap instanceof DtParameterHandleValueMap )
        {
            // NATIVE: java map
            return myJavaMap.equals(((DtParameterHandleValueMap)inMap).myJavaMap);
        }

        return false;
    }
    
    /*
     * {@inheritDoc}
     */
    public int hashCode()
    {
        // NATIVE: java map
        return myJavaMap.hashCode();
    }

    //  =======================================================
    // Protected
    //  =======================================================
    
    protected DtJniParameterHandleValueMap getHandleValueMap() { return myNativeMap; }

    //  =======================================================
    // Data
    //  =======================================================
    
    protected DtJniParameterHandleValueMap myNativeMap;
    /**
     * Java mirror of the native map that answers every read, so any new mutator must update it
     * together with myNativeMap.
     */
    private HashMap myJavaMap;
}
