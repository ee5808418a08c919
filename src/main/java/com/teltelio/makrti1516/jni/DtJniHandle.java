/*
 * Abstract base for native-backed handles that hold a pointer and an ownership flag. Equality,
 * ordering, text form and encoding are native. hashCode and the two-argument encode are built on
 * them in Java.
 */
package com.teltelio.makrti1516.jni;

public abstract class DtJniHandle {
    protected DtJniHandle()
    {
        myNativePtr = 0;
        myOwnership = false;
    }

    private DtJniHandle(long nativePtr,
                        boolean ownership)
    {
        myNativePtr = nativePtr;
        myOwnership = ownership;
    }

    public void encode(byte[] buffer,
                       int    offset)
    {
        // Encodes into the rest of the buffer. For a 12-byte buffer and offset 5, the native call
        // gets length 7.
        encode(buffer, offset, buffer.length - offset);
        return;
    }

    public int hashCode()
    {
        // Two handles with the same native text form always share a hash code.
        return toString().hashCode();
    }

    public long getNativeHandle()
    {
        return myNativePtr;
    }

    public void setNativeHandle(long inNativePtr)
    {
        myNativePtr = inNativePtr;
        return;
    }

    public native boolean equals(DtJniHandle other);

    public native boolean lessthan(DtJniHandle other);

    public native String toString();

    public native int encodedLength();

    private native void encode(byte[] buffer, int offset, int length);

    private native void create();

    long    myNativePtr;
    boolean myOwnership;
}
