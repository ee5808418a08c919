/*
 * Decodes object class handles. The JNI factory built in the constructor for the given ambassador
 * does the decoding, and each result is wrapped in a DtObjectClassHandle.
 */
package com.teltelio.makrti1516;

import com.teltelio.makrti1516.jni.DtJniObjectClassHandle;
import com.teltelio.makrti1516.jni.DtJniObjectClassHandleFactory;

import hla.rti1516.CouldNotDecode;
import hla.rti1516.FederateNotExecutionMember;
import hla.rti1516.ObjectClassHandle;
import hla.rti1516.ObjectClassHandleFactory;

/** Creates object class handles. */
public class DtObjectClassHandleFactory
     implements ObjectClassHandleFactory {
  /** Creator */
  public DtObjectClassHandleFactory(DtRTIambassador rtia) {
    myFactory= new DtJniObjectClassHandleFactory(rtia);
  }

  /** See HLA Specification. */
  public ObjectClassHandle decode(byte[] buffer, int offset)
        throws FederateNotExecutionMember, CouldNotDecode {
    // Passes the full array length, not the count after offset. A null buffer throws
    // NullPointerException before the JNI call.
    DtJniObjectClassHandle jniHandle= myFactory.decode(buffer, offset, buffer.length);
    // The wrapper keeps this JNI handle without cloning it.
    return new DtObjectClassHandle(jniHandle);
  }

  /** JNI factory used to decode the handle */
  DtJniObjectClassHandleFactory myFactory;
}
