package com.teltelio.makrti1516e.encoding;

import hla.rti1516e.encoding.ByteWrapper;
import hla.rti1516e.encoding.DecoderException;
import hla.rti1516e.encoding.HLAboolean;

/**
 * A boolean, encoded as a 32-bit big-endian integer: 1 for true, 0 for false. Any value other
 * than 0 decodes as true.
 */
public class DtHLAboolean implements HLAboolean {

    boolean myValue;

    public DtHLAboolean() {
        myValue = false;
    }

    public DtHLAboolean(boolean value) {
        myValue = value;
    }

    public boolean getValue() {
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
        DtByteOrder.put(buffer, myValue ? 1 : 0, 4, true);
    }

    @Override
    public void decode(ByteWrapper buffer) throws DecoderException {
        long bits = DtByteOrder.get(buffer, 4, true, "DtHLAboolean");
        myValue = bits != 0;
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
        return myValue == ((DtHLAboolean) obj).myValue;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(myValue);
    }

    @Override
    public String toString() {
        return "DtHLAboolean [myValue=" + myValue + "]";
    }
}
