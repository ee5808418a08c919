/*
 * Presents a JNI attribute handle set through the HLA 1.3 AttributeHandleSet interface by
 * delegating each operation to the wrapped set. Where the JNI call can throw
 * hla.rti.ArrayIndexOutOfBounds, which these interface methods do not declare, the wrapper throws
 * the unchecked java.lang ArrayIndexOutOfBoundsException with the same message instead.
 */
package com.teltelio.makrti;

import hla.rti.ArrayIndexOutOfBounds;
import hla.rti.AttributeHandleSet;
import hla.rti.AttributeNotDefined;
import hla.rti.HandleIterator;

import java.util.TreeSet;

public class Rti13AttributeHandleSet implements AttributeHandleSet {

    /**
     * Holds the very object passed to the constructor rather than a copy, so changes made through
     * either reference are seen by both.
     */
    final com.teltelio.makrti.jni.AttributeHandleSet ahset_;

    Rti13AttributeHandleSet(com.teltelio.makrti.jni.AttributeHandleSet ahset) {
        
        ahset_ = ahset;
    }
  
    public void add(int ahandle) throws AttributeNotDefined {
      
        try {
            ahset_.add(ahandle);
        } catch (ArrayIndexOutOfBounds ae) {
            throw new ArrayIndexOutOfBoundsException(ae.getMessage());
        } 
    }
    
    public Object clone() 
    {
        // Wraps whatever ahset_.clone() returns in a new wrapper, so the clone has its own wrapper
        // and field.
        return new Rti13AttributeHandleSet((com.teltelio.makrti.jni.AttributeHandleSet) ahset_.clone());
    }
    
    public void empty() 
    {
        ahset_.empty();
    }
    
    public boolean equals(Object set)
    {
        // A null argument or any other set type gives false.
        return set instanceof Rti13AttributeHandleSet && ahset_.equals(((Rti13AttributeHandleSet)set).ahset_);
    }
    
    public HandleIterator handles()
    {
        // Takes a snapshot by reading each handle from index 0 to size()-1 into a sorted set. The
        // iterator therefore yields handles in ascending order, repeated values collapse, and
        // later changes to this set do not affect it.
        TreeSet set = new TreeSet();
      
        int n = size();
        try {
            for (int i = 0; i < n; i++) {
                set.add(new Integer(ahset_.getHandle(i)));
            }
        } catch (ArrayIndexOutOfBounds ae) {
            throw new ArrayIndexOutOfBoundsException(ae.getMessage());
        } 
      
        return new Rti13HandleIterator(set);
    }
    
    public int hashCode()
    {
        // Delegates, matching equals, so two wrappers that compare equal give the same hash.
        return ahset_.hashCode();
    }
    
    public boolean isEmpty()
    {
        return ahset_.isEmpty();
    }
    
    public boolean isMember(int ahandle) throws AttributeNotDefined 
    {
        return ahset_.isMember(ahandle);
    }
    
    public void remove(int ahandle) throws AttributeNotDefined
    {
        ahset_.remove(ahandle);
    }
    
    public int size()
    {
        return ahset_.size();
    }
    
    public String toString()
    {
        return ahset_.toString();
    }
  
}
