/*
 * Builds native logical times and intervals from a double, from encoded bytes, or as the initial,
 * final, zero and epsilon values. The static block loads the native library when the class is
 * initialised.
 */
package com.teltelio.makrti1516e.jni;

import com.teltelio.JavaSharedLibrary;

import hla.rti1516e.exceptions.CouldNotDecode;

public class DtJniLogicalTimeFactory  {

    public native DtJniLogicalTime create(double time);

    public native DtJniLogicalTime decode(byte [] buff, int offset, int length) throws CouldNotDecode;

    public native DtJniLogicalTimeInterval decodeInterval(byte [] buff, int offset) 
        throws CouldNotDecode;


    public native DtJniLogicalTime makeInitial(); 

    public native DtJniLogicalTime makeFinal();

    public native DtJniLogicalTimeInterval makeZero(); 

    public native DtJniLogicalTimeInterval makeEpsilon();
	
    static {
	// A 64-bit JVM loads the base library name with "64" appended; any other data model loads the
	// base name.
	if( System.getProperty("sun.arch.data.model").equals("64") ) {
	    System.loadLibrary(JavaSharedLibrary.getSharedLibraryHLA1516E() + "64");
	} else {
	    System.loadLibrary(JavaSharedLibrary.getSharedLibraryHLA1516E());
	}
    }

}
