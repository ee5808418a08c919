package com.teltelio.makrti1516e.encoding;

import hla.rti1516e.encoding.ByteWrapper;
import hla.rti1516e.encoding.DecoderException;
import hla.rti1516e.encoding.HLAinteger64LE;

/**
 * A 64-bit signed integer, encoded in 8 bytes, least significant byte first.
 */
public class DtHLAinteger64LE implements HLAinteger64LE {

    long myValue;

    public DtHLAinteger64LE() {
        myValue = 0;
    }

    public DtHLAinteger64LE(long value) {
        myValue = value;
    }

    public long getValue() {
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
        DtByteOrder.put(buffer, myValue, 8, false);
    }

    @Override
    public void decode(ByteWrapper buffer) throws DecoderException {
        long bits = DtByteOrder.get(buffer, 8, false, "DtHLAinteger64LE");
        myValue = bits;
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
        return myValue == ((DtHLAinteger64LE) obj).myValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(myValue);
    }

    @Override
    public String toString() {
        return "DtHLAinteger64LE [myValue=" + myValue + "]";
    }
}
