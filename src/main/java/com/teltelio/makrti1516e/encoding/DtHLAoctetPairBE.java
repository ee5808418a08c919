/*
 * Holds an octet pair as a short and moves it as 2 bytes in most-significant-first order, passing
 * true as the DtByteOrder order flag.
 */
package com.teltelio.makrti1516e.encoding;

import hla.rti1516e.encoding.ByteWrapper;
import hla.rti1516e.encoding.DecoderException;
import hla.rti1516e.encoding.HLAoctetPairBE;

/**
 * An octet pair, encoded in 2 bytes, most significant byte first.
 */
public class DtHLAoctetPairBE extends DtBasicElement implements HLAoctetPairBE {

    short myValue;

    public DtHLAoctetPairBE() {
        myValue = 0;
    }

    public DtHLAoctetPairBE(short value) {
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
        // Stored as a signed short: the pair 0x80 0x01 reads as 0x8001, which the cast turns into
        // -32767.
        myValue = (short) DtByteOrder.get(buffer, 2, true, "DtHLAoctetPairBE");
    }
}
