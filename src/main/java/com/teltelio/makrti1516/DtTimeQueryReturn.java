/*
 * Pairs a native logical time with a flag saying whether that time is valid, both set in the
 * constructor and read through two accessors.
 */
package com.teltelio.makrti1516;

import com.teltelio.makrti1516.jni.DtJniLogicalTime;

public class DtTimeQueryReturn
{
    public DtTimeQueryReturn(DtJniLogicalTime inTime, boolean inValid)
    {
        myTime = inTime;
        myTimeIsValid = inValid;
    }
    public DtJniLogicalTime time()
    {
        return myTime;
    }
    public boolean isValid()
    {
        return myTimeIsValid;
    }

    DtJniLogicalTime myTime;
    boolean myTimeIsValid;
}
