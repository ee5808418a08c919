/*
 * Creates and decodes native object class handles and keeps the ambassador it was given. The
 * static block loads the native library when the class is initialised.
 */
package com.teltelio.makrti1516e.jni;

import com.teltelio.JavaSharedLibrary;
import com.teltelio.makrti1516e.DtRTIambassador;

import hla.rti1516e.exceptions.CouldNotDecode;
import hla.rti1516e.exceptions.FederateNotExecutionMember;

public class DtJniObjectClassHandleFactory  {

    public native DtJniObjectClassHandle create();

    public native DtJniObjectClassHandle decode(byte [] buff, int offset, int length) 
        throws CouldNotDecode, FederateNotExecutionMember;

    DtRTIambassador myRtiAmb;

    static {
	// On a 64-bit JVM the loaded name is the base name plus "64"; otherwise it is the base name
	// alone.
	if( System.getProperty("sun.arch.data.model").equals("64") ) {
	    System.loadLibrary(JavaSharedLibrary.getSharedLibraryHLA1516E() + "64");
	} else {
	    System.loadLibrary(JavaSharedLibrary.getSharedLibraryHLA1516E());
	}
    }


    public DtJniObjectClassHandleFactory (DtRTIambassador amb) {
        myRtiAmb = amb;
    }

}
