package com.teltelio.makrti1516e.time;

import com.teltelio.makrti1516e.DtLogicalTimeInterval;
import com.teltelio.makrti1516e.jni.DtJniLogicalTimeIntervalFactory;

import hla.rti1516e.time.HLAfloat64Interval;

/**
 * A logical time interval given as a double. It wraps a native interval made with the same value,
 * so it can be passed wherever the ambassador takes a LogicalTimeInterval.
 */
public class DtHLAfloat64Interval extends DtLogicalTimeInterval implements HLAfloat64Interval {
  private double myValue;

  public DtHLAfloat64Interval(double value) {
    super(new DtJniLogicalTimeIntervalFactory().create(value));
    myValue = value;
  }

  public double value() {
    return myValue;
  }
}
