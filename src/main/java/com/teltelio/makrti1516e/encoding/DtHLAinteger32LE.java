package com.teltelio.makrti1516e.encoding;

import hla.rti1516e.encoding.ByteWrapper;
import hla.rti1516e.encoding.DecoderException;
import hla.rti1516e.encoding.HLAinteger32LE;

/**
 * A 32-bit signed integer, encoded in 4 bytes, least significant byte first.
 */
public class DtHLAinteger32LE implements HLAinteger32LE {

    int myValue;

    public DtHLAinteger32LE() {
        myValue = 0;
    }

    public DtHLAinteger32LE(int value) {
        myValue = value;
    }

    public int getValue() {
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
        DtByteOrder.put(buffer, myValue, 4, false);
    }

    @Override
    public void decode(ByteWrapper buffer) throws DecoderException {
        long bits = DtByteOrder.get(buffer, 4, false, "DtHLAinteger32LE");
        myValue = (int) bits;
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
        return myValue == ((DtHLAinteger32LE) obj).myValue;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(myValue);
    }

    @Override
    public String toString() {
        return "DtHLAinteger32LE [myValue=" + myValue + "]";
    }
}
