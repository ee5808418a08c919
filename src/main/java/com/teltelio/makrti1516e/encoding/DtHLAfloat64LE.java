/*
 * Holds one double and moves it as 8 bytes in least-significant-first order; encode and decode
 * both go through DtByteOrder with the raw IEEE 754 bit pattern and false as the order flag.
 */
package com.teltelio.makrti1516e.encoding;

import hla.rti1516e.encoding.ByteWrapper;
import hla.rti1516e.encoding.DecoderException;
import hla.rti1516e.encoding.HLAfloat64LE;

/**
 * A 64-bit IEEE 754 double, encoded in 8 bytes, least significant byte first.
 */
public class DtHLAfloat64LE extends DtBasicElement implements HLAfloat64LE {

    double myValue;

    public DtHLAfloat64LE() {
        myValue = 0;
    }

    public DtHLAfloat64LE(double value) {
        myValue = value;
    }

    public double getValue() {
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
        // doubleToLongBits gives the bit pattern, so 1.0 goes out as 0x3FF0000000000000; every NaN
        // collapses to one canonical pattern.
        DtByteOrder.put(buffer, Double.doubleToLongBits(myValue), 8, false);
    }

    @Override
    public void decode(ByteWrapper buffer) throws DecoderException {
        myValue = Double.longBitsToDouble(DtByteOrder.get(buffer, 8, false, "DtHLAfloat64LE"));
    }
}
