package com.teltelio.makrti1516e.encoding;

import hla.rti1516e.encoding.ByteWrapper;
import hla.rti1516e.encoding.DecoderException;
import hla.rti1516e.encoding.HLAopaqueData;

/**
 * Opaque data: a 32-bit big-endian count of bytes, then the bytes. The array is held by
 * reference, not copied.
 */
public class DtHLAopaqueData extends DtBasicElement implements HLAopaqueData {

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
        return 4 + myValue.length;
    }

    @Override
    public void encode(ByteWrapper buffer) {
        DtByteOrder.put(buffer, myValue.length, 4, true);
        buffer.put(myValue);
    }

    @Override
    public void decode(ByteWrapper buffer) throws DecoderException {
        myValue = new byte[DtByteOrder.count(buffer, 1, "DtHLAopaqueData")];
        buffer.get(myValue);
    }
}
