/*
 * Keeps parameter values in two maps at once: a native map for JNI use and a Java HashMap mirror
 * keyed by DtParameterHandle. Reads such as get, size, containsKey and equals answer from the
 * mirror alone, while put, remove and clear change both, native first. getHandleValueMap hands out
 * the native map, so the two stay in step only if all changes go through this class.
 */
package com.teltelio.makrti1516e;

import com.teltelio.makrti1516e.jni.DtJniParameterHandle;
import com.teltelio.makrti1516e.jni.DtJniParameterHandleValueMap;
import com.teltelio.makrti1516e.jni.DtJniParameterHandleValueMapFactory;

import hla.rti1516e.ParameterHandle;
import hla.rti1516e.ParameterHandleValueMap;
import hla.rti1516e.encoding.ByteWrapper;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class DtParameterHandleValueMap implements ParameterHandleValueMap {

  protected  DtJniParameterHandleValueMap myNativeMap;

  private HashMap myJavaMap;

  /** Create a map with an expected number of entries of 0.
   */
  public DtParameterHandleValueMap() {
    myNativeMap = new DtJniParameterHandleValueMapFactory().create(0);
    myJavaMap = new HashMap(0);
  }

  /** Create an empty map with the expected number of entries used to set
   * the initial map size.
   */
  public DtParameterHandleValueMap(int expectedNumberOfEntries) {
    myNativeMap = 
      new DtJniParameterHandleValueMapFactory().create(expectedNumberOfEntries);
    myJavaMap = new HashMap(expectedNumberOfEntries);
  }

  /** Wrap the given native value map, mirroring its entries in a Java map.
  */
  public DtParameterHandleValueMap(DtJniParameterHandleValueMap master) {
    myNativeMap = master;
    myJavaMap = new HashMap(0);

    
    // Each native key is wrapped in a new DtParameterHandle, and its value is read back from the
    // native map with that same native handle.
    Iterator iter = master.keys().iterator();
    while (iter.hasNext()) {
      DtJniParameterHandle handle = (DtJniParameterHandle)iter.next();
      DtParameterHandle dth = new DtParameterHandle(handle);
      byte[] value = master.get(dth.getHandle());
      myJavaMap.put(dth, value);
    }

  }

  public Object clone() {
    // The clone gets its own native map and mirror with this map's entries, so a put on the clone
    // leaves this map unchanged.
    DtParameterHandleValueMap other = new DtParameterHandleValueMap(size());
    other.putAll(this);
    return other;
  }

  public ByteWrapper getValueReference(ParameterHandle handle) {
    return new ByteWrapper(get(handle));
  }

  public ByteWrapper getValueReference(ParameterHandle handle, ByteWrapper buf) {
    // buf is not used; the result is the same as the one-argument form.
    return getValueReference(handle);
  }
  
  public int size() {
    return myJavaMap.size();
  }

  public boolean isEmpty() {
    return myJavaMap.isEmpty();
  }

  public boolean containsKey(Object key) {
    // A null key is not a DtParameterHandle, so it reaches key.getClass() and throws
    // NullPointerException instead.
    if (!(key instanceof DtParameterHandle))
      throw new IllegalArgumentException(
        "Not Handle: Object of type " + key.getClass());
    return myJavaMap.containsKey((DtParameterHandle)key);
  }

  public boolean containsValue(Object val) {
    if (!(val instanceof byte[]))
      throw new IllegalArgumentException(
        "Invalid Parameter Value: Object of type " + val.getClass());
    // HashMap compares byte arrays by reference, so only the very same array object counts as
    // contained.
    return myJavaMap.containsValue(val);
  }

  public byte[] get(Object key) { 
    if (!(key instanceof DtParameterHandle))
      throw new IllegalArgumentException(
        "Not Handle: Object of type " + key.getClass());
    return (byte[])myJavaMap.get(key);
  }

  // Updates both the native map and the Java mirror.
  public byte[] put(ParameterHandle handle, byte[] value) {
    if (!(handle instanceof DtParameterHandle))
      throw new IllegalArgumentException(
        "Not Handle: Object of type " + handle.getClass());
    // Only a null value fails this test, and building its message then throws
    // NullPointerException.
    if (!(value instanceof byte[]))
      throw new IllegalArgumentException(
        "Invalid Parameter Value: Object of type " + value.getClass());
    DtJniParameterHandle dth = ((DtParameterHandle)handle).getHandle();
    // The native map is written first, so if the native put throws, the mirror is left unchanged.
    // The return value is the mirror's previous value, or null.
    myNativeMap.put(dth, value);
    return (byte[])myJavaMap.put(handle, value);
  }

  // Type check for handle.
  public byte[] remove(Object key) {
    if (!(key instanceof DtParameterHandle))
      throw new IllegalArgumentException(
        "Not Handle: Object of type " + key.getClass());
    myNativeMap.remove(((DtParameterHandle)key).getHandle());
    return (byte[])myJavaMap.remove(key);
  }

  public void putAll(Map table) {
    // Only another DtParameterHandleValueMap is accepted; each of its entries is copied through
    // put, so both sides of this map get it.
    if (!(table instanceof DtParameterHandleValueMap))
      throw new IllegalArgumentException(
        "Not HandleMap: Map of type " + table.getClass());
    Iterator iter = table.keySet().iterator();
    while (iter.hasNext()) {
      ParameterHandle handle = (ParameterHandle)iter.next();
      byte[] value = (byte[])table.get(handle);
      put(handle, value);
    }
  }

  public void clear() {
    myNativeMap.clear();
    myJavaMap.clear();
  }

  public Set keySet() {
    // The views belong to the mirror itself, so removals through them change only the mirror, not
    // the native map.
    return myJavaMap.keySet();
  }

  public Collection values() {
    return myJavaMap.values();
  }

  public Set entrySet() {
    return myJavaMap.entrySet();
  }

  public boolean equals(Object o) {
    if (!(o instanceof DtParameterHandleValueMap))
      return false;
    // Keys match by native handle equality, but byte[] values match by reference, so equal
    // contents in different arrays are unequal.
    return myJavaMap.equals(((DtParameterHandleValueMap)o).myJavaMap);
  }

  public int hashCode() {
    return myJavaMap.hashCode();
  }
  
  protected DtJniParameterHandleValueMap getHandleValueMap() { 
    return myNativeMap;
  }
}
