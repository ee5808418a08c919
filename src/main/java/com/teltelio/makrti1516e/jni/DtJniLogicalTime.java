package com.teltelio.makrti1516e.jni;

import hla.rti1516e.LogicalTime;
import hla.rti1516e.LogicalTimeInterval;
import hla.rti1516e.exceptions.CouldNotEncode;
import hla.rti1516e.exceptions.IllegalTimeArithmetic;
import hla.rti1516e.exceptions.InvalidLogicalTimeInterval;

/**
 * A Java object over a native logical time. Unlike DtLogicalTime, add and subtract change this
 * object in place.
 */
public class DtJniLogicalTime implements LogicalTime
{
    long myNativePtr; //to prevent ownership movement keep track of who owns the pointer the rti or you.
    boolean myOwnership; //who owns it default false rti-false you true;

    /**
     * Constructor for use on the DtJniLogicalTimeFactory methods.
     * @param nativePtr The pointer to the native resource.
     * @param ownership Whether this object owns the native resource.
     */
    private DtJniLogicalTime(long nativePtr, boolean ownership)
    {
        myNativePtr = nativePtr;
        myOwnership = ownership;
    }

    public native boolean isInitial();

    public native boolean isFinal();

    /**
     * Adds the interval to this time in place and returns this object.
     */
    public native LogicalTime add(LogicalTimeInterval interval)
        throws IllegalTimeArithmetic, InvalidLogicalTimeInterval;

    /**
     * Subtracts the interval from this time in place and returns this object.
     */
    public native LogicalTime subtract(LogicalTimeInterval interval)
        throws IllegalTimeArithmetic, InvalidLogicalTimeInterval;

    /**
     * Gives a new interval, the distance between this time and the other, never negative.
     */
    public native DtJniLogicalTimeInterval distance(LogicalTime other);

    public native int compareTo(LogicalTime other);

    public int compareTo(Object other)
    {
        return compareTo((LogicalTime) other);
    }

    /**
     * Overwrites the value of this time with that of other.
     */
    public native void copyFrom(DtJniLogicalTime other);

    public int hashCode()
    {
        // Times with the same native string form hash alike.
        return this.toString().hashCode();
    }

    public native String toString();

    public native int encodedLength();

    public native void encode(byte[] buffer, int offset) throws CouldNotEncode;

    protected native void finalize();
}
