package com.teltelio.makrti1516e.encoding;

import hla.rti1516e.encoding.ByteWrapper;
import hla.rti1516e.encoding.DecoderException;
import hla.rti1516e.encoding.HLAfloat64BE;

/**
 * A 64-bit IEEE 754 double, encoded in 8 bytes, most significant byte first.
 */
public class DtHLAfloat64BE implements HLAfloat64BE {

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

    @Override
    public int getOctetBoundary() {
        return 8;
    }

    @Override
    public int getEncodedLength() {
        return 8;
    }

    /**
     * Writes at the current position. Alignment is left to the enclosing element.
     */
    @Override
    public void encode(ByteWrapper buffer) {
        DtByteOrder.put(buffer, Double.doubleToLongBits(myValue), 8, true);
    }

    @Override
    public void decode(ByteWrapper buffer) throws DecoderException {
        long bits = DtByteOrder.get(buffer, 8, true, "DtHLAfloat64BE");
        myValue = Double.longBitsToDouble(bits);
    }

    @Override
    public void decode(byte[] buffer) throws DecoderException {
        decode(new ByteWrapper(buffer));
    }

    @Override
    public byte[] toByteArray() {
        ByteWrapper bite = new ByteWrapper(getEncodedLength());
        encode(bite);
        return bite.array();
    }

    /**
     * Equal means the same class and the same value, so elements can serve as variant record
     * discriminants.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        return Double.compare(myValue, ((DtHLAfloat64BE) obj).myValue) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(myValue);
    }

    @Override
    public String toString() {
        return "DtHLAfloat64BE [myValue=" + myValue + "]";
    }
}
