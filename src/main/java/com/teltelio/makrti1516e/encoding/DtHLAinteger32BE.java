/*
 * Holds one int and moves it as 4 bytes in most-significant-first order, passing true as the
 * DtByteOrder order flag in both directions.
 */
package com.teltelio.makrti1516e.encoding;

import hla.rti1516e.encoding.ByteWrapper;
import hla.rti1516e.encoding.DecoderException;
import hla.rti1516e.encoding.HLAinteger32BE;

/**
 * A 32-bit signed integer, encoded in 4 bytes, most significant byte first.
 */
public class DtHLAinteger32BE extends DtBasicElement implements HLAinteger32BE {

    int myValue;

    public DtHLAinteger32BE() {
        myValue = 0;
    }

    public DtHLAinteger32BE(int value) {
        myValue = value;
    }

    /**
     * Copy constructor: the new element holds the value of other.
     */
    public DtHLAinteger32BE(DtHLAinteger32BE other) {
        // Reads the field of other directly, so a null other throws NullPointerException.
        myValue = other.myValue;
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
        DtByteOrder.put(buffer, myValue, 4, true);
    }

    @Override
    public void decode(ByteWrapper buffer) throws DecoderException {
        // The cast keeps the low 32 bits of what get returns, so a read of 0xFFFFFFFF gives -1.
        myValue = (int) DtByteOrder.get(buffer, 4, true, "DtHLAinteger32BE");
    }
}
