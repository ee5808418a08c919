package com.teltelio.makrti1516.jni;

public class DtJniMessageRetractionHandle {

    /**
     * Native pointer
     */
    long myNativePtr;

    /**
     * True means we created the underlying native object, False means someone else did
     */
    boolean myOwnership;

    @Override
    public native Object clone();

    protected DtJniMessageRetractionHandle() {
        myNativePtr = 0;
        myOwnership = false;
    }

    /**
     * This constructor is private and no Java code in this class calls it, so only native code or
     * reflection can wrap an existing pointer.
     */
    private DtJniMessageRetractionHandle(long ptr, boolean ownership) {
        myNativePtr = ptr;
        myOwnership = ownership;
    }

    /**
     * The length is the rest of the buffer. A 32-byte buffer at offset 8 passes len 24. Check
     * encodedLength() for the bytes needed.
     */
    public void encode(byte[] buf, int offset) {
        encode(buf, offset, buf.length - offset);
    }

    private native void encode(byte[] buf, int offset, int len);

    private native void create();

    /**
     * The hash follows the native string form, so handles that print alike hash alike.
     */
    public int hashCode() {
        return toString().hashCode();
    }

    public long getNativeHandle() {
        return myNativePtr;
    }

    /**
     * This replaces the pointer but leaves myOwnership unchanged.
     */
    public void setNativeHandle(long ptr) {
        myNativePtr = ptr;
    }

    public native boolean equals(DtJniMessageRetractionHandle rhs);
    public boolean equals(Object rhs) {return rhs instanceof DtJniMessageRetractionHandle && equals((DtJniMessageRetractionHandle) rhs);}

    public native boolean lessthan(DtJniMessageRetractionHandle rhs);

    public native String toString();

    public native int encodedLength();

    /**
     * The object will call this method when it is garbage collected, so it can do any cleanup on the contents.
     */
    protected native void finalize();
}
