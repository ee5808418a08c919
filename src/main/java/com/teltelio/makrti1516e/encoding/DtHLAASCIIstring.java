/*
 * Holds a string and writes it as a count followed by its ASCII bytes through DtByteOrder; decode
 * checks the count against the bytes left before reading any characters.
 */
package com.teltelio.makrti1516e.encoding;

import hla.rti1516e.encoding.ByteWrapper;
import hla.rti1516e.encoding.DecoderException;
import hla.rti1516e.encoding.HLAASCIIstring;

import java.nio.charset.StandardCharsets;

/**
 * An ASCII string: a 32-bit big-endian count of characters, then one byte per character.
 * Characters outside ASCII are encoded as '?'.
 */
public class DtHLAASCIIstring extends DtBasicElement implements HLAASCIIstring {

    String myValue;

    public DtHLAASCIIstring() {
        myValue = "";
    }

    public DtHLAASCIIstring(String value) {
        myValue = value;
    }

    public String getValue() {
        return myValue;
    }

    @Override
    Object value() {
        return myValue;
    }

    /**
     * The boundary of the leading count.
     */
    @Override
    public int getOctetBoundary() {
        return 4;
    }

    @Override
    public int getEncodedLength() {
        // Must measure the same bytes that encode writes: "Hi" gives 4 + 2 = 6.
        return 4 + myValue.getBytes(StandardCharsets.US_ASCII).length;
    }

    @Override
    public void encode(ByteWrapper buffer) {
        byte[] chars = myValue.getBytes(StandardCharsets.US_ASCII);
        // The count is the number of encoded bytes, one per character: "Hi" writes 00 00 00 02,
        // then 48 69.
        DtByteOrder.put(buffer, chars.length, 4, true);
        buffer.put(chars);
    }

    @Override
    public void decode(ByteWrapper buffer) throws DecoderException {
        // count rejects a negative or oversized count before the array is allocated, so the array
        // is never larger than the bytes left.
        byte[] chars = new byte[DtByteOrder.count(buffer, 1, "DtHLAASCIIstring")];
        buffer.get(chars);
        myValue = new String(chars, StandardCharsets.US_ASCII);
    }
}
