package com.teltelio.makrti1516e.jni;

/**
 * A native list of attribute-set and region-set pairs. Its only constructor is private.
 */
public class DtJniAttributeSetRegionSetPairList {
    long myNativePtr; //to prevent ownership movement keep track of who owns the pointer the rti or you.
    boolean myOwnership; //who owns it.  Default: you, true
    
    private DtJniAttributeSetRegionSetPairList(long ptr, boolean owner) {
        myNativePtr = ptr;
        myOwnership = owner;
    }
    
    protected native void finalize();
    
    /**
     * Inserts the pair at the given index, while the other overload appends it.
     */
    public native void add(int index, DtJniAttributeSetRegionSetPair pair);
    
    public native void add(DtJniAttributeSetRegionSetPair pair);
    
    public native void clear();
    
    public native boolean contains(DtJniAttributeSetRegionSetPair pair);
    
    public native DtJniAttributeSetRegionSetPair remove(int index);
    
    public native boolean remove(DtJniAttributeSetRegionSetPair pair);
}
