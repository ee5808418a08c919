/*
 * Loads the native HLA 1516e library when the class is first initialized, keeps the given
 * ambassador, and leaves creating and decoding attribute handles to native methods; decode takes a
 * byte array with a start position and length and can throw CouldNotDecode or
 * FederateNotExecutionMember.
 */
package com.teltelio.makrti1516e.jni;

import com.teltelio.JavaSharedLibrary;
import com.teltelio.makrti1516e.DtRTIambassador;

import hla.rti1516e.exceptions.CouldNotDecode;
import hla.rti1516e.exceptions.FederateNotExecutionMember;

public class DtJniAttributeHandleFactory
{
    DtRTIambassador myRtiAmb;

    static
    {
        // On a 64-bit JVM the library name gets "64" appended; any other data model loads the
        // plain name.
        if(System.getProperty("sun.arch.data.model").equals("64")) {
            System.loadLibrary(JavaSharedLibrary.getSharedLibraryHLA1516E() + "64");
        } else {
            System.loadLibrary(JavaSharedLibrary.getSharedLibraryHLA1516E());
        }        
    }

    public DtJniAttributeHandleFactory(DtRTIambassador amb)
    {
        this.myRtiAmb = amb;
    }

    public native DtJniAttributeHandle create();

    public native DtJniAttributeHandle decode(byte[] buffer, int pos, int length) throws CouldNotDecode, FederateNotExecutionMember;
}
