/*
 * Decodes parameter handles. A JNI factory bound to the given ambassador does the decoding, and
 * each result is wrapped in a DtParameterHandle that holds that same JNI object.
 */
package com.teltelio.makrti1516;

import com.teltelio.makrti1516.jni.DtJniParameterHandle;
import com.teltelio.makrti1516.jni.DtJniParameterHandleFactory;

import hla.rti1516.CouldNotDecode;
import hla.rti1516.FederateNotExecutionMember;
import hla.rti1516.ParameterHandle;
import hla.rti1516.ParameterHandleFactory;

/** Creates parameter handles. */
public class DtParameterHandleFactory
     implements ParameterHandleFactory {
  /** Creator */
  public DtParameterHandleFactory(DtRTIambassador rtia) {
    myFactory= new DtJniParameterHandleFactory(rtia);
  }

  /** See HLA Specification. */
  public ParameterHandle decode(byte[] buffer, int offset)
        throws FederateNotExecutionMember, CouldNotDecode {
    // Passes buffer.length, the total array size, not the bytes remaining after offset. A null
    // buffer throws NullPointerException first.
    DtJniParameterHandle jniHandle= myFactory.decode(buffer, offset, buffer.length);
    return new DtParameterHandle(jniHandle);
  }

  /** JNI factory used to decode the handle */
  DtJniParameterHandleFactory myFactory;
}
