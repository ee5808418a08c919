/*
 * Holds a double and writes or reads its 64-bit pattern as 8 bytes, high byte first, through
 * DtByteOrder, aligned to 8 bytes.
 */
package com.teltelio.makrti1516e.encoding;

import hla.rti1516e.encoding.ByteWrapper;
import hla.rti1516e.encoding.DecoderException;
import hla.rti1516e.encoding.HLAfloat64BE;

/**
 * A 64-bit IEEE 754 double, encoded in 8 bytes, most significant byte first.
 */
public class DtHLAfloat64BE extends DtBasicElement implements HLAfloat64BE {

    double myValue;

    public DtHLAfloat64BE() {
        myValue = 0;
    }

    public DtHLAfloat64BE(double value) {
        myValue = value;
    }

    public double getValue() {
        return myValue;
    }

    /**
     * Boxed as Double, whose equals compares bit patterns: NaN equals NaN, while 0.0 and -0.0
     * differ.
     */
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
        // 1.0 writes 3F F0 00 00 00 00 00 00.
        DtByteOrder.put(buffer, Double.doubleToLongBits(myValue), 8, true);
    }

    @Override
    public void decode(ByteWrapper buffer) throws DecoderException {
        myValue = Double.longBitsToDouble(DtByteOrder.get(buffer, 8, true, "DtHLAfloat64BE"));
    }
}
