/*
 * Checks that DtLogicalTimeDouble encodes as an 8-byte double at a given offset, that
 * DtLogicalTimeDoubleFactory decodes it back to an equal time with the same hash, that distance is
 * symmetric, and that a buffer too short to decode is rejected.
 */
package com.teltelio.makrti1516.time;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.ByteBuffer;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import hla.rti1516.CouldNotDecode;
import hla.rti1516.LogicalTime;

class DtLogicalTimeDoubleTest {

  @Test
  void encodedTimeDecodesThroughTheFactoryToTheSameTime() throws Exception {
    DtLogicalTimeDouble time = new DtLogicalTimeDouble(1234.5);
    // Three leading bytes make encode and decode work at offset 3, so the value occupies bytes 3
    // up to 11.
    byte[] buffer = new byte[3 + time.encodedLength()];
    time.encode(buffer, 3);

    // 8 bytes of the IEEE 754 pattern, most significant first, after the offset.
    assertArrayEquals(ByteBuffer.allocate(8).putDouble(1234.5).array(), Arrays.copyOfRange(buffer, 3, 11));
    LogicalTime decoded = new DtLogicalTimeDoubleFactory().decode(buffer, 3);
    assertEquals(time, decoded);
    assertEquals(time.hashCode(), decoded.hashCode());
  }

  @Test
  void distanceIsTheSameInBothOrders() {
    DtLogicalTimeDouble early = new DtLogicalTimeDouble(3.0);
    DtLogicalTimeDouble late = new DtLogicalTimeDouble(7.5);

    assertEquals(new DtLogicalTimeDoubleInterval(4.5), early.distance(late));
    assertEquals(new DtLogicalTimeDoubleInterval(4.5), late.distance(early));
  }

  @Test
  void decodingFewerThanEightBytesFailsWithCouldNotDecode() {
    byte[] buffer = new byte[10];
    new DtLogicalTimeDouble(5.0).encode(buffer, 0);

    // From offset 3 only 7 of the 10 bytes remain, one short of the 8 a double needs.
    assertThrows(CouldNotDecode.class, () -> new DtLogicalTimeDoubleFactory().decode(buffer, 3));
  }
}
