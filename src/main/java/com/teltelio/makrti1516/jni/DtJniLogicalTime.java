package com.teltelio.makrti1516.jni;

import hla.rti1516.IllegalTimeArithmetic;

/**
 * Java wrapper around a native logical time, which is addressed by myNativePtr. add and subtract
 * change this time in place.
 */
public class DtJniLogicalTime
{
    /**
     * Private, so only native code builds one. It wraps an existing native pointer with the given
     * ownership flag.
     */
    private DtJniLogicalTime(long nativePtr,
                             boolean ownership)
    {
        myNativePtr = nativePtr;
        myOwnership = ownership;
    }

    public void encode(byte[] buffer,
                       int    offset)
    {
        // Lets the native encoder use the rest of the buffer, as the handles do.
        encode(buffer, offset, buffer.length - offset);
        return;
    }

    public int hashCode()
    {
        // The hash follows the native string form, so times with equal strings hash alike.
        return toString().hashCode();
    }

    public native boolean isInitial();

    public native boolean isFinal();

    public native int encodedLength();

    private native void encode(byte[] buffer,
                               int    offset,
                               int    length);

    public native void add(DtJniLogicalTimeInterval interval)
        throws IllegalTimeArithmetic;

    public native void subtract(DtJniLogicalTimeInterval interval)
        throws IllegalTimeArithmetic;

    public native void copyFrom(DtJniLogicalTime other);

    public native DtJniLogicalTimeInterval distance(DtJniLogicalTime other);

    public native int compareTo(DtJniLogicalTime other);

    public native String toString();

    protected native void finalize();

    long    myNativePtr;
    boolean myOwnership;
}
