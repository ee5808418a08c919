/*
 * Abstract factory whose native methods make a new handle, or decode one from length bytes of buff
 * starting at offset.
 */
package com.teltelio.makrti1516e.jni;

import com.teltelio.makrti1516e.DtRTIambassador;

import hla.rti1516e.exceptions.CouldNotDecode;
import hla.rti1516e.exceptions.FederateNotExecutionMember;

public abstract class DtJniHandleFactory  {

    public native DtJniHandle create();

    public native DtJniHandle decode(byte [] buff, int offset, int length) 
        throws CouldNotDecode, FederateNotExecutionMember;

    DtRTIambassador myRtiAmb;

}
