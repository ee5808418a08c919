/*
 * Decodes object instance handles. The constructor binds a JNI factory to the given ambassador,
 * and decode wraps each handle it returns in a DtObjectInstanceHandle.
 */
package com.teltelio.makrti1516;

import com.teltelio.makrti1516.jni.DtJniObjectInstanceHandle;
import com.teltelio.makrti1516.jni.DtJniObjectInstanceHandleFactory;

import hla.rti1516.CouldNotDecode;
import hla.rti1516.FederateNotExecutionMember;
import hla.rti1516.ObjectInstanceHandle;
import hla.rti1516.ObjectInstanceHandleFactory;

/** Creates object instance handles. */
public class DtObjectInstanceHandleFactory
     implements ObjectInstanceHandleFactory {
  public DtObjectInstanceHandleFactory(DtRTIambassador rtia) {
  	// The field is assigned only here, so every decode on this factory uses the same
  	// ambassador-bound JNI factory.
  	myFactory= new DtJniObjectInstanceHandleFactory(rtia);
  }

  /** See HLA Specification. */
  public ObjectInstanceHandle decode(byte[] buffer, int offset)
        throws FederateNotExecutionMember, CouldNotDecode {
    // The length argument is the whole array size regardless of offset.
    DtJniObjectInstanceHandle jniHandle= myFactory.decode(buffer, offset, buffer.length);
    return new DtObjectInstanceHandle(jniHandle);
  }

  /** JNI factory used to decode the handle */
  DtJniObjectInstanceHandleFactory myFactory;
}
