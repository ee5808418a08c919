package com.teltelio.makrti1516.jni;

import com.teltelio.JavaSharedLibrary;
import com.teltelio.makrti1516.DtRTIambassador;

import hla.rti1516.CouldNotDecode;
import hla.rti1516.FederateNotExecutionMember;

/**
 * Creates dimension handles and decodes them from a byte range through native methods, and keeps
 * the ambassador given to it. The static block loads the native library when the class is
 * initialized, before any native method can run.
 */
public class DtJniDimensionHandleFactory {
    public DtJniDimensionHandleFactory(DtRTIambassador rti) {
        myRtiAmb = rti;
    }

    public native DtJniDimensionHandle create();

    public native DtJniDimensionHandle decode(byte[] buffer, int offset,
            int length)
            throws CouldNotDecode, FederateNotExecutionMember;

    static {
      String architecture = System.getProperty("sun.arch.data.model");
      // The "_64" suffix is used only when the property is "64". If the property is missing, class
      // initialization fails.
      if (architecture.equals("64")) {
        System.loadLibrary(JavaSharedLibrary.getSharedLibraryHLA1516()+"_64");
      }
      else {
        System.loadLibrary(JavaSharedLibrary.getSharedLibraryHLA1516());
      }
    }

    DtRTIambassador myRtiAmb;
}
