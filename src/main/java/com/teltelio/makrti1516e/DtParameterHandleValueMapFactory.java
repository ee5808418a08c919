/*
 * Creates parameter handle value maps for the RTI interface, each a new DtParameterHandleValueMap
 * sized by the caller's capacity.
 */
package com.teltelio.makrti1516e;

import hla.rti1516e.ParameterHandleValueMap;
import hla.rti1516e.ParameterHandleValueMapFactory;

public class DtParameterHandleValueMapFactory implements ParameterHandleValueMapFactory
{
	public DtParameterHandleValueMapFactory(){
	}
	public ParameterHandleValueMap create(int capacity) {
		return new DtParameterHandleValueMap(capacity);
	}
}
