/*
 * Decodes interaction class handles from byte buffers. The constructor binds a JNI factory to the
 * given ambassador, and each decode call hands the bytes to it and wraps the JNI result in a
 * DtInteractionClassHandle.
 */
package com.teltelio.makrti1516;

import com.teltelio.makrti1516.jni.DtJniInteractionClassHandle;
import com.teltelio.makrti1516.jni.DtJniInteractionClassHandleFactory;

import hla.rti1516.CouldNotDecode;
import hla.rti1516.FederateNotExecutionMember;
import hla.rti1516.InteractionClassHandle;
import hla.rti1516.InteractionClassHandleFactory;

/** Creates interaction class handles. */
public class DtInteractionClassHandleFactory
     implements InteractionClassHandleFactory {
  /**
   * Create a new interaction class handle factory for the provided rti ambassador.
   */
  public DtInteractionClassHandleFactory(DtRTIambassador rtia) {
    myFactory= new DtJniInteractionClassHandleFactory(rtia);
  }

  /** See HLA Specification. */
  public InteractionClassHandle decode(
        byte[] buffer,
        int offset) throws
                FederateNotExecutionMember,
                CouldNotDecode {
    // The third argument is the whole array length, not the bytes left after offset. A null buffer
    // fails here with NullPointerException before any JNI call.
    DtJniInteractionClassHandle jniHandle= myFactory.decode(
        buffer, offset, buffer.length);
    // The wrapper keeps this decoded JNI handle itself, not a clone.
    return new DtInteractionClassHandle(jniHandle);
  }

  DtJniInteractionClassHandleFactory myFactory;
}
