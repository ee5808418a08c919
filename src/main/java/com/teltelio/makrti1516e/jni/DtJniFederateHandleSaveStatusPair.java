package com.teltelio.makrti1516e.jni;

import com.teltelio.makrti1516e.DtFederateHandle;
import com.teltelio.makrti1516e.DtRtiEnumToString;

import hla.rti1516e.FederateHandleSaveStatusPair;
import hla.rti1516e.SaveStatus;

/**
 * A native federate and save status pair. The status is held as a SaveStatus value and the
 * federate as a DtJniFederateHandle.
 */
public class DtJniFederateHandleSaveStatusPair {
    DtJniFederateHandle myFederate;
    SaveStatus myStatus;
    long myNativePtr; //to prevent ownership movement keep track of who owns the pointer the rti or you.
    boolean myOwnership; //who owns it default false rti-false you true;
        
    /**
     * Constructor for use on the ABA only
     * @param ptr The pointer to the native resource.
     * @param owner Whether this object owns the native resource.
     * @param fedHandle The federate handle of this pair.
     * @param status The save status as a string.
     */
    private DtJniFederateHandleSaveStatusPair(long ptr, boolean owner, DtJniFederateHandle fedHandle, String status)
    {
        myNativePtr = ptr;
        myOwnership = owner;
        myFederate = fedHandle;
        // The status arrives as a string and is converted once here, so status() returns the
        // stored value each time.
        myStatus = DtRtiEnumToString.StringToSaveStatus(status);
    }
    
    protected native void finalize();
    
    public FederateHandleSaveStatusPair getHandleStatusPair()
    {
        // Each call wraps the same native federate handle in a new DtFederateHandle and a new
        // pair.
        DtFederateHandle fedHandle = new DtFederateHandle(myFederate);
        return new FederateHandleSaveStatusPair(fedHandle, myStatus);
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
