/*
 * Wraps the JNI federate handle and region set that come with a reflect callback, so that code
 * written against the 1516e SupplementalReflectInfo interface can read them. The has-methods test
 * the raw values. The getters and toString wrap those values in new DtFederateHandle and
 * DtRegionHandleSet objects on every call.
 */
package com.teltelio.makrti1516e;

import com.teltelio.makrti1516e.jni.DtJniFederateHandle;
import com.teltelio.makrti1516e.jni.DtJniRegionHandleSet;

import hla.rti1516e.FederateAmbassador;
import hla.rti1516e.FederateHandle;
import hla.rti1516e.RegionHandleSet;

public class DtSupplementalReflectInfo implements FederateAmbassador.SupplementalReflectInfo
{
	DtJniFederateHandle	myFederateHandle;
	DtJniRegionHandleSet myRegionSet;

	public DtSupplementalReflectInfo( DtJniFederateHandle fh, DtJniRegionHandleSet rs )
	{
		myFederateHandle = fh;
		myRegionSet = rs;
	}

	@Override
	public boolean hasProducingFederate()
	{
		boolean ret = false;

		// Null counts as having no producing federate. So does a handle whose text form equals
		// this fixed string.
		if( myFederateHandle != null && 
				!(new DtFederateHandle(myFederateHandle)).toString().equals("4294967295") )
		{
			ret = true;
		}

		return ret;
	}

	@Override
	public boolean hasSentRegions()
	{
		boolean ret = false;

		// A wrapper is built only to ask whether the set is empty. A null set counts as having no
		// regions.
		if( myRegionSet != null && !(new DtRegionHandleSet(myRegionSet)).isEmpty() )
		{
			ret = true;
		}

		return ret;
	}

	@Override
	public FederateHandle getProducingFederate()
	{
		return new DtFederateHandle( myFederateHandle );
	}

	@Override
	public RegionHandleSet getSentRegions()
	{
		return new DtRegionHandleSet( myRegionSet );
	}

	@Override
	public String toString()
	{
		return "DtSupplementalReflectInfo [myFederateHandle="
				+ new DtFederateHandle( myFederateHandle ) + ", myRegionSet="
				+ new DtRegionHandleSet(myRegionSet) + "]";
	}

}
