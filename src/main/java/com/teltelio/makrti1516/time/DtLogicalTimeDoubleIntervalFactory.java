/*
 * Creates DtLogicalTimeDoubleInterval values: zero, the 1e-9 epsilon, or an interval decoded from
 * bytes at a given offset.
 */
package com.teltelio.makrti1516.time;

import com.teltelio.makrti1516.jlc.DtHLAfloat64BE;

import hla.rti1516.CouldNotDecode;
import hla.rti1516.LogicalTimeInterval;
import hla.rti1516.LogicalTimeIntervalFactory;
import hla.rti1516.jlc.ByteWrapper;

public class DtLogicalTimeDoubleIntervalFactory implements
		LogicalTimeIntervalFactory {

	public DtLogicalTimeDoubleIntervalFactory() {
	}

	public LogicalTimeInterval decode(byte[] buffer, int offset) throws CouldNotDecode 
	{
		ByteWrapper wrap = new ByteWrapper(buffer,offset);
		DtHLAfloat64BE decodedTime = new DtHLAfloat64BE();
		// Reads with DtHLAfloat64BE, the type DtLogicalTimeDoubleInterval.encode writes with, so
		// an encoded interval decodes to the same double; the result is not checked against zero
		// or epsilon.
		decodedTime.decode(wrap);
		return new DtLogicalTimeDoubleInterval(decodedTime.getValue());		    
	}

	public LogicalTimeInterval makeZero() {	
		// In the boolean constructor false selects zero and true selects epsilon.
		return new DtLogicalTimeDoubleInterval(false);
	}

	public LogicalTimeInterval makeEpsilon() {
		return new DtLogicalTimeDoubleInterval(true);
	}

}
