/*
 * Holds a fixed-length HLA array of data elements and encodes or decodes them back to back. Before
 * each element it pads so that the element starts on a multiple of its own octet boundary.
 * Elements are either supplied directly or made by a factory. With a factory, every decode throws
 * away the old elements and builds fresh ones by index before reading into them. The count is set
 * at construction and bounds get and the encode loop. Equality and hashing look only at the
 * element vector.
 */
package com.teltelio.makrti1516e.encoding;

import hla.rti1516e.encoding.ByteWrapper;
import hla.rti1516e.encoding.DataElement;
import hla.rti1516e.encoding.DataElementFactory;
import hla.rti1516e.encoding.DecoderException;
import hla.rti1516e.encoding.HLAfixedArray;

import java.util.Iterator;
import java.util.Vector;

public class DtHLAfixedArray<T extends DataElement> implements HLAfixedArray<T> 
{
	private Vector<T> myElements;
	private DataElementFactory<T> myFactory; // Might be null
	private boolean myHasAFactory;  
	private int myOctetBoundary;

	private int mySize;
	/**
	 * Element count, kept as a 32-bit element and used only as the loop bound in encode and in
	 * factory decode. It is never written to the buffer.
	 */
	DtHLAinteger32BE myNumElements;

	DtHLAfixedArray()
	{
		mySize = 0;
		myNumElements = new DtHLAinteger32BE(0);
		myElements = null;
		myFactory = null;  
		myHasAFactory = false;
		myOctetBoundary = 1;
	}

	DtHLAfixedArray( T... elements )
	{
		int i = 0, n = 0;

		// Counts the arguments one at a time; the result equals elements.length.
		for ( T t : elements )
		{
			n++;
		}

		mySize = n;
		myNumElements = new DtHLAinteger32BE(mySize);
		myElements = new Vector<T>();
		myElements.setSize(mySize);
		for ( i = 0; i < n; i++ )
		{
			myElements.setElementAt( elements[i], i );
		}
                if ( mySize > 0 )
                {
                    // Only the first element sets the array's own boundary. Each element still
                    // gets its own padding when it is written or read.
                    myOctetBoundary = myElements.get(0).getOctetBoundary();
                }
                else
                {
                    myOctetBoundary = 1;
                }
	}

	DtHLAfixedArray( DataElementFactory<T> factory, int size )
	{
		mySize = size;
		myNumElements = new DtHLAinteger32BE(mySize);
		myElements = new Vector<T>();
		myElements.setSize(mySize);
		myFactory = factory;
		myHasAFactory = true;
		if( mySize > 0 )
		{
			for( int i = 0; i < size; i++ )
			{
				myElements.set( i, factory.createElement(i) );
			}
			myOctetBoundary = myElements.get(0).getOctetBoundary();
		}
                else
                {
                    myOctetBoundary = factory.createElement(0).getOctetBoundary();
                }
	}

	@Override
	public void decode( byte[] buffer ) throws DecoderException 
	{
		ByteWrapper bw = new ByteWrapper(buffer);
		decode(bw);
	}

	@Override
	public void decode(ByteWrapper buffer) throws DecoderException 
	{
		// Aligns to the array's boundary before any per-element padding, so decoding starts where
		// encode started writing.
		buffer.align(this.getOctetBoundary());

		// Before we attempt to decode the individual elements, we need to re-create 
		// them from the factory, if we have one of course.
		
		if( myHasAFactory )
		{
			// Because the elements are rebuilt here, any element object fetched through get before
			// this decode does not receive the new data.
			myElements.clear();
			myElements.setSize(myNumElements.getValue());
			for( int i = 0; i < myNumElements.getValue(); i++ )
			{
				myElements.setElementAt( myFactory.createElement(i), i );
			}
		}

		// Now all the elements exist, so we can decode each one
		
		for (DataElement e : this) 
		{
			// Skips the pad bytes that encode wrote. For example, at position 5 an element with
			// boundary 4 skips 3 bytes.
			for (int i = 0, padCount = getPaddingSize(buffer.getPos(), e); i < padCount; i++) 
			{
				buffer.get();
			}
			e.decode(buffer);
		}
	}
	
	@Override
	public void encode(ByteWrapper buffer) 
	{
		buffer.align(this.getOctetBoundary());
		
		for ( int i = 0; i < myNumElements.getValue(); i++ ) 
		{
			DataElement element = myElements.get(i);
		    for (int j = 0, padCount = getPaddingSize(buffer.getPos(), element); j < padCount; j++) 
		    {
		    	// Pad bytes are written as zeros.
		    	buffer.put( 0 );
		    }
		    element.encode(buffer);
		}
	}

	@Override
	public T get(int index)
	{
            // Valid indexes run from 0 to size - 1. Any other index throws, carrying the offending
            // index.
            if ( (index < 0) || ( index >= mySize ) )
            {
            	throw new ArrayIndexOutOfBoundsException(index);
            }
            else
            {
                return myElements.get(index);
            }
	}

	@Override
	public int getEncodedLength() 
	{
		// Counts from position 0, so padding depends only on earlier elements. A 2-byte element
		// with boundary 2 followed by a 4-byte element with boundary 4 gives 2 + 2 padding + 4 =
		// 8.
		int length = 0;
		for (DataElement e : this) 
		{
			length += getPaddingSize(length, e);
			length += e.getEncodedLength();
		}
		return length;
	}

	@Override
	public int getOctetBoundary() 
	{
		return myOctetBoundary;
	}

	/**
	 * Gives the bytes needed before e so that its start lands on a multiple of its boundary.
	 * Example: position 6 and boundary 4 give 6%4=2, so 2 padding bytes.
	 */
	private int getPaddingSize(int currentPosition, DataElement e) {
		int octetBoundary = e.getOctetBoundary();
		int remainder = currentPosition % octetBoundary;
		return (0 == remainder ? 0 : octetBoundary - remainder);
	}

	@Override
	public Iterator<T> iterator()
	{
		return myElements.iterator();
	}

	@Override
	public int size() 
	{
		return mySize;
	}

	@Override
	public byte[] toByteArray() 
	{
		// The buffer is sized by getEncodedLength and starts at 0, where encode's alignment adds
		// nothing, so the bytes written fill it exactly.
		ByteWrapper bw = new ByteWrapper(getEncodedLength());
		encode(bw);
		return bw.array();
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((myElements == null) ? 0 : myElements.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof DtHLAfixedArray))
			return false;
		// Only the element vectors are compared, element by element through Vector.equals. The
		// factory, size and boundary play no part.
		DtHLAfixedArray other = (DtHLAfixedArray) obj;
		if (myElements == null) 
		{
			if (other.myElements != null)
				return false;
		} 
		else if (!myElements.equals(other.myElements))
			return false;
		return true;
	}

	@Override
	public String toString() 
	{
		return "DtHLAfixedArray [myElements=" + myElements + "]";
	}

}
