/*
 * Wraps a native region handle object behind the RTI RegionHandle interface and passes equality,
 * hashing, encoding and text on to it. The value accessors read and write the native handle's
 * numeric value through a 64-bit integer wrapper.
 */
package com.teltelio.makrti1516e;

import com.teltelio.makrti1516e.encoding.DtHLAinteger64BE;
import com.teltelio.makrti1516e.jni.DtJniRegionHandle;
import com.teltelio.makrti1516e.jni.DtJniRegionHandleFactory;

import hla.rti1516e.RegionHandle;

public class DtRegionHandle implements RegionHandle{ 
	protected DtJniRegionHandle myValue;

	public DtRegionHandle(DtRegionHandle handle){
		// Clones the other handle's native object, so the new wrapper and the source do not share
		// one native handle.
		setHandle((DtJniRegionHandle)handle.getHandle().clone());
	}

	public DtRegionHandle(DtJniRegionHandle handle){
		setHandle(handle);
	}
	/**
	 * Any argument that is not a DtRegionHandle gives false. Otherwise this compares the
	 * argument's native handle with this one's.
	 */
	public boolean equals(Object obj){
		if(!(obj instanceof DtRegionHandle))
			return false; 
		return ((DtRegionHandle)obj).equals(myValue);
	}
	public int hashCode()
	{
		return myValue.hashCode();
	}
	public int encodedLength() {
		return myValue.encodedLength();
	}
	public void encode(byte[] buffer, int offset) {
		myValue.encode(buffer, offset);	
	}
	public String toString(){
		return myValue.toString();
	}

	public DtHLAinteger64BE value() {
		return new DtHLAinteger64BE(myValue.getNativeHandle());
	}
	/**
	 * Writes into the stored native object itself, so any other wrapper holding the same native
	 * reference sees the new value.
	 */
	public void setValue(DtHLAinteger64BE value){
		myValue.setNativeHandle(value.getValue());
	}
	protected void createHandle(DtJniRegionHandleFactory factory){
		myValue = factory.create();
	}
	protected void setHandle(DtJniRegionHandle handle)
	{
		myValue = handle;
	}
	protected DtJniRegionHandle getHandle(){
		return myValue;
	}
	protected boolean equals(DtJniRegionHandle obj){
		return myValue.equals(obj);
	}

}
