/*
 * Holds one UTF-16 code unit in a short and moves it as 2 bytes in most-significant-first order,
 * passing true as the DtByteOrder order flag.
 */
package com.teltelio.makrti1516e.encoding;

import hla.rti1516e.encoding.ByteWrapper;
import hla.rti1516e.encoding.DecoderException;
import hla.rti1516e.encoding.HLAunicodeChar;

/**
 * A unicode character as one UTF-16 code unit, encoded in 2 bytes, most significant byte first.
 */
public class DtHLAunicodeChar extends DtBasicElement implements HLAunicodeChar {

    short myValue;

    public DtHLAunicodeChar() {
        myValue = 0;
    }

    public DtHLAunicodeChar(short value) {
        myValue = value;
    }

    public short getValue() {
        // The unit comes back as a signed short: a unit above 0x7FFF, such as 0xFFFD, reads as -3,
        // and (char) getValue() gives the unit back.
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
        myValue = (short) DtByteOrder.get(buffer, 2, true, "DtHLAunicodeChar");
    }
}
