/*
 * Wraps a native retraction handle so it can serve as an HLA MessageRetractionHandle. Equality,
 * hashing, encoding and text all go to the wrapped native object held in myValue. The
 * constructors, setHandle and createHandle set that field and every other method reads it, so it
 * must be set before use.
 */
package com.teltelio.makrti1516e;

import com.teltelio.makrti1516e.encoding.DtHLAinteger64BE;
import com.teltelio.makrti1516e.jni.DtJniMessageRetractionHandle;
import com.teltelio.makrti1516e.jni.DtJniMessageRetractionHandleFactory;

import hla.rti1516e.MessageRetractionHandle;

public class DtMessageRetractionHandle implements MessageRetractionHandle {

  protected DtJniMessageRetractionHandle myValue;

  public DtMessageRetractionHandle(DtMessageRetractionHandle other) {
    // The copy gets a clone of the other's native handle rather than the same reference.
    setHandle((DtJniMessageRetractionHandle)other.getHandle().clone());
  }

  public DtMessageRetractionHandle(DtJniMessageRetractionHandle other) { 
    setHandle(other);
  }


  public boolean equals(Object o) { 
    // Foreign types and null give false.
    if (!(o instanceof DtMessageRetractionHandle))
      return false;
    // Calls the other handle's protected overload, which compares its native handle with this
    // one's.
    return ((DtMessageRetractionHandle)o).equals(myValue);
  }

  public int hashCode() {
    return myValue.hashCode();
  }

  public int encodedLength() {
    return myValue.encodedLength();
  }

  public void encode(byte[] buf, int off) {
    myValue.encode(buf, off);
  }

  public String toString() {
    return myValue.toString();
  }

  /** Return the native value of this handle object. */
  public DtHLAinteger64BE value() {
    return new DtHLAinteger64BE(myValue.getNativeHandle());
  }

  public void setValue(DtHLAinteger64BE value) {
    myValue.setNativeHandle(value.getValue());
  }

  /* --------------------------------------------------------------------
   * Jni specific utility
   * -------------------------------------------------------------------- */

  protected void createHandle(DtJniMessageRetractionHandleFactory factory) { 
    // Replaces any current native handle with a new one made by the factory.
    myValue = factory.create();
  }


  protected void setHandle(DtJniMessageRetractionHandle handle) { 
    myValue = handle;
  }

  protected DtJniMessageRetractionHandle getHandle() { 
    return myValue;
  }

  protected boolean equals(DtJniMessageRetractionHandle handle) {
    return myValue.equals(handle);
  }
}
