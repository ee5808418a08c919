/*
 * Abstract iterator over a base handle set, with native traversal. The constructor that takes a
 * set opens and owns a native iterator, and remove always throws.
 */
package com.teltelio.makrti1516.jni;

import java.util.Iterator;

public abstract class DtJniHandleSetIterator implements Iterator {
    protected DtJniHandleSetIterator(DtJniHandleSet handleSet) {
        // Holding the set keeps it reachable for the iterator's lifetime.
        myHandleSet = handleSet;
        myNativePtr = createNativeIterator();
        myOwnership = true;
    }

    /**
     * Empty iterator: it has no set and no pointer, and it owns nothing.
     */
    protected DtJniHandleSetIterator() {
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

    DtJniHandleSet myHandleSet;

    long myNativePtr;

    boolean myOwnership;
}
