/*
 * Wraps a native federate handle behind the HLA FederateHandle interface. Hashing, encoding and
 * the string form delegate to the wrapped JNI handle. Equality compares the two native handles.
 * The copy constructor works on a clone of the source's native handle. value rebuilds the handle's
 * number from its string form.
 */
package com.teltelio.makrti1516e;

import com.teltelio.makrti1516e.encoding.DtHLAinteger64BE;
import com.teltelio.makrti1516e.jni.DtJniFederateHandle;
import com.teltelio.makrti1516e.jni.DtJniFederateHandleFactory;

import hla.rti1516e.FederateHandle;

public class DtFederateHandle implements FederateHandle
{
  protected DtJniFederateHandle myValue;

  public DtFederateHandle(DtFederateHandle fh)
  {
    setHandle( (DtJniFederateHandle) fh.getHandle().clone());
  }

  public DtFederateHandle( DtJniFederateHandle fh)
  {
    setHandle( fh);
  }
                           
  public boolean equals(Object o)
  {
    if( !(o instanceof DtFederateHandle) )
    {
        return false;
    }
    // Dispatches to the other wrapper's protected equals, which compares that wrapper's native
    // handle with this one's.
    return ((DtFederateHandle) o).equals( myValue);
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

  // Non inherited methods.
  public DtHLAinteger64BE value()
  {
    // Relies on the native handle printing as a decimal number; any other text makes
    // Long.parseLong throw NumberFormatException.
    return new DtHLAinteger64BE( Long.parseLong(myValue.toString()));
  }

  public void setValue(DtHLAinteger64BE value)
  {
    myValue.setNativeHandle( value.getValue());
  }

  protected void createHandle( DtJniFederateHandleFactory factory)
  {
    myValue = factory.create();
  }

  protected void setHandle( DtJniFederateHandle fh)
  {
    myValue = fh;
  }

  protected DtJniFederateHandle getHandle()
  {
    return myValue;
  }

  protected boolean equals( DtJniFederateHandle other)
  {
    return myValue.equals( other);
  }

}
