/*
 * Decodes object instance handles from bytes through a native factory created for the given
 * ambassador, and wraps each decoded handle in a new DtObjectInstanceHandle.
 */
package com.teltelio.makrti1516e;

import com.teltelio.makrti1516e.jni.DtJniObjectInstanceHandle;
import com.teltelio.makrti1516e.jni.DtJniObjectInstanceHandleFactory;

import hla.rti1516e.ObjectInstanceHandle;
import hla.rti1516e.ObjectInstanceHandleFactory;
import hla.rti1516e.exceptions.CouldNotDecode;
import hla.rti1516e.exceptions.FederateNotExecutionMember;

public class DtObjectInstanceHandleFactory implements ObjectInstanceHandleFactory
{
  DtJniObjectInstanceHandleFactory myFactory;

  public DtObjectInstanceHandleFactory(DtRTIambassador rtiAmb) { 
    myFactory = new DtJniObjectInstanceHandleFactory(rtiAmb);
  }

  public ObjectInstanceHandle decode(byte[] buffer, int offset) 
    throws CouldNotDecode, FederateNotExecutionMember {
    // The third argument is the whole array length rather than the count remaining after offset,
    // and a null buffer fails here with NullPointerException.
    DtJniObjectInstanceHandle jniHandle = 
      myFactory.decode(buffer, offset, buffer.length);
    return new DtObjectInstanceHandle(jniHandle);
  }
}
