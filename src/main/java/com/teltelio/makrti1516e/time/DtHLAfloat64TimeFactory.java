package com.teltelio.makrti1516e.time;

import hla.rti1516e.time.HLAfloat64TimeFactory;

/**
 * The time factory of the float64 time representation: the initial time is 0.0 and the zero
 * interval is 0.0.
 */
public class DtHLAfloat64TimeFactory implements HLAfloat64TimeFactory {

  public DtHLAfloat64Time makeInitial() {
    return new DtHLAfloat64Time(0.0);
  }

  public DtHLAfloat64Interval makeZero() {
    return new DtHLAfloat64Interval(0.0);
  }
}
