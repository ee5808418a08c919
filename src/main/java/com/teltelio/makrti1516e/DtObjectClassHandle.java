package com.teltelio.makrti1516e;

import com.teltelio.makrti1516e.encoding.DtHLAinteger64BE;
import com.teltelio.makrti1516e.jni.DtJniObjectClassHandle;
import com.teltelio.makrti1516e.jni.DtJniObjectClassHandleFactory;

import hla.rti1516e.ObjectClassHandle;

/**
 * Wrapper over a native object class handle.
 */
public class DtObjectClassHandle implements ObjectClassHandle {

  protected DtJniObjectClassHandle myValue;

  public DtObjectClassHandle(DtObjectClassHandle other) {
    // Clones the native handle, so later setValue calls on either copy do not affect the other.
    setHandle((DtJniObjectClassHandle)other.getHandle().clone());
  }

  public DtObjectClassHandle(DtJniObjectClassHandle other) { 
    setHandle(other);
  }



  /**
   * Returns true if the given <code>ObjectClassHandle</code> is equivalent
   * to this handle.
   * @param o a <code>DtObjectClassHandle</code> that is to be
   *                         compared to this handle
   * @return <code>true</code> if the given handle is equivalent to this
   *         one; <code>false</code> if it is not
   */
  public boolean equals(Object o) { 
    // Foreign types and null give false.
    if (!(o instanceof DtObjectClassHandle))
      return false;
    // The other object's protected overload compares its own native handle with this one's.
    return ((DtObjectClassHandle)o).equals(myValue);
  }

  /**
   * Returns a hash value for this <code>ObjectClassHandle</code>, such that
   * two equivalent <code>ObjectClassHandle</code> instances return the same
   * hash value.
   */
  public int hashCode() {
    return myValue.hashCode();
  }

  /**
   * The number of bytes required to encode this <code>ObjectClassHandle</code>.
   */
  public int encodedLength() {
    return myValue.encodedLength();
  }

  /**
   * Encode this handle into the given buffer at the given offset.
   * @param buf The buffer into which the <code>ObjectClassHandle</code> is to
   *            be encoded.
   * @param off The offset within the buffer at which the handle is to be
   *            encoded.
   */
  public void encode(byte[] buf, int off) {
    myValue.encode(buf, off);
  }

  /**
   * Returns a <code>String</code> representation of this
   * <code>ObjectClassHandle</code>.
   */
  public String toString() {
    return myValue.toString();
  }

  /** Return the native value of this handle object. */
  public DtHLAinteger64BE value() {
    // A new value object is built on every call.
    return new DtHLAinteger64BE(myValue.getNativeHandle());
  }

  public void setValue(DtHLAinteger64BE value) {
    // Writes into the native handle, so wrappers that share it through the second constructor see
    // the change.
    myValue.setNativeHandle(value.getValue());
  }

  /* --------------------------------------------------------------------
   * Jni specific utility
   * -------------------------------------------------------------------- */

  protected void createHandle(DtJniObjectClassHandleFactory factory) { 
    // Replaces the wrapped handle with a new one made by the factory.
    myValue = factory.create();
  }


  protected void setHandle(DtJniObjectClassHandle handle) { 
    myValue = handle;
  }

  protected DtJniObjectClassHandle getHandle() { 
    return myValue;
  }

  /**
   * Compares native handles directly. The public equals relies on this overload.
   */
  protected boolean equals(DtJniObjectClassHandle handle) {
    return myValue.equals(handle);
  }
}
