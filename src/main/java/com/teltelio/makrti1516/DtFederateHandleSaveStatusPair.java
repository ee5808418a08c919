/*
 * Pairs a native federate handle with a save status that is parsed from a string when the pair is
 * built. On request, it hands out the HLA FederateHandleSaveStatusPair.
 */
package com.teltelio.makrti1516;

import com.teltelio.makrti1516.jni.DtJniFederateHandle;

import hla.rti1516.FederateHandleSaveStatusPair;
import hla.rti1516.SaveStatus;

public class DtFederateHandleSaveStatusPair
{
	DtJniFederateHandle myFederate;
	SaveStatus myStatus;
	
	// private constructor
	private 
		DtFederateHandleSaveStatusPair(
			DtJniFederateHandle handle,
			String status )
	{
		myFederate = handle;
		myStatus = DtRtiEnumToString.StringToSaveStatus( status );
	}

	public FederateHandleSaveStatusPair getHandleStatusPair()
	{
		// Each call builds a new wrapper around the same native handle.
		DtFederateHandle handle = new DtFederateHandle( myFederate );
		return new FederateHandleSaveStatusPair( handle, myStatus );
	}
	
	public DtJniFederateHandle handle()
	{
		return myFederate;
	}
	
	public SaveStatus status()
	{
		return myStatus;
	}
}
