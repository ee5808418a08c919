package com.teltelio.makrti1516;

import hla.rti1516.AttributeSetRegionSetPairList;
import hla.rti1516.AttributeSetRegionSetPairListFactory;

/**
 * Wrapper for native AttributeSetRegionSetPairListFactory.  Implements the standard
 * HLA AttributeSetRegionSetPairListFactory interface.
 */

public class DtAttributeSetRegionSetPairListFactory implements AttributeSetRegionSetPairListFactory {
	/**
	 * n is the starting capacity of both the Java list and the native list.
	 */
	public AttributeSetRegionSetPairList create(int n) {return new DtAttributeSetRegionSetPairList(n);}
}
