package com.teltelio.makrti1516;

import hla.rti1516.AttributeHandleValueMap;
import hla.rti1516.AttributeHandleValueMapFactory;

/**
 * Wrapper for native AttributeHandleValueMapFactory.  Implements the standard
 * HLA AttributeHandleValueMapFactory interface.
 */

public class DtAttributeHandleValueMapFactory implements AttributeHandleValueMapFactory {
	/**
	 * n is the starting capacity of both the Java map and the native map.
	 */
	public AttributeHandleValueMap create(int n) {return new DtAttributeHandleValueMap(n);}
}
