/*
 * List of attribute-set/region-set pairs stored on the native side. Adding and removing by index
 * or by value are native calls on the held pointer.
 */
package com.teltelio.makrti1516.jni;

public class DtJniAttributeSetRegionSetPairList {
    public native void add(int index, DtJniAttributeSetRegionSetPair pair);

    public native void add(DtJniAttributeSetRegionSetPair pair);

    public native void clear();

    public native boolean contains(DtJniAttributeSetRegionSetPair pair);

    public native DtJniAttributeSetRegionSetPair remove(int index);

    public native boolean remove(DtJniAttributeSetRegionSetPair pair);

    /**
     * Wraps an existing native list and uses the ownership flag given by the caller.
     */
    private DtJniAttributeSetRegionSetPairList(long nativePtr, boolean ownership) {
        myNativePtr = nativePtr;
        myOwnership = ownership;
    }

    protected native void finalize();

    long myNativePtr;

    boolean myOwnership;
}
