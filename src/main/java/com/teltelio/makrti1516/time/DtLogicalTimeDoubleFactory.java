/*
 * Builds DtLogicalTimeDouble values for the RTI: the initial time 0.0, the final time
 * Double.MAX_VALUE, or a time read from bytes written by DtLogicalTimeDouble.encode.
 */
package com.teltelio.makrti1516.time;

import com.teltelio.makrti1516.jlc.DtHLAfloat64BE;

import hla.rti1516.CouldNotDecode;
import hla.rti1516.LogicalTime;
import hla.rti1516.LogicalTimeFactory;
import hla.rti1516.jlc.ByteWrapper;

public class DtLogicalTimeDoubleFactory implements LogicalTimeFactory {

	public DtLogicalTimeDoubleFactory() {
	}

	public LogicalTime decode(byte[] buffer, int offset) throws CouldNotDecode 
	{
		// Decoding starts at offset and reads through DtHLAfloat64BE, the same type encode uses,
		// so the value round-trips.
		ByteWrapper wrap = new ByteWrapper(buffer,offset);
		DtHLAfloat64BE decodedTime = new DtHLAfloat64BE();
		decodedTime.decode(wrap);
		return new DtLogicalTimeDouble(decodedTime.getValue());		    
	}

	public LogicalTime makeInitial() {	
		return new DtLogicalTimeDouble(false);
	}

	public LogicalTime makeFinal() {
		return new DtLogicalTimeDouble(true);
	}

}
