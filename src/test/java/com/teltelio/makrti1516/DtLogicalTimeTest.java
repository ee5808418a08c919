/*
 * Tests the double-valued logical time and interval factories directly, without any federation:
 * arithmetic, byte encoding at an offset, the initial, final, zero and epsilon values, and
 * ordering by value.
 */
package com.teltelio.makrti1516;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import hla.rti1516.IllegalTimeArithmetic;
import hla.rti1516.LogicalTime;
import hla.rti1516.LogicalTimeInterval;

/** The native-backed times of DtLogicalTimeDoubleFactory and DtLogicalTimeIntervalDoubleFactory. */
class DtLogicalTimeTest {
  /**
   * Both tests create every time and interval they use from these two factory instances.
   */
  final DtLogicalTimeDoubleFactory times = new DtLogicalTimeDoubleFactory();
  final DtLogicalTimeIntervalDoubleFactory intervals = new DtLogicalTimeIntervalDoubleFactory();

  @Test
  void timesAddSubtractEncodeAndCompareAsTheirValues() throws Exception {
    LogicalTime five = times.create(5.0);
    LogicalTimeInterval two = intervals.create(2.0);
    // One extra leading byte checks that encode and decode honour the offset instead of working
    // from index 0.
    byte[] buffer = new byte[1 + five.encodedLength()];
    five.encode(buffer, 1);

    assertEquals(times.create(7.0), five.add(two));
    assertEquals(times.create(3.0), five.subtract(two));
    // The distance from 5.0 to the initial time is expected to equal an interval of 5.0.
    assertEquals(intervals.create(5.0), five.distance(times.makeInitial()));
    assertEquals(five, times.decode(buffer, 1));
    assertTrue(times.makeInitial().isInitial() && times.makeFinal().isFinal());
    assertTrue(intervals.makeZero().isZero() && intervals.makeEpsilon().isEpsilon());
    // Subtracting 2.0 from the initial time must raise IllegalTimeArithmetic rather than produce a
    // time before it.
    assertThrows(IllegalTimeArithmetic.class, () -> times.makeInitial().subtract(two));
  }

  @Test
  void anEarlierTimeOrShorterIntervalComparesBelow() {
    assertTrue(times.create(1.0).compareTo(times.create(2.0)) < 0);
    assertTrue(times.create(2.0).compareTo(times.create(1.0)) > 0);
    assertTrue(intervals.create(1.0).compareTo(intervals.create(2.0)) < 0);
    assertTrue(intervals.create(2.0).compareTo(intervals.create(1.0)) > 0);
  }
}
