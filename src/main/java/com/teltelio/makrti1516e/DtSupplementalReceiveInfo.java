/*
 * Carries the optional producing federate and sent regions of a received callback, where a null
 * reference means the item is absent.
 */
package com.teltelio.makrti1516e;

import com.teltelio.makrti1516e.jni.DtJniFederateHandle;
import com.teltelio.makrti1516e.jni.DtJniRegionHandleSet;

import hla.rti1516e.FederateAmbassador;
import hla.rti1516e.FederateHandle;
import hla.rti1516e.RegionHandleSet;

public class DtSupplementalReceiveInfo implements FederateAmbassador.SupplementalReceiveInfo {
	
	DtJniFederateHandle myFederateHandle;
	DtJniRegionHandleSet myRegionSet;
	
	public DtSupplementalReceiveInfo(DtJniFederateHandle federateHandle, DtJniRegionHandleSet handleSet){
		myFederateHandle = federateHandle;
		myRegionSet = handleSet;
	}
	public boolean hasProducingFederate(){
		if(myFederateHandle == null){
			return false;
		}
		else{
			return true;
		}
	}
	public boolean hasSentRegions(){
		if(myRegionSet == null){
			return false;
		}
		else{
			return true;
		}
	}

	/**
	 * Wraps the stored handle without a null check, so callers should ask hasProducingFederate
	 * first.
	 */
	public FederateHandle getProducingFederate() {
		return new DtFederateHandle(myFederateHandle);
	}

	public RegionHandleSet getSentRegions() {
		// The returned set wraps the stored native set directly, so changes made through it reach
		// that native set; callers should check hasSentRegions first.
		return new DtRegionHandleSet(myRegionSet);		
	}
	
}
