/*
 * Represents an HLA logical time interval as a double, the counterpart that DtLogicalTimeDouble
 * adds, subtracts and returns from distance. Intervals support subtraction against another
 * interval, ordering and the same DtHLAfloat64BE byte encoding as times, and each subtract returns
 * a new object. Only this class is accepted as the other operand; any other LogicalTimeInterval
 * implementation gets IllegalArgumentException.
 */
package com.teltelio.makrti1516.time;

import com.teltelio.makrti1516.jlc.DtHLAfloat64BE;

import hla.rti1516.LogicalTimeInterval;
import hla.rti1516.jlc.ByteWrapper;

public class DtLogicalTimeDoubleInterval implements LogicalTimeInterval {

	static final double theZero = 0.0;
	/**
	 * The epsilon interval is 1e-9; isEpsilon tests for exactly this double, so an interval
	 * reached by arithmetic matches only if it lands on the same value.
	 */
	static final double theEpsilon = 0.000000001;
	static final double thePositiveInfinity = java.lang.Double.MAX_VALUE;
	
	double myLogicalTimeInterval;

	public DtLogicalTimeDoubleInterval() 
	{
		myLogicalTimeInterval = theZero;
	}
	
	public DtLogicalTimeDoubleInterval(boolean isEpsilon) 
	{
		// false gives zero and true gives epsilon; DtLogicalTimeDoubleIntervalFactory relies on
		// this for makeZero and makeEpsilon.
		myLogicalTimeInterval = isEpsilon ? theEpsilon : theZero;
	}
	
	public DtLogicalTimeDoubleInterval(double time) 
	{
		myLogicalTimeInterval = time;
	}
	
	public DtLogicalTimeDoubleInterval(DtLogicalTimeDoubleInterval time) 
	{
		myLogicalTimeInterval = time.value();
	}

	public boolean isZero() {
		return ( myLogicalTimeInterval == theZero);
	}

	public boolean isEpsilon() {
		return ( myLogicalTimeInterval == theEpsilon);
	}

	public LogicalTimeInterval subtract(LogicalTimeInterval value) 
	{
		if(!(value instanceof DtLogicalTimeDoubleInterval))
		{
			throw new IllegalArgumentException("Attempted to sub. invalid logical time interval type.");
		}
		DtLogicalTimeDoubleInterval interval = (DtLogicalTimeDoubleInterval) value;
		
		// Nothing keeps the result non-negative: 2.0 minus 5.0 gives an interval of -3.0.
		double result = myLogicalTimeInterval - interval.value();

		return new DtLogicalTimeDoubleInterval(result);
	}

	/**
	 * Any other type, including null, throws; equals gives false for it.
	 */
	public int compareTo(Object value)
	{	
		if(!(value instanceof DtLogicalTimeDoubleInterval))
		{
			throw new IllegalArgumentException("Attempted to compare invalid logical time type.");
		}
		
		// A NaN on either side fails both tests and leaves the result at 0.
		int result = 0;
		if( myLogicalTimeInterval < ((DtLogicalTimeDoubleInterval)value).value() )
		{
			result = -1;
		}
		if( myLogicalTimeInterval > ((DtLogicalTimeDoubleInterval)value).value() )
		{
			result = 1;
		}
		return result;
	}

	public boolean equals(Object value)
	{
		// Delegating to compareTo makes 0.0 and -0.0 intervals equal, and isZero holds for both.
		return value instanceof DtLogicalTimeDoubleInterval && (compareTo(value) == 0) ;
	}

	public int hashCode()
	{
		DtHLAfloat64BE wrap = new DtHLAfloat64BE(myLogicalTimeInterval);
		return wrap.hashCode();
	}

	public String toString()
	{
		return java.lang.Double.toString(myLogicalTimeInterval);
	}

	public int encodedLength() {
		DtHLAfloat64BE wrap = new DtHLAfloat64BE(myLogicalTimeInterval);
		return wrap.getEncodedLength();		
	}

	public void encode(byte[] buffer, int offset) {
		DtHLAfloat64BE wrap = new DtHLAfloat64BE(myLogicalTimeInterval);
		// Written with the same wrapper type DtLogicalTimeDoubleIntervalFactory.decode reads with,
		// so encoded bytes decode to the same value.
		wrap.encode(new ByteWrapper(buffer,offset));			
	}
	
	public double value()
	{
		return myLogicalTimeInterval;
	}

}
