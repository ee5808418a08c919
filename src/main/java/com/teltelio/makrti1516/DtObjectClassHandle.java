package com.teltelio.makrti1516;

import com.teltelio.makrti1516.jlc.DtHLAinteger64BE;
import com.teltelio.makrti1516.jni.DtJniObjectClassHandle;
import com.teltelio.makrti1516.jni.DtJniObjectClassHandleFactory;

import hla.rti1516.ObjectClassHandle;

/** Implementation of ObjectClassHandle. */

public class DtObjectClassHandle implements ObjectClassHandle {
    /** Copy Constructor. Does a deep copy. */
    public DtObjectClassHandle(final DtObjectClassHandle original) {
        // The JNI handle is cloned, unlike the other constructor, which shares the given object.
        setHandle((DtJniObjectClassHandle)original.getHandle().clone());
    }

    /** Default Constructor */
    public DtObjectClassHandle(final DtJniObjectClassHandle original) {
        // Shared, not copied, so setValue here also changes other holders of this JNI object.
        setHandle(original);
    }

    // ----------------------------------------------------------------------------
    // --------------------------------------------
    // ObjectClassHandle Interface Implementation
    // --------------------------------------------
    /** True if the class handles are equivalent. */
    public boolean equals(final Object other) {
        // Null or an argument of any other type gives false.
        if (!(other instanceof DtObjectClassHandle)) {
            return false;
        }
        // Passing myValue selects the protected overload on the other handle, which compares the
        // JNI handles.
        return ((DtObjectClassHandle)other).equals(this.myValue);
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
        // Returns a new wrapper each time. Changes to it are not written back; use setValue.
        return new DtHLAinteger64BE(myValue.getNativeHandle());
    }

    /** Set my handle to the passed hla.jlc.HLAinteger handle. */
    public void setValue(final DtHLAinteger64BE value) {
        myValue.setNativeHandle(value.getValue());
    }

    /** Create and store a handle using the passed factory. */
    protected void createHandle(final DtJniObjectClassHandleFactory factory) {
        myValue = factory.create();
    }

    /** Store the passed JNI handle. */
    protected void setHandle(final DtJniObjectClassHandle original) {
        myValue = original;
    }

    protected DtJniObjectClassHandle getHandle() {
        return myValue;
    }

    protected boolean equals(final DtJniObjectClassHandle that) {
        return myValue.equals(that);
    }

    /** Holds the JNI version of the object class handle. */
    protected DtJniObjectClassHandle myValue;
}
