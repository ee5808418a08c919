/*
 * Implements the HLA dimension-set factory; each call returns a new, empty DtDimensionHandleSet
 * with its own native set.
 */
package com.teltelio.makrti1516e;

import hla.rti1516e.DimensionHandleSet;
import hla.rti1516e.DimensionHandleSetFactory;

public class DtDimensionHandleSetFactory implements DimensionHandleSetFactory
{
    public DimensionHandleSet create()
    {
        return new DtDimensionHandleSet();
    }
}
