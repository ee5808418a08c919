/*
 * Wraps a JNI transportation type handle, either given directly or built from a type name, as a
 * 1516e TransportationTypeHandle. The text name drives the behaviour: toString returns it, equals
 * compares it, and encode turns the two standard names into a four-byte integer code.
 */
package com.teltelio.makrti1516e;

import com.teltelio.makrti1516e.jni.DtJniTransportationTypeHandle;

import hla.rti1516e.TransportationTypeHandle;
import hla.rti1516e.encoding.ByteWrapper;

public class DtTransportationTypeHandle implements TransportationTypeHandle
{
	private static final long serialVersionUID = -8900177076841497301L;
	
	protected DtJniTransportationTypeHandle myTransportationTypeHandle;

	public DtTransportationTypeHandle(DtJniTransportationTypeHandle handle)
	{
		myTransportationTypeHandle  = handle;
	}
	
	public DtTransportationTypeHandle(String transportType)
	{
		myTransportationTypeHandle = new DtJniTransportationTypeHandle(transportType);
	}
	

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((myTransportationTypeHandle == null) ? 0
						: myTransportationTypeHandle.hashCode());
		return result;
	}

	@Override
	public int encodedLength()
	{
		// Always four bytes, which matches the single int that encode writes.
		return 4;
	}

	@Override
	public void encode(byte[] buffer, int offset)
	{
		ByteWrapper bw = new ByteWrapper(buffer,offset);
		// The buffer is aligned to a four-byte boundary before the code is written.
		bw.align(4);
		// HLA_RELIABLE is written as 1 and HLA_BEST_EFFORT as 2.
		if( "HLA_RELIABLE".equals(myTransportationTypeHandle.toStr()) ) 
		{
			bw.putInt(1);
		}
		else if( "HLA_BEST_EFFORT".equals(myTransportationTypeHandle.toStr()) )
		{
			bw.putInt(2);
		}
	}

	@Override
	public String toString() 
	{
		return myTransportationTypeHandle.toStr();
	}

	@Override
	public boolean equals(Object arg)
	{
		if( arg instanceof DtTransportationTypeHandle )
		{
			DtTransportationTypeHandle other = (DtTransportationTypeHandle)arg;

			// Equality rests on the transport name strings alone. An argument of any other class
			// is unequal.
			return other.myTransportationTypeHandle.myTransportStr.equals(myTransportationTypeHandle.myTransportStr);
		}
		else
		{
			return false;
		}
	}  
}
