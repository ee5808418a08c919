/*
 * Holds a String and moves it as a 4-byte unit count followed by 2 bytes per UTF-16 unit, both
 * high byte first; decode rebuilds the string from exactly as many units as the count says.
 */
package com.teltelio.makrti1516e.encoding;

import hla.rti1516e.encoding.ByteWrapper;
import hla.rti1516e.encoding.DecoderException;
import hla.rti1516e.encoding.HLAunicodeString;

/**
 * A unicode string: a 32-bit big-endian count of UTF-16 code units, then two bytes per unit,
 * most significant byte first.
 */
public class DtHLAunicodeString extends DtBasicElement implements HLAunicodeString {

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

    @Override
    Object value() {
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
        // length() counts UTF-16 units, not code points: "a" plus one emoji is 3 units, so 4 + 2*3
        // = 10 bytes, and the empty string takes 4.
        return 4 + 2 * myValue.length();
    }

    @Override
    public void encode(ByteWrapper buffer) {
        // The count goes first and must equal the number of units written after it, because decode
        // sizes its array from it.
        DtByteOrder.put(buffer, myValue.length(), 4, true);
        for (int i = 0; i < myValue.length(); i++) {
            DtByteOrder.put(buffer, myValue.charAt(i), 2, true);
        }
    }

    @Override
    public void decode(ByteWrapper buffer) throws DecoderException {
        // The count read from the buffer sizes the array, so a count of 0 yields the empty string.
        char[] chars = new char[DtByteOrder.count(buffer, 2, "DtHLAunicodeString")];
        for (int i = 0; i < chars.length; i++) {
            // Casting to char keeps the low 16 bits of each value read, which is the whole unit.
            chars[i] = (char) DtByteOrder.get(buffer, 2, true, "DtHLAunicodeString");
        }
        myValue = new String(chars);
    }
}
