/*
 * Decodes parameter handles from bytes with a native factory tied to the given ambassador, and
 * returns each as a new DtParameterHandle.
 */
package com.teltelio.makrti1516e;

import com.teltelio.makrti1516e.jni.DtJniParameterHandle;
import com.teltelio.makrti1516e.jni.DtJniParameterHandleFactory;

import hla.rti1516e.ParameterHandle;
import hla.rti1516e.ParameterHandleFactory;
import hla.rti1516e.exceptions.CouldNotDecode;
import hla.rti1516e.exceptions.FederateNotExecutionMember;

public class DtParameterHandleFactory implements ParameterHandleFactory {
  DtJniParameterHandleFactory myFactory;

  public DtParameterHandleFactory(DtRTIambassador rtiAmb) { 
    myFactory = new DtJniParameterHandleFactory(rtiAmb);
  }

  public ParameterHandle decode(byte[] buffer, int offset) 
    throws CouldNotDecode, FederateNotExecutionMember {
    // Passes the whole array length, not the bytes past offset; a null buffer throws
    // NullPointerException.
    DtJniParameterHandle jniHandle = 
      myFactory.decode(buffer, offset, buffer.length);
    return new DtParameterHandle(jniHandle);
  }
}
