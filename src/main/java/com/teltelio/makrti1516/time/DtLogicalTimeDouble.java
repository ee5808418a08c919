/*
 * Represents an HLA logical time as a single double, with arithmetic against
 * DtLogicalTimeDoubleInterval, ordering, and byte encoding through DtHLAfloat64BE. Each add,
 * subtract and distance call returns a new object, and no method of this class changes
 * myLogicalTime after construction. Arithmetic and comparison accept only this package's
 * double-based types and throw IllegalArgumentException for any other implementation, so times and
 * intervals from another factory cannot be mixed in.
 */
package com.teltelio.makrti1516.time;

import com.teltelio.makrti1516.jlc.DtHLAfloat64BE;

import hla.rti1516.IllegalTimeArithmetic;
import hla.rti1516.LogicalTime;
import hla.rti1516.LogicalTimeInterval;
import hla.rti1516.jlc.ByteWrapper;

public class DtLogicalTimeDouble implements LogicalTime
{

	static final double theZero = 0.0;
	static final double theEpsilon = 0.000000001;
	/**
	 * The final time is the largest finite double, not Double.POSITIVE_INFINITY, so isFinal
	 * matches only that exact value.
	 */
	static final double thePositiveInfinity = java.lang.Double.MAX_VALUE;
	
	double myLogicalTime;

	public DtLogicalTimeDouble()
	{
		myLogicalTime = theZero;
	}
	
	public DtLogicalTimeDouble(boolean isFinal) 
	{
		myLogicalTime = isFinal ? thePositiveInfinity : theZero;
	}
	
	public DtLogicalTimeDouble(double time) 
	{
		myLogicalTime = time;
	}
	
	public DtLogicalTimeDouble(DtLogicalTimeDouble time) 
	{
		myLogicalTime = time.value();
	}

	public boolean isInitial() {
		// Exact comparison; -0.0 also counts as initial because -0.0 == 0.0 in Java, while a time
		// of 1e-12 does not.
		return ( myLogicalTime == theZero);
	}

	public boolean isFinal() {
		return ( myLogicalTime == thePositiveInfinity);
	}

	public LogicalTime add(LogicalTimeInterval value) throws IllegalTimeArithmetic {
		if(!(value instanceof DtLogicalTimeDoubleInterval))
		{
			throw new IllegalArgumentException("Attempted to add invalid logical time interval type.");
		}
		DtLogicalTimeDoubleInterval interval = (DtLogicalTimeDoubleInterval) value;
		
		// No range check is made: adding 1.0 to the final time rounds back to Double.MAX_VALUE, so
		// the sum still reports isFinal, while adding Double.MAX_VALUE gives Infinity, which does
		// not.
		double result = myLogicalTime + interval.value();

		return new DtLogicalTimeDouble(result);
	}

	public LogicalTime subtract(LogicalTimeInterval value) throws IllegalTimeArithmetic {
		if(!(value instanceof DtLogicalTimeDoubleInterval))
		{
			throw new IllegalArgumentException("Attempted to sub. invalid logical time interval type.");
		}
		DtLogicalTimeDoubleInterval interval = (DtLogicalTimeDoubleInterval) value;
		
		// The result may fall below the initial time: 2.0 minus 5.0 gives -3.0, which isInitial
		// does not accept.
		double result = myLogicalTime - interval.value();

		return new DtLogicalTimeDouble(result);
	}

	/**
	 * The interval between the two times, the same both ways: 10.0 against 4.0 gives 6.0, and so
	 * does the reverse.
	 */
	public LogicalTimeInterval distance(LogicalTime value) {
		if(!(value instanceof DtLogicalTimeDouble))
		{
			throw new IllegalArgumentException("Attempted to get distance for invalid " +
					"logical time type.");
		}
		DtLogicalTimeDouble lt = (DtLogicalTimeDouble) value;
		
		double result = Math.abs(myLogicalTime - lt.value());		

		return new DtLogicalTimeDoubleInterval(result);
	}

	/**
	 * Any other type, including null, throws IllegalArgumentException; equals gives false for it.
	 */
	public int compareTo(Object value)
	{	
		if(!(value instanceof DtLogicalTimeDouble))
		{
			throw new IllegalArgumentException("Attempted to compare invalid logical time type.");
		}
		
		// When neither test holds the result stays 0; that includes a NaN on either side, since
		// both comparisons are then false.
		int result = 0;
		if( myLogicalTime < ((DtLogicalTimeDouble)value).value() )
		{
			result = -1;
		}
		if( myLogicalTime > ((DtLogicalTimeDouble)value).value() )
		{
			result = 1;
		}
		return result;
	}

	public boolean equals(Object value)
	{
		// Delegating to compareTo makes 0.0 and -0.0 equal times.
		return value instanceof DtLogicalTimeDouble && (compareTo(value) == 0) ;
	}

	public int hashCode()
	{
		DtHLAfloat64BE wrap = new DtHLAfloat64BE(myLogicalTime);
		return wrap.hashCode();
	}

	public String toString()
	{
		return java.lang.Double.toString(myLogicalTime);
	}

	public int encodedLength() {
		DtHLAfloat64BE wrap = new DtHLAfloat64BE(myLogicalTime);
		return wrap.getEncodedLength();		
	}

	public void encode(byte[] buffer, int offset) {
		DtHLAfloat64BE wrap = new DtHLAfloat64BE(myLogicalTime);
		// Uses the same wrapper type that DtLogicalTimeDoubleFactory.decode reads with, so bytes
		// written here decode to the same time; the caller must provide encodedLength bytes from
		// offset.
		wrap.encode(new ByteWrapper(buffer,offset));			
	}
	
	public double value()
	{
		return myLogicalTime;
	}

}
