package com.teltelio.makrti1516.jlc;

import com.teltelio.JavaSharedLibrary;
import com.teltelio.makrti1516.DtRTIambassador;
import com.teltelio.makrti1516.jni.DtJniRTI1516;

import hla.rti1516.RTIambassador;
import hla.rti1516.RTIinternalError;
import hla.rti1516.jlc.RtiFactory;

/**
 * Hands out ambassadors and reports the RTI name and version through the native library that this
 * class loads when it is initialized.
 */
public class DtRtiFactory implements RtiFactory {
  static {
    {
      // The property must be set. A null value would make equals throw and fail class
      // initialization.
      String architecture = System.getProperty("sun.arch.data.model");
      if (architecture.equals("64")) {
        // The "_64" suffix selects the 64-bit build. Any other data model, such as "32", loads the
        // unsuffixed name.
        System.loadLibrary(JavaSharedLibrary.getSharedLibraryHLA1516() + "_64");
      } else {
        System.loadLibrary(JavaSharedLibrary.getSharedLibraryHLA1516());
      }
    }
  }

  /* (non-Javadoc)
   * @see hla.rti1516.jlc.RtiFactory#getRtiAmbassador()
   */
  public RTIambassador getRtiAmbassador() throws RTIinternalError {
    return new DtRTIambassador();
  }
  
  /**
   * Returns the name of the RTI.
   * 
   * @return the name of the RTI
   */
  public String RtiName() {
    return DtJniRTI1516.rtiName();
  }
  
  /**
   * Returns the version of the RTI.
   * 
   * @return the version of the RTI
   */
  public String RtiVersion() {
    DtRTIambassador rti = new DtRTIambassador();
    return DtJniRTI1516.rtiVersion();
  }
}
