/*
 * Tests the data elements from DtEncoderFactory. Each value is encoded, its bytes and encoded
 * length are compared with the expected ones, and it is decoded into an empty element that must
 * then equal the sender. Cases cover the byte order and width of basic types, padding of fields to
 * their boundary in fixed records and variable arrays, and receivers that grow through an element
 * factory. Further cases cover variant records chosen by discriminant and buffers too short to
 * decode.
 */
package com.teltelio.makrti1516e.encoding;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import hla.rti1516e.encoding.DataElement;
import hla.rti1516e.encoding.DataElementFactory;
import hla.rti1516e.encoding.DecoderException;
import hla.rti1516e.encoding.EncoderFactory;
import hla.rti1516e.encoding.HLAASCIIstring;
import hla.rti1516e.encoding.HLAfixedArray;
import hla.rti1516e.encoding.HLAfixedRecord;
import hla.rti1516e.encoding.HLAfloat64BE;
import hla.rti1516e.encoding.HLAinteger16BE;
import hla.rti1516e.encoding.HLAinteger32BE;
import hla.rti1516e.encoding.HLAvariableArray;
import hla.rti1516e.encoding.HLAvariantRecord;

class DtEncodingTest {

  /**
   * One factory builds both senders and receivers.
   */
  private final EncoderFactory f = new DtEncoderFactory();

  /** Encodes sent, checks its bytes, decodes them into received and checks it now equals sent. */
  private static void roundTrip(DataElement sent, DataElement received, int... expected) throws DecoderException {
    byte[] bytes = sent.toByteArray();
    // Expected bytes arrive as ints, so values such as 0xFE need no cast at the call. Each one is
    // narrowed to a byte here.
    byte[] want = new byte[expected.length];
    for (int i = 0; i < expected.length; i++) {
      want[i] = (byte) expected[i];
    }
    assertArrayEquals(want, bytes, sent.toString());
    // The encoded length must agree with the bytes actually written.
    assertEquals(bytes.length, sent.getEncodedLength());
    received.decode(bytes);
    // Equality compares held values, so the receiver must now hold what was sent.
    assertEquals(sent, received);
  }

  @Test
  void eachBasicElementRoundTripsInTheByteOrderAndSizeOfItsName() throws Exception {
    roundTrip(f.createHLAASCIIchar((byte) 'A'), f.createHLAASCIIchar(), 'A');
    // A string is written as a 4-byte big-endian count followed by one byte per character.
    roundTrip(f.createHLAASCIIstring("Hi"), f.createHLAASCIIstring(), 0, 0, 0, 2, 'H', 'i');
    // A boolean takes 4 bytes, with true written as 1.
    roundTrip(f.createHLAboolean(true), f.createHLAboolean(), 0, 0, 0, 1);
    roundTrip(f.createHLAbyte((byte) -2), f.createHLAbyte(), 0xFE);
    roundTrip(f.createHLAfloat32BE(1.0f), f.createHLAfloat32BE(), 0x3F, 0x80, 0, 0);
    // Each LE variant writes the same bytes as its BE twin, but in reverse order.
    roundTrip(f.createHLAfloat32LE(1.0f), f.createHLAfloat32LE(), 0, 0, 0x80, 0x3F);
    roundTrip(f.createHLAfloat64BE(-2.0), f.createHLAfloat64BE(), 0xC0, 0, 0, 0, 0, 0, 0, 0);
    roundTrip(f.createHLAfloat64LE(-2.0), f.createHLAfloat64LE(), 0, 0, 0, 0, 0, 0, 0, 0xC0);
    roundTrip(f.createHLAinteger16BE((short) -2), f.createHLAinteger16BE(), 0xFF, 0xFE);
    roundTrip(f.createHLAinteger16LE((short) -2), f.createHLAinteger16LE(), 0xFE, 0xFF);
    roundTrip(f.createHLAinteger32BE(0x01020304), f.createHLAinteger32BE(), 1, 2, 3, 4);
    roundTrip(f.createHLAinteger32LE(0x01020304), f.createHLAinteger32LE(), 4, 3, 2, 1);
    // The negative value is written in two's complement, which gives the trailing F8 F8.
    roundTrip(f.createHLAinteger64BE(-0x0102030405060708L), f.createHLAinteger64BE(),
        0xFE, 0xFD, 0xFC, 0xFB, 0xFA, 0xF9, 0xF8, 0xF8);
    roundTrip(f.createHLAinteger64LE(0x0102030405060708L), f.createHLAinteger64LE(), 8, 7, 6, 5, 4, 3, 2, 1);
    roundTrip(f.createHLAoctet((byte) 0x7F), f.createHLAoctet(), 0x7F);
    roundTrip(f.createHLAoctetPairBE((short) 0x0102), f.createHLAoctetPairBE(), 1, 2);
    roundTrip(f.createHLAoctetPairLE((short) 0x0102), f.createHLAoctetPairLE(), 2, 1);
    roundTrip(f.createHLAopaqueData(new byte[] {9, 8}), f.createHLAopaqueData(), 0, 0, 0, 2, 9, 8);
    // A unicode string counts characters, not bytes. Here that is 2, each written as 2 big-endian
    // bytes.
    roundTrip(f.createHLAunicodeString("H\u00e9"), f.createHLAunicodeString(), 0, 0, 0, 2, 0, 'H', 0, 0xE9);
    roundTrip(f.createHLAunicodeChar((short) 0x20AC), f.createHLAunicodeChar(), 0x20, 0xAC);
  }

  @Test
  void fixedRecordPadsEachFieldToItsBoundary() throws Exception {
    HLAfixedRecord sent = f.createHLAfixedRecord();
    sent.add(f.createHLAoctet((byte) 1));
    sent.add(f.createHLAinteger32BE(7));
    sent.add(f.createHLAASCIIstring("ab"));
    HLAfixedRecord received = f.createHLAfixedRecord();
    received.add(f.createHLAoctet());
    received.add(f.createHLAinteger32BE());
    received.add(f.createHLAASCIIstring());

    // The octet sits at offset 0, and 3 pad bytes put the int32 at offset 4. The string's 4-byte
    // count starts at 8 with no padding, which gives 14 bytes in all.
    roundTrip(sent, received, 1, 0, 0, 0, 0, 0, 0, 7, 0, 0, 0, 2, 'a', 'b');
  }

  @Test
  void arraysRoundTripAndRebuildTheirElementsFromTheFactory() throws Exception {
    DataElementFactory<HLAinteger16BE> shorts = index -> f.createHLAinteger16BE();
    HLAfixedArray<HLAinteger16BE> fixed = f.createHLAfixedArray(
        f.createHLAinteger16BE((short) 1), f.createHLAinteger16BE((short) 2), f.createHLAinteger16BE((short) 3));
    // The receiver is built empty from the factory with a size of 3 and takes the decoded values.
    roundTrip(fixed, f.createHLAfixedArray(shorts, 3), 0, 1, 0, 2, 0, 3);

    DataElementFactory<HLAinteger32BE> ints = index -> f.createHLAinteger32BE();
    HLAvariableArray<HLAinteger32BE> variable =
        f.createHLAvariableArray(ints, f.createHLAinteger32BE(5), f.createHLAinteger32BE(6));
    HLAvariableArray<HLAinteger32BE> received = f.createHLAvariableArray(ints);
    // The count comes first, and the receiver grows to it through its factory.
    roundTrip(variable, received, 0, 0, 0, 2, 0, 0, 0, 5, 0, 0, 0, 6);
    assertEquals(2, received.size());

    // Padding puts each string at the start of its 4-byte boundary; none follows the last one.
    DataElementFactory<HLAASCIIstring> strings = index -> f.createHLAASCIIstring();
    // The count sits at 0 to 3 and "ab" at 4 to 9. Two pad bytes then put "cde" at 12 to 18, and
    // nothing follows it.
    roundTrip(f.createHLAvariableArray(strings, f.createHLAASCIIstring("ab"), f.createHLAASCIIstring("cde")),
        f.createHLAvariableArray(strings), 0, 0, 0, 2, 0, 0, 0, 2, 'a', 'b', 0, 0, 0, 0, 0, 3, 'c', 'd', 'e');

    // An empty receiver takes the 8-byte boundary of its factory's doubles, as the sender does.
    DataElementFactory<HLAfloat64BE> doubles = index -> f.createHLAfloat64BE();
    HLAfixedRecord sent = f.createHLAfixedRecord();
    sent.add(f.createHLAoctet((byte) 1));
    sent.add(f.createHLAvariableArray(doubles, f.createHLAfloat64BE(1.5)));
    HLAfixedRecord into = f.createHLAfixedRecord();
    into.add(f.createHLAoctet());
    into.add(f.createHLAvariableArray(doubles));
    // The octet is at 0, then 7 pad bytes go to 8, where the array's count sits at 8 to 11. Four
    // more pad bytes put the 1.5 at 16 to 23.
    roundTrip(sent, into, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0x3F, 0xF8, 0, 0, 0, 0, 0, 0);

    // Without a factory, a count other than the elements held fails.
    assertThrows(DecoderException.class,
        () -> new DtHLAvariableArray<>(f.createHLAinteger32BE()).decode(variable.toByteArray()));
  }

  @Test
  void variantRecordEncodesTheVariantOfItsDiscriminant() throws Exception {
    // Each setVariant makes its discriminant current, so after both calls sent encodes
    // discriminant 2.
    HLAvariantRecord<HLAinteger32BE> sent = f.createHLAvariantRecord(f.createHLAinteger32BE(0));
    sent.setVariant(f.createHLAinteger32BE(1), f.createHLAASCIIstring("one"));
    sent.setVariant(f.createHLAinteger32BE(2), f.createHLAfloat64BE(-2.0));
    HLAvariantRecord<HLAinteger32BE> received = f.createHLAvariantRecord(f.createHLAinteger32BE(0));
    received.setVariant(f.createHLAinteger32BE(1), f.createHLAASCIIstring());
    received.setVariant(f.createHLAinteger32BE(2), f.createHLAfloat64BE());
    // The receiver is set to discriminant 1, so the decode must replace it with the 2 read from
    // the bytes.
    received.setDiscriminant(f.createHLAinteger32BE(1));

    byte[] bytes = sent.toByteArray();
    // Discriminant 2, padding to the 8-byte boundary of the double, then the double.
    assertArrayEquals(new byte[] {0, 0, 0, 2, 0, 0, 0, 0, (byte) 0xC0, 0, 0, 0, 0, 0, 0, 0}, bytes);
    received.decode(bytes);
    assertEquals(f.createHLAinteger32BE(2), received.getDiscriminant());
    assertEquals(f.createHLAfloat64BE(-2.0), received.getValue());

    // Decoding into the discriminant that setVariant made current keeps that discriminant's variant.
    HLAvariantRecord<HLAinteger32BE> reused = f.createHLAvariantRecord(f.createHLAinteger32BE(0));
    reused.setVariant(f.createHLAinteger32BE(1), f.createHLAASCIIstring());
    reused.setVariant(f.createHLAinteger32BE(2), f.createHLAfloat64BE());
    sent.setDiscriminant(f.createHLAinteger32BE(1));
    reused.decode(sent.toByteArray());
    // Switching to 2 after decoding 1 shows the double variant untouched, still at its default.
    reused.setDiscriminant(f.createHLAinteger32BE(2));
    assertEquals(f.createHLAfloat64BE(), reused.getValue());

    // A discriminant with no variant fails as malformed data.
    assertThrows(DecoderException.class, () -> received.decode(new byte[] {0, 0, 0, 3}));
  }

  @Test
  void decodingATooShortBufferFailsWithDecoderException() {
    // Seven bytes are one too few for an 8-byte integer.
    assertThrows(DecoderException.class, () -> f.createHLAinteger64BE().decode(new byte[7]));
    // The count promises 5 characters, but only 2 follow.
    assertThrows(DecoderException.class, () -> f.createHLAASCIIstring().decode(new byte[] {0, 0, 0, 5, 'a', 'b'}));

    HLAfixedRecord record = f.createHLAfixedRecord();
    record.add(f.createHLAinteger16BE((short) 1));
    record.add(f.createHLAunicodeString("xy"));
    // The int16 sits at 0 to 1 and 2 pad bytes follow. The count is at 4 to 7 and the two 2-byte
    // characters fill 8 to 11, so dropping the last byte leaves 11 bytes.
    byte[] cut = Arrays.copyOf(record.toByteArray(), record.getEncodedLength() - 1);
    assertThrows(DecoderException.class, () -> record.decode(cut));
  }
}
