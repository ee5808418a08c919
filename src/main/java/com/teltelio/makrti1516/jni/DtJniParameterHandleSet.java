package com.teltelio.makrti1516.jni;

import java.util.Iterator;

public class DtJniParameterHandleSet {

    /**
     * Native pointer
     */
    long myNativePtr;

    /**
     * True means we created the underlying native set, False means someone else did
     */
    boolean myOwnership;

    /**
     * Each call makes a fresh iterator with its own native iterator.
     */
    public Iterator iterator() {
        return new DtJniParameterHandleSetIterator(this);
    }

    public native Object clone();

    public native boolean add(long h);

    public native boolean remove(long h);

    public native void clear();

    public native int size();

    public native boolean contains(long h);

    private DtJniParameterHandleSet(long ptr, boolean ownership) {
        myNativePtr = ptr;
        myOwnership = ownership;
    }

    /**
     * There is no native set yet (pointer 0), but unlike the handle classes it is marked as owned.
     */
    protected DtJniParameterHandleSet() {
        myNativePtr = 0;
        myOwnership = true;
    }

    /**
     * This copies the pointer, so both wrappers refer to the same native set; the copy does not
     * own it, so only the source frees it.
     */
    public DtJniParameterHandleSet(DtJniParameterHandleSet src) {
        myNativePtr = src.myNativePtr;
        myOwnership = false;
    }

    /**
     * The object will call this method when it is garbage collected, so it can do any cleanup on the contents.
     */
    protected native void finalize();
}
