package com.teltelio.makrti1516;

import com.teltelio.makrti1516.jlc.DtHLAinteger64BE;
import com.teltelio.makrti1516.jni.DtJniObjectInstanceHandle;
import com.teltelio.makrti1516.jni.DtJniObjectInstanceHandleFactory;

import hla.rti1516.ObjectInstanceHandle;

/** Implementation of ObjectInstanceHandle. */

public class DtObjectInstanceHandle implements ObjectInstanceHandle {
    /** Copy Constructor. Does a deep copy. */
    public DtObjectInstanceHandle(final DtObjectInstanceHandle original) {
        // Clones the JNI handle, whereas the other constructor shares the passed object.
        setHandle((DtJniObjectInstanceHandle)original.getHandle().clone());
    }

    /** Default Constructor */
    public DtObjectInstanceHandle(final DtJniObjectInstanceHandle original) {
        // Kept by reference, so setValue on this handle also changes any other holder of the JNI
        // object.
        setHandle(original);
    }

    // ----------------------------------------------------------------------------
    // ---------------------------------------------
    // ObjectInstanceHandle Interface Implementation
    // ---------------------------------------------
    /** True if the class handles are equivalent. */
    public boolean equals(final Object other) {
        // Null or an argument of any other type gives false.
        if (!(other instanceof DtObjectInstanceHandle)) {
            return false;
        }
        // Handing over myValue picks the protected overload on the other handle, so the two JNI
        // handles are compared.
        return ((DtObjectInstanceHandle)other).equals(this.myValue);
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
        // A fresh wrapper is built on every call. Changing it does not alter this handle; use
        // setValue.
        return new DtHLAinteger64BE(myValue.getNativeHandle());
    }

    /** Set my handle to the passed hla.jlc.HLAinteger handle. */
    public void setValue(final DtHLAinteger64BE value) {
        myValue.setNativeHandle(value.getValue());
    }

    /** Create and store a handle using the passed factory. */
    protected void createHandle(final DtJniObjectInstanceHandleFactory factory) {
        myValue = factory.create();
    }

    /** Store the passed JNI handle. */
    protected void setHandle(final DtJniObjectInstanceHandle original) {
        myValue = original;
    }

    protected DtJniObjectInstanceHandle getHandle() {
        return myValue;
    }

    protected boolean equals(final DtJniObjectInstanceHandle that) {
        return myValue.equals(that);
    }

    /** Holds the JNI version of the object instance handle. */
    protected DtJniObjectInstanceHandle myValue;
}
