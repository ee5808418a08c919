/*
 * Builds DtLogicalTimeInterval objects. Decode hands the bytes to a new JNI interval factory, and
 * zero and epsilon come from the boolean DtLogicalTimeInterval constructor.
 */
package com.teltelio.makrti1516;

import com.teltelio.makrti1516.jni.DtJniLogicalTimeIntervalFactory;

import hla.rti1516.CouldNotDecode;
import hla.rti1516.LogicalTimeInterval;
import hla.rti1516.LogicalTimeIntervalFactory;

/** Java implementation of TimeIntervalFactory. */
public class DtLogicalTimeIntervalFactory implements LogicalTimeIntervalFactory {

  /** See HLA specification. */
  public LogicalTimeInterval decode(byte[] buffer, int offset)
        throws CouldNotDecode {
    DtJniLogicalTimeIntervalFactory factory= 
      new DtJniLogicalTimeIntervalFactory();
    // buffer.length is the total array size, so the decoder gets the same length whatever the
    // offset. A null buffer throws NullPointerException here.
    return new DtLogicalTimeInterval(
        factory.decode(buffer, offset, buffer.length));
  }

  /** See HLA specification. */
  public LogicalTimeInterval makeZero() {
    // true makes the constructor call makeZero.
    return new DtLogicalTimeInterval(true);
  }

  /** See HLA specification. */
  public LogicalTimeInterval makeEpsilon() {
    // false makes the constructor call makeEpsilon.
    return new DtLogicalTimeInterval(false);
  }

}
