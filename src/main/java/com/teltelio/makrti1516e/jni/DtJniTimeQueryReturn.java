package com.teltelio.makrti1516e.jni;

public class DtJniTimeQueryReturn {
  /**
   * isValid returns timeIsValid as given; check it before relying on time().
   */
  public DtJniTimeQueryReturn(DtJniLogicalTime time, boolean timeIsValid) {
    myTime = time;
    myTimeIsValid = timeIsValid;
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
