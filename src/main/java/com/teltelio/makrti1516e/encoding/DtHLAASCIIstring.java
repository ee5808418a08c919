package com.teltelio.makrti1516e.encoding;

import hla.rti1516e.encoding.ByteWrapper;
import hla.rti1516e.encoding.DecoderException;
import hla.rti1516e.encoding.HLAASCIIstring;

import java.nio.charset.StandardCharsets;

/**
 * An ASCII string: a 32-bit big-endian count of characters, then one byte per character.
 * Characters outside ASCII are encoded as '?'.
 */
public class DtHLAASCIIstring implements HLAASCIIstring {

    String myValue;

    public DtHLAASCIIstring() {
        myValue = "";
    }

    public DtHLAASCIIstring(String value) {
        myValue = value;
    }

    public String getValue() {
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
        return 4 + myValue.getBytes(StandardCharsets.US_ASCII).length;
    }

    /**
     * Writes at the current position. Alignment is left to the enclosing element.
     */
    @Override
    public void encode(ByteWrapper buffer) {
        byte[] chars = myValue.getBytes(StandardCharsets.US_ASCII);
        DtByteOrder.put(buffer, chars.length, 4, true);
        buffer.put(chars);
    }

    /**
     * A negative count, or one larger than the bytes left, throws DecoderException.
     */
    @Override
    public void decode(ByteWrapper buffer) throws DecoderException {
        int count = (int) DtByteOrder.get(buffer, 4, true, "DtHLAASCIIstring");
        if (count < 0) {
            throw new DecoderException("DtHLAASCIIstring: negative count " + count);
        }
        DtByteOrder.need(buffer, count, "DtHLAASCIIstring");
        byte[] chars = new byte[count];
        buffer.get(chars);
        myValue = new String(chars, StandardCharsets.US_ASCII);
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
        return myValue.equals(((DtHLAASCIIstring) obj).myValue);
    }

    @Override
    public int hashCode() {
        return myValue.hashCode();
    }

    @Override
    public String toString() {
        return "DtHLAASCIIstring [myValue=" + myValue + "]";
    }
}
