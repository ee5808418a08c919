/*
 * Wraps a native object class handle through myNativePtr, with cloning, comparison, text form and
 * encoding done in native code. equals(Object) checks the type first and then uses the native
 * comparison. hashCode hashes the native text form, so it follows the printed value rather than
 * the pointer.
 */
package com.teltelio.makrti1516e.jni;

public class DtJniObjectClassHandle  {

    public native  Object clone() ;

    /**
     * Passes the rest of the buffer as the length: an 8-byte buffer with offset 2 gives length 6.
     */
    public void encode(byte [] buff, int offset) {
	    encode(buff, offset, buff.length-offset);
    }

    public int hashCode() {
	    return toString().hashCode();
    }

	public long getNativeHandle() {return myNativePtr;}

	public void setNativeHandle(long ptr) {myNativePtr = ptr;}

    public native  boolean equals(DtJniObjectClassHandle rtiHandle);
    public boolean equals(Object rtiHandle) {return rtiHandle instanceof DtJniObjectClassHandle && equals((DtJniObjectClassHandle) rtiHandle);}

    public native  boolean lessthan(DtJniObjectClassHandle rtiHandle);
    
    public native  String toString();

    public native  int encodedLength();

    private native  void encode(byte [] buff, int offset, int length);



	/////////////////////////////////////////////////////////////////////////////////////////////////////////
	// The direct pointer size.  Will not work on machines with pointers > 64 bits in size.
	/////////////////////////////////////////////////////////////////////////////////////////////////////////
    long myNativePtr;

    boolean myOwnership;

    /**
     * Zero pointer and no ownership until a native pointer is set.
     */
    protected DtJniObjectClassHandle() {
		myNativePtr = 0;
		myOwnership = false;
    }

    private DtJniObjectClassHandle (long cppCPtr, boolean  cMemoryOwn) {
		myNativePtr = cppCPtr;
		myOwnership = cMemoryOwn;
    }

    private native  void create();

    /**
     * Native; runs when the collector reclaims this wrapper.
     */
    protected native void finalize();
}
