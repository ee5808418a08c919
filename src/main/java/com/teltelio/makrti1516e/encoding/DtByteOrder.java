package com.teltelio.makrti1516e.encoding;

import hla.rti1516e.encoding.ByteWrapper;
import hla.rti1516e.encoding.DecoderException;

/**
 * Byte order for the basic data elements: writes or reads the low size bytes of a long, most
 * significant byte first (big-endian) or least significant byte first (little-endian).
 */
final class DtByteOrder {

    private DtByteOrder() {
    }

    static void put(ByteWrapper buffer, long bits, int size, boolean bigEndian) {
        for (int i = 0; i < size; i++) {
            int shift = 8 * (bigEndian ? size - 1 - i : i);
            buffer.put((int) (bits >>> shift));
        }
    }

    /**
     * The bytes come back unsigned in the low size bytes; the caller narrows them to its type.
     */
    static long get(ByteWrapper buffer, int size, boolean bigEndian, String type) throws DecoderException {
        need(buffer, size, type);
        long bits = 0;
        for (int i = 0; i < size; i++) {
            int shift = 8 * (bigEndian ? size - 1 - i : i);
            bits |= ((long) buffer.get()) << shift;
        }
        return bits;
    }

    /**
     * Reads the 32-bit big-endian count that leads a string or opaque data. A negative count, or
     * one whose units of unitSize bytes are more than the bytes left, throws DecoderException.
     */
    static int count(ByteWrapper buffer, int unitSize, String type) throws DecoderException {
        int count = (int) get(buffer, 4, true, type);
        if (count < 0) {
            throw new DecoderException(type + ": negative count " + count);
        }
        need(buffer, (long) unitSize * count, type);
        return count;
    }

    /**
     * Throws DecoderException when fewer than count bytes are left.
     */
    static void need(ByteWrapper buffer, long count, String type) throws DecoderException {
        if (buffer.remaining() < count) {
            throw new DecoderException(type + ": " + count + " bytes needed, "
                    + Math.max(buffer.remaining(), 0) + " left");
        }
    }
}
