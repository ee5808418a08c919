package com.teltelio.makrti1516e.encoding;

import hla.rti1516e.encoding.ByteWrapper;
import hla.rti1516e.encoding.DataElement;
import hla.rti1516e.encoding.DecoderException;
import hla.rti1516e.encoding.EncoderException;
import hla.rti1516e.encoding.HLAvariantRecord;

import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * An HLA variant record: the discriminant, then padding to the record boundary, then the variant
 * registered for the current discriminant value. Variants are kept under the discriminant's
 * encoding, taken when they are set, so decoding into the current discriminant leaves them in place.
 */
public class DtHLAvariantRecord<T extends DataElement> implements HLAvariantRecord<T>
{
    //We will declare a dataelement then map the differing discriminants
    private T myDiscriminant;
    private HashMap<ByteBuffer, DataElement> myValue;
    private int myOctetBoundary;

    public DtHLAvariantRecord()
    {
        // With this constructor, setDiscriminant or setVariant must be called before encode,
        // decode or getEncodedLength, since all three use the discriminant.
        myDiscriminant = null; //user must set the discriminant themselves
        myValue = new HashMap<ByteBuffer, DataElement>();
        // The boundary is 1 until a discriminant or a variant raises it.
        myOctetBoundary = 1;
    }

    public DtHLAvariantRecord(T discriminant)
    {
        myDiscriminant = discriminant;
        myValue = new HashMap<ByteBuffer, DataElement>();
        myOctetBoundary = myDiscriminant.getOctetBoundary();
    }

    public void decode(byte[] buffer) throws DecoderException
    {
        decode(new ByteWrapper(buffer));
    }

    public void decode(ByteWrapper buffer) throws DecoderException
    {
        buffer.align(getOctetBoundary());
        myDiscriminant.decode(buffer);
        buffer.align(getOctetBoundary());
        // The variant is looked up after the discriminant is decoded, so the decoded value chooses
        // which element reads the rest of the buffer.
        DataElement variant = getValue();
        if (variant != null)
        {
            variant.decode(buffer);
        } else
        {
            throw new DecoderException("Variant missing for Discriminant " + myDiscriminant);
        }
    }

    public void encode(ByteWrapper buffer)
    {
        buffer.align(getOctetBoundary());
        myDiscriminant.encode(buffer);
        // The variant is aligned to the record's boundary, not the variant's own. getEncodedLength
        // adds the same padding.
        buffer.align(getOctetBoundary());
        // With no variant for the current discriminant, only the discriminant and its padding are
        // written.
        if (getValue() != null)
        {
            getValue().encode(buffer);
        }
    }

    public T getDiscriminant()
    {
        return myDiscriminant;
    }

    /**
     * Example: position 5 with boundary 4 gives 5%4 = 1, so the padding is 3.
     */
    private int getPaddingSize(int bufferPosition, int boundary)
    {
        int dist = (bufferPosition) % boundary;
        if (dist == 0)
            return 0;
        return boundary - dist;
    }

    public int getEncodedLength()
    {
        int length = myDiscriminant.getEncodedLength();
        // The length counts from the record start, which matches encode when the record starts
        // aligned, as in toByteArray.
        length += getPaddingSize(length, myOctetBoundary);
        if (getValue() != null)
        {
            length += getValue().getEncodedLength();
        }
        return length;
    }

    public int getOctetBoundary()
    {
        return myOctetBoundary;
    }

    public DataElement getValue()
    {
        return myValue.get(keyOf(myDiscriminant));
    }

    /**
     * The key a variant is kept under: the discriminant's encoding, or null for no discriminant.
     */
    private static ByteBuffer keyOf(DataElement discriminant)
    {
        return discriminant == null ? null : ByteBuffer.wrap(discriminant.toByteArray());
    }

    /**
     * Set the discriminant for the existing variants of this record.
     * Once set, it can only be replaced by a discriminant of the same class.
     * @param discriminant The discriminant to be used for this variant
     */
    public void setDiscriminant(T discriminant)
    {
        if(myDiscriminant == null)
        {
            myDiscriminant = discriminant;
            myOctetBoundary = discriminant.getOctetBoundary();
        } else
        {
            
            // Class equality is exact, so a subclass of the current discriminant's class is
            // rejected too.
            if(myDiscriminant.getClass().equals(discriminant.getClass()))
            {
                myDiscriminant = discriminant;
                //the boundary only grows, it is never reduced to the new discriminant's boundary
                if(myOctetBoundary < discriminant.getOctetBoundary())
                    myOctetBoundary = discriminant.getOctetBoundary();
            } else
            {
                throw new IllegalArgumentException("Error from Non-matching Discriminant");  
            }
        } 
    }

    public void setVariant(T discriminant, DataElement value)
    {
        // The given discriminant also becomes the current one, so the last call decides which
        // variant is encoded. A value for an equally encoded discriminant replaces the earlier one.
        setDiscriminant(discriminant);
        myValue.put(keyOf(discriminant), value);
        if(value.getOctetBoundary() > myOctetBoundary)
        {
            myOctetBoundary = value.getOctetBoundary();
        }
    }

    public byte[] toByteArray() throws EncoderException
    {
        ByteWrapper wrapper = new ByteWrapper(getEncodedLength());
        encode(wrapper);
        return wrapper.array();
    }
}
