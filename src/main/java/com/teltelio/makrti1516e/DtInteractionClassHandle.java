package com.teltelio.makrti1516e;

import com.teltelio.makrti1516e.encoding.DtHLAinteger64BE;
import com.teltelio.makrti1516e.jni.DtJniInteractionClassHandle;
import com.teltelio.makrti1516e.jni.DtJniInteractionClassHandleFactory;

import hla.rti1516e.InteractionClassHandle;

/**
 *  <b>Class Summary:</b>
 *  Generic Java wrapper for the value of a handle that is a unique handle used
 *  to identify an interaction class.
 */
public class DtInteractionClassHandle implements InteractionClassHandle
{
    // Fields
    protected DtJniInteractionClassHandle myValue;

    // Constructors
    /**
     * copy constructor
     */
    public DtInteractionClassHandle( DtInteractionClassHandle handle )
    {
        // The native handle is cloned rather than shared, unlike the constructor below that keeps
        // the given one. The cast throws ClassCastException if the clone is of another type.
        this.setHandle( DtJniInteractionClassHandle.class.cast( handle.getHandle().clone() ) );
    }

    /**
     * constructor to use a JniHandle
     */
    public DtInteractionClassHandle( DtJniInteractionClassHandle handle )
    {
        // Keeps the given native handle, so it is shared with the caller.
        setHandle( handle );
    }

    // Methods
    public boolean equals( Object o )
    {
        // Comparing with anything other than a DtInteractionClassHandle, including null, gives
        // false.
        if( !( o instanceof DtInteractionClassHandle ) )
        {
            return false;
        }
        else
        {
            // This calls the protected equals(DtJniInteractionClassHandle) on o, comparing o's
            // native handle with this one's.
            return ( ( (DtInteractionClassHandle) o ).equals( myValue ) );
        }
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
        return new DtHLAinteger64BE( myValue.getNativeHandle() );
    }

    public void setValue( DtHLAinteger64BE value )
    {
        // Writes into the existing native handle, so every wrapper sharing that native handle sees
        // the new value.
        myValue.setNativeHandle( value.getValue() );
    }

    /**
     * @param factory the factory used to create the handle
     */
    protected void createHandle( DtJniInteractionClassHandleFactory factory )
    {
        myValue = factory.create();
    }

    /**
     * sets the native handle that backs this interaction class handle
     */
    protected void setHandle( DtJniInteractionClassHandle handle )
    {
        myValue = handle;
    }

    /**
     * @return the JniHandle that is used as the value field
     */
    protected DtJniInteractionClassHandle getHandle()
    {
        return myValue;
    }

    /**
     * @return true if the native handles are equal
     */
    protected boolean equals( DtJniInteractionClassHandle handle )
    {
        return ( myValue.equals( handle ) );
    }
}
