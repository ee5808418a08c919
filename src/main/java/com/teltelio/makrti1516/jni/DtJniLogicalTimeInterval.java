package com.teltelio.makrti1516.jni;

/**
 * Java wrapper around a native logical time interval, which is addressed by myNativePtr.
 * subtract changes this interval in place.
 */
public class DtJniLogicalTimeInterval
{
    /**
     * Private, so only native code builds one. It wraps an existing native pointer with the given
     * ownership flag.
     */
    private DtJniLogicalTimeInterval(long nativePtr,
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
        // The hash follows the native string form, so intervals with equal strings hash alike.
        return toString().hashCode();
    }

    public native boolean isZero();

    public native boolean isEpsilon();

    public native int encodedLength();

    private native void encode(byte[] buffer,
                               int    offset,
                               int    length);

    public native void subtract(DtJniLogicalTimeInterval interval);

    public native void copyFrom(DtJniLogicalTimeInterval other);

    public native int compareTo(DtJniLogicalTimeInterval other);

    public native String toString();

    protected native void finalize();

    long    myNativePtr;
    boolean myOwnership;
}
