/*
 * Abstract base for native handle sets keyed by long handles. Subclasses supply the iterator type.
 */
package com.teltelio.makrti1516.jni;

import java.util.Iterator;

public abstract class DtJniHandleSet {
    public native boolean add(long handle);

    public native boolean remove(long handle);

    public native void clear();

    public native int size();

    public native boolean contains(long handle);

    abstract public Iterator iterator();

    private DtJniHandleSet(long nativePtr, boolean ownership) {
        myNativePtr = nativePtr;
        myOwnership = ownership;
    }

    /**
     * Starts with no native pointer but marked as the owner.
     */
    protected DtJniHandleSet() {
        myNativePtr = 0;
        myOwnership = true;
    }

    /**
     * Copies both the pointer and the ownership flag, so the copy and the original refer to one
     * native set and carry the same flag.
     */
    public DtJniHandleSet(DtJniHandleSet original) {
        myNativePtr = original.myNativePtr;
        myOwnership = original.myOwnership;
    }

    long myNativePtr;
    boolean myOwnership;
}
