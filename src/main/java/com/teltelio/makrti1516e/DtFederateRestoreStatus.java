package com.teltelio.makrti1516e;

import com.teltelio.makrti1516e.jni.DtJniFederateHandle;

import hla.rti1516e.FederateRestoreStatus;
import hla.rti1516e.RestoreStatus;

/**
 *  <b>Class Summary:</b>
 *  Generic Java wrapper for the restore status of a handle.
 */
public class DtFederateRestoreStatus
{
    // Fields
    DtJniFederateHandle myPreHandle;
    DtJniFederateHandle myPostHandle;
    RestoreStatus myStatus;

    // Constructors
    /**
     * constructor, the status string is converted to a RestoreStatus
     */
    public DtFederateRestoreStatus( DtJniFederateHandle preHandle,
                                    DtJniFederateHandle postHandle,  String status )
    {
        myPreHandle = preHandle;
        myPostHandle = postHandle;
        // The status text is turned into a RestoreStatus once here, so status() and
        // getRestoreStatus() never convert it again.
        myStatus = DtRtiEnumToString.StringToRestoreStatus( status );
    }

    // Methods

    /**
     * @return a FederateRestoreStatus built from the stored handles and status
     */
    public FederateRestoreStatus getRestoreStatus()
    {
        // Each call builds new DtFederateHandle wrappers and a new FederateRestoreStatus from the
        // stored values.
        DtFederateHandle preHandle = new DtFederateHandle( myPreHandle );
        DtFederateHandle postHandle = new DtFederateHandle( myPostHandle );
        return new FederateRestoreStatus( preHandle, postHandle, myStatus );
    }

    /**
     * @return the pre-restore handle given when constructed
     */
    public DtJniFederateHandle preFederateHandle()
    {
        // Returns the stored native handle itself, not a wrapper.
        return myPreHandle;
    }

    /**
     * @return the post-restore handle given when constructed
     */
    public DtJniFederateHandle postFederateHandle()
    {
        return myPostHandle;
    }

    /**
     * @return the RestoreStatus created when constructed
     */
    public RestoreStatus status()
    {
        return myStatus;
    }
}
