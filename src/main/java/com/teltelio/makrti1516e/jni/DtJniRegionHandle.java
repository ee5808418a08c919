package com.teltelio.makrti1516e.jni;

/**
 * Java wrapper over a native region handle; myOwnership is kept alongside the pointer for the
 * native methods.
 */
public class DtJniRegionHandle {
  public native Object clone();

  /**
   * Creates a RegionHandle referencing a region in the simulation.
   * This region will not be complete (partial region) unless it is
   * decoded or set with setNativeHandle.
   * @see #setNativeHandle
   */
  protected DtJniRegionHandle() {
    // Partial handle: the pointer stays 0 until setNativeHandle is called.
    myNativePtr = 0;
    myOwnership = false;
  }

  private DtJniRegionHandle(long alreadyDecodedPointer, boolean ownPointer) {
    myNativePtr = alreadyDecodedPointer;
    myOwnership = ownPointer;
  }

  public void encode(byte buffer[], int position) {
    // Passes the space left after position, so a 16-byte buffer at position 4 gives 12.
    encode(buffer, position, (buffer.length - position));
  }

  public int hashCode() {
    // Hash follows the native string form, so handles that print alike hash alike.
    return this.toString().hashCode();
  }

  public long getNativeHandle() {
    return myNativePtr;
  }

  public void setNativeHandle(long newNativePtr) {
    myNativePtr = newNativePtr;
  }

  public native boolean equals(DtJniRegionHandle region);
  public boolean equals(Object region) {return region instanceof DtJniRegionHandle && equals((DtJniRegionHandle) region);}

  public native boolean lessthan(DtJniRegionHandle region);

  public native String toString();

  public native int encodedLength();

  private native void encode(byte[] buffer, int position, int length);

  private native void create();

  protected native void finalize();

  long myNativePtr;
  boolean myOwnership;
}
