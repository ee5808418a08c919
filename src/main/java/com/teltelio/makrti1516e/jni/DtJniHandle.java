/*
 * Base wrapper for a native RTI handle held through the raw pointer in myNativePtr, with
 * comparison, text form and byte encoding done in native code. The protected constructor leaves
 * the pointer at zero and unowned. setNativeHandle replaces the pointer but leaves the ownership
 * flag as it was.
 */
package com.teltelio.makrti1516e.jni;

public abstract class DtJniHandle  {

    /**
     * Fills the buffer from offset to its end: a 16-byte buffer with offset 4 passes length 12 to
     * the native encode.
     */
    public void encode(byte [] buff, int offset) {
	    encode(buff, offset, buff.length-offset);
    }

    public int hashCode() {
	    return toString().hashCode();
    }

	public long getNativeHandle() {return myNativePtr;}

	public void setNativeHandle(long ptr) {myNativePtr = ptr;}

    public native  boolean equals(DtJniHandle rtiHandle);

    public native  boolean lessthan(DtJniHandle rtiHandle);
    
    public native  String toString();

    public native  int encodedLength();

    private native  void encode(byte [] buff, int offset, int length);



	/////////////////////////////////////////////////////////////////////////////////////////////////////////
	// The direct pointer size.  Will not work on machines with pointers > 64 bits in size.
	/////////////////////////////////////////////////////////////////////////////////////////////////////////
    long myNativePtr;

    boolean myOwnership;

    protected DtJniHandle() {
		myNativePtr = 0;
		myOwnership = false;
    }

    private DtJniHandle (long cppCPtr, boolean  cMemoryOwn) {
		myNativePtr = cppCPtr;
		myOwnership = cMemoryOwn;
    }

    private native  void create();


}
