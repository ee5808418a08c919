package com.teltelio.makrti1516e.encoding;

import hla.rti1516e.encoding.ByteWrapper;
import hla.rti1516e.encoding.DecoderException;
import hla.rti1516e.encoding.HLAinteger16LE;

/**
 * A 16-bit signed integer, encoded in 2 bytes, least significant byte first.
 */
public class DtHLAinteger16LE implements HLAinteger16LE {

    short myValue;

    public DtHLAinteger16LE() {
        myValue = 0;
    }

    public DtHLAinteger16LE(short value) {
        myValue = value;
    }

    public short getValue() {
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

    /**
     * Writes at the current position. Alignment is left to the enclosing element.
     */
    @Override
    public void encode(ByteWrapper buffer) {
        DtByteOrder.put(buffer, myValue, 2, false);
    }

    @Override
    public void decode(ByteWrapper buffer) throws DecoderException {
        long bits = DtByteOrder.get(buffer, 2, false, "DtHLAinteger16LE");
        myValue = (short) bits;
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
        return myValue == ((DtHLAinteger16LE) obj).myValue;
    }

    @Override
    public int hashCode() {
        return Short.hashCode(myValue);
    }

    @Override
    public String toString() {
        return "DtHLAinteger16LE [myValue=" + myValue + "]";
    }
}
