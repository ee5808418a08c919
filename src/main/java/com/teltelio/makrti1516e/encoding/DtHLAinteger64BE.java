package com.teltelio.makrti1516e.encoding;

import hla.rti1516e.encoding.ByteWrapper;
import hla.rti1516e.encoding.DecoderException;
import hla.rti1516e.encoding.HLAinteger64BE;

/**
 * A 64-bit signed integer, encoded in 8 bytes, most significant byte first.
 */
public class DtHLAinteger64BE implements HLAinteger64BE {

    long myValue;

    public DtHLAinteger64BE() {
        myValue = 0;
    }

    public DtHLAinteger64BE(long value) {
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
        DtByteOrder.put(buffer, myValue, 8, true);
    }

    @Override
    public void decode(ByteWrapper buffer) throws DecoderException {
        long bits = DtByteOrder.get(buffer, 8, true, "DtHLAinteger64BE");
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
        return myValue == ((DtHLAinteger64BE) obj).myValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(myValue);
    }

    @Override
    public String toString() {
        return "DtHLAinteger64BE [myValue=" + myValue + "]";
    }
}
