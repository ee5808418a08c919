package com.teltelio.makrti1516e.jni;

import java.util.Iterator;

/**
 * A Java iterator over a native dimension handle set.
 */
public class DtJniDimensionHandleSetIterator implements Iterator
{
    DtJniDimensionHandleSet myHandleSet; //Keep a reference, otherwise we may gc on them before iterator use.
    long myNativePtr; //to prevent ownership movement keep track of who owns the pointer the rti or you.
    boolean myOwnership; //who owns it rti-false you true

    public DtJniDimensionHandleSetIterator(DtJniDimensionHandleSet handleSet)
    {
        myHandleSet = handleSet;
        // myHandleSet is assigned before the native call, which takes no argument. The iterator
        // owns its native pointer.
        myNativePtr = createNativeIterator();
        myOwnership = true;
    }
    
    protected DtJniDimensionHandleSetIterator()
    {
        // This constructor has no set and no native iterator, and owns nothing.
        myHandleSet = null;
        myNativePtr = 0;
        myOwnership = false;
    }
    
    protected native long createNativeIterator();
    
    public native boolean hasNext();

    public native Object next();

    public void remove()
    {
        // Removal is not supported; only hasNext and next work.
        throw new UnsupportedOperationException("Remove currently unimplemented on HS iterators.");
    }

    protected native void finalize();
}
