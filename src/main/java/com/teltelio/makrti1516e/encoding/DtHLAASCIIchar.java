package com.teltelio.makrti1516e.encoding;

import hla.rti1516e.encoding.ByteWrapper;
import hla.rti1516e.encoding.DecoderException;
import hla.rti1516e.encoding.HLAASCIIchar;

/**
 * An ASCII character, encoded in 1 byte.
 */
public class DtHLAASCIIchar implements HLAASCIIchar {

    byte myValue;

    public DtHLAASCIIchar() {
        myValue = 0;
    }

    public DtHLAASCIIchar(byte value) {
        myValue = value;
    }

    public byte getValue() {
        return myValue;
    }

    @Override
    public int getOctetBoundary() {
        return 1;
    }

    @Override
    public int getEncodedLength() {
        return 1;
    }

    /**
     * Writes at the current position. Alignment is left to the enclosing element.
     */
    @Override
    public void encode(ByteWrapper buffer) {
        DtByteOrder.put(buffer, myValue, 1, true);
    }

    @Override
    public void decode(ByteWrapper buffer) throws DecoderException {
        long bits = DtByteOrder.get(buffer, 1, true, "DtHLAASCIIchar");
        myValue = (byte) bits;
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
        return myValue == ((DtHLAASCIIchar) obj).myValue;
    }

    @Override
    public int hashCode() {
        return Byte.hashCode(myValue);
    }

    @Override
    public String toString() {
        return "DtHLAASCIIchar [myValue=" + myValue + "]";
    }
}
