/*
 * Holds one short and moves it as 2 bytes in least-significant-first order, passing false as the
 * DtByteOrder order flag in both directions.
 */
package com.teltelio.makrti1516e.encoding;

import hla.rti1516e.encoding.ByteWrapper;
import hla.rti1516e.encoding.DecoderException;
import hla.rti1516e.encoding.HLAinteger16LE;

/**
 * A 16-bit signed integer, encoded in 2 bytes, least significant byte first.
 */
public class DtHLAinteger16LE extends DtBasicElement implements HLAinteger16LE {

    short myValue;

    public DtHLAinteger16LE() {
        myValue = 0;
    }

    public DtHLAinteger16LE(short value) {
        myValue = value;
    }

    public short getValue() {
        return myValue;
    }

    @Override
    Object value() {
        return myValue;
    }

    @Override
    public int getOctetBoundary() {
        return 2;
    }

    @Override
    public int getEncodedLength() {
        return 2;
    }

    @Override
    public void encode(ByteWrapper buffer) {
        DtByteOrder.put(buffer, myValue, 2, false);
    }

    @Override
    public void decode(ByteWrapper buffer) throws DecoderException {
        // The cast keeps only the low 16 bits of the value read, so 0x8000 comes out as -32768,
        // the smallest short.
        myValue = (short) DtByteOrder.get(buffer, 2, false, "DtHLAinteger16LE");
    }
}
