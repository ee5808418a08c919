package com.teltelio.makrti1516.jni;

import java.util.Iterator;

/**
 * Set of dimension handles, passed as longs and stored in native memory.
 */
public class DtJniDimensionHandleSet {
    public native boolean add(long handle);

    public native boolean remove(long handle);

    public native void clear();

    public native int size();

    public native boolean contains(long handle);

    public Iterator iterator() {
        return new DtJniDimensionHandleSetIterator(this);
    }

    /**
     * Wraps an existing native set with the given ownership flag.
     */
    private DtJniDimensionHandleSet(long nativePtr, boolean ownership) {
        myNativePtr = nativePtr;
        myOwnership = ownership;
    }

    /**
     * Starts with no native set (pointer 0) but is marked as owning.
     */
    protected DtJniDimensionHandleSet() {
        myNativePtr = 0;
        myOwnership = true;
    }

    /**
     * Shallow copy. Both objects share one native set, so changes through either show in both;
     * the copy does not own it, so only the original frees it.
     */
    public DtJniDimensionHandleSet(DtJniDimensionHandleSet original) {
        myNativePtr = original.myNativePtr;
        myOwnership = false;
    }

    public native Object clone();

    protected native void finalize();

    long myNativePtr;

    boolean myOwnership;
}
