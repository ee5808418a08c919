/*
 * Loads the native HLA 1516e library once, when the class is first initialized, and declares
 * native calls that make region handles, either new or decoded from a buffer range. The
 * constructor only stores the ambassador it is given.
 */
package com.teltelio.makrti1516e.jni;

import com.teltelio.makrti1516e.DtRTIambassador;

import hla.rti1516e.exceptions.CouldNotDecode;
import hla.rti1516e.exceptions.FederateNotExecutionMember;

public class DtJniRegionHandleFactory {
  static {
    // The library name gets a "64" suffix when the JVM reports a 64-bit data model, and keeps the
    // base name in every other case.
    if (System.getProperty("sun.arch.data.model").equals("64"))
      System.loadLibrary(com.teltelio.JavaSharedLibrary.getSharedLibraryHLA1516E() + "64");
    else
      System.loadLibrary(com.teltelio.JavaSharedLibrary.getSharedLibraryHLA1516E());
  }

  public DtJniRegionHandleFactory(DtRTIambassador rtiAmb) {
    myRtiAmb = rtiAmb;
  }

  public native DtJniRegionHandle create();

  public native DtJniRegionHandle decode(byte[] buffer, int position, int length) throws CouldNotDecode, FederateNotExecutionMember;

  DtRTIambassador myRtiAmb;
}
