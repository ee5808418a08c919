/*
 * Pairs a native federate handle with a save status parsed from its string form by
 * DtRtiEnumToString. getHandleStatusPair turns the two into the HLA FederateHandleSaveStatusPair,
 * and handle and status return the stored parts.
 */
package com.teltelio.makrti1516e;

import com.teltelio.makrti1516e.jni.DtJniFederateHandle;

import hla.rti1516e.FederateHandleSaveStatusPair;
import hla.rti1516e.SaveStatus;

public class DtFederateHandleSaveStatusPair
{
    DtJniFederateHandle myFederate;
    SaveStatus myStatus;

    public DtFederateHandleSaveStatusPair( DtJniFederateHandle handle, String status)
    {
        myFederate = handle;
        // The status string is converted once, at construction, so later calls only read the
        // stored SaveStatus.
        myStatus = DtRtiEnumToString.StringToSaveStatus( status);
    }

    public FederateHandleSaveStatusPair getHandleStatusPair()
    {
        // Each call makes a new DtFederateHandle around the same stored native handle, without
        // cloning it.
        DtFederateHandle fHandle = new DtFederateHandle( myFederate);
        return new FederateHandleSaveStatusPair( fHandle, myStatus);
    }
    
    // Non inherited methods.
    public DtJniFederateHandle handle() {return myFederate;}
    public SaveStatus          status() {return myStatus;}
}
