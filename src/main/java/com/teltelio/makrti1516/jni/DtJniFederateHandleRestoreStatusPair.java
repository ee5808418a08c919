/*
 * Holds a native federate handle and its restore status. The status text is converted once at
 * construction, and on request the pair is turned into the standard
 * FederateHandleRestoreStatusPair. finalize is native.
 */
package com.teltelio.makrti1516.jni;

import com.teltelio.makrti1516.DtFederateHandle;
import com.teltelio.makrti1516.DtRtiEnumToString;

import hla.rti1516.FederateHandleRestoreStatusPair;
import hla.rti1516.RestoreStatus;

public class DtJniFederateHandleRestoreStatusPair {

    private DtJniFederateHandleRestoreStatusPair(long nativePtr,
            boolean ownership, DtJniFederateHandle handle, String status) {
        myNativePtr = nativePtr;
        myOwnership = ownership;
        myFederate = handle;
        // The status string is mapped to RestoreStatus here, so status() and getHandleStatusPair
        // do no conversion later.
        myStatus = DtRtiEnumToString.StringToRestoreStatus(status);
    }

    public FederateHandleRestoreStatusPair getHandleStatusPair() {
        // Each call wraps the held handle in a new DtFederateHandle and returns a new pair object.
        DtFederateHandle handle = new DtFederateHandle(myFederate);
        return new FederateHandleRestoreStatusPair(handle, myStatus);
    }

    public DtJniFederateHandle handle() {
        return myFederate;
    }

    public RestoreStatus status() {
        return myStatus;
    }

    protected native void finalize();

    DtJniFederateHandle myFederate;

    RestoreStatus myStatus;

    long myNativePtr;

    boolean myOwnership;
}
