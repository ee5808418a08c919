package com.teltelio.makrti1516e.jni;

/**
 * A native pair of an attribute handle set and a region handle set.
 */
public class DtJniAttributeSetRegionSetPair {
    long myNativePtr; //to prevent ownership movement keep track of who owns the pointer the rti or you.
    boolean myOwnership; //who owns it.  Default: you, true
        
    private DtJniAttributeSetRegionSetPair(long ptr, boolean owner) {
        myNativePtr = ptr;
        myOwnership = owner;
    }

    public DtJniAttributeSetRegionSetPair(DtJniAttributeHandleSet attrs, DtJniRegionHandleSet regions) {
        // The pointer comes from native code first, and the native setters then fill in both sets.
        myNativePtr = getNativePtr();
        myOwnership = true;
        this.setAttrs(attrs);
        this.setRegions(regions);
    }
    
    protected native void finalize();

    public native long getNativePtr();

    public native void setAttrs(DtJniAttributeHandleSet attrs);

    public native void setRegions(DtJniRegionHandleSet regions);
}
