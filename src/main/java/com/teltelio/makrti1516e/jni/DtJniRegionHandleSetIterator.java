/*
 * Adapts a native iterator over a DtJniRegionHandleSet to java.util.Iterator. hasNext and next are
 * answered natively, and remove always throws.
 */
package com.teltelio.makrti1516e.jni;

public class DtJniRegionHandleSetIterator implements java.util.Iterator {
  protected native long createNativeIterator();

  public native boolean hasNext();

  public native Object next();

  public void remove() {
    throw new UnsupportedOperationException("Remove currently unimplemented on HS iterators.");
  }

  protected native void finalize();

  public DtJniRegionHandleSetIterator(DtJniRegionHandleSet lrhs) {
    // The set is stored before createNativeIterator runs, and holding this reference keeps the set
    // reachable for as long as the iterator is alive.
    myHandleSet = lrhs;
    myNativePtr = createNativeIterator();
    myOwnership = true;
  }

  /**
   * Leaves the iterator with no native pointer (0), no set and no ownership.
   */
  protected DtJniRegionHandleSetIterator() {
    myHandleSet = null;
    myNativePtr = 0;
    myOwnership = false;
  }

  DtJniRegionHandleSet myHandleSet;
  long myNativePtr;
  boolean myOwnership;
}
