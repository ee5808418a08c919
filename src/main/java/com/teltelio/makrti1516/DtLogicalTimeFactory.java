/*
 * Builds DtLogicalTime objects. Decode passes the bytes to a new JNI time factory, while the
 * initial and final times come from the boolean DtLogicalTime constructor.
 */
package com.teltelio.makrti1516;

import com.teltelio.makrti1516.jni.DtJniLogicalTimeFactory;

import hla.rti1516.CouldNotDecode;
import hla.rti1516.LogicalTime;
import hla.rti1516.LogicalTimeFactory;

/** Java implementation of TimeFactory. */
public class DtLogicalTimeFactory implements LogicalTimeFactory {

  /** See HLA spec.*/
  public LogicalTime decode(byte[] buffer, int offset)
        throws CouldNotDecode {
    DtJniLogicalTimeFactory factory= 
        new DtJniLogicalTimeFactory();
    // buffer.length is the total array size, so the same length is passed whatever the offset.
    return new DtLogicalTime(
        factory.decode(buffer, offset, buffer.length));
  }

  /** See HLA spec.*/
  public LogicalTime makeInitial() {
    // true makes the constructor call makeInitial.
    return new DtLogicalTime(true);
  }
  
  /** See HLA spec.*/
  public LogicalTime makeFinal() {
    // false makes the constructor call makeFinal.
    return new DtLogicalTime(false);
  }
}
