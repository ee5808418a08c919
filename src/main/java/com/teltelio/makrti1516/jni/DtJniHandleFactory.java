/*
 * Abstract factory whose native create and decode return base handles. decode reads a byte range
 * and declares the decoding and membership exceptions.
 */
package com.teltelio.makrti1516.jni;

import com.teltelio.makrti1516.DtRTIambassador;

import hla.rti1516.CouldNotDecode;
import hla.rti1516.FederateNotExecutionMember;

public abstract class DtJniHandleFactory
{
    public native DtJniHandle create();

    public native DtJniHandle decode(byte[] buffer,
                                     int offset, int length)
        throws CouldNotDecode,
        FederateNotExecutionMember;

    DtRTIambassador myRtiAmb;
}
