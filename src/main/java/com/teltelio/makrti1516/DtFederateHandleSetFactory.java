/*
 * Creates empty federate handle sets, each backed by a new native set.
 */
package com.teltelio.makrti1516;

import hla.rti1516.FederateHandleSet;
import hla.rti1516.FederateHandleSetFactory;

public class DtFederateHandleSetFactory
	implements FederateHandleSetFactory
{
	public FederateHandleSet create()
	{
		return new DtFederateHandleSet();
	}
}
