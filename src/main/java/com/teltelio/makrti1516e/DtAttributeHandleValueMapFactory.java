/*
 * Creates DtAttributeHandleValueMap instances, with size passed as the initial capacity to both
 * the native and the Java map.
 */
package com.teltelio.makrti1516e;

import hla.rti1516e.AttributeHandleValueMap;
import hla.rti1516e.AttributeHandleValueMapFactory;

public class DtAttributeHandleValueMapFactory implements AttributeHandleValueMapFactory{
	public AttributeHandleValueMap create(int size)
	{
		return new DtAttributeHandleValueMap(size);
	}
}
