/*
 * Wraps a JNI supplied-parameter collection for the hla.rti SuppliedParameters interface,
 * forwarding add, lookups, removal and size. Positions and handles differ: remove takes a handle,
 * while removeAt first reads the handle at a position and then removes by it. getValueReference
 * always throws UnsupportedOperationException.
 */
package com.teltelio.makrti;

import hla.rti.ArrayIndexOutOfBounds;
import hla.rti.SuppliedParameters;

class Rti13SuppliedParameters implements SuppliedParameters {
    /**
     * Final and package-visible: set once in the constructor.
     */
    final com.teltelio.makrti.jni.SuppliedParameters params_;

    Rti13SuppliedParameters(com.teltelio.makrti.jni.SuppliedParameters params) {
        params_ = params;
    }

    // Simple methods delegate to the C++ JNI Implementation Class
    public void add(int handle, byte[] value)
    { params_.add(handle, value); }

    public void empty()
    { params_.empty(); }

    public int getHandle(int index) throws ArrayIndexOutOfBounds
    { return params_.getHandle(index); }

    public byte[] getValue(int index) throws ArrayIndexOutOfBounds
    { return params_.getValue(index); }

    public int getValueLength(int index) throws ArrayIndexOutOfBounds
    { return params_.getValueLength(index); }

    public byte[] getValueReference(int index)
    { throw new UnsupportedOperationException(); }

    public void remove(int handle) throws ArrayIndexOutOfBounds
    { params_.remove(handle); }

    /**
     * If position 2 holds handle 9, removeAt(2) calls getHandle(2), gets 9, then remove(9); a bad
     * index surfaces from getHandle before remove runs.
     */
    public void removeAt(int index) throws ArrayIndexOutOfBounds
    { remove(getHandle(index)); }

    public int size()
    { return params_.size(); }
}
