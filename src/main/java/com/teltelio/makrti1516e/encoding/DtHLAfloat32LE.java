package com.teltelio.makrti1516e.encoding;

import hla.rti1516e.encoding.ByteWrapper;
import hla.rti1516e.encoding.DecoderException;
import hla.rti1516e.encoding.HLAfloat32LE;

/**
 * A 32-bit IEEE 754 float, encoded in 4 bytes, least significant byte first.
 */
public class DtHLAfloat32LE implements HLAfloat32LE {

    float myValue;

    public DtHLAfloat32LE() {
        myValue = 0;
    }

    public DtHLAfloat32LE(float value) {
        myValue = value;
    }

    public float getValue() {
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

    /**
     * Writes at the current position. Alignment is left to the enclosing element.
     */
    @Override
    public void encode(ByteWrapper buffer) {
        DtByteOrder.put(buffer, Float.floatToIntBits(myValue), 4, false);
    }

    @Override
    public void decode(ByteWrapper buffer) throws DecoderException {
        long bits = DtByteOrder.get(buffer, 4, false, "DtHLAfloat32LE");
        myValue = Float.intBitsToFloat((int) bits);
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
        return Float.compare(myValue, ((DtHLAfloat32LE) obj).myValue) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(myValue);
    }

    @Override
    public String toString() {
        return "DtHLAfloat32LE [myValue=" + myValue + "]";
    }
}
