package com.teltelio.makrti1516;

import com.teltelio.makrti1516.jlc.DtHLAinteger64BE;
import com.teltelio.makrti1516.jni.DtJniAttributeHandle;
import com.teltelio.makrti1516.jni.DtJniAttributeHandleFactory;

import hla.rti1516.AttributeHandle;

/**
 * Class to encapsulate a native DtJniAttributeHandle.  Implements
 * the standard HLA AttributeHandle interface.
 */

public class DtAttributeHandle implements AttributeHandle
{
	/**
	 * The native DtJniAttributeHandle that this class wraps.
	 */
	protected DtJniAttributeHandle myValue;

	/**
	 * Constructor.
	 *
	 * @param value	existing DtAttributeHandle
	 */
	public DtAttributeHandle(		DtAttributeHandle value								) {setHandle((DtJniAttributeHandle)value.getHandle().clone());}

	/**
	 * Constructor.
	 *
	 * @param value	existing DtJniAttributeHandle
	 */
	public DtAttributeHandle(		DtJniAttributeHandle value								)	{setHandle(value);}

	/**
	 * Standard HLA Object method.
	 *
	 * @param o	object to compare
	 * @return	true if equal
	 */
	public boolean equals(			Object					o											)
									{if (!(o instanceof DtAttributeHandle)) return false;
									// A null or non-DtAttributeHandle argument gives false. The
									// call goes to the other handle's
									// protected equals(DtJniAttributeHandle), so equality is
									// decided by the native handle's equals(), not by the wrapper.
									// hashCode() also comes from the native handle, so equal
									// handles get equal hash codes.
									return ((DtAttributeHandle)o).equals(myValue);}

	/**
	 * Standard HLA Object method.
	 */
	public int hashCode()																{return myValue.hashCode();}

	/**
	 * Standard HLA DataElement method.
	 *
	 * @return	Length of encoded AttributeHandle, in #octets.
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
	 * Returns the AttributeHandle value.
	 *
	 * @return	AttributeHandle value
	 */
	public DtHLAinteger64BE value() {return new DtHLAinteger64BE(myValue.getNativeHandle());}

	/**
	 * Sets the AttributeHandle value.
	 *
	 * @param h	AttributeHandle value
	 */
	public void setValue(			DtHLAinteger64BE		h											)	{myValue.setNativeHandle(h.getValue());}

	/**
	 * Creates a native AttributeHandle for this class.
	 *
	 * @param f	native AttributeHandle factory
	 */
	protected void createHandle(	DtJniAttributeHandleFactory		f											)	{this.myValue = f.create();}

	/**
	 * Sets the native AttributeHandle for this class.
	 */
	protected void setHandle(		DtJniAttributeHandle	h											)	{this.myValue = h;}

	/**
	 * Gets the native AttributeHandle for this class.
	 *
	 * @return	native AttributeHandle
	 */
	protected DtJniAttributeHandle getHandle()														{return myValue;}

	/**
	 * Equality test.
	 *
	 * @param h	native AttributeHandle
	 * @return	true if equal
	 */
	protected boolean equals(		DtJniAttributeHandle	h											)	{return (myValue.equals(h));}
}
