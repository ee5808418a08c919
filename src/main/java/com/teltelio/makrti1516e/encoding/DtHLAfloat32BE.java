/*
 * Holds a float and writes or reads its 32-bit pattern as 4 bytes, high byte first, through
 * DtByteOrder.
 */
package com.teltelio.makrti1516e.encoding;

import hla.rti1516e.encoding.ByteWrapper;
import hla.rti1516e.encoding.DecoderException;
import hla.rti1516e.encoding.HLAfloat32BE;

/**
 * A 32-bit IEEE 754 float, encoded in 4 bytes, most significant byte first.
 */
public class DtHLAfloat32BE extends DtBasicElement implements HLAfloat32BE {

    float myValue;

    public DtHLAfloat32BE() {
        myValue = 0;
    }

    public DtHLAfloat32BE(float value) {
        myValue = value;
    }

    public float getValue() {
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
        // floatToIntBits maps every NaN to one pattern; 1.0f writes 3F 80 00 00.
        DtByteOrder.put(buffer, Float.floatToIntBits(myValue), 4, true);
    }

    @Override
    public void decode(ByteWrapper buffer) throws DecoderException {
        // The cast keeps the low 32 bits read back, which restores the sign bit, so 0xBF800000
        // becomes -1.0f.
        myValue = Float.intBitsToFloat((int) DtByteOrder.get(buffer, 4, true, "DtHLAfloat32BE"));
    }
}
