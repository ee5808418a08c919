/*
 * Pairs a JNI logical time with a flag that says whether the time is valid, so both can be
 * returned together. Both are fixed at construction.
 */
package com.teltelio.makrti1516e;

import com.teltelio.makrti1516e.jni.DtJniLogicalTime;

public class DtTimeQueryReturn
{
	DtJniLogicalTime  myTime;
	boolean    myTimeIsValid;

	public DtTimeQueryReturn( DtJniLogicalTime inTime, boolean inValid )
	{
		super();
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

}
