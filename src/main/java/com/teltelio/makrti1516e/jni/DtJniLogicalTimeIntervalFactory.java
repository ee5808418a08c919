/*
 * Builds native logical time intervals from a double, from encoded bytes, or as zero and epsilon.
 * The native library is loaded when the class is initialised.
 */
package com.teltelio.makrti1516e.jni;

import com.teltelio.JavaSharedLibrary;

import hla.rti1516e.exceptions.CouldNotDecode;

public class DtJniLogicalTimeIntervalFactory  {

    public native DtJniLogicalTimeInterval create(double time);
   
    public native DtJniLogicalTimeInterval decode(byte [] buff, int offset, int length) 
        throws CouldNotDecode;

    public native DtJniLogicalTimeInterval makeZero(); 
    
    public native DtJniLogicalTimeInterval makeEpsilon();

    static {
	// The library name takes a "64" suffix only on a 64-bit JVM.
	if( System.getProperty("sun.arch.data.model").equals("64") ) {
	    System.loadLibrary(JavaSharedLibrary.getSharedLibraryHLA1516E() + "64");
	} else {
	    System.loadLibrary(JavaSharedLibrary.getSharedLibraryHLA1516E());
	}
    }
}
