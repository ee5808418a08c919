package com.teltelio.makrti.jni;

import com.teltelio.JavaSharedLibrary;

import hla.rti.ArrayIndexOutOfBounds;

/** <p>C++ Implementation for HLA FederateHandleSet object required by the 1.3
 * RTI-NG specification. This class is not intended for use by HLA applications.
 * All access to this class is provided by the makrti package.</p>
 */
public class FederateHandleSet {
  static {
    // Picks the library variant from the JVM data model. On a 64-bit JVM the name gets the suffix
    // _64. Native methods fail to link unless this load succeeded. Repeated loads of the same name
    // are ignored.
    if (System.getProperty("sun.arch.data.model").equals("64")) {
      System.loadLibrary(JavaSharedLibrary.getSharedLibraryHLA13() + "_64");
    }
    else {
      System.loadLibrary(JavaSharedLibrary.getSharedLibraryHLA13());
    }
  }

  /**
   * INTERNAL USE ONLY! Stores a pointer to the native (C/C++/etc) object.
   * This will only be used by native code, so don't bother hiding it.
   */
  long _native_ptr;

  /**
   * INTERNAL USE ONLY! Will be used for memory management.
   */
  boolean _native_ownership;

  /**
   * Constructor for creating an FederateHandleSet object around some
   * existing native object. Intended for native code only! Based on the
   * value of _native_ownership, this may decide to reflect deletions back
   * to the native code for garbage collection or not.
   *
   * @param nativePtr Pointer to native object. May or may not actually be
   * a memory address: Interpret as a 64-bit pointer for linked data things
   * (linked lists, etc).
   * @param ownership TRUE if this class should own the native memory: false
   * if memory is owned by someone else.
   */
  FederateHandleSet(long nativePtr, boolean ownership) {
    // Only stores what native code reads. The constructor is package-private, so it is reachable
    // only from this package or JNI.
    _native_ptr = nativePtr;
    _native_ownership = ownership;
  }

  /**
   * Declares only the unchecked RuntimeException, so the compiler does not force callers to handle
   * a failed add.
   */
  public native void add(int handle) throws RuntimeException;
  public native Object clone();
  public native void empty();
  /**
   * equals and hashCode are both native and must agree with each other.
   */
  public native boolean equals(Object other);
  /**
   * Runs only when the collector finalizes this object, not when the last reference is dropped.
   */
  @Override protected native void finalize();
  public native int getHandle(int index) throws ArrayIndexOutOfBounds;
  public native int hashCode();
  public native boolean isMember(int handle);
  /**
   * Takes a handle, yet reports failure as ArrayIndexOutOfBounds.
   */
  public native void remove(int handle) throws ArrayIndexOutOfBounds;
  public native int size();
  public native String toString();
}
