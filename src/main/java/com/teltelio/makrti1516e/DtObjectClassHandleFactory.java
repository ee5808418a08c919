/*
 * Decodes object class handles from bytes through a native factory bound to the given ambassador,
 * and wraps each result as a DtObjectClassHandle.
 */
package com.teltelio.makrti1516e;

import com.teltelio.makrti1516e.jni.DtJniObjectClassHandle;
import com.teltelio.makrti1516e.jni.DtJniObjectClassHandleFactory;

import hla.rti1516e.ObjectClassHandle;
import hla.rti1516e.ObjectClassHandleFactory;
import hla.rti1516e.exceptions.CouldNotDecode;
import hla.rti1516e.exceptions.FederateNotExecutionMember;

public class DtObjectClassHandleFactory implements ObjectClassHandleFactory
{
  DtJniObjectClassHandleFactory myFactory;

  public DtObjectClassHandleFactory(DtRTIambassador rtiAmb) { 
    myFactory = new DtJniObjectClassHandleFactory(rtiAmb);
  }

  public ObjectClassHandle decode(byte[] buffer, int offset) 
    throws CouldNotDecode, FederateNotExecutionMember {
    // The full array length is passed, not the bytes left after offset; a null buffer throws
    // NullPointerException here.
    DtJniObjectClassHandle jniHandle = 
      myFactory.decode(buffer, offset, buffer.length);
    return new DtObjectClassHandle(jniHandle);
  }
}
