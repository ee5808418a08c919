package com.teltelio.makrti1516.jni;

public class DtJniObjectClassHandle {

    /**
     * Native pointer
     */
    long myNativePtr;

    /**
     * True means we created the underlying native object, False means someone else did
     */
    boolean myOwnership;

    public native Object clone();

    protected DtJniObjectClassHandle() {
        myNativePtr = 0;
        myOwnership = false;
    }

    /**
     * This constructor is private and no Java code in this class calls it, so only native code or
     * reflection can wrap an existing pointer.
     */
    private DtJniObjectClassHandle(long ptr, boolean ownership) {
        myNativePtr = ptr;
        myOwnership = ownership;
    }

    /**
     * The length is everything after offset. A 20-byte buffer at offset 5 passes len 15. Check
     * encodedLength() for the bytes needed.
     */
    public void encode(byte[] buf, int offset) {
        encode(buf, offset, buf.length - offset);
    }

    private native void encode(byte[] buf, int offset, int len);

    private native void create();

    /**
     * The hash comes from the native string form, so handles that print alike hash alike.
     */
    public int hashCode() {
        return toString().hashCode();
    }

    public long getNativeHandle() {
        return myNativePtr;
    }

    /**
     * This swaps the pointer only; myOwnership keeps its old value.
     */
    public void setNativeHandle(long ptr) {
        myNativePtr = ptr;
    }

    public native boolean equals(DtJniObjectClassHandle rhs);
    public boolean equals(Object rhs) {return rhs instanceof DtJniObjectClassHandle && equals((DtJniObjectClassHandle) rhs);}

    public native boolean lessthan(DtJniObjectClassHandle rhs);

    public native String toString();

    public native int encodedLength();

    /**
     * The object will call this method when it is garbage collected, so it can do any cleanup on the contents.
     */
    protected native void finalize();
}
