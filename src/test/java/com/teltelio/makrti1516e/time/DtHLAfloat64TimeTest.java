/*
 * Checks the float64 time and interval types: add yields a new time and leaves its receiver
 * unchanged, toString prints the double, and ordering and equality follow the held values.
 */
package com.teltelio.makrti1516e.time;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class DtHLAfloat64TimeTest {

  @Test
  void timeAdvancesByAStepAsTheSampleDoes() throws Exception {
    DtHLAfloat64Time time = new DtHLAfloat64Time(0.0);
    DtHLAfloat64Interval step = new DtHLAfloat64Interval(5.0);
    DtHLAfloat64Time next = (DtHLAfloat64Time) time.add(step);
    assertEquals(5.0, next.value());
    assertEquals(0.0, time.value());
    assertEquals(10.0, ((DtHLAfloat64Time) next.add(step)).value());
    assertEquals("5.0", next.toString());
    // From 3.0 to 10.5 the distance is 10.5 - 3.0 = 7.5, and the resulting interval prints as that
    // double.
    assertEquals("7.5", new DtHLAfloat64Time(3.0).distance(new DtHLAfloat64Time(10.5)).toString());
  }

  @Test
  void anEarlierTimeAndAShorterIntervalCompareBelow() {
    assertTrue(new DtHLAfloat64Time(1.0).compareTo(new DtHLAfloat64Time(2.0)) < 0);
    assertTrue(new DtHLAfloat64Time(3.0).compareTo(new DtHLAfloat64Time(2.0)) > 0);
    assertTrue(new DtHLAfloat64Interval(1.0).compareTo(new DtHLAfloat64Interval(2.0)) < 0);
    // Two separately built times holding 2.0 must be equal by value, not by identity.
    assertEquals(new DtHLAfloat64Time(2.0), new DtHLAfloat64Time(2.0));
  }
}
