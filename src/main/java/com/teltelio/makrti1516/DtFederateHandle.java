/*
 * Wraps one native federate handle for the HLA 1516 FederateHandle interface, forwarding hashing,
 * encoding and text to it. Equality compares the native handles, and value and setValue convert
 * between the native handle and a DtHLAinteger64BE.
 */
package com.teltelio.makrti1516;

import com.teltelio.makrti1516.jlc.DtHLAinteger64BE;
import com.teltelio.makrti1516.jni.DtJniFederateHandle;
import com.teltelio.makrti1516.jni.DtJniFederateHandleFactory;

import hla.rti1516.FederateHandle;

public class DtFederateHandle
	implements FederateHandle
{
	protected DtJniFederateHandle myValue;
	
	public DtFederateHandle( DtFederateHandle fh )
	{
		// Clones the source's native handle so the copy and the source do not share one native
		// object.
		setHandle( (DtJniFederateHandle)fh.getHandle().clone() );
	}
	
	public DtFederateHandle( DtJniFederateHandle fh )
	{
		setHandle( fh );
	}
	
	/**
	 * Gives false for null and anything but a DtFederateHandle.
	 */
	public boolean equals( Object o )
	{
		if( !(o instanceof DtFederateHandle) )
		{
			return false;
		}
		
		// Calls the other wrapper's protected overload with this native handle, so the result
		// depends on the native handle's equals.
		return ((DtFederateHandle)o).equals( myValue );
	}
	
	public int hashCode()
	{
		return myValue.hashCode();
	}
	
	public int encodedLength()
	{
		return myValue.encodedLength();
	}

	public void encode( byte[] buffer, int position )
	{
		myValue.encode( buffer, position );
		return;
	}
	
	public String toString()
	{
		return myValue.toString();
	}
	
	public DtHLAinteger64BE value()
	{
		return new DtHLAinteger64BE( myValue.getNativeHandle() );
	}
	
	public void setValue( DtHLAinteger64BE newValue )
	{
		myValue.setNativeHandle( newValue.getValue() );
	}
	
	protected void createHandle( DtJniFederateHandleFactory factory )
	{
		myValue = factory.create();
	}
	
	/**
	 * Keeps the given reference without copying it.
	 */
	protected void setHandle( DtJniFederateHandle fh )
	{
		myValue = fh;
	}
	
	protected DtJniFederateHandle getHandle()
	{
		return myValue;
	}

	protected boolean equals( DtJniFederateHandle fh )
	{
		return myValue.equals( fh );
	}
}
