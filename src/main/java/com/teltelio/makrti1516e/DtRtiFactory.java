/*
 * Entry point that hands out RTI ambassadors and encoder factories and reports the RTI name and
 * version from native code. Its static block loads the native HLA library on class initialization,
 * before any native call.
 */
package com.teltelio.makrti1516e;

import com.teltelio.JavaSharedLibrary;
import com.teltelio.makrti1516e.encoding.DtEncoderFactory;
import com.teltelio.makrti1516e.jni.DtJniRTI1516e;

import hla.rti1516e.RTIambassador;
import hla.rti1516e.RtiFactory;
import hla.rti1516e.encoding.EncoderFactory;
import hla.rti1516e.exceptions.RTIinternalError;

public class DtRtiFactory implements RtiFactory
{
	static{
		// The library name gets a "64" suffix when the JVM reports a 64-bit data model; the
		// property must be present, since a null value would make equals throw during class
		// initialization.
		if (System.getProperty("sun.arch.data.model").equals("64")){
		System.loadLibrary(JavaSharedLibrary.getSharedLibraryHLA1516E()+"64");
		}
		else{
			System.loadLibrary(JavaSharedLibrary.getSharedLibraryHLA1516E());
		}
	}
	public DtRtiFactory() {
	}
	
	public String rtiName(){
		return DtJniRTI1516e.rtiName();
	}
	
	public String rtiVersion(){
		return DtJniRTI1516e.rtiVersion();
	}

	public RTIambassador getRtiAmbassador() throws RTIinternalError {
		return new DtRTIambassador();
	}

	public EncoderFactory getEncoderFactory() throws RTIinternalError {
		return new DtEncoderFactory();
	}
	

}
