/*
 * Holds an optional producing federate handle and an optional sent-region set, next to a native
 * pointer and an ownership flag. Each has... method reports presence with a null test.
 */
package com.teltelio.makrti1516e.jni;

import com.teltelio.makrti1516e.DtSupplementalReflectInfo;

public class DtJniSupplementalReflectInfo {
  public boolean hasProducingFederate() {
    if (myFederateHandle == null) {
      return false;
    } else {
      return true;
    }
  }

  public boolean hasSentRegions() {
    if (myRegionSet == null) {
      return false;
    } else {
      return true;
    }
  }

  public DtJniFederateHandle getProducingFederate() {
    return myFederateHandle;
  }

  public DtJniRegionHandleSet getSentRegions() {
    return myRegionSet;
  }

  public native long getNativePtr();

  public DtJniSupplementalReflectInfo(DtJniFederateHandle producer, DtJniRegionHandleSet sentRegion) {
    // The native pointer is fetched through getNativePtr before the other fields are assigned, and
    // it is marked as owned.
    myNativePtr = getNativePtr();
    myOwnership = true;
    myFederateHandle = producer;
    myRegionSet = sentRegion;
  }

  /**
   * Wraps an existing pointer as given; this constructor leaves the federate and region fields
   * null.
   */
  private DtJniSupplementalReflectInfo(long alreadyDecodedPointer, boolean ownPointer) {
    myNativePtr = alreadyDecodedPointer;
    myOwnership = ownPointer;
  }

  /**
   * Passes the same two references on without copying them, so a null field stays null in the
   * result.
   */
  public DtSupplementalReflectInfo getSupplementalReflectInfo() {
    return new DtSupplementalReflectInfo(myFederateHandle, myRegionSet);
  }

  protected native void finalize();

  long myNativePtr;
  boolean myOwnership;
  DtJniFederateHandle myFederateHandle;
  DtJniRegionHandleSet myRegionSet;
}
