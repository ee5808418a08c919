package com.teltelio.makrti1516;

import com.teltelio.makrti1516.jlc.DtHLAinteger64BE;
import com.teltelio.makrti1516.jni.DtJniParameterHandle;
import com.teltelio.makrti1516.jni.DtJniParameterHandleFactory;

import hla.rti1516.ParameterHandle;

/** Implementation of ParameterHandle. */

public class DtParameterHandle implements ParameterHandle {

    /** Copy Constructor. Does a deep copy. */
    public DtParameterHandle(final DtParameterHandle original) {
        // The JNI handle is cloned, unlike the other constructor, which keeps the object it is
        // given.
        setHandle((DtJniParameterHandle)original.getHandle().clone());
    }

    /** Default Constructor */
    public DtParameterHandle(final DtJniParameterHandle original) {
        // Stored by reference, so setValue here also changes every other holder of this JNI
        // handle.
        setHandle(original);
    }

    // ----------------------------------------------------------------------------
    // -------------------------------------------
    // ParameterHandle Interface Implementation
    // -------------------------------------------
    /** True if the class handles are equivalent. */
    public boolean equals(final Object other) {
        // Null or an argument of any other type gives false.
        if (!(other instanceof DtParameterHandle)) {
            return false;
        }
        // Passing myValue chooses the protected overload on the other handle, so the JNI handles
        // are compared.
        return ((DtParameterHandle)other).equals(this.myValue);
    }

    public int hashCode() {
        // Uses the same JNI object as equals, so the hash follows equality.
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
        // A new wrapper on every call. Editing it leaves this handle unchanged; use setValue.
        return new DtHLAinteger64BE(myValue.getNativeHandle());
    }

    /** Set my handle to the passed hla.jlc.HLAinteger handle. */
    public void setValue(final DtHLAinteger64BE value) {
        myValue.setNativeHandle(value.getValue());
    }

    /** Create and store a handle using the passed factory. */
    protected void createHandle(final DtJniParameterHandleFactory factory) {
        myValue = factory.create();
    }

    /** Store the passed JNI handle. */
    protected void setHandle(final DtJniParameterHandle original) {
        myValue = original;
    }

    protected DtJniParameterHandle getHandle() {
        return myValue;
    }

    protected boolean equals(final DtJniParameterHandle that) {
        return myValue.equals(that);
    }

    /** Holds the JNI version of the parameter handle. */
    protected DtJniParameterHandle myValue;

}
