/*
 * Holds one federate's restore status as passed from native code and turns it into the HLA
 * FederateRestoreStatus type. Nothing in Java calls the private constructor, so instances are
 * built by native code. That code supplies the native pointer, the ownership flag, both federate
 * handles and the status as a string. The string is mapped once to a RestoreStatus value, and the
 * three accessors return the stored fields.
 */
package com.teltelio.makrti1516e.jni;

import com.teltelio.makrti1516e.DtFederateHandle;
import com.teltelio.makrti1516e.DtRtiEnumToString;

import hla.rti1516e.FederateRestoreStatus;
import hla.rti1516e.RestoreStatus;

public class DtJniFederateRestoreStatus {

    protected native void finalize();

    RestoreStatus myStatus;
    DtJniFederateHandle myPreFedHandle;
    DtJniFederateHandle myPostFedHandle;

	/////////////////////////////////////////////////////////////////////////////////////////////////////////
	// The direct pointer size.  Will not work on machines with pointers > 64 bits in size.
	/////////////////////////////////////////////////////////////////////////////////////////////////////////
    long myNativePtr;

    boolean myOwnership;

    private DtJniFederateRestoreStatus (long cppCPtr, boolean  cMemoryOwn, DtJniFederateHandle cppPreHandle, DtJniFederateHandle cppPostHandle, String cppStatus) {
	    this.myNativePtr = cppCPtr;
	    this.myOwnership = cMemoryOwn;
	    this.myPreFedHandle = cppPreHandle;
	    this.myPostFedHandle = cppPostHandle;
	    this.myStatus = DtRtiEnumToString.StringToRestoreStatus( cppStatus );
    }

	/// Convenience methods
	public FederateRestoreStatus getRestoreStatus() {
		// Wraps both stored handles in new DtFederateHandle objects on each call, so each caller
		// gets distinct objects.
		return new FederateRestoreStatus( new DtFederateHandle(myPreFedHandle), new DtFederateHandle(myPostFedHandle), myStatus);
	}

    public DtJniFederateHandle preFederateHandle() {return myPreFedHandle;}

    public DtJniFederateHandle postFederateHandle() {return myPostFedHandle;}

    public RestoreStatus status() {return myStatus;}

   
}
