package com.teltelio.makrti1516e.jni;

public class DtJniTimeQueryReturn {
  /**
   * isValid returns b as given; check it before relying on time().
   */
  public DtJniTimeQueryReturn(DtJniLogicalTime t, boolean b) {
    myTime = t;
    myTimeIsValid = b;
  }

  public DtJniLogicalTime time() {
    return (myTime);
  }

  public boolean isValid() {
    return (myTimeIsValid);
  }

  DtJniLogicalTime myTime;
  boolean myTimeIsValid;
}
