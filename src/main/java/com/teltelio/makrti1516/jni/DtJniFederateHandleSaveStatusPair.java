/*
 * Holds a native federate handle and its save status. The status text is converted once at
 * construction, and on request the pair is turned into the standard FederateHandleSaveStatusPair.
 * finalize is native.
 */
package com.teltelio.makrti1516.jni;

import com.teltelio.makrti1516.DtFederateHandle;
import com.teltelio.makrti1516.DtRtiEnumToString;

import hla.rti1516.FederateHandleSaveStatusPair;
import hla.rti1516.SaveStatus;

public class DtJniFederateHandleSaveStatusPair {

    private DtJniFederateHandleSaveStatusPair(long nativePtr, boolean ownership, DtJniFederateHandle handle, String status) {
        myNativePtr = nativePtr;
        myOwnership = ownership;
        myFederate = handle;
        // The status string is mapped to SaveStatus here, so status() and getHandleStatusPair do
        // no conversion later.
        myStatus = DtRtiEnumToString.StringToSaveStatus(status);
    }

    public FederateHandleSaveStatusPair getHandleStatusPair() {
        // Each call builds a new DtFederateHandle and a new pair.
        DtFederateHandle handle = new DtFederateHandle(myFederate);
        return new FederateHandleSaveStatusPair(handle, myStatus);
    }

    public DtJniFederateHandle handle() {
        return myFederate;
    }

    public SaveStatus status() {
        return myStatus;
    }

    protected native void finalize();

    DtJniFederateHandle myFederate;

    SaveStatus myStatus;

    long myNativePtr;

    boolean myOwnership;
}
