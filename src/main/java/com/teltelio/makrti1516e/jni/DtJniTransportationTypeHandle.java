/*
 * Represents a transportation type either by a native pointer or by a transport name string.
 * hashCode reads only the string, while toString, encodedLength, encoding and setTransportType are
 * native.
 */
package com.teltelio.makrti1516e.jni;

public class DtJniTransportationTypeHandle {
  /**
   * This constructor leaves myTransportStr null, so hashCode gives 0 and toStr gives null.
   */
  public DtJniTransportationTypeHandle(long alreadyDecodedPointer, boolean ownPointer) {
    myNativePtr = alreadyDecodedPointer;
    myOwnership = ownPointer;
  }

  /**
   * This constructor leaves myNativePtr at 0.
   */
  public DtJniTransportationTypeHandle(String tranportation) {
    myOwnership = false;
    myTransportStr = tranportation;
  }

  public int hashCode() {
    // Hashing uses the transport string, not the native pointer; with no string yet it is 0.
    return java.util.Objects.hashCode(myTransportStr);
  }

  public long getNativeHandle() {
    return myNativePtr;
  }

  /**
   * Returns the value it has just stored.
   */
  public long setNativeHandle(long newNativePtr) {
    myNativePtr = newNativePtr;
    return myNativePtr;
  }

  /**
   * Encodes from position to the end of the buffer; for example, a 16-byte buffer at position 4
   * passes a length of 12.
   */
  public void encode(byte buffer[], int position) {
    encode(buffer, position, (buffer.length - position));
  }

  /**
   * Unlike the native toString, this returns the Java-side string.
   */
  public String toStr() {
      return myTransportStr;
  }

  public native void setTransportType(long transportationTypeHandle, String transportStr);

  public native long getNativePtr();

  public native String toString();

  public native int encodedLength();

  private native void encode(byte[] buffer, int position, int length);

  long myNativePtr;
  boolean myOwnership;
  public String myTransportStr;
}
