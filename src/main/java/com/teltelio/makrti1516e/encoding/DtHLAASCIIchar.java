/*
 * Holds one character as a raw byte and writes or reads it as a single byte through DtByteOrder;
 * equality, hashing and text come from DtBasicElement through value().
 */
package com.teltelio.makrti1516e.encoding;

import hla.rti1516e.encoding.ByteWrapper;
import hla.rti1516e.encoding.DecoderException;
import hla.rti1516e.encoding.HLAASCIIchar;

/**
 * An ASCII character, encoded in 1 byte.
 */
public class DtHLAASCIIchar extends DtBasicElement implements HLAASCIIchar {

    byte myValue;

    public DtHLAASCIIchar() {
        myValue = 0;
    }

    public DtHLAASCIIchar(byte value) {
        myValue = value;
    }

    public byte getValue() {
        return myValue;
    }

    @Override
    Object value() {
        return myValue;
    }

    @Override
    public int getOctetBoundary() {
        return 1;
    }

    @Override
    public int getEncodedLength() {
        return 1;
    }

    @Override
    public void encode(ByteWrapper buffer) {
        DtByteOrder.put(buffer, myValue, 1, true);
    }

    @Override
    public void decode(ByteWrapper buffer) throws DecoderException {
        // The byte comes back in the range 0 to 255 and the cast restores its sign: 0xC8 reads as
        // 200 and is stored as -56.
        myValue = (byte) DtByteOrder.get(buffer, 1, true, "DtHLAASCIIchar");
    }
}
