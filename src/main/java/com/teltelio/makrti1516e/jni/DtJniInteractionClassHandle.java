/*
 * Wraps a native interaction class handle through the pointer in myNativePtr, with cloning,
 * comparison, text form and encoding done in native code. equals(Object) accepts only this type
 * and then defers to the native comparison. hashCode hashes the native text form, so two wrappers
 * that print the same string hash alike.
 */
package com.teltelio.makrti1516e.jni;

public class DtJniInteractionClassHandle  {

    public native  Object clone() ;

    /**
     * Encodes into the rest of the buffer: a 10-byte buffer with offset 3 passes length 7 to the
     * native encode.
     */
    public void encode(byte [] buff, int offset) {
	    encode(buff, offset, buff.length-offset);
    }

    public int hashCode() {
	    return toString().hashCode();
    }

	public long getNativeHandle() {return myNativePtr;}

	public void setNativeHandle(long ptr) {myNativePtr = ptr;}

    public native  boolean equals(DtJniInteractionClassHandle rtiHandle);
    public boolean equals(Object rtiHandle) {return rtiHandle instanceof DtJniInteractionClassHandle && equals((DtJniInteractionClassHandle) rtiHandle);}

    public native  boolean lessthan(DtJniInteractionClassHandle rtiHandle);
    
    public native  String toString();

    public native  int encodedLength();

    private native  void encode(byte [] buff, int offset, int length);



	/////////////////////////////////////////////////////////////////////////////////////////////////////////
	// The direct pointer size.  Will not work on machines with pointers > 64 bits in size.
	/////////////////////////////////////////////////////////////////////////////////////////////////////////
    long myNativePtr;

    boolean myOwnership;

    /**
     * Starts with a zero pointer and no ownership until a pointer is set.
     */
    protected DtJniInteractionClassHandle() {
		myNativePtr = 0;
		myOwnership = false;
    }

    private DtJniInteractionClassHandle (long cppCPtr, boolean  cMemoryOwn) {
		myNativePtr = cppCPtr;
		myOwnership = cMemoryOwn;
    }

    private native  void create();

 /**
  * Native; runs when the collector reclaims this wrapper.
  */
 protected native void finalize();
}
