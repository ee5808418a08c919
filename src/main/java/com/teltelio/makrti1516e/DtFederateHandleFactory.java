/*
 * Decodes federate handles from bytes through a JNI factory bound to the given RTI ambassador,
 * then wraps each decoded native handle in a DtFederateHandle.
 */
package com.teltelio.makrti1516e;

import com.teltelio.makrti1516e.jni.DtJniFederateHandle;
import com.teltelio.makrti1516e.jni.DtJniFederateHandleFactory;

import hla.rti1516e.FederateHandle;
import hla.rti1516e.FederateHandleFactory;
import hla.rti1516e.exceptions.CouldNotDecode;
import hla.rti1516e.exceptions.FederateNotExecutionMember;

public class DtFederateHandleFactory implements FederateHandleFactory
{
    DtJniFederateHandleFactory myFactory;
    
    public DtFederateHandleFactory( DtRTIambassador rtia)
    {
        myFactory = new DtJniFederateHandleFactory( rtia);
}

    public FederateHandle decode( byte[] encodedHandle, int offset) throws CouldNotDecode, FederateNotExecutionMember
    {
        // The native decoder gets the array's total length, not the length remaining after offset.
        DtJniFederateHandle internal = myFactory.decode( encodedHandle, offset, encodedHandle.length);
        return new DtFederateHandle( internal);
    }
}
