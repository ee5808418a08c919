/*
 * Bundles an attribute handle set and a region handle set with a native pair built from them, for
 * passing to the JNI layer. The first constructor keeps the given sets by reference, so
 * attributes() and regions() return those same objects. The copy constructor and clone build a new
 * native pair over the clone() results of the source's sets, rather than reusing the source's
 * pair.
 */
package com.teltelio.makrti1516e;

import com.teltelio.makrti1516e.jni.DtJniAttributeHandleSet;
import com.teltelio.makrti1516e.jni.DtJniAttributeSetRegionSetPair;
import com.teltelio.makrti1516e.jni.DtJniRegionHandleSet;

public class DtAttributeSetRegionSetPair
{
    DtJniAttributeHandleSet myAttrs;
    DtJniRegionHandleSet myRegions;
    DtJniAttributeSetRegionSetPair myNativePair;

    public DtAttributeSetRegionSetPair(DtJniAttributeHandleSet attrs, DtJniRegionHandleSet regions)
    {
        myAttrs = attrs;
        myRegions = regions;
        myNativePair = new DtJniAttributeSetRegionSetPair(attrs, regions);
    }

    public DtAttributeSetRegionSetPair(DtAttributeSetRegionSetPair orig)
    {
        myAttrs = (DtJniAttributeHandleSet)orig.attributes().clone();
        myRegions = (DtJniRegionHandleSet)orig.regions().clone();
        myNativePair = new DtJniAttributeSetRegionSetPair(myAttrs, myRegions);
    }

    public Object clone()
    {
        return new DtAttributeSetRegionSetPair(this);
    }

    public DtJniAttributeSetRegionSetPair pair()
    {
        return myNativePair;
    }

    public DtJniAttributeHandleSet attributes()
    {
        return myAttrs;
    }
    
    public DtJniRegionHandleSet regions()
    {
        return myRegions;
    }
}
