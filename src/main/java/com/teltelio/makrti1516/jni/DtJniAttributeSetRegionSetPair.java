/*
 * Puts an attribute handle set and a region handle set into one native pair object. The public
 * constructor first fetches that object's pointer and claims ownership, then passes both sets to
 * it.
 */
package com.teltelio.makrti1516.jni;

public class DtJniAttributeSetRegionSetPair {

    public DtJniAttributeSetRegionSetPair(DtJniAttributeHandleSet attrs,
            DtJniRegionHandleSet regions) {
        myNativePtr = getNativePtr();
        myOwnership = true;
        setAttrs(attrs);
        setRegions(regions);
    }

    /**
     * Wraps an existing native pair and uses the given ownership flag.
     */
    private DtJniAttributeSetRegionSetPair(long nativePtr, boolean ownership) {
        myNativePtr = nativePtr;
        myOwnership = ownership;
    }

    public native long getNativePtr();

    public native void setAttrs(DtJniAttributeHandleSet attrs);

    public native void setRegions(DtJniRegionHandleSet regions);

    protected native void finalize();

    long myNativePtr;

    boolean myOwnership;
}
