package com.teltelio.makrti1516;

import com.teltelio.makrti1516.jlc.DtHLAinteger64BE;
import com.teltelio.makrti1516.jni.DtJniMessageRetractionHandle;
import com.teltelio.makrti1516.jni.DtJniMessageRetractionHandleFactory;

import hla.rti1516.MessageRetractionHandle;

/** Implementation of MessageRetractionHandle. */
public class DtMessageRetractionHandle implements MessageRetractionHandle {

    /** Copy Constructor. Does a deep copy. */
    public DtMessageRetractionHandle(final DtMessageRetractionHandle original) {
        // Clones the JNI handle, whereas the other constructor keeps the passed object itself.
        setHandle((DtJniMessageRetractionHandle)original.getHandle().clone());
    }

    /** Default Constructor */
    public DtMessageRetractionHandle(final DtJniMessageRetractionHandle original) {
        // Not copied, so a later setValue also changes every other holder of this JNI handle.
        setHandle(original);
    }

    // ----------------------------------------------------------------------------
    // -------------------------------------------------
    // MessageRetractionHandle Interface Implementation
    // -------------------------------------------------
    /** True if the class handles are equivalent. */
    public boolean equals(final Object other) {
        // Null or an argument of any other type gives false.
        if (!(other instanceof DtMessageRetractionHandle)) {
            return false;
        }
        // The myValue argument picks the protected overload on the other handle, so the comparison
        // is between JNI handles.
        return ((DtMessageRetractionHandle)other).equals(this.myValue);
    }

    public int hashCode() {
        // Hashes the same JNI object that equals compares, so the hash stays in step with
        // equality.
        return myValue.hashCode();
    }

    public int encodedLength() {
        return myValue.encodedLength();
    }

    public void encode(final byte[] buffer, final int offset) {
        myValue.encode(buffer, offset);
    }

    public String toString() {
        return myValue.toString();
    }

    // ----------------------------------------------------------------------------
    // ------------------
    // Non-interface code
    // ------------------
    /** Return the hla.jlc.HLAinteger handle for the given class handle. */
    public DtHLAinteger64BE value() {
        // Each call returns a fresh wrapper. Editing it does not touch this handle; setValue does.
        return new DtHLAinteger64BE(myValue.getNativeHandle());
    }

    /** Set my handle to the passed hla.jlc.HLAinteger handle. */
    public void setValue(final DtHLAinteger64BE value) {
        myValue.setNativeHandle(value.getValue());
    }

    /** Create and store a handle using the passed factory. */
    protected void createHandle(final DtJniMessageRetractionHandleFactory factory) {
        myValue = factory.create();
    }

    /** Store the passed JNI handle. */
    protected void setHandle(
            final DtJniMessageRetractionHandle original) {
        myValue = original;
    }

    protected DtJniMessageRetractionHandle getHandle() {
        return myValue;
    }

    protected boolean equals(final DtJniMessageRetractionHandle that) {
        return myValue.equals(that);
    }

    /** Holds the JNI version of the message retraction handle. */
    protected DtJniMessageRetractionHandle myValue;
}
