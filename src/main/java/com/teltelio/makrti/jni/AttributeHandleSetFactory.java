package com.teltelio.makrti.jni;

import com.teltelio.JavaSharedLibrary;

/** <p>C++ Implementation of the factory for the AttributeHandleSet object of the HLA 1.3
 * API. This class is not intended for use by HLA applications: All access to
 * this class is provided by the makrti package.</p>
 */
public class AttributeHandleSetFactory {
  static {
    // Picks the library variant from the JVM data model. On a 64-bit JVM the name gets the suffix
    // _64. create fails to link unless this load succeeded. Repeated loads of the same name are
    // ignored.
    if (System.getProperty("sun.arch.data.model").equals("64")) {
      System.loadLibrary(JavaSharedLibrary.getSharedLibraryHLA13() + "_64");
    }
    else {
      System.loadLibrary(JavaSharedLibrary.getSharedLibraryHLA13());
    }
  }

  /**
   * Returns a new, empty AttributeHandleSet that owns its native object. capacity is a
   * hint for the size of the native set.
   */
  public static native AttributeHandleSet create(int capacity);
}
