package com.teltelio.makrti1516.jni;

public class DtJniObjectInstanceHandle {

    /**
     * Native pointer
     */
    long myNativePtr;

    /**
     * True means we created the underlying native object, False means someone else did
     */
    boolean myOwnership;

    public native Object clone();

    protected DtJniObjectInstanceHandle() {
        myNativePtr = 0;
        myOwnership = false;
    }

    /**
     * This constructor is private and no Java code in this class calls it, so only native code or
     * reflection can wrap an existing pointer.
     */
    private DtJniObjectInstanceHandle(long ptr, boolean ownership) {
        myNativePtr = ptr;
        myOwnership = ownership;
    }

    /**
     * The length is the rest of the buffer. A 16-byte buffer at offset 4 passes len 12. Check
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

    public native boolean equals(DtJniObjectInstanceHandle rhs);
    public boolean equals(Object rhs) {return rhs instanceof DtJniObjectInstanceHandle && equals((DtJniObjectInstanceHandle) rhs);}

    public native boolean lessthan(DtJniObjectInstanceHandle rhs);

    public native String toString();

    public native int encodedLength();

    /**
     * The object will call this method when it is garbage collected, so it can do any cleanup on the contents.
     */
    protected native void finalize();
}
