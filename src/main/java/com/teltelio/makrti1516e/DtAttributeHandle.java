/*
 * Wraps a native JNI attribute handle as an RTI attribute handle, forwarding encoding, printing,
 * hashing and equality to it. The wrapper holds the JNI object by reference, so setValue writes
 * through to whatever native handle was passed in or set. value() exposes the native handle number
 * as a DtHLAinteger64BE, and DtAttributeHandleSet and DtAttributeHandleValueMap key on that number
 * or on the wrapper.
 */
package com.teltelio.makrti1516e;

import com.teltelio.makrti1516e.encoding.DtHLAinteger64BE;
import com.teltelio.makrti1516e.jni.DtJniAttributeHandle;
import com.teltelio.makrti1516e.jni.DtJniAttributeHandleFactory;

import hla.rti1516e.AttributeHandle;

public class DtAttributeHandle implements AttributeHandle
{
	protected DtJniAttributeHandle myValue;

	public DtAttributeHandle(DtAttributeHandle initHandle) 
	{
		// The copy takes the object returned by the source's clone() instead of sharing the
		// source's JNI handle reference.
		setHandle( (DtJniAttributeHandle)initHandle.getHandle().clone() );
	}

	public DtAttributeHandle(DtJniAttributeHandle jniHandle) 
	{
		setHandle(jniHandle);
	}

	public DtAttributeHandle clone() 
	{
		return new DtAttributeHandle(this);
	}

	/**
	 * Resolves to the protected overload on o, which compares the two native handles. Any other
	 * type, including null, gives false.
	 */
	public boolean equals(Object o) 
	{		
		if (!(o instanceof DtAttributeHandle))
		{
			return false;
		}
		return ((DtAttributeHandle)o).equals(myValue);
	}   

	public int hashCode() 
	{
		// Hashing the JNI handle matches equals, which also compares JNI handles.
		return myValue.hashCode();
	}

	public int encodedLength()
	{
		return myValue.encodedLength();
	}

	public void encode(byte[] buffer, int startIndex)
	{
		myValue.encode(buffer, startIndex);
	}

	public String toString() 
	{
		return myValue.toString();
	}

	public DtHLAinteger64BE value()
	{
		// A new wrapper on each call; changing it has no effect on this handle unless it is passed
		// back through setValue.
		return new DtHLAinteger64BE(myValue.getNativeHandle());
	}

	public void setValue(DtHLAinteger64BE val)
	{
		myValue.setNativeHandle(val.getValue());
	}

	protected void createHandle(DtJniAttributeHandleFactory handleFactory)
	{
		myValue = handleFactory.create();
	}

	protected void setHandle(DtJniAttributeHandle jniHandle)
	{
		myValue = jniHandle;
	}

	protected DtJniAttributeHandle getHandle()
	{
		return myValue;
	}

	protected boolean equals(DtJniAttributeHandle otherHandle)
	{
		return myValue.equals(otherHandle);
	}
}
