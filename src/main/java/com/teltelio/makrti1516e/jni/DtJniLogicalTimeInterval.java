package com.teltelio.makrti1516e.jni;

import hla.rti1516e.LogicalTimeInterval;

/**
 * A Java object over a native logical time interval. Unlike DtLogicalTimeInterval, add and
 * subtract change this object in place.
 */
public class DtJniLogicalTimeInterval implements LogicalTimeInterval
{
    long myNativePtr; //to prevent ownership movement keep track of who owns the pointer the rti or you.
    boolean myOwnership; //who owns it default false rti-false you true;

    /**
     * Constructor for use on the DtJniLogicalTimeFactory and DtJniLogicalTimeIntervalFactory
     * methods.
     * @param nativePtr The pointer to the native resource.
     * @param ownership Whether this object owns the native resource.
     */
    private DtJniLogicalTimeInterval(long nativePtr, boolean ownership)
    {
        myNativePtr = nativePtr;
        myOwnership = ownership;
    }

    public native boolean isZero();

    public native boolean isEpsilon();

    /**
     * Adds other to this interval in place and returns this object.
     */
    public native LogicalTimeInterval add(LogicalTimeInterval other);

    /**
     * Subtracts other from this interval in place and returns this object.
     */
    public native LogicalTimeInterval subtract(LogicalTimeInterval other);

    public native int compareTo(LogicalTimeInterval other);

    public int compareTo(Object other)
    {
        return compareTo((LogicalTimeInterval) other);
    }

    /**
     * Overwrites the value of this interval with that of other.
     */
    public native void copyFrom(DtJniLogicalTimeInterval other);

    public int hashCode()
    {
        // Intervals with the same native string form hash alike.
        return this.toString().hashCode();
    }

    public native String toString();

    public native int encodedLength();

    public native void encode(byte[] buffer, int offset);

    protected native void finalize();
}
