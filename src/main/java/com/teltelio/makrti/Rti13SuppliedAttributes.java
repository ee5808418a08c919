/*
 * Wraps a JNI supplied-attribute collection for the hla.rti SuppliedAttributes interface,
 * forwarding add, lookups, removal and size. Positions and handles differ: remove takes a handle,
 * while removeAt first reads the handle at a position and then removes by it. getValueReference
 * always throws UnsupportedOperationException.
 */
package com.teltelio.makrti;

import hla.rti.ArrayIndexOutOfBounds;
import hla.rti.SuppliedAttributes;

class Rti13SuppliedAttributes implements SuppliedAttributes {
    /**
     * Final and package-visible: set once in the constructor.
     */
    final com.teltelio.makrti.jni.SuppliedAttributes attrs_;

    Rti13SuppliedAttributes(com.teltelio.makrti.jni.SuppliedAttributes attrs) {
        attrs_ = attrs;
    }

    // Simple methods delegate to the C++ JNI Implementation Class
    public void add(int handle, byte[] value)
    { attrs_.add(handle, value); }

    public void empty()
    { attrs_.empty(); }
    
    public int getHandle(int index) throws ArrayIndexOutOfBounds
    { return attrs_.getHandle(index); }

    public byte[] getValue(int index) throws ArrayIndexOutOfBounds
    { return attrs_.getValue(index); }

    public int getValueLength(int index) throws ArrayIndexOutOfBounds
    { return attrs_.getValueLength(index); }

    public byte[] getValueReference(int index)
    { throw new UnsupportedOperationException();  }

    public void remove(int handle) throws ArrayIndexOutOfBounds
     { attrs_.remove(handle); }

    /**
     * If position 0 holds handle 7, removeAt(0) calls getHandle(0), gets 7, then remove(7); a bad
     * index surfaces from getHandle before remove runs.
     */
    public void removeAt(int index) throws ArrayIndexOutOfBounds
     { remove(getHandle(index)); }

    public int size()
    { return attrs_.size(); }
}
