package com.teltelio.makrti;

import hla.rti.CouldNotDecode;
import hla.rti.LogicalTimeInterval;

/**
 * Logical time interval held as a double, the lookahead type of LogicalTimeDouble. Times and
 * intervals share one encoding: 8 bytes, the IEEE-754 double in big-endian order.
 */
public class LogicalTimeIntervalDouble implements LogicalTimeInterval {

    public double value_;

    public LogicalTimeIntervalDouble(double value) {
        value_ = value;
    }

    public void encode(byte[] buffer, int offset)
    {
        encodeDouble(buffer, offset, value_);
    }

    /**
     * Always 8 bytes, like LogicalTimeDouble.
     */
    public int encodedLength() { return 8; }

    /**
     * Writes the 8 bytes of value at offset, most significant first. A buffer shorter than
     * offset + 8 throws ArrayIndexOutOfBoundsException.
     */
    static void encodeDouble(byte[] buffer, int offset, double value)
    {
        long bits = Double.doubleToLongBits(value);
        for (int i = 0; i < 8; i++) {
            buffer[offset + i] = (byte) (bits >>> (56 - 8 * i));
        }
    }

    /**
     * Reads what encodeDouble wrote. Fewer than 8 bytes from offset throw CouldNotDecode.
     */
    static double decodeDouble(byte[] buffer, int offset) throws CouldNotDecode
    {
        if (buffer == null || offset < 0 || buffer.length - offset < 8) {
            throw new CouldNotDecode("need 8 bytes at offset " + offset);
        }
        long bits = 0;
        for (int i = 0; i < 8; i++) {
            bits = (bits << 8) | (buffer[offset + i] & 0xff);
        }
        return Double.longBitsToDouble(bits);
    }
}
