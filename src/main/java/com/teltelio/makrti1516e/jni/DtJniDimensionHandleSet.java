package com.teltelio.makrti1516e.jni;

import java.util.Iterator;

/**
 * A native set of dimension handles, passed to it as long values.
 */
public class DtJniDimensionHandleSet
{
    long myNativePtr; //to prevent ownership movement keep track of who owns the pointer the rti or you.
    boolean myOwnership; //who owns it.  Default: you, true

    /**
     * Private constructor for use on the ABA only
     * @param ptr A pointer to the native resource.
     */
    private DtJniDimensionHandleSet(long ptr, boolean owner)
    {
        myNativePtr = ptr;
        myOwnership = owner;
    }
    
    protected DtJniDimensionHandleSet()
    {
        myNativePtr = 0;
        // A set made from Java is owned by the Java side.
        myOwnership = true; // You created it!
    }
    
    public Iterator iterator()
    {
        // Each iterator keeps this set referenced while it is in use.
        return new DtJniDimensionHandleSetIterator(this);
    }
    
    public DtJniDimensionHandleSet(DtJniDimensionHandleSet other)
    {
        // Both objects then hold the same native pointer; only the original owns it.
        this.myNativePtr = other.myNativePtr;
        this.myOwnership = false;
    }
    
    public native Object clone();

    public native boolean add(long handle);

    public native boolean remove(long handle);

    public native void clear();

    public native int size();

    public native boolean contains(long handle);

    protected native void finalize();
}
