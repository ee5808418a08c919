package com.teltelio.makrti1516.jni;

import java.util.Iterator;

public class DtJniRegionHandleSetIterator implements Iterator {

    /**
     * The handle set that we are iterating over
     */
    DtJniRegionHandleSet myHandleSet;

    /**
     * Native pointer
     */
    long myNativePtr;

    /**
     * True means we created the underlying native iterator, False means someone else did
     */
    boolean myOwnership;

    public DtJniRegionHandleSetIterator(DtJniRegionHandleSet set) {
        // The set is stored before createNativeIterator() runs. Holding it also keeps the set
        // reachable while the iterator is in use.
        myHandleSet = set;
        myNativePtr = createNativeIterator();
        myOwnership = true;
    }

    protected DtJniRegionHandleSetIterator() {
        myHandleSet = null;
        myNativePtr = 0;
        myOwnership = false;
    }

    public native boolean hasNext();

    public native Object next();

    /**
     * This always throws, so elements can be removed only through the set itself.
     */
    public void remove() {
        throw new UnsupportedOperationException("Remove currently unimplemented on HS iterators.");
    }

    protected native long createNativeIterator();

    /**
     * The object will call this method when it is garbage collected, so it can do any cleanup on the contents.
     */
    protected native void finalize();
}
