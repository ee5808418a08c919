/*
 * Adapts a native DtJniRegionHandle, held in myValue, to the RegionHandle interface by handing
 * equality, hashing, encoding and toString to it. The copy constructor clones the native handle,
 * while the wrapping constructor keeps the given handle by reference. value and setValue move the
 * handle's number in and out through DtHLAinteger64BE. Subclasses can replace the handle through
 * createHandle or setHandle.
 */
package com.teltelio.makrti1516;

import com.teltelio.makrti1516.jlc.DtHLAinteger64BE;
import com.teltelio.makrti1516.jni.DtJniRegionHandle;
import com.teltelio.makrti1516.jni.DtJniRegionHandleFactory;

import hla.rti1516.RegionHandle;

public class DtRegionHandle implements RegionHandle
{
    
    //  =======================================================
    // Constructors
    //  =======================================================
    
    /**
     * Copy constructor
     *
     * @param inHandle handle to be copied
     */
    public DtRegionHandle(DtRegionHandle inHandle)
    {
        // The native handle is cloned rather than shared, so the copy holds its own
        // DtJniRegionHandle.
        setHandle((DtJniRegionHandle)inHandle.getHandle().clone());
    }
    
    /**
     * Constructor wrapping a native DtJniRegionHandle.
     *
     * @param inHandle native handle to be wrapped
     */
    public DtRegionHandle(DtJniRegionHandle inHandle)
    {
        setHandle(inHandle);
    }
    
    //  =======================================================
    // From Object
    //  =======================================================
    
    /**
     * {@inheritDoc}
     */
    public boolean equals(Object inObject)
    {
        if( inObject instanceof DtRegionHandle )
        {
            // Because myValue's static type is DtJniRegionHandle, this call binds to the protected
            // equals(DtJniRegionHandle) overload, which compares the other object's native handle
            // with this one's. If the argument were typed as Object, this same method would be
            // called instead.
            return ((DtRegionHandle)inObject).equals(myValue);
        }
        
        return false;
    }
    
    /**
     * {@inheritDoc}
     */
    public int hashCode()
    {
        // Hashes the same native handle that equals compares, so the two stay consistent with each
        // other.
        return myValue.hashCode();
    }

    //  =======================================================
    // From RegionHandle
    //  =======================================================
    
    /**
     * {@inheritDoc}
     */
    public int encodedLength()
    {
        return myValue.encodedLength();
    }
    
    /**
     * {@inheritDoc}
     */
    public void encode(byte[] inBuffer, int inOffset)
    {
        myValue.encode(inBuffer, inOffset);
    }
    
    /**
     * {@inheritDoc}
     */
    public String toString()
    {
        return myValue.toString();
    }

    //  =======================================================
    // Value access
    //  =======================================================
    
    /**
     * Returns the native handle value.
     */
    public DtHLAinteger64BE value()
    {
        // Builds a new DtHLAinteger64BE from the native number on each call; to change the handle,
        // pass a value to setValue.
        return new DtHLAinteger64BE(myValue.getNativeHandle());
    }
    
    /**
     * Sets the native handle value.
     */
    public void setValue(DtHLAinteger64BE inValue)
    {
        // Writes into the existing native handle, so every DtRegionHandle sharing it through the
        // wrapping constructor sees the new value.
        myValue.setNativeHandle(inValue.getValue());
    }

    //  =======================================================
    // Sub-class
    //  =======================================================

    protected void createHandle(DtJniRegionHandleFactory inFactory)
    {
        // Replaces myValue with a fresh handle from the factory; the previous handle is dropped,
        // not modified.
        myValue = inFactory.create();
    }

    protected void setHandle(DtJniRegionHandle inHandle)
    {
        myValue = inHandle;
    }
    
    /**
     * Returns the wrapped handle itself, not a copy, so callers share it with this object.
     */
    protected DtJniRegionHandle getHandle()
    {
        return myValue;
    }

    //  =======================================================
    // Protected
    //  =======================================================
    
    /*
     *  equals against a native handle
     */
    protected boolean equals(DtJniRegionHandle inHandle)
    {
        return myValue.equals(inHandle);
    }

    //  =======================================================
    // Data
    //  =======================================================

    protected DtJniRegionHandle myValue;
}
