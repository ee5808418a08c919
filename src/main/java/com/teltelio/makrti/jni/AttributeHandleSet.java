package com.teltelio.makrti.jni;

import com.teltelio.JavaSharedLibrary;

import hla.rti.ArrayIndexOutOfBounds;
import hla.rti.AttributeNotDefined;

/** <p>C++ Implementation for HLA AttributeHandleSet object required by the 1.3
 * RTI-NG specification. This class is not intended for use by HLA applications.
 * All access to this class is provided by the makrti package.</p>
 */
public class AttributeHandleSet {
  static {
    // Picks the library variant from the JVM data model. On a 64-bit JVM the name gets the suffix
    // _64. Every native method below fails to link unless this load succeeded. Loading the same
    // name again from another class is ignored.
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
   * Constructor for creating an AttributeHandleSet object around some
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
  AttributeHandleSet(long nativePtr, boolean ownership) {
    // Only records the pointer and flag that native code reads. The constructor is
    // package-private, so it can only be called from this package or from JNI.
    _native_ptr = nativePtr;
    _native_ownership = ownership;
  }

  /**
   * Declares AttributeNotDefined as well as ArrayIndexOutOfBounds, so callers must handle both.
   */
  public native void add(int handle) throws ArrayIndexOutOfBounds, AttributeNotDefined;
  public native Object clone();
  public native void empty();
  /**
   * equals and hashCode are both native and must stay consistent with each other for the set to
   * work as a hash key.
   */
  public native boolean equals(Object other);
  /**
   * Runs only when the collector finalizes this object, so what happens to the native object is
   * not tied to when the last reference is dropped.
   */
  @Override protected native void finalize();
  public native int getHandle(int index) throws ArrayIndexOutOfBounds;
  public native int hashCode();
  public native boolean isEmpty();
  public native boolean isMember(int handle);
  /**
   * Takes a handle, not a position, and reports an unknown handle as AttributeNotDefined.
   */
  public native void remove(int handle) throws AttributeNotDefined;
  public native int size();
  @Override public native String toString();
}
