/*
 * Holds an octet pair as a short and moves it as 2 bytes in least-significant-first order, passing
 * false as the DtByteOrder order flag.
 */
package com.teltelio.makrti1516e.encoding;

import hla.rti1516e.encoding.ByteWrapper;
import hla.rti1516e.encoding.DecoderException;
import hla.rti1516e.encoding.HLAoctetPairLE;

/**
 * An octet pair, encoded in 2 bytes, least significant byte first.
 */
public class DtHLAoctetPairLE extends DtBasicElement implements HLAoctetPairLE {

    short myValue;

    public DtHLAoctetPairLE() {
        myValue = 0;
    }

    public DtHLAoctetPairLE(short value) {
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
        // The cast keeps the low 16 bits, so the bytes 0x01 0x80 read as 0x8001 and come out as
        // -32767.
        myValue = (short) DtByteOrder.get(buffer, 2, false, "DtHLAoctetPairLE");
    }
}
