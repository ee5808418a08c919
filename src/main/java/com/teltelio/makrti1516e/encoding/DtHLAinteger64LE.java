/*
 * Holds one long and moves it as 8 bytes in least-significant-first order, passing false as the
 * DtByteOrder order flag in both directions.
 */
package com.teltelio.makrti1516e.encoding;

import hla.rti1516e.encoding.ByteWrapper;
import hla.rti1516e.encoding.DecoderException;
import hla.rti1516e.encoding.HLAinteger64LE;

/**
 * A 64-bit signed integer, encoded in 8 bytes, least significant byte first.
 */
public class DtHLAinteger64LE extends DtBasicElement implements HLAinteger64LE {

    long myValue;

    public DtHLAinteger64LE() {
        myValue = 0;
    }

    public DtHLAinteger64LE(long value) {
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
        DtByteOrder.put(buffer, myValue, 8, false);
    }

    @Override
    public void decode(ByteWrapper buffer) throws DecoderException {
        // No cast: all 64 bits are kept, so Long.MIN_VALUE is read back from seven zero bytes
        // followed by 0x80.
        myValue = DtByteOrder.get(buffer, 8, false, "DtHLAinteger64LE");
    }
}
