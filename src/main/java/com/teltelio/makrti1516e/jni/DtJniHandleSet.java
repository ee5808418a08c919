/*
 * Abstract base for a native handle set addressed by myNativePtr. Membership operations on long
 * handle values run in native code, and iteration is left to subclasses. The protected constructor
 * starts with no native pointer but marks it as owned.
 */
package com.teltelio.makrti1516e.jni;

import java.util.Iterator;

public abstract class DtJniHandleSet  {

    public abstract Iterator iterator(); 

    public native  boolean add(long handle);

    public native  boolean remove(long handle);

    public native  void clear();

    public native  int size();

    public native  boolean contains(long handle);

	/////////////////////////////////////////////////////////////////////////////////////////////////////////
	// The direct pointer size.  Will not work on machines with pointers > 64 bits in size.
	/////////////////////////////////////////////////////////////////////////////////////////////////////////
    long myNativePtr;

    boolean myOwnership;

    private DtJniHandleSet (long cppCPtr, boolean  cMemoryOwn) {
		myNativePtr = cppCPtr;
		myOwnership = cMemoryOwn;
    }

    protected DtJniHandleSet () {
		myNativePtr = 0;
		myOwnership = true;
    }


    /**
     * Shares the source's native pointer and takes over its ownership flag unchanged.
     */
    public DtJniHandleSet (DtJniHandleSet other) {
		myNativePtr = other.myNativePtr;
		myOwnership = other.myOwnership;
    }

}
