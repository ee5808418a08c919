/*
 * Exposes a JNI-backed region through the hla.rti Region interface, forwarding each extent count,
 * space handle and bound read or write to the wrapped native region. A bound is addressed by an
 * extent index plus a dimension handle, and an out-of-range pair is declared to fail with
 * ArrayIndexOutOfBounds.
 */
package com.teltelio.makrti;

import hla.rti.ArrayIndexOutOfBounds;
import hla.rti.Region;

class Rti13Region implements Region {
    /**
     * Final and package-visible: set once in the constructor and reachable by other classes in
     * makrti.
     */
    final com.teltelio.makrti.jni.Region region_;
    
    Rti13Region(com.teltelio.makrti.jni.Region region) {
	region_ = region;
    }

    // Simple methods delegate to the C++ JNI Implementation Class
    public long getNumberOfExtents() { return region_.getNumberOfExtents(); }
   
    public long getRangeLowerBound(int extentIndex, int dimensionHandle) throws ArrayIndexOutOfBounds {
	return region_.getRangeLowerBound(extentIndex, dimensionHandle);
    }

    public long getRangeUpperBound(int extentIndex, int dimensionHandle) throws ArrayIndexOutOfBounds {
	return region_.getRangeUpperBound(extentIndex, dimensionHandle);
    }
    
    public int getSpaceHandle() { return region_.getSpaceHandle(); }

    /**
     * This wrapper keeps no copy of any bound, so a later getter reads whatever the native region
     * now holds.
     */
    public void setRangeLowerBound(int extentIndex, int dimensionHandle, long lowerBound) throws ArrayIndexOutOfBounds{
	region_.setRangeLowerBound(extentIndex, dimensionHandle, lowerBound);
    }
    public void setRangeUpperBound(int extentIndex, int dimensionHandle, long upperBound) throws ArrayIndexOutOfBounds{
	region_.setRangeUpperBound(extentIndex, dimensionHandle, upperBound);
    }
}
