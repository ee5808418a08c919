/*
 * Produces empty DtAttributeHandleSet instances, each over a new native set from the
 * package-private constructor.
 */
package com.teltelio.makrti1516e;

import hla.rti1516e.AttributeHandleSet;
import hla.rti1516e.AttributeHandleSetFactory;

public class DtAttributeHandleSetFactory implements AttributeHandleSetFactory
{
	public AttributeHandleSet create()
	{
		return new DtAttributeHandleSet();
	}
}
