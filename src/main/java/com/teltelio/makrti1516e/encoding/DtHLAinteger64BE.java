/*
 * Holds one long and moves it as 8 bytes in most-significant-first order, passing true as the
 * DtByteOrder order flag in both directions.
 */
package com.teltelio.makrti1516e.encoding;

import hla.rti1516e.encoding.ByteWrapper;
import hla.rti1516e.encoding.DecoderException;
import hla.rti1516e.encoding.HLAinteger64BE;

/**
 * A 64-bit signed integer, encoded in 8 bytes, most significant byte first.
 */
public class DtHLAinteger64BE extends DtBasicElement implements HLAinteger64BE {

    long myValue;

    public DtHLAinteger64BE() {
        myValue = 0;
    }

    public DtHLAinteger64BE(long value) {
        myValue = value;
    }

    public long getValue() {
        return myValue;
    }

    @Override
    Object value() {
        return myValue;
    }

    @Override
    public int getOctetBoundary() {
        return 8;
    }

    @Override
    public int getEncodedLength() {
        return 8;
    }

    @Override
    public void encode(ByteWrapper buffer) {
        DtByteOrder.put(buffer, myValue, 8, true);
    }

    @Override
    public void decode(ByteWrapper buffer) throws DecoderException {
        // No cast is needed: every one of the 64 bits from get is kept, so Long.MIN_VALUE goes out
        // as 0x80 followed by seven zero bytes.
        myValue = DtByteOrder.get(buffer, 8, true, "DtHLAinteger64BE");
    }
}
