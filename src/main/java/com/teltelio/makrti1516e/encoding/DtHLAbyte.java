/*
 * Holds one byte and writes or reads it unchanged as a single byte through DtByteOrder, with byte
 * alignment.
 */
package com.teltelio.makrti1516e.encoding;

import hla.rti1516e.encoding.ByteWrapper;
import hla.rti1516e.encoding.DecoderException;
import hla.rti1516e.encoding.HLAbyte;

/**
 * A byte, encoded in 1 byte.
 */
public class DtHLAbyte extends DtBasicElement implements HLAbyte {

    byte myValue;

    public DtHLAbyte() {
        myValue = 0;
    }

    public DtHLAbyte(byte value) {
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
        // Only the low byte of the sign-extended value is written, so -1 writes FF.
        DtByteOrder.put(buffer, myValue, 1, true);
    }

    @Override
    public void decode(ByteWrapper buffer) throws DecoderException {
        // The cast narrows the unsigned 0 to 255 read back to a signed byte; 0xFF becomes -1.
        myValue = (byte) DtByteOrder.get(buffer, 1, true, "DtHLAbyte");
    }
}
