/*
 * Abstract map from base handles to byte arrays. Its storage and all four operations are native
 * and go through the held pointer.
 */
package com.teltelio.makrti1516.jni;

public abstract class DtJniHandleValueMap
{
    /**
     * Starts with no pointer but marked as the owner.
     */
    public DtJniHandleValueMap()
    {
        myNativePtr = 0;
        myOwnership = true;
    }
    
    public native byte[] get(DtJniHandle handle);

    public native byte[] put(DtJniHandle handle, byte[] value);

    public native byte[] remove(DtJniHandle handle);

    public native void clear();

    private DtJniHandleValueMap(long nativePtr, boolean ownership)
    {
        myNativePtr = nativePtr;
        myOwnership = ownership;
    }
    
    long myNativePtr;
    
    boolean myOwnership;
}
