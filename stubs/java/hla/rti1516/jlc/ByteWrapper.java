// Stand-in for the HLA 1516 Java API (hla.rti1516.jlc), written from this project's callers.
package hla.rti1516.jlc;

/** A byte array with a read/write position; get and put move the position by one byte. */
public class ByteWrapper {
  private final byte[] buffer;
  private int position;

  public ByteWrapper(byte[] buffer, int offset) {
    this.buffer = buffer;
    this.position = offset;
  }

  /** Bytes left from the position to the end of the array. */
  public int remaining() {
    return buffer.length - position;
  }

  /** The byte at the position, 0..255. */
  public int get() {
    return buffer[position++] & 0xFF;
  }

  /** Writes the low 8 bits of value at the position. */
  public void put(int value) {
    buffer[position++] = (byte) value;
  }
}
