/*
 * Holds one short and moves it as 2 bytes in most-significant-first order, passing true as the
 * DtByteOrder order flag in both directions.
 */
package com.teltelio.makrti1516e.encoding;

import hla.rti1516e.encoding.ByteWrapper;
import hla.rti1516e.encoding.DecoderException;
import hla.rti1516e.encoding.HLAinteger16BE;

/**
 * A 16-bit signed integer, encoded in 2 bytes, most significant byte first.
 */
public class DtHLAinteger16BE extends DtBasicElement implements HLAinteger16BE {

    short myValue;

    public DtHLAinteger16BE() {
        myValue = 0;
    }

    public DtHLAinteger16BE(short value) {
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
        DtByteOrder.put(buffer, myValue, 2, true);
    }

    @Override
    public void decode(ByteWrapper buffer) throws DecoderException {
        // The cast keeps only the low 16 bits of what get returns, so a read of 0xFFFF comes out
        // as -1 whether or not get extended the sign.
        myValue = (short) DtByteOrder.get(buffer, 2, true, "DtHLAinteger16BE");
    }
}
