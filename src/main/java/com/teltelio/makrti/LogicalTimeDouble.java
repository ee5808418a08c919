/*
 * Represents an HLA 1.3 logical time as one mutable double. The initial time is 0.0 and the final
 * time is positive infinity. Arithmetic and comparisons cast their argument to LogicalTimeDouble
 * or LogicalTimeIntervalDouble, so passing any other LogicalTime or LogicalTimeInterval
 * implementation throws ClassCastException.
 */
package com.teltelio.makrti;

import hla.rti.LogicalTime;
import hla.rti.LogicalTimeInterval;

public class LogicalTimeDouble implements LogicalTime {
  
    /**
     * Public and non-final, so other code can read or change it directly. The comparisons below
     * use plain double operators, so a NaN value is never equal to, greater than or less than
     * anything.
     */
    public double value_;

    public LogicalTimeDouble(double value) {
        value_ = value;
    }

    /**
     * Starts at the initial time, 0.0.
     */
    public LogicalTimeDouble() {
        setInitial();
    }
  
    public void decreaseBy(LogicalTimeInterval interval) {
        // Example: a time of 5.0 decreased by an interval of 1.5 becomes 3.5, and the interval
        // itself is left unchanged.
        value_ -= ((LogicalTimeIntervalDouble)interval).value_;
    }
    
    public void encode(byte[] buffer, int offset) 
    {
        // Writes the same 8 bytes that encodedLength reports, through the interval class's shared
        // double encoder.
        LogicalTimeIntervalDouble.encodeDouble(buffer, offset, value_);
    }
    
    public int encodedLength() { return 8; }
    
    public void increaseBy(LogicalTimeInterval interval)
    {
        value_ += ((LogicalTimeIntervalDouble)interval).value_;
    }
    
    public boolean isEqualTo(LogicalTime time)
    {
        return ((LogicalTimeDouble)time).value_ == value_;
    }
    
    public boolean isFinal() { return value_ == Double.POSITIVE_INFINITY; }

    public boolean isGreaterThan(LogicalTime time)
    {
        return value_ > ((LogicalTimeDouble)time).value_;
    }

    public boolean isGreaterThanOrEqualTo(LogicalTime time)
    {
        return value_ >= ((LogicalTimeDouble)time).value_;
    }
    
    public boolean isInitial()
    {
        return value_ == 0.0;
    }
  
    public boolean isLessThan(LogicalTime time)
    {
        return value_ < ((LogicalTimeDouble)time).value_;
    }
    
    public boolean isLessThanOrEqualTo(LogicalTime time)
    {
        return value_ <= ((LogicalTimeDouble)time).value_;
    }
    
    public void setFinal()
    {
        value_ = Double.POSITIVE_INFINITY;
    }
  
    public void setInitial()
    {
        value_ = 0.0;
    }
  
    public void setTo(LogicalTime time)
    {
        value_ = ((LogicalTimeDouble)time).value_;
    }

    public LogicalTimeInterval subtract(LogicalTime time)
    {
        // Both times stay unchanged and a new interval is returned; for example, 5.0 minus 2.0
        // gives an interval of 3.0.
        return new LogicalTimeIntervalDouble(value_ - ((LogicalTimeDouble)time).value_);
    }
}
