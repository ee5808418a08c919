package com.teltelio.makrti1516e.encoding;

import hla.rti1516e.encoding.ByteWrapper;
import hla.rti1516e.encoding.DataElement;
import hla.rti1516e.encoding.DataElementFactory;
import hla.rti1516e.encoding.DecoderException;
import hla.rti1516e.encoding.HLAvariableArray;

import java.util.Iterator;
import java.util.Vector;

/**
 * An HLA variable array, encoded as a 32-bit element count followed by the elements, each preceded
 * by padding for its own boundary. The array's boundary is the largest of the count's boundary,
 * every element's boundary and the boundary of the elements its factory creates.
 */
public class DtHLAvariableArray<T extends DataElement> implements HLAvariableArray<T>
{
    Vector<T> myValue;
    DataElementFactory<T> myFactory;
    boolean myHasAFactory;
    DtHLAinteger32BE myNumElements;
    int myOctetBoundary;

    /**
     * Creates an empty variable array without a factory.
     */
    public DtHLAvariableArray()
    {
        myNumElements = new DtHLAinteger32BE(0);
        myValue = new Vector<T>();
        // The boundary starts at the count's boundary, and addElement can only raise it.
        myOctetBoundary = myNumElements.getOctetBoundary();
        myFactory = null;
        myHasAFactory = false;
    }

    /**
     * Constructor that takes in a variable number of elements and creates a new
     * HLAvariableArray. Without a factory the array cannot be resized to a
     * bigger size. The actual call would look like:
     * HLAvariableArray<HLAunicodeString> myArray = new
     * DtHLAvariableArray(element1, element2, ...) where you can have as many
     * elements as you want.
     * 
     * @param elements
     *            Elements to be put in this vector as its first elements on
     *            creation.
     */
    @SuppressWarnings("unchecked")
    public DtHLAvariableArray(T... elements)
    {
        int numElements = 0;
        for (Object o : elements)
        {
            numElements++;
        }
        // This count is only a starting value: encode rewrites it from the actual number of
        // elements.
        myNumElements = new DtHLAinteger32BE(numElements);
        myValue = new Vector<T>();
        myOctetBoundary = myNumElements.getOctetBoundary();
        for (int i = 0; i < numElements; i++)
        {
            // Elements are added through addElement so that each one can raise the array's
            // boundary.
            addElement(elements[i]);
        }
        this.myFactory = null;
        myHasAFactory = false;
    }

    /**
     * Creates an empty variable array that uses the given factory to create
     * new elements when it is resized to a bigger size.
     * 
     * @param factory
     *            A data element factory used with resize.
     */
    public DtHLAvariableArray(DataElementFactory<T> factory)
    {
        myNumElements = new DtHLAinteger32BE(0);
        myValue = new Vector<T>();
        myOctetBoundary = myNumElements.getOctetBoundary();
        // The factory tells the elements' boundary while the array is still empty.
        if (factory != null)
            myOctetBoundary = Math.max(myOctetBoundary, factory.createElement(0).getOctetBoundary());
        myFactory = factory;
        myHasAFactory = true;
    }

    /**
     * Copy constructor
     */
    public DtHLAvariableArray(DtHLAvariableArray<T> src)
    {
        myNumElements = new DtHLAinteger32BE(src.myNumElements);
        // The new Vector holds the same element objects as the source.
        myValue = new Vector<T>(src.myValue);
        myOctetBoundary = src.myOctetBoundary;
        // The factory is not carried over, so the copy cannot grow through resize or on decode
        // until setMyFactory is called.
        myFactory = null;
        myHasAFactory = false;
    }

    /**
     * Secondary constructor to maintain compatabilty with HLA specification
     * where you send in both an array of data elements and a factory
     * 
     * @param factory
     *            A data element factory used to create new elements.
     * 
     * @param elements
     *            Elements to be put in this vector as its first elements on
     *            creation.
     */
    @SuppressWarnings("unchecked")
    public DtHLAvariableArray(DataElementFactory<T> factory, T[] elements)
    {
        // The elements are not checked against the factory type, since the
        // factory does not tell what type it creates.
        int numElements = 0;
        for (Object o : elements)
        {
            numElements++;
        }
        myNumElements = new DtHLAinteger32BE(numElements);
        myOctetBoundary = myNumElements.getOctetBoundary();
        if (factory != null)
            myOctetBoundary = Math.max(myOctetBoundary, factory.createElement(0).getOctetBoundary());
        myValue = new Vector<T>();
        for (int i = 0; i < numElements; i++)
        {
            addElement(elements[i]);
        }
        this.myFactory = factory;
        myHasAFactory = true;
    }

    /**
     * Appends the element and raises the array boundary if the element needs a larger one. The
     * boundary is never lowered, even when resize later drops elements.
     */
    public void addElement(T element)
    {
        // the array aligns to the largest boundary of its elements
        if(element.getOctetBoundary() > myOctetBoundary)
        {
            myOctetBoundary = element.getOctetBoundary();
        }
        myValue.add(element);
    }

    /**
     * This function decodes the array from its byte buffer representation.
     * 
     * @param buffer
     *            The byte buffer to be unraveled into the array.
     * @throws DecoderException
     *             An exception is thrown if trouble decoding
     */
    public void decode(byte[] buffer) throws DecoderException
    {
        decode(new ByteWrapper(buffer));
    }

    /**
     * This function decodes the array from its byte buffer representation.
     * 
     * @param buffer
     *            The byte word to be decoded into the array.
     * @throws DecoderException
     *             An exception is thrown if trouble decoding
     */
    public void decode(ByteWrapper buffer) throws DecoderException
    {
        // The count is aligned to the whole array's boundary, not just the count's own boundary.
        buffer.align(getOctetBoundary());
        myNumElements.decode(buffer);

        //okay so if you made it here and have a factory then you should resize the vector
        if (myHasAFactory)
        {
            int count = myNumElements.getValue();
            // This rejects a negative count, and a count larger than the bytes left, before the
            // factory is asked to create that many elements.
            if (count < 0 || count > buffer.remaining())
            {
                throw new DecoderException("DtHLAvariableArray:: invalid element count " + count);
            }
            resize(count);
        }
        //All elements should be added and the user has decoded and it does not match 
        //then something is wrong. If this generates errors then most likely an octet thing is off
        //or something is not being decoded.
        if (myNumElements.getValue() != myValue.size())
        {
            throw new DecoderException("DtHLAvariableArray:: decoding error added " + myValue.size() + " expected "
                    + myNumElements.getValue());
        }
        for (T e : this)
        {
            // This must use the same padding rule as encode and getEncodedLength, or the reader
            // and the writer drift apart.
            int padding = getPaddingSize(buffer.getPos(), e);
            for (int i = 0; i < padding; i++)
            {
                buffer.get();
            }
            e.decode(buffer);
        }
    }

    /**
     * This function encodes the item into a byte buffer.
     * 
     * @param buffer
     *            ByteBuffer reference to what the encodings are appended to.
     */
    public void encode(ByteWrapper buffer)
    {
        buffer.align(getOctetBoundary());
        // The count is rebuilt from the current size so that the count written always matches the
        // elements that follow it.
        myNumElements = new DtHLAinteger32BE(myValue.size());

        myNumElements.encode(buffer);
        for (int i = 0; i < myNumElements.getValue(); i++)
        {
            DataElement ele = myValue.get(i);
            int padding = getPaddingSize(buffer.getPos(), ele);
            for (int j = 0; j < padding; j++)
            {
                buffer.put((byte) 0);
            }
            ele.encode(buffer);
        }
    }

    /**
     * Returns the element at the specified position.
     * 
     * @param i
     *            Index of the element to return.
     * @return The element at the specified position.
     */
    public T get(int i)
    {
        return myValue.get(i);
    }

    /**
     * This function gets the encoded length of the array by summing the
     * length of the element count and of each element with its padding.
     * 
     * @return The encoded length of this array
     */
    public int getEncodedLength()
    {
        // Positions here are measured from the start of the array. They equal encode's buffer
        // positions when the array starts at position 0, as it does in toByteArray.
        int length = myNumElements.getEncodedLength();
        for (T e : this)
        {
            length += getPaddingSize(length, e);
            length += e.getEncodedLength();
        }
        return length;
    }

    /**
     * Gets the octet boundary for this object to be used when
     * encoding/decoding.
     * 
     * @return The boundary parameter of this element.
     */
    public int getOctetBoundary()
    {
        return myOctetBoundary;
    }
    
    /**
     * Gets the number of bytes to pad for this element at this specific buffer position
     * @param bufferPosition The current buffer position
     * @param element The current element
     * @return The number of bytes needed to pad this element from the buffer position given its boundary
     */
    private int getPaddingSize(int bufferPosition, DataElement element)
    {
        // Padding is chosen so that the element starts on a multiple of its boundary. For example,
        // position 6 and boundary 4 give 6%4 = 2, so the padding is 2.
        int dist = bufferPosition % element.getOctetBoundary();
        if(dist == 0)
            return 0;
        return element.getOctetBoundary() - dist;
    }

    /**
     * Create a iterator for this Vector
     * 
     * @return An iterator for this Vector
     */
    public Iterator<T> iterator()
    {
        return myValue.iterator();
    }

    /**
     * Resize this vector to the specified size.
     * 
     * @param newSize
     *            The new size
     */
    public void resize(int newSize)
    {
        // Growing creates elements through the factory. Shrinking truncates the tail with
        // Vector.setSize, which throws for a negative size. The boundary is kept either way.
        int originalSize = myValue.size();
        int diff = newSize - myValue.size();
        if (diff > 0) // create some more elements to grow the size
        {
            for (int i = 0; i < diff; i++)
            {
                // The check runs before the first element is created, so a failed grow leaves the
                // array unchanged.
                if (!myHasAFactory)
                    throw new IllegalArgumentException("Resizing to a bigger size cannot be done without a factory");
                // The factory receives the index the new element will occupy, counting on from the
                // current size.
                addElement(myFactory.createElement(i + originalSize));
            }
        } else
        {
            myValue.setSize(newSize);
        }
    }

    /**
     * 
     * @return Number of elements
     */
    public int size()
    {
        return myValue.size();
    }

    /**
     * This function gets the byte buffer representation of the item. This is
     * done by encoding the object and returning the answer.
     * 
     * @return The byte buffer that represents this array
     */
    public byte[] toByteArray()
    {
        // The buffer is sized from getEncodedLength, and since encoding starts at position 0, the
        // padding computed there matches the padding encode writes.
        ByteWrapper wrapper = new ByteWrapper(getEncodedLength());
        encode(wrapper);
        return wrapper.array();
    }

    /**
     * Setting a factory lets resize grow the array and lets decode size the array from the decoded
     * count, and raises the boundary to that of the elements it creates.
     */
    public void setMyFactory(DataElementFactory<T> factory)
    {
        myHasAFactory = true;
        myFactory = factory;
        if (factory != null)
            myOctetBoundary = Math.max(myOctetBoundary, factory.createElement(0).getOctetBoundary());
    }

    /**
     * Only the elements take part in hashCode and equals. The factory, count and boundary are
     * ignored, which keeps the two methods consistent.
     */
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((myValue == null) ? 0 : myValue.hashCode());
        return result;
    }

    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Arrays with any element type can compare equal here, as long as their elements are
        // equal.
        if (!(obj instanceof DtHLAvariableArray<?>))
            return false;
        DtHLAvariableArray<?> other = (DtHLAvariableArray<?>) obj;
        if (myValue == null)
        {
            if (other.myValue != null)
                return false;
        } else if (!myValue.equals(other.myValue))
            return false;
        return true;
    }

    public String toString()
    {
        return "DtHLAvariableArray [myValue=" + myValue + "]";
    }
}
