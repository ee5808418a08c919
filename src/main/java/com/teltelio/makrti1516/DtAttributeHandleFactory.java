/*
 * Decodes attribute handles from bytes by passing the work to a native factory bound to the
 * ambassador given at construction, then wraps each native handle in a DtAttributeHandle.
 */
package com.teltelio.makrti1516;

import com.teltelio.makrti1516.jni.DtJniAttributeHandle;
import com.teltelio.makrti1516.jni.DtJniAttributeHandleFactory;

import hla.rti1516.AttributeHandle;
import hla.rti1516.AttributeHandleFactory;
import hla.rti1516.CouldNotDecode;
import hla.rti1516.FederateNotExecutionMember;

/**
 * Wrapper for native AttributeHandleFactory.  Implements the standard
 * HLA AttributeHandleFactory interface.
 */

public class DtAttributeHandleFactory implements AttributeHandleFactory {
	DtJniAttributeHandleFactory myFactory;

	/**
	 * Constructor.
	 *
	 * @param ambassador	native ambassador
	 */
	public DtAttributeHandleFactory(DtRTIambassador ambassador) {
		myFactory = new DtJniAttributeHandleFactory(ambassador);
	}

	public AttributeHandle decode(byte[] buffer, int offset) throws CouldNotDecode, FederateNotExecutionMember {
		// The array's full length is passed as the limit, so decoding may read anywhere from
		// offset to the end of buffer.
		DtJniAttributeHandle jniHandle = myFactory.decode(buffer, offset, buffer.length);
		return new DtAttributeHandle(jniHandle);
	}
}
