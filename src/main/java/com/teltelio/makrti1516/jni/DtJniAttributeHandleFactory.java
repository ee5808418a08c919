/*
 * Creates attribute handles and decodes them from a byte range through native methods, and keeps
 * the ambassador given to its constructor. The static block loads the native library when the
 * class is initialized, so the library is in place before any of these native methods runs.
 */
package com.teltelio.makrti1516.jni;

import com.teltelio.JavaSharedLibrary;
import com.teltelio.makrti1516.DtRTIambassador;

import hla.rti1516.CouldNotDecode;
import hla.rti1516.FederateNotExecutionMember;

public class DtJniAttributeHandleFactory
{
    public DtJniAttributeHandleFactory(DtRTIambassador rti)
    {
        myRtiAmb = rti;
    }
        
    public native DtJniAttributeHandle create();

    public native DtJniAttributeHandle decode(byte buffer[],
                                              int offset, int length)
        throws CouldNotDecode,
        FederateNotExecutionMember;
    
    static {
      String architecture = System.getProperty("sun.arch.data.model");
      // If the property is "64", the name from JavaSharedLibrary gets the "_64" suffix; any other
      // value uses the plain name. If the property is missing, this call throws and class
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
