// Stand-in for the HLA 1516e Java API (hla.rti1516e.encoding), written from this project's callers.
package hla.rti1516e.encoding;

/**
 * A byte array with a read/write position. Alignment is to multiples of the boundary counted from
 * the start of the array. Reading or writing past the end throws ArrayIndexOutOfBoundsException.
 */
public class ByteWrapper {
    private final byte[] myBuffer;
    private int myPos;

    public ByteWrapper(byte[] buffer) {
        this(buffer, 0);
    }

    public ByteWrapper(int length) {
        this(new byte[length], 0);
    }

    /** The position starts at offset. */
    public ByteWrapper(byte[] buffer, int offset) {
        myBuffer = buffer;
        myPos = offset;
    }

    /** Moves the position up to the next multiple of boundary; the skipped bytes are left as they are. */
    public void align(int boundary) {
        int rest = myPos % boundary;
        if (rest != 0) {
            myPos += boundary - rest;
        }
    }

    /** Reads one byte, as 0..255. */
    public int get() {
        int b = myBuffer[myPos] & 0xFF;
        myPos++;
        return b;
    }

    /** Fills dest from the current position. */
    public void get(byte[] dest) {
        if (dest.length > remaining()) {
            throw new ArrayIndexOutOfBoundsException(myPos + dest.length);
        }
        System.arraycopy(myBuffer, myPos, dest, 0, dest.length);
        myPos += dest.length;
    }

    /** Writes the low byte of b. */
    public void put(int b) {
        myBuffer[myPos] = (byte) b;
        myPos++;
    }

    public void put(byte[] src) {
        if (src.length > remaining()) {
            throw new ArrayIndexOutOfBoundsException(myPos + src.length);
        }
        System.arraycopy(src, 0, myBuffer, myPos, src.length);
        myPos += src.length;
    }

    /** Reads four bytes, big-endian. */
    public int getInt() {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value = (value << 8) | get();
        }
        return value;
    }

    /** Writes four bytes, big-endian. */
    public void putInt(int value) {
        for (int shift = 24; shift >= 0; shift -= 8) {
            put(value >>> shift);
        }
    }

    public int getPos() {
        return myPos;
    }

    public int remaining() {
        return myBuffer.length - myPos;
    }

    /** The whole backing array, not a copy. */
    public byte[] array() {
        return myBuffer;
    }
}
