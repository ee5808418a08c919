/*
 * Exercises the double-valued logical time and interval types without any federation: encoding
 * into a byte array at an offset and decoding back through their factories, the eight-byte layout
 * both types share, rejection of buffers that are too short, moving a time by intervals, and how
 * the final time compares.
 */
package com.teltelio.makrti;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import hla.rti.CouldNotDecode;
import hla.rti.LogicalTime;
import hla.rti.LogicalTimeInterval;

import org.junit.jupiter.api.Test;

class LogicalTimeDoubleTest {

    @Test
    void timeDecodesFromTheOffsetItWasEncodedAt() throws Exception {
        LogicalTime time = new LogicalTimeDouble(12.5);
        // The three leading bytes stay unused, so decoding succeeds only if both encode and decode
        // honour the offset argument instead of starting at index zero.
        byte[] buffer = new byte[3 + time.encodedLength()];
        time.encode(buffer, 3);

        LogicalTime decoded = new LogicalTimeDoubleFactory().decode(buffer, 3);

        assertTrue(decoded.isEqualTo(time));
    }

    @Test
    void lookaheadDecodesThroughTheIntervalFactory() throws Exception {
        LogicalTimeInterval lookahead = new LogicalTimeIntervalDouble(0.25);
        byte[] buffer = new byte[lookahead.encodedLength()];
        lookahead.encode(buffer, 0);

        LogicalTimeInterval decoded = new LogicalTimeIntervalDoubleFactory().decode(buffer, 0);

        assertEquals(0.25, ((LogicalTimeIntervalDouble) decoded).value_);
    }

    @Test
    void timeAndIntervalShareTheBigEndianDoubleEncoding() {
        byte[] time = new byte[8];
        byte[] interval = new byte[8];
        new LogicalTimeDouble(1.0).encode(time, 0);
        new LogicalTimeIntervalDouble(1.0).encode(interval, 0);

        // Both arrays are checked against this one expected value, so a change to one type's
        // encoding that is not made to the other fails here.
        byte[] expected = {0x3f, (byte) 0xf0, 0, 0, 0, 0, 0, 0};
        assertArrayEquals(expected, time);
        assertArrayEquals(expected, interval);
    }

    @Test
    void fewerThanEightBytesFromTheOffsetDoNotDecode() {
        byte[] buffer = new byte[9];

        // Offset 2 in a nine-byte buffer leaves seven bytes, one short of the eight a double
        // needs, so both factories must throw CouldNotDecode instead of reading past the end.
        assertThrows(CouldNotDecode.class, () -> new LogicalTimeDoubleFactory().decode(buffer, 2));
        assertThrows(CouldNotDecode.class, () -> new LogicalTimeIntervalDoubleFactory().decode(buffer, 2));
    }

    @Test
    void intervalsMoveTimesAndSubtractGivesTheSignedInterval() {
        LogicalTimeDouble time = new LogicalTimeDouble(10.0);
        time.increaseBy(new LogicalTimeIntervalDouble(2.5));
        time.decreaseBy(new LogicalTimeIntervalDouble(0.5));

        assertEquals(12.0, time.value_);
        // Worked example: 10.0 + 2.5 - 0.5 gives 12.0, then 9.0 minus 12.0 gives -3.0, so subtract
        // returns receiver minus argument and the interval may be negative.
        assertEquals(-3.0, ((LogicalTimeIntervalDouble) new LogicalTimeDouble(9.0).subtract(time)).value_);
    }

    @Test
    void finalTimeIsGreaterThanEveryFiniteTime() {
        LogicalTimeDouble end = new LogicalTimeDouble();
        // setFinal turns a default-constructed time into the final time, which must compare above
        // even Double.MAX_VALUE.
        end.setFinal();
        LogicalTimeDouble largest = new LogicalTimeDouble(Double.MAX_VALUE);

        assertTrue(end.isFinal());
        assertTrue(end.isGreaterThan(largest));
        assertTrue(largest.isLessThanOrEqualTo(new LogicalTimeDouble(Double.MAX_VALUE)));
        // Two times of equal value are less-than-or-equal but not less-than, so the inclusive and
        // strict comparisons differ only on ties.
        assertFalse(largest.isLessThan(new LogicalTimeDouble(Double.MAX_VALUE)));
    }
}
