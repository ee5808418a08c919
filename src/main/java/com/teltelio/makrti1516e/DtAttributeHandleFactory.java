/*
 * Decodes attribute handles from bytes for the rtiAmb passed to the constructor, delegating to a
 * JNI factory bound to that ambassador and wrapping each result in DtAttributeHandle.
 */
package com.teltelio.makrti1516e;

import com.teltelio.makrti1516e.jni.DtJniAttributeHandle;
import com.teltelio.makrti1516e.jni.DtJniAttributeHandleFactory;

import hla.rti1516e.AttributeHandle;
import hla.rti1516e.AttributeHandleFactory;
import hla.rti1516e.exceptions.CouldNotDecode;
import hla.rti1516e.exceptions.FederateNotExecutionMember;

public class DtAttributeHandleFactory implements AttributeHandleFactory 
{
	DtJniAttributeHandleFactory myFactory;

	public DtAttributeHandleFactory(DtRTIambassador rtiAmb) 
	{
		myFactory = new DtJniAttributeHandleFactory(rtiAmb);
	}

	public AttributeHandle decode(byte []buffer, int offset)
	throws CouldNotDecode, FederateNotExecutionMember 
	{
		// The third argument is the whole buffer length, not the count of bytes after offset.
		DtJniAttributeHandle jniHandle = myFactory.decode(buffer, offset, buffer.length);
		return new DtAttributeHandle(jniHandle);  
	}
}
