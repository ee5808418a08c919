package com.teltelio.makrti.jni;

import com.teltelio.JavaSharedLibrary;

/** <p>C++ Implementation of the factory for the SuppliedParameters object of the HLA 1.3
 * API. This class is not intended for use by HLA applications: All access to
 * this class is provided by the makrti package.</p>
 */
public class SuppliedParametersFactory {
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
   * Returns a new, empty SuppliedParameters that owns its native object. capacity is the
   * number of values the native object is sized for.
   */
  public static native SuppliedParameters create(int capacity);
}
