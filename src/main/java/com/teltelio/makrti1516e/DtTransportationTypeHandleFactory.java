/*
 * Supplies transportation type handles for one RTI ambassador by passing each call to a JNI
 * factory. That factory is created once in the constructor. Decoding a handle and fetching the
 * default reliable and best-effort handles are all answered by it, and its declared exceptions
 * pass through unchanged.
 */
package com.teltelio.makrti1516e;

import com.teltelio.makrti1516e.jni.DtJniTransportationTypeHandleFactory;

import hla.rti1516e.TransportationTypeHandle;
import hla.rti1516e.TransportationTypeHandleFactory;
import hla.rti1516e.exceptions.CouldNotDecode;
import hla.rti1516e.exceptions.FederateNotExecutionMember;
import hla.rti1516e.exceptions.NotConnected;
import hla.rti1516e.exceptions.RTIinternalError;

public class DtTransportationTypeHandleFactory implements
		TransportationTypeHandleFactory
{
	private static final long serialVersionUID = -4889242233467974789L;
	DtJniTransportationTypeHandleFactory myFactory;

	public DtTransportationTypeHandleFactory( DtRTIambassador rtiAmb )
	{
		// The ambassador is handed to the JNI factory, which is built here once and reused for
		// every later request.
		myFactory = new DtJniTransportationTypeHandleFactory(rtiAmb);
	}

	@Override
	public TransportationTypeHandle decode(byte[] buffer, int offset)
			throws CouldNotDecode, FederateNotExecutionMember,
			NotConnected, RTIinternalError
	{
			return myFactory.decode(buffer,offset);
	}

	@Override
	public TransportationTypeHandle getHLAdefaultReliable()
			throws RTIinternalError
	{
		return myFactory.getHLAdefaultReliable();
	}

	@Override
	public TransportationTypeHandle getHLAdefaultBestEffort()
			throws RTIinternalError
	{
		return myFactory.getHLAdefaultBestEffort();
	}

}
