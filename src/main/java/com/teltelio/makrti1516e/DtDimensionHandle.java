/*
 * Wraps a native dimension handle behind the HLA DimensionHandle interface. Hashing, encoding and
 * the string form delegate to the wrapped JNI handle. Equality compares the two wrapped native
 * handles. value and setValue move the handle's number between the native handle and a
 * DtHLAinteger64BE. The copy constructor works on a clone of the source's native handle.
 */
package com.teltelio.makrti1516e;

import com.teltelio.makrti1516e.encoding.DtHLAinteger64BE;
import com.teltelio.makrti1516e.jni.DtJniDimensionHandle;
import com.teltelio.makrti1516e.jni.DtJniDimensionHandleFactory;

import hla.rti1516e.DimensionHandle;

public class DtDimensionHandle implements DimensionHandle
{
    protected DtJniDimensionHandle myValue;

    public DtDimensionHandle(DtDimensionHandle dh)
    {
        setHandle( (DtJniDimensionHandle) dh.getHandle().clone());
    }

    public DtDimensionHandle( DtJniDimensionHandle dh)
    {
      setHandle( dh);
    }

    public boolean equals(Object o)
    {
        if( !(o instanceof DtDimensionHandle) )
        {
            return false;
        }
        // Dispatches to the other wrapper's protected equals, which compares that wrapper's native
        // handle with this one's.
        return ((DtDimensionHandle) o).equals( myValue);
    }

    public int hashCode()
    {
        return myValue.hashCode();
    }

    public int encodedLength()
    {
        return myValue.encodedLength();
    }

    public void encode(byte[] buf, int offset)
    {
        myValue.encode( buf, offset);
    }

    public String toString()
    {
        return myValue.toString();
    }

    // Non inherited methods
    public DtHLAinteger64BE value()
    {
        // Each call returns a new wrapper around the native number; changing it has no effect
        // unless it is passed back through setValue.
        return new DtHLAinteger64BE( myValue.getNativeHandle());
    }

    public void setValue(DtHLAinteger64BE value)
    {
        myValue.setNativeHandle( value.getValue());
    }
    
    protected void createHandle( DtJniDimensionHandleFactory factory)
    {
        myValue = factory.create();
    }

    protected void setHandle( DtJniDimensionHandle dh)
    {
      myValue = dh;
    }

    protected DtJniDimensionHandle getHandle()
    {
      return myValue;
    }

    protected boolean equals( DtJniDimensionHandle dh)
    {
      return myValue.equals( dh);
    }

}
