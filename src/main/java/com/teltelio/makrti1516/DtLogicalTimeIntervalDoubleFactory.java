/*
 * Adds creation from a double to the inherited interval factory. Each call makes a new JNI
 * interval factory and wraps its result.
 */
package com.teltelio.makrti1516;

import com.teltelio.makrti1516.jni.DtJniLogicalTimeIntervalFactory;

import hla.rti1516.LogicalTimeInterval;

/** Java implementation of TimeIntervalFactory. */
public class DtLogicalTimeIntervalDoubleFactory
     extends DtLogicalTimeIntervalFactory {
  public LogicalTimeInterval create(double value) {
    DtJniLogicalTimeIntervalFactory factory= new DtJniLogicalTimeIntervalFactory();
    return new DtLogicalTimeInterval(factory.create(value));
  }
}
