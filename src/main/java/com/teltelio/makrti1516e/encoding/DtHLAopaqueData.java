package com.teltelio.makrti1516e.encoding;

import hla.rti1516e.encoding.ByteWrapper;
import hla.rti1516e.encoding.DecoderException;
import hla.rti1516e.encoding.HLAopaqueData;

import java.util.Arrays;

/**
 * Opaque data: a 32-bit big-endian count of bytes, then the bytes. The array is held by
 * reference, not copied.
 */
public class DtHLAopaqueData implements HLAopaqueData {

    byte[] myValue;

    public DtHLAopaqueData() {
        myValue = new byte[0];
    }

    public DtHLAopaqueData(byte[] value) {
        myValue = value;
    }

    public byte[] getValue() {
        return myValue;
    }

    /**
     * The boundary of the leading count.
     */
    @Override
    public int getOctetBoundary() {
        return 4;
    }

    @Override
    public int getEncodedLength() {
        return 4 + myValue.length;
    }

    /**
     * Writes at the current position. Alignment is left to the enclosing element.
     */
    @Override
    public void encode(ByteWrapper buffer) {
        DtByteOrder.put(buffer, myValue.length, 4, true);
        buffer.put(myValue);
    }

    /**
     * A negative count, or one larger than the bytes left, throws DecoderException.
     */
    @Override
    public void decode(ByteWrapper buffer) throws DecoderException {
        int count = (int) DtByteOrder.get(buffer, 4, true, "DtHLAopaqueData");
        if (count < 0) {
            throw new DecoderException("DtHLAopaqueData: negative count " + count);
        }
        DtByteOrder.need(buffer, count, "DtHLAopaqueData");
        myValue = new byte[count];
        buffer.get(myValue);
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
        return Arrays.equals(myValue, ((DtHLAopaqueData) obj).myValue);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(myValue);
    }

    @Override
    public String toString() {
        return "DtHLAopaqueData [myValue=" + Arrays.toString(myValue) + "]";
    }
}
