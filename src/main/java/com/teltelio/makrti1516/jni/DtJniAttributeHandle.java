/*
 * Java wrapper for a native attribute handle. The object holds a native pointer and an ownership
 * flag, and native methods on that pointer do the equality test, ordering, text form, encoding,
 * cloning and finalize. The Java-side hashCode and two-argument encode are built on the native
 * toString and the private three-argument encode.
 */
package com.teltelio.makrti1516.jni;

public class DtJniAttributeHandle {

    protected DtJniAttributeHandle()
    {
        myNativePtr = 0;
        myOwnership = false;
    }

    private DtJniAttributeHandle(long nativePtr,
                                 boolean ownership)
    {
        // Wraps an existing native handle and uses the ownership flag given by the caller.
        myNativePtr = nativePtr;
        myOwnership = ownership;
    }

    public void encode(byte[] buffer,
                       int    offset)
    {
        // Encodes into the rest of the buffer from offset onward. For a 16-byte buffer and offset
        // 4, the native call gets length 12.
        encode(buffer, offset, buffer.length - offset);
        return;
    }

    public int hashCode()
    {
        // Hashes the native text form, so handles whose toString output matches always get equal
        // hash codes.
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

    public native boolean equals(DtJniAttributeHandle other);
    /**
     * Returns false for null or any non-handle object without reaching the native comparison.
     */
    public boolean equals(Object other) {return other instanceof DtJniAttributeHandle && equals((DtJniAttributeHandle) other);}

    public native boolean lessthan(DtJniAttributeHandle other);

    public native String toString();

    public native int encodedLength();

    private native void encode(byte[] buffer,
                               int    offset,
                               int    length);

    public native Object clone();

    private native void create();

    protected native void finalize();

    long    myNativePtr;
    boolean myOwnership;
}
