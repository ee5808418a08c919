/*
 * Adds creation from a double to the inherited logical time factory, using a new JNI factory on
 * each call.
 */
package com.teltelio.makrti1516;

import com.teltelio.makrti1516.jni.DtJniLogicalTimeFactory;

import hla.rti1516.LogicalTime;

/** Creates logical times from double values. */
public class DtLogicalTimeDoubleFactory extends DtLogicalTimeFactory {
  public LogicalTime create(double value) {
    DtJniLogicalTimeFactory factory=
      new DtJniLogicalTimeFactory();
    return new DtLogicalTime(
      factory.create(value));
  }
}
