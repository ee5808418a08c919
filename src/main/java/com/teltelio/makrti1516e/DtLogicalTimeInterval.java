package com.teltelio.makrti1516e;

import com.teltelio.makrti1516e.jni.DtJniLogicalTimeFactory;
import com.teltelio.makrti1516e.jni.DtJniLogicalTimeInterval;

import hla.rti1516e.LogicalTimeInterval;

/**
 * Thin wrapper over a native interval; values and arithmetic are delegated to the wrapped object.
 */
public class DtLogicalTimeInterval implements LogicalTimeInterval {
  private DtJniLogicalTimeInterval myNativeInterval;

  /** Return true if the represented time value is zero.
   */ 
  public boolean isZero() {
    return myNativeInterval.isZero();
  }

  /** Return true if the represented time value is equal to the smallest possible
   * unit of time.
   */
  public boolean isEpsilon() { 
    return myNativeInterval.isEpsilon();
  }

  /** Return a new interval that represents the sum of <code>this</code> interval
   * plus the <code>interval</code> passed in.
   */
  public LogicalTimeInterval add(LogicalTimeInterval interval) {
    // Foreign types throw the unchecked IllegalArgumentException, unlike the checked exception
    // thrown by DtLogicalTime.add.
    if (!(interval instanceof DtLogicalTimeInterval)) {
      throw new IllegalArgumentException(
        "Attempted to add invalid logical time interval type." );
    }
    // The scratch interval starts at zero and takes this value, so this interval is left unchanged
    // by the sum.
    DtLogicalTimeInterval other = new DtLogicalTimeInterval();
    other.copyFrom(this.myNativeInterval);
    other.addFromThis(((DtLogicalTimeInterval)interval).nativeInterval());
    return other;
  }

  /** Return a new interval that represents the difference between <code>this</code> 
   * interval and the <code>interval</code> passed in.
   */
  public LogicalTimeInterval subtract(LogicalTimeInterval interval) {
    if (!(interval instanceof DtLogicalTimeInterval)) {
      throw new IllegalArgumentException(
        "Attempted to sub invalid logical time interval type." );
    }
    // This works on a copy, as add does, so this interval keeps its value.
    DtLogicalTimeInterval other = new DtLogicalTimeInterval();
    other.copyFrom(this.myNativeInterval);
    other.subtractFromThis(((DtLogicalTimeInterval)interval).nativeInterval());
    return other;
  }

  /** Compare this object to the object identified by <code>o</code>. This may be
   * used to support the contents of a map to be sorted based upon the contents
   * of the intervals they represent.
   */
  public int compareTo(Object o) {
    // Foreign types and null throw instead of returning an ordering.
    if (!(o instanceof DtLogicalTimeInterval)) {
      throw new IllegalArgumentException(
        "compare object invalid logical time interval type." );
    }
    DtLogicalTimeInterval that = (DtLogicalTimeInterval)o;
    // This compares this object's native interval with the other's, so a shorter interval gives a
    // negative result.
    return compareTo(that.nativeInterval());
  }

  /** Compare this object to the interval identified by <code>interval</code>.
   */
  public int compareTo(LogicalTimeInterval interval) {
    return compareTo((Object) interval);
  }

  /** Return true if the represented interval is identical (equal value, not 
   * just an equal object reference) in magnitude and representation to the 
   * <code>o</code> interval passed in as a parameter.
   */
  public boolean equals(Object o) {
    // A foreign type or null gives false.
    return o instanceof DtLogicalTimeInterval && (compareTo(o) == 0);
  }

  /** Return a hash code for this object. This number may
   * be used for table and set insertion hash keys.
   */
  public int hashCode() {
    return myNativeInterval.hashCode();
  }

  /** Return a string representing the contents of this object. This is typically
   * used by developers for debugging and logging purposes, but can also be used by
   * federates for user display.
   */
  public String toString() {
    return myNativeInterval.toString();
  }

  public int encodedLength() {
    return myNativeInterval.encodedLength();
  }

  public void encode(byte[] buffer, int offset) {
    myNativeInterval.encode(buffer, offset);
  }

  /**
   * Starts at zero. add and subtract use this constructor for a scratch value that they then
   * overwrite.
   */
  protected DtLogicalTimeInterval() {
    myNativeInterval = new DtJniLogicalTimeFactory().makeZero();
  }

  /**
   * true gives zero and false gives epsilon, the smallest interval.
   */
  protected DtLogicalTimeInterval(boolean isZero) {
    DtJniLogicalTimeFactory fact =  new DtJniLogicalTimeFactory();
    if (isZero) {
      myNativeInterval = fact.makeZero();
    } else
      myNativeInterval = fact.makeEpsilon();
  }

  /**
   * The native interval is kept by reference, not copied.
   */
  protected DtLogicalTimeInterval(DtJniLogicalTimeInterval intern) {
    myNativeInterval = intern;
  }

  /**
   * Replaces the wrapped object, and any other holder of the same native interval shares it from
   * then on.
   */
  protected void setNativeInterval(
    DtJniLogicalTimeInterval nativeInterval
  ) {
    myNativeInterval = nativeInterval;
  }

  protected DtJniLogicalTimeInterval nativeInterval() {
    return myNativeInterval;
  }

  /**
   * Changes this interval in place. The public subtract calls it only on a copy.
   */
  protected void subtractFromThis(DtJniLogicalTimeInterval that) {
    myNativeInterval.subtract(that);
  }
  
  protected void addFromThis(DtJniLogicalTimeInterval that) {
    myNativeInterval.add(that);
  }
  
  protected int compareTo(DtJniLogicalTimeInterval that) {
    return myNativeInterval.compareTo(that);
  }

  /** Copy the contents of the given logical time interval.
   */
  protected void copyFrom(DtJniLogicalTimeInterval that) {
    myNativeInterval.copyFrom(that);
  }
}
