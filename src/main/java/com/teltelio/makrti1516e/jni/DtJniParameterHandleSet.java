package com.teltelio.makrti1516e.jni;

import java.util.Iterator;

public class DtJniParameterHandleSet {

    /**
     * Each call returns a new iterator bound to this set. The iterator asks native code for its
     * own cursor while it is being constructed.
     */
    public Iterator iterator() {return new DtJniParameterHandleSetIterator( this );}

    public native  Object clone() ;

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

    private DtJniParameterHandleSet (long cppCPtr, boolean  cMemoryOwn) {
		myNativePtr = cppCPtr;
		myOwnership = cMemoryOwn;
    }

    protected DtJniParameterHandleSet () {
		myNativePtr = 0;
		myOwnership = true;
    }


    /**
     * Copies the source's pointer, so both wrappers refer to the same native set; the copy does
     * not own it, so only the source frees it.
     */
    public DtJniParameterHandleSet (DtJniParameterHandleSet other) {
		myNativePtr = other.myNativePtr;
		myOwnership = false;
    }

 protected native void finalize();
}
