package com.teltelio.makrti1516;

import hla.rti1516.RegionHandleSet;
import hla.rti1516.RegionHandleSetFactory;

/**
 * Factory creating <code>RegionHandleSet</code> implementations.
 */
public class DtRegionHandleSetFactory implements RegionHandleSetFactory
{
    /**
     * Returns implementation of an empty <code>RegionHandleSet</code>.
     *
     * @return implementation of an empty <code>RegionHandleSet</code>.
     */
    public RegionHandleSet create()
    {
        // Each call builds a new empty native set. The constructor is package-private, so code
        // outside this package gets sets here.
        return new DtRegionHandleSet();
    }
}
