/*
 * Walks a native attribute handle set using native hasNext and next. The public constructor opens
 * a native iterator and marks itself as its owner, and remove always throws.
 */
package com.teltelio.makrti1516.jni;

import java.util.Iterator;

public class DtJniAttributeHandleSetIterator implements Iterator {
    public DtJniAttributeHandleSetIterator(DtJniAttributeHandleSet handleSet) {
        // Holding the set keeps it reachable for as long as the iterator is reachable.
        myHandleSet = handleSet;
        myNativePtr = createNativeIterator();
        myOwnership = true;
    }

    /**
     * Empty iterator: it has no set and no native pointer, and it owns nothing.
     */
    protected DtJniAttributeHandleSetIterator() {
        myHandleSet = null;
        myNativePtr = 0;
        myOwnership = false;
    }

    public native boolean hasNext();

    public native Object next();

    public void remove() {
        throw new UnsupportedOperationException(
                "Remove currently unimplemented on HS iterators.");
    }

    protected native long createNativeIterator();

    protected native void finalize();

    DtJniAttributeHandleSet myHandleSet;

    long myNativePtr;

    boolean myOwnership;
}
