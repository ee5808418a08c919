/*
 * Abstract map from native handles to byte-array values, held in native memory at myNativePtr.
 * get, put, remove and clear all run in native code.
 */
package com.teltelio.makrti1516e.jni;

public abstract class DtJniHandleValueMap {

    public native byte[] get(DtJniHandle key);

    public native byte [] put(DtJniHandle key, byte [] value);

    public native byte [] remove(DtJniHandle key);

    public native  void clear();

	/////////////////////////////////////////////////////////////////////////////////////////////////////////
	// The direct pointer size.  Will not work on machines with pointers > 64 bits in size.
	/////////////////////////////////////////////////////////////////////////////////////////////////////////
    long myNativePtr;

    boolean myOwnership;

    /**
     * Starts with no native map yet, but marks the pointer as owned.
     */
    public DtJniHandleValueMap() {
	myNativePtr = 0;
	myOwnership = true;
    }

    private DtJniHandleValueMap (long cppCPtr, boolean  cMemoryOwn) {
	myNativePtr = cppCPtr;
	myOwnership = cMemoryOwn;
    }

}
