package com.teltelio.makrti1516;

import com.teltelio.makrti1516.jni.DtJniLogicalTimeInterval;
import com.teltelio.makrti1516.jni.DtJniLogicalTimeIntervalFactory;

import hla.rti1516.LogicalTimeInterval;

/** Java implementation of TimeInterval. */
public class DtLogicalTimeInterval implements LogicalTimeInterval {

  /** See HLA Specification. */
  public boolean isZero() {
    return myNativeInterval.isZero();
  }

  /** See HLA Specification. */
  public boolean isEpsilon() {
    return myNativeInterval.isEpsilon();
  }

  /** See HLA Specification. */
  public LogicalTimeInterval subtract(LogicalTimeInterval interval) {
    // Only this implementation's intervals are accepted. Others throw IllegalArgumentException.
    if (!(interval instanceof DtLogicalTimeInterval)) {
      throw new IllegalArgumentException(
            "Attempted to sub invalid logical time interval type.");
    }

    DtLogicalTimeInterval result=  new DtLogicalTimeInterval();
    // The result starts at zero and then takes this value, so only the copy is reduced.
    result.  copyFrom( myNativeInterval);
    result.
        subtractFromThis( ((DtLogicalTimeInterval)interval).
            nativeInterval());
    return result;
  }

  /** See HLA Specification. */
  public int compareTo(Object interval) {
    if (!(interval instanceof DtLogicalTimeInterval)) {
      throw new IllegalArgumentException(
            "Attempted to compare invalid logical time interval type.");
    }

    return compareTo(((DtLogicalTimeInterval)interval).nativeInterval());
  }

  /** See HLA Specification. */
  public boolean equals(Object interval) {
    // Equality goes through compareTo; an argument that is not a DtLogicalTimeInterval gives false.
    return interval instanceof DtLogicalTimeInterval && compareTo(interval) == 0;
  }

  /** See HLA Specification. */
  public int hashCode() {
    return myNativeInterval.hashCode();
  }

  /** See HLA Specification. */
  public String toString() {
    return myNativeInterval.toString();
  }

  /** See HLA Specification. */
  public int encodedLength() {
    return myNativeInterval.encodedLength();
  }

  /** See HLA Specification. */
  public void encode(byte[] buffer, int offset) {
    myNativeInterval.encode(buffer, offset);
  }

  /** Constructor, which is used to create new instance of
  <code>DtLogicalTimeInterval</code> class.  */
  protected DtLogicalTimeInterval() {
    // Starts at zero. Subtract then overwrites it through copyFrom.
    myNativeInterval= (new DtJniLogicalTimeIntervalFactory()).makeZero();
  }

  /** Constructor, which is used to create new instance of
  <code>DtLogicalTimeInterval</code> class.  */
  protected DtLogicalTimeInterval(boolean zero) {
    DtJniLogicalTimeIntervalFactory factory=
          new DtJniLogicalTimeIntervalFactory();
    // True selects zero and false selects epsilon.
    if (zero) {
      myNativeInterval= factory.makeZero();
    }
    else {
      myNativeInterval= factory.makeEpsilon();
    }
  }

  /** Constructor, which is used to create new instance of
  <code>DtLogicalTimeInterval</code> class.  */
  protected DtLogicalTimeInterval(DtJniLogicalTimeInterval intervalValue) {
    // Kept by reference, not copied, so subtractFromThis also changes the caller's object.
    myNativeInterval= intervalValue;
  }

  /** Set the native representation of this interval */
  protected void setNativeInterval(final DtJniLogicalTimeInterval intervalValue) {
    // Replaces the reference without copying the passed interval.
    myNativeInterval= intervalValue;
  }

  /** Return the native (jni) interval representation of this interval */
  protected DtJniLogicalTimeInterval nativeInterval() {
    return myNativeInterval;
  }

  /** See HLA Specification. */
  protected void subtractFromThis(DtJniLogicalTimeInterval interval) {
    // Changes this interval in place. Subtract calls it only on its fresh copy.
    myNativeInterval.subtract(interval);
  }

  /** See HLA Specification. */
  protected int compareTo(DtJniLogicalTimeInterval interval) {
    return myNativeInterval.compareTo(interval);
  }

  /** See HLA Specification. */
  protected void copyFrom(DtJniLogicalTimeInterval interval) {
    myNativeInterval.copyFrom(interval);
  }

  private DtJniLogicalTimeInterval myNativeInterval;
  
}
