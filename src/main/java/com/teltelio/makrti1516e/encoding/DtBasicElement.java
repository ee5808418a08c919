package com.teltelio.makrti1516e.encoding;

import hla.rti1516e.encoding.ByteWrapper;
import hla.rti1516e.encoding.DataElement;
import hla.rti1516e.encoding.DecoderException;

import java.util.Arrays;
import java.util.Objects;

/**
 * What the basic data elements share. Each writes at the current position; alignment is left to
 * the enclosing element.
 */
abstract class DtBasicElement implements DataElement {

    /**
     * The value that equals, hashCode and toString compare and show.
     */
    abstract Object value();

    /**
     * Declared without EncoderException, which no basic element throws.
     */
    @Override
    public abstract void encode(ByteWrapper buffer);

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
        return Objects.deepEquals(value(), ((DtBasicElement) obj).value());
    }

    @Override
    public int hashCode() {
        Object value = value();
        return value instanceof byte[] ? Arrays.hashCode((byte[]) value) : value.hashCode();
    }

    @Override
    public String toString() {
        Object value = value();
        return getClass().getSimpleName() + " [myValue="
                + (value instanceof byte[] ? Arrays.toString((byte[]) value) : value) + "]";
    }
}
