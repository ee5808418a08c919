/*
 * Java wrapper for a native interaction class handle, made of a pointer and an ownership flag.
 * Native methods on the pointer do equality, ordering, text form, encoding, cloning and finalize.
 * hashCode and the two-argument encode are built in Java on top of them.
 */
package com.teltelio.makrti1516.jni;

public class DtJniInteractionClassHandle {

    protected DtJniInteractionClassHandle() {
        myNativePtr = 0;
        myOwnership = false;
    }

    /**
     * Wraps an existing native handle and uses the ownership flag given by the caller.
     */
    private DtJniInteractionClassHandle(long nativePtr, boolean ownership) {
        myNativePtr = nativePtr;
        myOwnership = ownership;
    }

    public void encode(byte[] buffer, int offset) {
        // Passes the space left after offset as the length. For a 20-byte buffer and offset 4, the
        // length is 16.
        encode(buffer, offset, buffer.length - offset);
    }

    public int hashCode() {
        // Handles with equal native text forms always hash alike.
        return toString().hashCode();
    }
    
    public long getNativeHandle() {
        return myNativePtr;
    }
    
    public void setNativeHandle(long inNativePtr) {
        myNativePtr = inNativePtr;
    }

    public native boolean equals(DtJniInteractionClassHandle other);
    /**
     * Returns false for null or any other type without calling the native comparison.
     */
    public boolean equals(Object other) {return other instanceof DtJniInteractionClassHandle && equals((DtJniInteractionClassHandle) other);}

    public native boolean lessthan(DtJniInteractionClassHandle other);

    public native String toString();

    public native int encodedLength();

    private native void encode(byte[] buffer, int offset, int length);

    public native Object clone();

    private native void create();

    protected native void finalize();
 
    long myNativePtr;

    boolean myOwnership;
}
