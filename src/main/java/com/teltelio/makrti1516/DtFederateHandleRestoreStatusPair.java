/*
 * Pairs a native federate handle with a restore status that is parsed from a string when the pair
 * is built. On request, it hands out the HLA FederateHandleRestoreStatusPair.
 */
package com.teltelio.makrti1516;

import com.teltelio.makrti1516.jni.DtJniFederateHandle;

import hla.rti1516.FederateHandleRestoreStatusPair;
import hla.rti1516.RestoreStatus;

public class DtFederateHandleRestoreStatusPair
{
	DtJniFederateHandle myFederate;
	RestoreStatus myStatus;
	
	// private constructor
	private 
		DtFederateHandleRestoreStatusPair(
			DtJniFederateHandle handle,
			String status )
	{
		myFederate = handle;
		myStatus = DtRtiEnumToString.StringToRestoreStatus( status );
	}
	
	public FederateHandleRestoreStatusPair getHandleStatusPair()
	{
		// Each call builds a new wrapper around the same native handle.
		DtFederateHandle handle = new DtFederateHandle( myFederate );
		return new FederateHandleRestoreStatusPair( handle, myStatus );
	}
	
	public DtJniFederateHandle handle()
	{
		return myFederate;
	}
	
	public RestoreStatus status()
	{
		return myStatus;
	}
}
