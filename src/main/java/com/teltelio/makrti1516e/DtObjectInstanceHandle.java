package com.teltelio.makrti1516e;

import com.teltelio.makrti1516e.encoding.DtHLAinteger64BE;
import com.teltelio.makrti1516e.jni.DtJniObjectInstanceHandle;
import com.teltelio.makrti1516e.jni.DtJniObjectInstanceHandleFactory;

import hla.rti1516e.ObjectInstanceHandle;

/**
 * Wrapper over a native object instance handle.
 */
public class DtObjectInstanceHandle 
  implements ObjectInstanceHandle
{

  protected DtJniObjectInstanceHandle myValue;

  public DtObjectInstanceHandle(DtObjectInstanceHandle other) {
    // Clones the native handle, so the new wrapper does not share native state with other.
    setHandle((DtJniObjectInstanceHandle)other.getHandle().clone());
  }

  public DtObjectInstanceHandle(DtJniObjectInstanceHandle other) {
    setHandle(other);
  }


  /**
   * Returns true if the given <code>ObjectInstanceHandle</code> is equivalent
   * to this handle.
   * @param o a <code>DtObjectInstanceHandle</code> that is to be
   *                         compared to this handle
   * @return <code>true</code> if the given handle is equivalent to this
   *         one; <code>false</code> if it is not
   */
  public boolean equals(Object o) {
    // Foreign types and null give false.
    if (!(o instanceof DtObjectInstanceHandle))
      return false;
    // The other object's protected overload compares its own native handle with this one's.
    return ((DtObjectInstanceHandle)o).equals(myValue);
  }

  /**
   * Returns a hash value for this <code>ObjectInstanceHandle</code>, such that
   * two equivalent <code>ObjectInstanceHandle</code> instances return the same
   * hash value.
   */
  public int hashCode() {
    return myValue.hashCode();
  }

  /**
   * The number of bytes required to encode this <code>ObjectInstanceHandle</code>.
   */
  public int encodedLength() {
    return myValue.encodedLength();
  }

  /**
   * Encode this handle into the given buffer at the given offset.
   * @param buf The buffer into which the <code>ObjectInstanceHandle</code> is to
   *            be encoded.
   * @param off The offset within the buffer at which the handle is to be
   *            encoded.
   */
  public void encode(byte[] buf, int off) {
    myValue.encode(buf, off);
  }

  /**
   * Returns a <code>String</code> representation of this
   * <code>ObjectInstanceHandle</code>.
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
    // Writes into the native handle, so every wrapper that shares it sees the new value.
    myValue.setNativeHandle(value.getValue());
  }

  /* --------------------------------------------------------------------
   * Jni specific utility
   * -------------------------------------------------------------------- */

  protected void createHandle(DtJniObjectInstanceHandleFactory factory) { 
    // Replaces the wrapped handle with a new one made by the factory.
    myValue = factory.create();
  }


  protected void setHandle(DtJniObjectInstanceHandle handle) { 
    myValue = handle;
  }

  protected DtJniObjectInstanceHandle getHandle() { 
    return myValue;
  }

  /**
   * Compares native handles directly. The public equals relies on this overload.
   */
  protected boolean equals(DtJniObjectInstanceHandle handle) {
    return myValue.equals(handle);
  }
}
