package com.teltelio.makrti1516e.encoding;

import hla.rti1516e.encoding.ByteWrapper;
import hla.rti1516e.encoding.DecoderException;
import hla.rti1516e.encoding.HLAinteger32BE;

/**
 * A 32-bit signed integer, encoded in 4 bytes, most significant byte first.
 */
public class DtHLAinteger32BE implements HLAinteger32BE {

    int myValue;

    public DtHLAinteger32BE() {
        myValue = 0;
    }

    public DtHLAinteger32BE(int value) {
        myValue = value;
    }

    /**
     * Copy constructor: the new element holds the value of other.
     */
    public DtHLAinteger32BE(DtHLAinteger32BE other) {
        myValue = other.myValue;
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
        DtByteOrder.put(buffer, myValue, 4, true);
    }

    @Override
    public void decode(ByteWrapper buffer) throws DecoderException {
        long bits = DtByteOrder.get(buffer, 4, true, "DtHLAinteger32BE");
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
        return myValue == ((DtHLAinteger32BE) obj).myValue;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(myValue);
    }

    @Override
    public String toString() {
        return "DtHLAinteger32BE [myValue=" + myValue + "]";
    }
}
