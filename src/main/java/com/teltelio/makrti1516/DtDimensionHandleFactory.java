/*
 * Decodes dimension handles from bytes for the HLA 1516 Java API. Decoding is delegated to a
 * native-backed factory bound to one RTI ambassador, and each result is wrapped in a
 * DtDimensionHandle.
 */
package com.teltelio.makrti1516;

import com.teltelio.makrti1516.jni.DtJniDimensionHandle;
import com.teltelio.makrti1516.jni.DtJniDimensionHandleFactory;

import hla.rti1516.CouldNotDecode;
import hla.rti1516.DimensionHandle;
import hla.rti1516.DimensionHandleFactory;
import hla.rti1516.FederateNotExecutionMember;

public class DtDimensionHandleFactory
	implements DimensionHandleFactory
{
	DtJniDimensionHandleFactory myFactory;
	
	public DtDimensionHandleFactory( DtRTIambassador ambassador )
	{
		myFactory = new DtJniDimensionHandleFactory( ambassador );
	}
	
	public DimensionHandle decode( byte[] buffer, int position )
		throws CouldNotDecode, FederateNotExecutionMember
	{
		DtJniDimensionHandle handle;
		
		// Hands over the array's full length with the start position; decode failures reach the
		// caller as CouldNotDecode or FederateNotExecutionMember.
		handle = myFactory.decode( buffer, position, buffer.length );
		return new DtDimensionHandle( handle );
	}
}
