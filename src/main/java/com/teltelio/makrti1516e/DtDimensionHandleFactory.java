/*
 * Decodes dimension handles from bytes through a JNI factory bound to the given RTI ambassador,
 * then wraps each decoded native handle in a DtDimensionHandle.
 */
package com.teltelio.makrti1516e;

import com.teltelio.makrti1516e.jni.DtJniDimensionHandle;
import com.teltelio.makrti1516e.jni.DtJniDimensionHandleFactory;

import hla.rti1516e.DimensionHandle;
import hla.rti1516e.DimensionHandleFactory;
import hla.rti1516e.exceptions.CouldNotDecode;
import hla.rti1516e.exceptions.FederateNotExecutionMember;

public class DtDimensionHandleFactory implements DimensionHandleFactory
{
    DtJniDimensionHandleFactory myFactory;
    
    public DtDimensionHandleFactory( DtRTIambassador rtia)
    {
        myFactory = new DtJniDimensionHandleFactory( rtia);
    }

    public DimensionHandle decode( byte[] encodedHandle, int offset) throws CouldNotDecode, FederateNotExecutionMember
    {
        // The native decoder gets the array's total length, not the length remaining after offset.
        DtJniDimensionHandle internal = myFactory.decode( encodedHandle, offset, encodedHandle.length);
        return new DtDimensionHandle( internal);
    }
}
