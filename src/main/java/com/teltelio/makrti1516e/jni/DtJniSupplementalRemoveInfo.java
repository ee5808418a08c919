/*
 * Holds an optional producing federate handle next to a native pointer and an ownership flag.
 * getSupplementalRemoveInfo passes that same reference on, or null when none was given.
 */
package com.teltelio.makrti1516e.jni;

import com.teltelio.makrti1516e.DtSupplementalRemoveInfo;

public class DtJniSupplementalRemoveInfo {
  public boolean hasProducingFederate() {
    if (myFederateHandle == null) {
      return false;
    } else {
      return true;
    }
  }

  public DtJniFederateHandle getProducingFederate() {
    return myFederateHandle;
  }

  public native long getNativePtr();

  public DtJniSupplementalRemoveInfo(DtJniFederateHandle producer) {
    // The native pointer is fetched through getNativePtr before the federate is stored, and it is
    // marked as owned.
    myNativePtr = getNativePtr();
    myOwnership = true;
    myFederateHandle = producer;
  }

  /**
   * This constructor leaves myFederateHandle null.
   */
  private DtJniSupplementalRemoveInfo(long alreadyDecodedPointer, boolean ownPointer) {
    myNativePtr = alreadyDecodedPointer;
    myOwnership = ownPointer;
  }

  public DtSupplementalRemoveInfo getSupplementalRemoveInfo() {
    return new DtSupplementalRemoveInfo(myFederateHandle);
  }

  protected native void finalize();

  long myNativePtr;
  boolean myOwnership;
  DtJniFederateHandle myFederateHandle;
}
