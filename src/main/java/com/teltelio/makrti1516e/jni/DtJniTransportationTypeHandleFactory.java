/*
 * Loads the native library when the class is initialized. decode reads an int and maps 1 and 2 to
 * new DtTransportationTypeHandle objects named "HLA_RELIABLE" and "HLA_BEST_EFFORT". Every call to
 * the two getHLAdefault methods builds a new object.
 */
package com.teltelio.makrti1516e.jni;

import com.teltelio.makrti1516e.DtRTIambassador;
import com.teltelio.makrti1516e.DtTransportationTypeHandle;

import hla.rti1516e.encoding.ByteWrapper;
import hla.rti1516e.exceptions.CouldNotDecode;
import hla.rti1516e.exceptions.FederateNotExecutionMember;
import hla.rti1516e.exceptions.NotConnected;
import hla.rti1516e.exceptions.RTIinternalError;

public class DtJniTransportationTypeHandleFactory {
  static {
    // The library name gets a "64" suffix when the JVM reports a 64-bit data model.
    if (System.getProperty("sun.arch.data.model").equals("64"))
      System.loadLibrary(com.teltelio.JavaSharedLibrary.getSharedLibraryHLA1516E() + "64");
    else
      System.loadLibrary(com.teltelio.JavaSharedLibrary.getSharedLibraryHLA1516E());
  }

  public DtJniTransportationTypeHandleFactory(DtRTIambassador rtiAmb) {
    myRtiAmb = rtiAmb;
  }

  public native DtJniTransportationTypeHandleFactory create();

  // The buffer holds an aligned int: 1 = reliable, 2 = best effort.
  public DtTransportationTypeHandle decode(byte buffer[], int position) throws CouldNotDecode, FederateNotExecutionMember,
    NotConnected, RTIinternalError
  {
      ByteWrapper wrapper = new ByteWrapper(buffer, position);
      // Skips padding so that the int is read on a 4-byte boundary; getInt then consumes four
      // bytes.
      wrapper.align(4);
      int type = wrapper.getInt();
      // The cast is needed because getHLAdefaultReliable is declared to return the interface type.
      // For example, a read value of 2 returns best effort, and a value of 3 falls through to the
      // throw.
      if (type == 1)
        return (DtTransportationTypeHandle) getHLAdefaultReliable();
      if (type == 2)
        return getHLAdefaultBestEffort();
      // Any other value cannot be decoded; the message shows the value read.
      throw new CouldNotDecode("Unknown TransportationTypeHandle value " + type);
  }

  public hla.rti1516e.TransportationTypeHandle getHLAdefaultReliable ()
    throws RTIinternalError
  {
      return new DtTransportationTypeHandle ( "HLA_RELIABLE" );
  }

  public DtTransportationTypeHandle getHLAdefaultBestEffort()
    throws RTIinternalError
  {
      return new DtTransportationTypeHandle ( "HLA_BEST_EFFORT" );
  }
  
DtRTIambassador myRtiAmb;
}
