package com.teltelio.makrti1516e;

import com.teltelio.makrti1516e.encoding.DtHLAinteger64BE;
import com.teltelio.makrti1516e.jni.DtJniParameterHandle;
import com.teltelio.makrti1516e.jni.DtJniParameterHandleFactory;

import hla.rti1516e.ParameterHandle;

/**
 * Wrapper over a native parameter handle. It is used as the key type of DtParameterHandleValueMap.
 */
public class DtParameterHandle implements ParameterHandle {

  protected DtJniParameterHandle myValue;

  public DtParameterHandle(DtParameterHandle other) {
    // Clones the native handle, so the two wrappers do not share native state.
    setHandle((DtJniParameterHandle)other.getHandle().clone());
  }

  public DtParameterHandle(DtJniParameterHandle other) {
    setHandle(other);
  }

  /** This method returns <code>true</code> if the given
   * <code>ParameterHandle</code> is equivalent to this handle.
   *
   * @param o a <code>DtParameterHandle</code> that is to be
   *                     compared to this handle
   * @return <code>true</code> if the given handle is equivalent to this
   *         handle; <code>false</code> if it is not
   */
  public boolean equals(Object o) {
    // Foreign types and null give false.
    if (!(o instanceof DtParameterHandle))
      return false;
    // The other object's protected overload compares its own native handle with this one's.
    return ((DtParameterHandle)o).equals(myValue);
  }

  /** This method returns a hash value for this <code>ParameterHandle</code>,
   * such that two equivalent <code>ParameterHandle</code> instances return the
   * same hash value.
   */
  public int hashCode() {
    // Map lookups in DtParameterHandleValueMap depend on this hash and on equals.
    return myValue.hashCode();
  }

  /** This method returns the number of bytes required to encode this
   * <code>ParameterHandle</code>.
   *
   * @return the number of bytes needed to encode this
   *         <code>ParameterHandle</code>
   */
  public int encodedLength() {
    return myValue.encodedLength();
  }

  /** This method encodes this <code>ParameterHandle</code> into the given
   * buffer at the given offset.
   *
   * @param buf the buffer into which the <code>ParameterHandle</code> is to
   *            be encoded
   * @param off the offset within the buffer at which the handle is to be
   *            encoded
   */
  public void encode(byte[] buf, int off) {
    myValue.encode(buf, off);
  }

  /** This method returns a <code>String</code> representation of this
   * <code>ParameterHandle</code>.
   *
   * @return a <code>String</code> representation of this
   *         <code>ParameterHandle</code>
   */
  public String toString() {
    return myValue.toString();
  }

  /** Return the native value of this handle object. */
  public DtHLAinteger64BE value() {
    return new DtHLAinteger64BE(myValue.getNativeHandle());
  }

  public void setValue(DtHLAinteger64BE value) {
    // Writes into the native handle. If this handle is already a map key, changing it changes the
    // key.
    myValue.setNativeHandle(value.getValue());
  }

  /* --------------------------------------------------------------------
   * Jni specific utility
   * -------------------------------------------------------------------- */

  protected void createHandle(DtJniParameterHandleFactory factory) { 
    // Replaces the wrapped handle with a new one made by the factory.
    myValue = factory.create();
  }


  protected void setHandle(DtJniParameterHandle handle) { 
    myValue = handle;
  }

  protected DtJniParameterHandle getHandle() { 
    return myValue;
  }

  /**
   * Compares native handles directly. The public equals relies on this overload.
   */
  protected boolean equals(DtJniParameterHandle handle) {
    return myValue.equals(handle);
  }
}
