package com.teltelio.makrti1516;

import hla.rti1516.AttributeHandleSet;
import hla.rti1516.AttributeHandleSetFactory;

/**
 * Wrapper for native AttributeHandleSetFactory.  Implements the standard
 * HLA AttributeHandleSetFactory interface.
 */

public class DtAttributeHandleSetFactory implements AttributeHandleSetFactory {
	/**
	 * Every call returns a new, empty set backed by a new native set.
	 */
	public AttributeHandleSet create() {return new DtAttributeHandleSet();}
}
