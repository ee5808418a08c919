package com.teltelio.makrti1516e.time;

import com.teltelio.makrti1516e.DtLogicalTime;
import com.teltelio.makrti1516e.jni.DtJniLogicalTimeFactory;

import hla.rti1516e.LogicalTimeInterval;
import hla.rti1516e.exceptions.IllegalTimeArithmetic;
import hla.rti1516e.exceptions.InvalidLogicalTimeInterval;
import hla.rti1516e.time.HLAfloat64Time;

/**
 * A logical time given as a double. It wraps a native time made with the same value, so it can be
 * passed wherever the ambassador takes a LogicalTime.
 */
public class DtHLAfloat64Time extends DtLogicalTime implements HLAfloat64Time {
  private double myValue;

  public DtHLAfloat64Time(double value) {
    super(new DtJniLogicalTimeFactory().create(value));
    myValue = value;
  }

  public double value() {
    return myValue;
  }

  /** Return a new time, this time plus the given interval, which must be a
   * <code>DtHLAfloat64Interval</code>. This object keeps its value.
   */
  public DtHLAfloat64Time add(LogicalTimeInterval logicalTimeInterval)
    throws IllegalTimeArithmetic, InvalidLogicalTimeInterval
  {
    if (!(logicalTimeInterval instanceof DtHLAfloat64Interval)) {
      throw new InvalidLogicalTimeInterval(
        "Attempted to add invalid logical time interval type."
      );
    }
    return new DtHLAfloat64Time(myValue + ((DtHLAfloat64Interval) logicalTimeInterval).value());
  }
}
