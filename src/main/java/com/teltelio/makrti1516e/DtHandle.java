package com.teltelio.makrti1516e;

import com.teltelio.makrti1516e.encoding.DtHLAinteger64BE;
import com.teltelio.makrti1516e.jni.DtJniHandle;
import com.teltelio.makrti1516e.jni.DtJniHandleFactory;

/**
 *  <b>Class Summary:</b>
 *  This is a base class for all HLA-defined handles.  It purposely does not
 *  implement the required interfaces.  See subclasses for details.
 */
public abstract class DtHandle
{
    //Fields
    protected DtJniHandle myValue;

    //Methods
    public boolean equals( DtHandle handle )
    {
        // This calls the protected equals(DtJniHandle) on the argument, comparing its native
        // handle with this one's.
        return handle.equals( myValue );
    }

    public int hashCode()
    {
        // The hash comes from the native handle, the same thing equals compares.
        return myValue.hashCode();
    }

    public int encodedLength()
    {
        return myValue.encodedLength();
    }

    public void encode( byte[] buffer, int offset )
    {
        myValue.encode( buffer, offset );
    }

    public String toString()
    {
        return myValue.toString();
    }

    /**
     * @return the contained HLAinteger64BE
     */
    public DtHLAinteger64BE value()
    {
        // Wraps the native value as read at the moment of the call.
        return new DtHLAinteger64BE( myValue.getNativeHandle() );
    }

    /**
     * @param value the HLAinteger64BE to set the handle value to
     */
    public void setValue( DtHLAinteger64BE value )
    {
        // Writes into the existing native handle, so every wrapper sharing that native handle sees
        // the new value.
        myValue.setNativeHandle( value.getValue() );
    }

    /**
     * @param factory the factory used to create the handle
     */
    protected void createHandle( DtJniHandleFactory factory )
    {
        // A subclass must call createHandle or setHandle before any other method, because every
        // method reads myValue, which starts null.
        myValue = factory.create();
    }

    /**
     * sets the native handle that backs this handle
     */
    protected void setHandle( DtJniHandle handle )
    {
        myValue = handle;
    }

    /**
     * @return the JniHandle that is used as the value field
     */
    protected DtJniHandle getHandle()
    {
        return myValue;
    }

    /**
     * @return true if the native handles are equal
     */
    protected boolean equals( DtJniHandle handle )
    {
        return myValue.equals( handle );
    }
}
