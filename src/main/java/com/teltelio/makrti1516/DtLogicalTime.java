package com.teltelio.makrti1516;

import com.teltelio.makrti1516.jni.DtJniLogicalTime;
import com.teltelio.makrti1516.jni.DtJniLogicalTimeFactory;
import com.teltelio.makrti1516.jni.DtJniLogicalTimeInterval;

import hla.rti1516.IllegalTimeArithmetic;
import hla.rti1516.LogicalTime;
import hla.rti1516.LogicalTimeInterval;

/** Java implementation of LogicalTime. */
public class DtLogicalTime implements LogicalTime {
  /** See HLA specification. */
  public boolean isInitial() {
    return myNativeTime.isInitial();
  }

  /** See HLA specification. */
  public boolean isFinal() {
    return  myNativeTime.isFinal();
  }

  /** See HLA specification. */
  public LogicalTime add(LogicalTimeInterval interval)
        throws IllegalTimeArithmetic {
    // Only intervals from this implementation can be added. Others throw IllegalArgumentException,
    // not IllegalTimeArithmetic.
    if (!(interval instanceof DtLogicalTimeInterval)) {
      throw new IllegalArgumentException(
            "Attempted to add invalid logical time interval type.");
    }

    DtLogicalTime result=  new DtLogicalTime();
    // The new time starts as initial and then takes this value. Only the copy is changed, so this
    // time stays as it was.
    result. copyFrom( myNativeTime);
    result.
        addToThis( ((DtLogicalTimeInterval)interval).
            nativeInterval());
    return result;
  }

  /** See HLA specification. */
  public LogicalTime subtract(LogicalTimeInterval interval)
        throws IllegalTimeArithmetic {
    // The type rule is the same as in add.
    if (!(interval instanceof DtLogicalTimeInterval)) {
      throw new IllegalArgumentException(
            "Attempted to sub. invalid logical time interval type.");
    }

    DtLogicalTime result=  new DtLogicalTime();
    // Works on a copy, as add does, so this time is left unchanged.
    result. copyFrom( myNativeTime);
    result.
        subtractFromThis( ((DtLogicalTimeInterval)interval).
            nativeInterval());
    return result;
  }

  /** See HLA specification. */
  public LogicalTimeInterval distance(LogicalTime value) {
    if (!(value instanceof DtLogicalTime)) {
      throw new IllegalArgumentException(
            "Attempted to get distance for invalid logical time type.");
    }

    // The argument computes the distance against this time. The native result is wrapped without
    // copying.
    return new DtLogicalTimeInterval(
      ((DtLogicalTime)value).distance(myNativeTime));
  }

  /** See HLA specification. */
  public int compareTo(Object value) {
    if (!(value instanceof DtLogicalTime)) {
      throw new IllegalArgumentException(
            "Attempted to compare invalid logical time type.");
    }

    return compareTo(((DtLogicalTime)value).getTime());
  }

  /** See HLA specification. */
  public boolean equals(Object value) {
    // Equality goes through compareTo; any object that is not a DtLogicalTime gives false.
    return value instanceof DtLogicalTime && compareTo(value) == 0;
  }

  /** See HLA specification. */
  public int hashCode() {
    return myNativeTime.hashCode();
  }

  /** See HLA specification. */
  public String toString() {
    return myNativeTime.toString();
  }

  /** See HLA specification. */
  public int encodedLength() {
    return myNativeTime.encodedLength();
  }

  /** See HLA specification. */
  public void encode(byte[] buffer, int offset) {
    myNativeTime.encode(buffer, offset);
  }

  /** Return the underlying jni logical time. */
  protected DtJniLogicalTime getTime() {
    return myNativeTime;
  }

  /** Constructor, which is used to create new instance of
  <code>DtLogicalTime</code> class.  */
  protected DtLogicalTime() {
    // Starts at the initial time. Add and subtract then overwrite it through copyFrom.
    myNativeTime= (new DtJniLogicalTimeFactory()).makeInitial();
  }

  /** Constructor, which is used to create new instance of
  <code>DtLogicalTime</code> class.  */
  protected DtLogicalTime(boolean initial) {
    DtJniLogicalTimeFactory factory=  new DtJniLogicalTimeFactory();
    if (initial) {
      myNativeTime= factory.makeInitial();
    }
    else {
      myNativeTime= factory.makeFinal();
    }
  }

  /** Constructor, which is used to create new instance of
  <code>DtLogicalTime</code> class.  */
  protected DtLogicalTime(
        DtJniLogicalTime timeRep) {
    // The passed native time is kept, not copied, so addToThis and subtractFromThis also change
    // the caller's object.
    myNativeTime= timeRep;
  }

  /** See HLA specification. */
  protected void subtractFromThis(DtJniLogicalTimeInterval interval)
        throws IllegalTimeArithmetic {
    // Changes this time in place. Add and subtract call it only on their fresh copy.
    myNativeTime.
        subtract(interval);
  }

  /** See HLA specification. */
  protected void addToThis(DtJniLogicalTimeInterval interval)
        throws IllegalTimeArithmetic {
    myNativeTime.
        add(interval);
  }

  /** See HLA specification. */
  protected void copyFrom(DtJniLogicalTime other) {
    myNativeTime.copyFrom(other);
  }

  /** See HLA specification. */
  protected DtJniLogicalTimeInterval distance(DtJniLogicalTime value) {
    return myNativeTime.distance(value);
  }

  /** See HLA specification. */
  protected int compareTo(DtJniLogicalTime value) {
    return myNativeTime.compareTo(value);
  }

  /** Private instance fields used to store the native counterpart to
  this class. */
  private DtJniLogicalTime myNativeTime;
}
