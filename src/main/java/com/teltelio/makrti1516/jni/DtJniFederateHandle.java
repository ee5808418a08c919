/*
 * Java wrapper for a native federate handle, made of a pointer and an ownership flag. Native
 * methods on the pointer do equality, ordering, text form, encoding, cloning and finalize.
 * hashCode and the two-argument encode are built in Java on top of them.
 */
package com.teltelio.makrti1516.jni;

public class DtJniFederateHandle {

    protected DtJniFederateHandle() {
        myNativePtr = 0;
        myOwnership = false;
    }

    private DtJniFederateHandle(long nativePtr, boolean ownership) {
        myNativePtr = nativePtr;
        myOwnership = ownership;
    }

    public void encode(byte[] buffer, int offset) {
        // Passes the space left after offset as the length. For an 8-byte buffer and offset 2, the
        // length is 6.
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

    public native boolean equals(DtJniFederateHandle other);
    /**
     * Returns false for null or any other type without calling the native comparison.
     */
    public boolean equals(Object other) {return other instanceof DtJniFederateHandle && equals((DtJniFederateHandle) other);}

    public native boolean lessthan(DtJniFederateHandle other);

    public native String toString();

    public native int encodedLength();

    private native void encode(byte[] buffer, int offset, int length);

    public native Object clone();

    private native void create();

    protected native void finalize();

    long myNativePtr;

    boolean myOwnership;
}
