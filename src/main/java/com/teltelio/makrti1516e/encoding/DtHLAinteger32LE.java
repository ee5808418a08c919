/*
 * Holds one int and moves it as 4 bytes in least-significant-first order, passing false as the
 * DtByteOrder order flag in both directions.
 */
package com.teltelio.makrti1516e.encoding;

import hla.rti1516e.encoding.ByteWrapper;
import hla.rti1516e.encoding.DecoderException;
import hla.rti1516e.encoding.HLAinteger32LE;

/**
 * A 32-bit signed integer, encoded in 4 bytes, least significant byte first.
 */
public class DtHLAinteger32LE extends DtBasicElement implements HLAinteger32LE {

    int myValue;

    public DtHLAinteger32LE() {
        myValue = 0;
    }

    public DtHLAinteger32LE(int value) {
        myValue = value;
    }

    public int getValue() {
        return myValue;
    }

    @Override
    Object value() {
        return myValue;
    }

    @Override
    public int getOctetBoundary() {
        return 4;
    }

    @Override
    public int getEncodedLength() {
        return 4;
    }

    @Override
    public void encode(ByteWrapper buffer) {
        DtByteOrder.put(buffer, myValue, 4, false);
    }

    @Override
    public void decode(ByteWrapper buffer) throws DecoderException {
        // The cast keeps the low 32 bits, so 0x80000000 comes back as Integer.MIN_VALUE rather
        // than a positive number.
        myValue = (int) DtByteOrder.get(buffer, 4, false, "DtHLAinteger32LE");
    }
}
