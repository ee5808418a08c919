/*
 * Implements the HLA pair-list factory by building a DtAttributeSetRegionSetPairList whose two
 * stores both get the given capacity.
 */
package com.teltelio.makrti1516e;

import hla.rti1516e.AttributeSetRegionSetPairList;
import hla.rti1516e.AttributeSetRegionSetPairListFactory;

public class DtAttributeSetRegionSetPairListFactory implements AttributeSetRegionSetPairListFactory
{
    public AttributeSetRegionSetPairList create(int capacity)
    {
        return new DtAttributeSetRegionSetPairList( capacity);
    }
}
