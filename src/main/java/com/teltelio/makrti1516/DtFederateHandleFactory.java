/*
 * Decodes federate handles from bytes for the HLA 1516 Java API. Decoding is delegated to a
 * native-backed factory bound to one RTI ambassador, and each result is wrapped in a
 * DtFederateHandle.
 */
package com.teltelio.makrti1516;

import com.teltelio.makrti1516.jni.DtJniFederateHandle;
import com.teltelio.makrti1516.jni.DtJniFederateHandleFactory;

import hla.rti1516.CouldNotDecode;
import hla.rti1516.FederateHandle;
import hla.rti1516.FederateHandleFactory;
import hla.rti1516.FederateNotExecutionMember;

public class DtFederateHandleFactory
	implements FederateHandleFactory
{
	DtJniFederateHandleFactory myFactory;
	
	public DtFederateHandleFactory( DtRTIambassador ambassador )
	{
		myFactory = new DtJniFederateHandleFactory( ambassador );
	}
	
	public FederateHandle decode( byte[] buffer, int position )
		throws CouldNotDecode, FederateNotExecutionMember
	{
		DtJniFederateHandle handle;
		
		// Hands over the array's full length with the start position; decode failures reach the
		// caller as CouldNotDecode or FederateNotExecutionMember.
		handle = myFactory.decode( buffer, position, buffer.length );
		return new DtFederateHandle( handle );
	}
}
