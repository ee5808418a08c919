package com.teltelio.makrti1516e.encoding;

import hla.rti1516e.encoding.ByteWrapper;
import hla.rti1516e.encoding.DecoderException;
import hla.rti1516e.encoding.HLAunicodeString;

/**
 * A unicode string: a 32-bit big-endian count of UTF-16 code units, then two bytes per unit,
 * most significant byte first.
 */
public class DtHLAunicodeString implements HLAunicodeString {

    String myValue;

    public DtHLAunicodeString() {
        myValue = "";
    }

    public DtHLAunicodeString(String value) {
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
        return 4 + 2 * myValue.length();
    }

    /**
     * Writes at the current position. Alignment is left to the enclosing element.
     */
    @Override
    public void encode(ByteWrapper buffer) {
        DtByteOrder.put(buffer, myValue.length(), 4, true);
        for (int i = 0; i < myValue.length(); i++) {
            DtByteOrder.put(buffer, myValue.charAt(i), 2, true);
        }
    }

    /**
     * A negative count, or one larger than the bytes left, throws DecoderException.
     */
    @Override
    public void decode(ByteWrapper buffer) throws DecoderException {
        int count = (int) DtByteOrder.get(buffer, 4, true, "DtHLAunicodeString");
        if (count < 0) {
            throw new DecoderException("DtHLAunicodeString: negative count " + count);
        }
        DtByteOrder.need(buffer, 2L * count, "DtHLAunicodeString");
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) DtByteOrder.get(buffer, 2, true, "DtHLAunicodeString");
        }
        myValue = new String(chars);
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
        return myValue.equals(((DtHLAunicodeString) obj).myValue);
    }

    @Override
    public int hashCode() {
        return myValue.hashCode();
    }

    @Override
    public String toString() {
        return "DtHLAunicodeString [myValue=" + myValue + "]";
    }
}
