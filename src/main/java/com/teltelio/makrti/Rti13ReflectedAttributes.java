/*
 * Adapts a JNI-backed reflected-attribute collection to the hla.rti ReflectedAttributes interface
 * by forwarding each indexed query unchanged to the wrapped object. getRegion is the only method
 * that does more: it wraps the returned native region in an Rti13Region. getValueReference offers
 * nothing beyond getValue.
 */
package com.teltelio.makrti;

import hla.rti.ArrayIndexOutOfBounds;
import hla.rti.ReflectedAttributes;
import hla.rti.Region;

class Rti13ReflectedAttributes implements ReflectedAttributes {
    private final com.teltelio.makrti.jni.ReflectedAttributes attrs_;
    
    Rti13ReflectedAttributes(com.teltelio.makrti.jni.ReflectedAttributes attrs) {
        attrs_ = attrs;
    }

    // Simple methods delegate to the C++ JNI Implementation Class
    public int getAttributeHandle(int index) throws ArrayIndexOutOfBounds
    { return attrs_.getHandle(index); }

    public int getOrderType(int index) throws ArrayIndexOutOfBounds
    { return attrs_.getOrderType(index); }

    /**
     * A new Rti13Region wrapper is built on every call, even for the same index.
     */
    public Region getRegion(int index) throws ArrayIndexOutOfBounds
    { return new Rti13Region(attrs_.getRegion(index)); }

    public int getTransportType(int index) throws ArrayIndexOutOfBounds
    { return attrs_.getTransportType(index); }

    public byte[] getValue(int index) throws ArrayIndexOutOfBounds
    { return attrs_.getValue(index); }

    public int getValueLength(int index) throws ArrayIndexOutOfBounds
    { return attrs_.getValueLength(index); }

    /**
     * Delegates to getValue, so it behaves exactly as getValue does for the same index.
     */
    public byte[] getValueReference(int index) throws ArrayIndexOutOfBounds
    { return getValue(index); }

    public int size()
    { return attrs_.size(); }
}
