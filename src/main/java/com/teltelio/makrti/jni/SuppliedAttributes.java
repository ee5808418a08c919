package com.teltelio.makrti.jni;

import com.teltelio.JavaSharedLibrary;

import hla.rti.ArrayIndexOutOfBounds;

/** <p>C++ Implementation for HLA SuppliedAttributes object required by
 * the 1.3 RTI-NG specification. This class is not intended for use by HLA
 * applications: All access to this class is provided by the makrti package.</p>
 */
public class SuppliedAttributes {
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
   * Constructor for creating an SuppliedAttributes object around some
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
  SuppliedAttributes(long nativePtr, boolean ownership) {
    // Only stores what native code reads. The constructor is package-private, so it is reachable
    // only from this package or JNI.
    _native_ptr = nativePtr;
    _native_ownership = ownership;
  }

  /**
   * A failed add surfaces only as an unchecked RuntimeException.
   */
  public native void add(int handle, byte[] value) throws RuntimeException;
  public native void empty();
  @Override protected native void finalize();
  /**
   * Takes a position. Rti13SuppliedAttributes.removeAt relies on this to turn an index into
   * a handle.
   */
  public native int getHandle(int index) throws ArrayIndexOutOfBounds;
  public native byte[] getValue(int index) throws ArrayIndexOutOfBounds;
  public native int getValueLength(int index) throws ArrayIndexOutOfBounds;
  /**
   * Takes a handle, not a position, even though failure is reported as ArrayIndexOutOfBounds.
   */
  public native void remove(int handle) throws ArrayIndexOutOfBounds;
  public native int size();
}
