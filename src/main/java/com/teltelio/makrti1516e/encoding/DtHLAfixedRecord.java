/*
 * Holds an HLA fixed record: an ordered list of fields, each placed after padding to its own octet
 * boundary. Fields are appended with add, which also raises the record's boundary to the largest
 * boundary seen so far. Encode and decode walk the fields in add order, so that order is the wire
 * order, and the writing side and the reading side must add the same fields in the same order.
 */
package com.teltelio.makrti1516e.encoding;

import hla.rti1516e.encoding.ByteWrapper;
import hla.rti1516e.encoding.DataElement;
import hla.rti1516e.encoding.DecoderException;
import hla.rti1516e.encoding.HLAfixedRecord;

import java.util.Iterator;
import java.util.Vector;

public class DtHLAfixedRecord implements HLAfixedRecord {
    
    Vector<DataElement> myDataVector = new Vector<DataElement>();
    /**
     * Starts at 1, so an empty record needs no alignment; add can only raise it.
     */
    int myOctetBoundary = 1;

    @Override
    public void add(DataElement element) {
        if(element.getOctetBoundary() > myOctetBoundary) {
            myOctetBoundary = element.getOctetBoundary();
        }
        myDataVector.add(element);
    }

    @Override
    public void decode(byte[] buffer) throws DecoderException {
        ByteWrapper bw = new ByteWrapper(buffer);
        decode(bw);
    }

    @Override
    public void decode(ByteWrapper buffer) throws DecoderException {
        // The record's alignment comes first. Then each field is aligned to its own boundary
        // before it is read, mirroring encode below.
        buffer.align(this.getOctetBoundary());
        
        for (DataElement dataElement : this) 
        {
            buffer.align(dataElement.getOctetBoundary());
            dataElement.decode(buffer);
        }
    }

    @Override
    public void encode(ByteWrapper buffer) 
    {
        buffer.align(this.getOctetBoundary());
         
        for (DataElement dataElement : this) 
        {
            buffer.align(dataElement.getOctetBoundary());
            dataElement.encode(buffer);
        }
    }

    @Override
    public boolean equals(Object obj) 
    {
        if (!(obj instanceof DtHLAfixedRecord))
        {
            return false;
        }

        // Records with different field counts are unequal. Otherwise fields are compared pairwise
        // with equals, and the loop stops at the first mismatch.
        boolean areEqual = myDataVector.size() == ((DtHLAfixedRecord)obj).size();
        
        for(int i = 0; (i < myDataVector.size()) && areEqual; i++)
        {
            areEqual = myDataVector.get(i).equals(((DtHLAfixedRecord)obj).get(i));
        }

        return areEqual;
    }

    @Override
    public DataElement get(int index)
    {
        return myDataVector.get(index);
    }

    @Override
    public int getEncodedLength() 
    {
        int length = 0;
        
        Iterator<DataElement> iter = this.iterator();
        // The first field sits at position 0 and needs no padding, so it is added outside the
        // loop.
        if (iter.hasNext())
        {
            length += iter.next().getEncodedLength();
        }

        while(iter.hasNext()) 
        {
            DataElement dataElement = iter.next();
            int elementLength = dataElement.getEncodedLength();
            // Padding is computed from the length before this field. A 2-byte field followed by an
            // 8-byte field with boundary 8 gives 2 + 6 + 8 = 16.
            int padding = getPaddingSize(length, elementLength, dataElement);
            length += elementLength + padding;
        }
        
        return length;
    }

    @Override
    public int getOctetBoundary()
    {
        return myOctetBoundary;
    }

    private int getPaddingSize(int count, int length, DataElement dataElement) {
        int bound = dataElement.getOctetBoundary();
        
        int remainder = count % bound;
        
        return (remainder == 0) ? 0 : bound - remainder;  
    }    

    @Override
    public Iterator<DataElement> iterator()
    {
        return myDataVector.iterator();
    }

    @Override
    public int size()
    {
        return myDataVector.size();
    }

    @Override
    public byte[] toByteArray() {
        // Encoding starts at position 0, where the record's own alignment adds nothing, so the
        // length computed above fits exactly.
        ByteWrapper bite = new ByteWrapper(getEncodedLength());
        encode(bite);
        return bite.array();
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // The hash comes from the field vector, which fits equals, since equals compares the
        // fields pairwise.
        result = prime
                * result
                + ((myDataVector == null) ? 0 : myDataVector.hashCode());
        return result;
    }
    
    @Override
    public String toString()
    {
        return "DtHLAfixedRecord [myDataVector=" + myDataVector +
               "]";
    }

}
