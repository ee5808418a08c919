/*
 * Carries the producing federate handle from a remove callback behind the 1516e
 * SupplementalRemoveInfo interface. A null handle means there is no producer. The getter wraps the
 * handle in a new DtFederateHandle on each call.
 */
package com.teltelio.makrti1516e;

import com.teltelio.makrti1516e.jni.DtJniFederateHandle;

import hla.rti1516e.FederateAmbassador;
import hla.rti1516e.FederateHandle;

public class DtSupplementalRemoveInfo implements FederateAmbassador.SupplementalRemoveInfo
{
	DtJniFederateHandle myFederateHandle;

	public DtSupplementalRemoveInfo( DtJniFederateHandle fh )
	{
		myFederateHandle = fh;
	}

	@Override
	public boolean hasProducingFederate()
	{
		if( myFederateHandle == null )
		{
			return false;
		}

		return true;
	}

	@Override
	public FederateHandle getProducingFederate()
	{
		return new DtFederateHandle( myFederateHandle );
	}
}
