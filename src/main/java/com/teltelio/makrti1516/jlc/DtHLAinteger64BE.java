package com.teltelio.makrti1516.jlc;

/**
 * A 64-bit integer value. The handle classes return one from value(): it holds the native pointer
 * of the handle, and setValue() writes it back.
 */
public class DtHLAinteger64BE {
  public DtHLAinteger64BE(long value) {
    myValue = value;
  }

  public long getValue() {
    return myValue;
  }

  private long myValue;
}
