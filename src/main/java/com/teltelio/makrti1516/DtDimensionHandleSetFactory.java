/*
 * Creates empty dimension handle sets, each backed by a freshly made native set.
 */
package com.teltelio.makrti1516;

import hla.rti1516.DimensionHandleSet;
import hla.rti1516.DimensionHandleSetFactory;

public class DtDimensionHandleSetFactory
	implements DimensionHandleSetFactory
{
	public DimensionHandleSet create()
	{
		return new DtDimensionHandleSet();
	}
}
