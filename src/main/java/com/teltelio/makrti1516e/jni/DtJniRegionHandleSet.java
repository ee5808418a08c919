package com.teltelio.makrti1516e.jni;

public class DtJniRegionHandleSet {
  /**
   * Returns an iterator over the handles in this set.
   */
  public java.util.Iterator iterator() {
    // Each call builds a new iterator over this set.
    return (new DtJniRegionHandleSetIterator(this));
  }

  public native Object clone();

  public native boolean add(long lrhNative);

  public native boolean remove(long lrhNative);

  public native void clear();

  public native int size();

  public native boolean contains(long lrhNative);

  private DtJniRegionHandleSet(long alreadyDecodedPointer, boolean ownPointer) {
    myNativePtr = alreadyDecodedPointer;
    myOwnership = ownPointer;
  }

  protected DtJniRegionHandleSet() {
    myNativePtr = 0;
    // Unlike the region handle's default, this set starts out owning its pointer, though the
    // pointer is still 0.
    myOwnership = true;
  }

  public DtJniRegionHandleSet(DtJniRegionHandleSet toCopy) {
    // Copies only the pointer, so both wrappers share one native set; the copy does not own it.
    myNativePtr = toCopy.myNativePtr;
    myOwnership = false;
  }

  protected native void finalize();

  long myNativePtr;
  boolean myOwnership;
}
