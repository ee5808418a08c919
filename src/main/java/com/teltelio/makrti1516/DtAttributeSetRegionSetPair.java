/*
 * Keeps an attribute handle set and a region handle set together with a native pair built from
 * them at construction; attributes() and regions() return the same set objects the pair was built
 * over.
 */
package com.teltelio.makrti1516;

import com.teltelio.makrti1516.jni.DtJniAttributeHandleSet;
import com.teltelio.makrti1516.jni.DtJniAttributeSetRegionSetPair;
import com.teltelio.makrti1516.jni.DtJniRegionHandleSet;

/**
 * Wrapper for native AttributeSetRegionSetPair.
 */

public class DtAttributeSetRegionSetPair
{
	DtJniAttributeHandleSet	myAttrs;
	DtJniRegionHandleSet	myRegions;
	DtJniAttributeSetRegionSetPair myNativePair;

	public DtAttributeSetRegionSetPair(DtJniAttributeHandleSet attrs, DtJniRegionHandleSet rgns) {
		myAttrs = attrs;
		myRegions = rgns;
		myNativePair =  new DtJniAttributeSetRegionSetPair(myAttrs,myRegions);
	}

	/**
	 * Both sets are cloned first and the new native pair is built over the clones rather than over
	 * p's sets.
	 */
	public DtAttributeSetRegionSetPair(DtAttributeSetRegionSetPair p)
								{myAttrs =		(DtJniAttributeHandleSet)p.attributes().clone();
								 myRegions =	(DtJniRegionHandleSet)p.regions().clone();
								 myNativePair =	new DtJniAttributeSetRegionSetPair(myAttrs,myRegions);}
	public Object			clone()							{return new DtAttributeSetRegionSetPair(this);}
	public DtJniAttributeSetRegionSetPair	pair() {return myNativePair;}
	public DtJniAttributeHandleSet	attributes()			{return myAttrs;}
	public DtJniRegionHandleSet	regions()					{return myRegions;}
}
