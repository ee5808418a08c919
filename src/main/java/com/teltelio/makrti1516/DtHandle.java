/*
 * Abstract base that wraps one native handle and forwards hashing, encoding and text to it. A
 * subclass must set myValue through createHandle or setHandle first, because every method
 * dereferences it.
 */
package com.teltelio.makrti1516;

import com.teltelio.makrti1516.jlc.DtHLAinteger64BE;
import com.teltelio.makrti1516.jni.DtJniHandle;
import com.teltelio.makrti1516.jni.DtJniHandleFactory;

public abstract class DtHandle
{
	protected DtJniHandle myValue;
	
	public boolean equals( DtHandle o )
	{
		// Calls the argument's protected equals(DtJniHandle), so two wrappers match when their
		// native handles are equal.
		return o.equals( myValue );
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
		// Returns a new wrapper on each call; setValue is how the native handle is changed.
		return new DtHLAinteger64BE( myValue.getNativeHandle() );
	}
	
	public void setValue( DtHLAinteger64BE newValue )
	{
		myValue.setNativeHandle( newValue.getValue() );
	}
	
	
	protected void createHandle( DtJniHandleFactory factory )
	{
		myValue = factory.create();
	}
	
	protected void setHandle( DtJniHandle h )
	{
		myValue = h;
	}
	
	protected DtJniHandle getHandle()
	{
		return myValue;
	}
	
	protected boolean equals( DtJniHandle o )
	{
		return myValue.equals( o );
	}
}
