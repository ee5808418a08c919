/*
 * Holds a boolean and writes or reads it as a 4-byte big-endian integer through DtByteOrder.
 */
package com.teltelio.makrti1516e.encoding;

import hla.rti1516e.encoding.ByteWrapper;
import hla.rti1516e.encoding.DecoderException;
import hla.rti1516e.encoding.HLAboolean;

/**
 * A boolean, encoded as a 32-bit big-endian integer: 1 for true, 0 for false. Any value other
 * than 0 decodes as true.
 */
public class DtHLAboolean extends DtBasicElement implements HLAboolean {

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
    Object value() {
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

    @Override
    public void encode(ByteWrapper buffer) {
        // true writes 00 00 00 01; false writes 00 00 00 00.
        DtByteOrder.put(buffer, myValue ? 1 : 0, 4, true);
    }

    @Override
    public void decode(ByteWrapper buffer) throws DecoderException {
        // Any nonzero word reads as true, so 00 00 00 02 decodes as true and re-encodes as 00 00
        // 00 01; fewer than 4 bytes left throws DecoderException.
        myValue = DtByteOrder.get(buffer, 4, true, "DtHLAboolean") != 0;
    }
}
