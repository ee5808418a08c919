package com.teltelio.makrti1516.jlc;

import hla.rti1516.CouldNotDecode;
import hla.rti1516.jlc.ByteWrapper;

/**
 * A double encoded as the 8 bytes of its IEEE 754 bit pattern, most significant byte first. The
 * logical time classes of the time package encode and decode through it.
 */
public class DtHLAfloat64BE {
  public DtHLAfloat64BE() {
    myValue = 0.0;
  }

  public DtHLAfloat64BE(double value) {
    myValue = value;
  }

  public double getValue() {
    return myValue;
  }

  public int getEncodedLength() {
    return 8;
  }

  /**
   * Writes the 8 bytes at the wrapper's position. A buffer with fewer than 8 bytes left throws
   * ArrayIndexOutOfBoundsException.
   */
  public void encode(ByteWrapper byteWrapper) {
    long bits = Double.doubleToLongBits(myValue);
    for (int shift = 56; shift >= 0; shift -= 8) {
      byteWrapper.put((int) (bits >>> shift));
    }
  }

  /**
   * Reads 8 bytes from the wrapper's position. Fewer than 8 bytes left throws CouldNotDecode and
   * leaves the value unchanged.
   */
  public void decode(ByteWrapper byteWrapper) throws CouldNotDecode {
    if (byteWrapper.remaining() < 8) {
      throw new CouldNotDecode("HLAfloat64BE needs 8 bytes, " + byteWrapper.remaining() + " left");
    }
    long bits = 0;
    for (int i = 0; i < 8; i++) {
      bits = (bits << 8) | byteWrapper.get();
    }
    myValue = Double.longBitsToDouble(bits);
  }

  /** Equal values give equal hash codes. */
  public int hashCode() {
    return Double.hashCode(myValue);
  }

  private double myValue;
}
