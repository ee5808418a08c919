/*
 * Supplies empty region handle sets, each backed by a newly created native set.
 */
package com.teltelio.makrti1516e;

import hla.rti1516e.RegionHandleSet;
import hla.rti1516e.RegionHandleSetFactory;

public class DtRegionHandleSetFactory implements RegionHandleSetFactory
{
	public DtRegionHandleSetFactory()
	{
	}
	public RegionHandleSet create(){
		return new DtRegionHandleSet();
	}
	
}
