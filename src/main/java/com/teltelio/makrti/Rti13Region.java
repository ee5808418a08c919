package com.teltelio.makrti;

import hla.rti.ArrayIndexOutOfBounds;
import hla.rti.Region;

/**
 * Adapts a native region to the hla.rti Region interface.
 */
class Rti13Region implements Region {
    final com.teltelio.makrti.jni.Region region_;
    
    Rti13Region(com.teltelio.makrti.jni.Region region) {
	region_ = region;
    }

    // Simple methods delegate to the C++ JNI Implementation Class
    public long getNumberOfExtents() { return region_.getNumberOfExtents(); }
   
    /**
     * Both int arguments are passed through unchanged and in the same order. Range checking is
     * left to the native region.
     */
    public long getRangeLowerBound(int arg0, int arg1) throws ArrayIndexOutOfBounds {
	return region_.getRangeLowerBound(arg0, arg1);
    }

    public long getRangeUpperBound(int arg0, int arg1) throws ArrayIndexOutOfBounds {
	return region_.getRangeUpperBound(arg0, arg1);
    }
    
    public int getSpaceHandle() { return region_.getSpaceHandle(); }

    /**
     * Setters write through to the native region that other wrappers of it share.
     */
    public void setRangeLowerBound(int arg0, int arg1, long arg2) throws ArrayIndexOutOfBounds{
	region_.setRangeLowerBound(arg0, arg1, arg2);
    }
    public void setRangeUpperBound(int arg0, int arg1, long arg2) throws ArrayIndexOutOfBounds{
	region_.setRangeUpperBound(arg0, arg1, arg2);
    }
}
