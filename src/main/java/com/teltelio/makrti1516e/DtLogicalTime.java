package com.teltelio.makrti1516e;

import com.teltelio.makrti1516e.jni.DtJniLogicalTime;
import com.teltelio.makrti1516e.jni.DtJniLogicalTimeFactory;
import com.teltelio.makrti1516e.jni.DtJniLogicalTimeInterval;

import hla.rti1516e.LogicalTime;
import hla.rti1516e.LogicalTimeInterval;
import hla.rti1516e.exceptions.CouldNotEncode;
import hla.rti1516e.exceptions.IllegalTimeArithmetic;
import hla.rti1516e.exceptions.InvalidLogicalTime;
import hla.rti1516e.exceptions.InvalidLogicalTimeInterval;

/**
 * Thin wrapper over a native logical time; every query and arithmetic step is delegated to the
 * wrapped native object.
 */
public class DtLogicalTime implements LogicalTime {
  private DtJniLogicalTime myNativeTime;

  /** Return true if this logical (ie internal) is the lowest possible.*/
  public boolean isInitial() {
    return myNativeTime.isInitial();
  }

  /** Return true if this logical (ie internal) is the highest possible.*/
  public boolean isFinal() {
    return myNativeTime.isFinal();       
  }

  /** Advance the time T such that the returned logical time U is the result
   * of adding the given interval to time T. E.g. if the given interval is 3.0
   * and the logical time T is 2.0 then adding the 3.0 to 2.0 yields a new 
   * logical time U of 5.0. This operation does not alter the logical time (T)
   * object it self.
   */
  public LogicalTime add(LogicalTimeInterval logicalTimeInterval) 
    throws IllegalTimeArithmetic, InvalidLogicalTimeInterval 
  {
    // Only this package's interval type is accepted, because its native interval is what the
    // native add takes.
    if (!(logicalTimeInterval instanceof DtLogicalTimeInterval)) {
      throw new InvalidLogicalTimeInterval(
        "Attempted to add invalid logical time interval type."
      );
    }
    // A fresh object starts at the initial time and then takes this value, so the arithmetic below
    // changes only the copy and never this object.
    DtLogicalTime result = new DtLogicalTime();
    result.copyFrom(this.myNativeTime);
    result.addToThis(((DtLogicalTimeInterval) logicalTimeInterval).nativeInterval());
    return result;
  }
  
  /** Retreat the time T such that the returned logical time U is the result
   * of subtracting the given interval from time T. E.g. if the given interval 
   * is 3.0 and the logical time T is 5.0 then subtracting the 3.0 from 5.0 
   * yields a new logical time U of 2.0. This operation does not alter the logical time 
   * (T) object it self.
   */
  public LogicalTime subtract(LogicalTimeInterval logicalTimeInterval) 
    throws IllegalTimeArithmetic, InvalidLogicalTimeInterval 
  {
    // Foreign interval types are rejected with the checked exception, as in add.
    if (!(logicalTimeInterval instanceof DtLogicalTimeInterval)) {
      throw new InvalidLogicalTimeInterval(
        "Attempted to sub. invalid logical time interval type."
      );
    }
    // This works on a copy, as add does, so this object keeps its value. For example 5.0 minus 3.0
    // gives a new 2.0 while this stays 5.0.
    DtLogicalTime result = new DtLogicalTime();
    result.copyFrom(this.myNativeTime);
    result.subtractFromThis(((DtLogicalTimeInterval) logicalTimeInterval).nativeInterval());
    return result;
  }

  /** Return the delta between this (internal) logical time and the other given
   * logical time.
   */
  public LogicalTimeInterval distance(LogicalTime logicalTime) 
    throws InvalidLogicalTime 
  {
    if (!(logicalTime instanceof DtLogicalTime)) {
      throw new InvalidLogicalTime(
        "Attempted to get distance for invalid logical time type." );
    }
    // The temporary copy is used to reach the protected native overload. The result is a new
    // interval that wraps the native distance.
    DtLogicalTime other = new DtLogicalTime();
    other.copyFrom(this.myNativeTime);
    return new DtLogicalTimeInterval(other.distance(((DtLogicalTime) logicalTime).getTime()));
  }

  /** Compare this logical time with the given logical time.
   */
  public int compareTo(LogicalTime logicalTime) {
    // Foreign or null arguments throw IllegalArgumentException, because a native comparison needs
    // a native time on both sides.
    if (!(logicalTime instanceof DtLogicalTime)) {
      throw new IllegalArgumentException(
        "Attempted to compare invalid logical time type." );
    }
    DtLogicalTime other = (DtLogicalTime) logicalTime;
    // This compares this object's native time with the other's through the protected overload, so
    // an earlier time gives a negative result.
    return compareTo(other.getTime());
  }
  /** Object level compare to logical time.
   */
  public int compareTo(Object obj) {
    // A non-LogicalTime argument fails the cast with ClassCastException before the type check
    // runs.
    return compareTo((LogicalTime)obj);
  }

  /** Return true if this value of this object identically equals other. That
   * is the objects referenced by the <code>other</code> provide the same value
   * as the object this method was invoked upon. Objects that are not
   * <code>DtLogicalTime</code> give false.
   */
  public boolean equals(Object obj) {
    return obj instanceof DtLogicalTime && (compareTo(obj) == 0);
  }
  
  /** Return a hash value for the logical time. Note: this can be used
   * to dispatch this into a hashtable.
   */
  public int hashCode() {
    return myNativeTime.hashCode();
  }
  
  /** Return a string representation of this object.
   */
  public String toString() { 
    return myNativeTime.toString();
  }

  /**
   * The number of bytes required to encode this <code>LogicalTime</code>.
   * @return the number of bytes needed to encode this
   *         <code>LogicalTime</code>.
   */
  public int encodedLength() {
    return myNativeTime.encodedLength();
  }

  /** Encode this object into the given buffer.
   */
  public void encode(byte[] buffer, int offset) throws CouldNotEncode {
    myNativeTime.encode(buffer, offset);
  }
  
  protected DtJniLogicalTime getTime(){ 
    return myNativeTime;
  }

  /**
   * Starts at the initial time. add, subtract and distance use this constructor for a scratch
   * object that they then overwrite.
   */
  protected DtLogicalTime() {
    myNativeTime = new DtJniLogicalTimeFactory().makeInitial();
  }

  /**
   * true gives the initial time and false gives the final time.
   */
  protected DtLogicalTime(boolean isInitial) {
    DtJniLogicalTimeFactory fact =  new DtJniLogicalTimeFactory();
    if (isInitial) {
      myNativeTime = fact.makeInitial();
    } else
      myNativeTime = fact.makeFinal();
  }
  
  /**
   * The native object is kept by reference, not copied, so later changes made through either
   * holder are shared.
   */
  protected DtLogicalTime(DtJniLogicalTime internal) {
    myNativeTime = internal;
  }

  /**
   * Changes this object in place. The public methods call it only on a fresh copy.
   */
  protected void subtractFromThis(
    DtJniLogicalTimeInterval delta
  ) throws IllegalTimeArithmetic, InvalidLogicalTimeInterval {
    myNativeTime.subtract(delta);
  }
    
  protected void addToThis(
    DtJniLogicalTimeInterval delta
  ) throws IllegalTimeArithmetic, InvalidLogicalTimeInterval {
    myNativeTime.add(delta);
  }
  
  /**
   * Overwrites the value of the wrapped native time. The native object itself stays the same
   * instance.
   */
  protected void copyFrom(DtJniLogicalTime that) {
    myNativeTime.copyFrom(that);
  }
  
  protected DtJniLogicalTimeInterval distance(DtJniLogicalTime that) {
    return myNativeTime.distance(that);
  }

  protected int compareTo(DtJniLogicalTime that) {
    return this.myNativeTime.compareTo(that);
  }
}
