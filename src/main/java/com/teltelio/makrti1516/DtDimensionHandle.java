package com.teltelio.makrti1516;

import com.teltelio.makrti1516.jlc.DtHLAinteger64BE;
import com.teltelio.makrti1516.jni.DtJniDimensionHandle;
import com.teltelio.makrti1516.jni.DtJniDimensionHandleFactory;

import hla.rti1516.DimensionHandle;

/**
 * Class to encapsulate a native DtJniDimensionHandle.  Implements
 * the standard HLA DimensionHandle interface.
 */

public class DtDimensionHandle implements DimensionHandle
{
	/**
	 * The native DtJniDimensionHandle that this class wraps.
	 */
	protected DtJniDimensionHandle myValue;

	/**
	 * Constructor.
	 *
	 * @param value	existing DtDimensionHandle
	 */
	public DtDimensionHandle(		DtDimensionHandle value									)	{setHandle((DtJniDimensionHandle)value.getHandle().clone());}

	/**
	 * Constructor.
	 *
	 * @param value	existing DtJniDimensionHandle
	 */
	public DtDimensionHandle(			DtJniDimensionHandle value								)	{setHandle(value);}

	/**
	 * Standard HLA Object method.
	 *
	 * @param o	object to compare
	 * @return	true if equal
	 */
	public boolean equals(			Object					o											)
									{if (!(o instanceof DtDimensionHandle)) return false;
									// A null or non-DtDimensionHandle argument gives false. The call
									// goes to the other handle's protected
									// equals(DtJniDimensionHandle), so equality is decided by the
									// native handle's equals(). hashCode() also comes from the
									// native handle, so equal handles hash alike and can serve as
									// keys in hashed collections.
									return ((DtDimensionHandle)o).equals(myValue);}

	/**
	 * Standard HLA Object method.
	 */
	public int hashCode()																{return myValue.hashCode();}

	/**
	 * Standard HLA DataElement method.
	 *
	 * @return	Length of encoded DimensionHandle, in #octets.
	 */
	public int encodedLength()															{return myValue.encodedLength();}

	/**
	 * Standard HLA DataElement method.
	 *
	 * @param buffer	octet-based buffer
	 * @param offset	offset
	 */
	public void encode(				byte[]					buffer, int offset			)	{myValue.encode(buffer, offset);}

	/**
	 * Standard HLA Object method.
	 */
	public String toString()															{return myValue.toString();}

	/**
	 * Returns the DimensionHandle value.
	 *
	 * @return	DimensionHandle value
	 */
	public DtHLAinteger64BE value() {return new DtHLAinteger64BE(myValue.getNativeHandle());}

	/**
	 * Sets the DimensionHandle value.
	 *
	 * @param h	DimensionHandle value
	 */
	public void setValue(			DtHLAinteger64BE		h											)	{myValue.setNativeHandle(h.getValue());}

	/**
	 * Creates a native DimensionHandle for this class.
	 *
	 * @param f	native DimensionHandle factory
	 */
	protected void createHandle(	DtJniDimensionHandleFactory		f											)	{this.myValue = f.create();}

	/**
	 * Sets the native DimensionHandle for this class.
	 */
	protected void setHandle(		DtJniDimensionHandle	h											)	{this.myValue = h;}

	/**
	 * Gets the native DimensionHandle for this class.
	 *
	 * @return	native DimensionHandle
	 */
	protected DtJniDimensionHandle getHandle()														{return myValue;}

	/**
	 * Equality test.
	 *
	 * @param h	native DimensionHandle
	 * @return	true if equal
	 */
	protected boolean equals(		DtJniDimensionHandle	h											)	{return (myValue.equals(h));}
}
