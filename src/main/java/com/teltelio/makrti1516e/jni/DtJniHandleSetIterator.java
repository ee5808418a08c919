/*
 * Abstract iterator over a native handle set, stepping through it with native hasNext and next
 * calls on the pointer in myNativePtr. remove always throws UnsupportedOperationException.
 */
package com.teltelio.makrti1516e.jni;

import java.util.Iterator;

public abstract class DtJniHandleSetIterator implements Iterator {

    public native  boolean hasNext();

    public native Object next();


    public void remove() {
	    throw new UnsupportedOperationException("Remove currently unimplemented on HS iterators.");
    }

	/////////////////////////////////////////////////////////////////////////////////////////////////////////
	// The direct pointer size.  Will not work on machines with pointers > 64 bits in size.
	/////////////////////////////////////////////////////////////////////////////////////////////////////////
    long myNativePtr;

    boolean myOwnership;

	DtJniHandleSet myHandleSet;

    /**
     * Stores the set first, then asks native code for an iterator pointer, which this object then
     * owns.
     */
    protected DtJniHandleSetIterator(DtJniHandleSet hset) {
        super();
        this.myHandleSet = hset;
        this.myNativePtr = createNativeIterator();
        this.myOwnership = true;
    }

    /**
     * Leaves the iterator with no set, a zero pointer and no ownership.
     */
    protected DtJniHandleSetIterator () {
	    super();
	    this.myHandleSet = null;
        this.myNativePtr = 0;
        this.myOwnership = false;
    }

    protected native long createNativeIterator();

}
