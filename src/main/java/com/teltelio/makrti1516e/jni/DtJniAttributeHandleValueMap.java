package com.teltelio.makrti1516e.jni;

import java.util.Vector;

/**
 * A native map from attribute handles to byte-array values.
 */
public class DtJniAttributeHandleValueMap
{
    long myNativePtr; //to prevent ownership movement keep track of who owns the pointer the rti or you.
    boolean myOwnership; //who owns it.  Default: you, true

    public DtJniAttributeHandleValueMap()
    {
        myNativePtr = 0;
        // A map created from Java is owned by the Java side and starts with no native pointer.
        myOwnership = true;
    }

    public native Vector keys();

    /**
     * Values cross the boundary as byte arrays; put and remove also return one.
     */
    public native byte[] get(DtJniAttributeHandle key);

    public native byte[] put(DtJniAttributeHandle key, byte[] value);

    public native byte[] remove(DtJniAttributeHandle key);

    public native void clear();

    private DtJniAttributeHandleValueMap(long ptr, boolean owner)
    {
        myNativePtr = ptr;
        myOwnership = owner;
    }

    protected native void finalize();
}
