/*
 * Walks a native federate-handle set from Java, with native hasNext and next calls working on the
 * iterator pointer in myNativePtr. The public constructor stores the set and then asks native code
 * for an iterator, which this object owns. Removal through the iterator always throws.
 */
package com.teltelio.makrti1516e.jni;

import java.util.Iterator;

public class DtJniFederateHandleSetIterator implements Iterator {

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

	/**
	 * Keeps the set wrapper reachable for as long as this iterator is.
	 */
	DtJniFederateHandleSet myHandleSet;

    public DtJniFederateHandleSetIterator(DtJniFederateHandleSet hset) {
        super();
        this.myHandleSet = hset;
        this.myNativePtr = createNativeIterator();
        this.myOwnership = true;
    }

    protected DtJniFederateHandleSetIterator () {
	    super();
	    this.myHandleSet = null;
        this.myNativePtr = 0;
        this.myOwnership = false;
    }

    protected native long createNativeIterator();

	protected native void finalize();
}
