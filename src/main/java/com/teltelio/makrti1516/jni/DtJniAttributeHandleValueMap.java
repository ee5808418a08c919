/*
 * Map from attribute handles to byte-array values whose storage is native. Every operation,
 * including keys and finalize, is a native call on the held pointer.
 */
package com.teltelio.makrti1516.jni;

import java.util.Vector;

public class DtJniAttributeHandleValueMap {
    /**
     * Starts with no native pointer but marked as the owner.
     */
    public DtJniAttributeHandleValueMap() {
        myNativePtr = 0;
        myOwnership = true;
    }

    public native Vector keys();

    public native byte[] get(DtJniAttributeHandle handle);

    public native byte[] put(DtJniAttributeHandle handle, byte[] value);

    public native byte[] remove(DtJniAttributeHandle handle);

    public native void clear();

    /**
     * Wraps an existing native map and uses the ownership flag given by the caller.
     */
    private DtJniAttributeHandleValueMap(long nativePtr, boolean ownership) {
        myNativePtr = nativePtr;
        myOwnership = ownership;
    }

    protected native void finalize();

    long myNativePtr;

    boolean myOwnership;
}
