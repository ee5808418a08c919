/*
 * Pairs a logical time with a flag telling whether that time is meaningful; both values are fixed
 * at construction.
 */
package com.teltelio.makrti1516.jni;

public class DtJniTimeQueryReturn {

    DtJniLogicalTime myTime;

    boolean myTimeIsValid;

    public DtJniTimeQueryReturn(DtJniLogicalTime time, boolean timeIsValid) {
        myTime = time;
        myTimeIsValid = timeIsValid;
    }

    public DtJniLogicalTime time() {
        return myTime;
    }

    public boolean isValid() {
        return myTimeIsValid;
    }
}
