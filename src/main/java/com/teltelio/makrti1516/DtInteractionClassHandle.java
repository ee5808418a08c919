package com.teltelio.makrti1516;

import com.teltelio.makrti1516.jlc.DtHLAinteger64BE;
import com.teltelio.makrti1516.jni.DtJniInteractionClassHandle;
import com.teltelio.makrti1516.jni.DtJniInteractionClassHandleFactory;

import hla.rti1516.InteractionClassHandle;

/** Implementation of InteractionClassHandle. */

public class DtInteractionClassHandle implements InteractionClassHandle {

    /** Copy Constructor. Does a deep copy. */
    public DtInteractionClassHandle(final DtInteractionClassHandle original) {
        // The JNI handle is cloned here, whereas the other constructor shares the object it is
        // given.
        setHandle((DtJniInteractionClassHandle)original.getHandle().clone());
    }

    /** Default Constructor */
    public DtInteractionClassHandle(final DtJniInteractionClassHandle original) {
        // Stored by reference, so setValue on this handle also changes every other holder of the
        // same JNI object.
        setHandle(original);
    }

    // ----------------------------------------------------------------------------
    // -----------------------------------------------
    // InteractionClassHandle Interface Implementation
    // ----------------------------------------------
    /** True if the class handles are equivalent. */
    public boolean equals(final Object other) {
        // Null or an argument of any other type gives false.
        if (!(other instanceof DtInteractionClassHandle)) {
            return false;
        }
        // Passing myValue selects the protected overload on the other handle, so the two JNI
        // handles are compared.
        return ((DtInteractionClassHandle)other).equals(this.myValue);
    }

    public int hashCode() {
        // Uses the same JNI object that equals compares, so the hash follows equality.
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
        // Builds a new wrapper on each call. Changing it leaves this handle as it was; use
        // setValue instead.
        return new DtHLAinteger64BE(myValue.getNativeHandle());
    }

    /** Set my handle to the passed hla.jlc.HLAinteger handle. */
    public void setValue(final DtHLAinteger64BE value) {
        myValue.setNativeHandle(value.getValue());
    }

    /** Create and store a handle using the passed factory. */
    protected void createHandle(final DtJniInteractionClassHandleFactory factory) {
        myValue = factory.create();
    }

    /** Store the passed JNI handle. */
    protected void setHandle(final DtJniInteractionClassHandle original) {
        myValue = original;
    }

    protected DtJniInteractionClassHandle getHandle() {
        return myValue;
    }

    protected boolean equals(final DtJniInteractionClassHandle that) {
        return myValue.equals(that);
    }

    /** Holds the JNI version of the interaction class handle. */
    protected DtJniInteractionClassHandle myValue;
}
