/*
 * Java wrapper for a native dimension handle, made of a pointer and an ownership flag. Native
 * methods on the pointer do equality, ordering, text form, encoding, cloning and finalize.
 * hashCode and the two-argument encode are built in Java on top of them.
 */
package com.teltelio.makrti1516.jni;

public class DtJniDimensionHandle {

    protected DtJniDimensionHandle() {
        myNativePtr = 0;
        myOwnership = false;
    }

    private DtJniDimensionHandle(long nativePtr, boolean ownership) {
        myNativePtr = nativePtr;
        myOwnership = ownership;
    }

    public void encode(byte[] buffer, int offset) {
        // The length passed on is what remains after offset. For a 10-byte buffer and offset 3,
        // that is 7.
        encode(buffer, offset, buffer.length - offset);
    }

    public int hashCode() {
        // Built on the native text form, so handles with equal toString output hash alike.
        return toString().hashCode();
    }
    
    public long getNativeHandle() {
        return myNativePtr;
    }
    
    public void setNativeHandle(long inNativePtr) {
        myNativePtr = inNativePtr;
    }

    public native boolean equals(DtJniDimensionHandle other);
    /**
     * Returns false for null or any other type without calling the native comparison.
     */
    public boolean equals(Object other) {return other instanceof DtJniDimensionHandle && equals((DtJniDimensionHandle) other);}

    public native boolean lessthan(DtJniDimensionHandle other);

    public native String toString();

    public native int encodedLength();

    private native void encode(byte[] buffer, int offset, int length);

    public native Object clone();

    private native void create();

    protected native void finalize();

    long myNativePtr;

    boolean myOwnership;
}
