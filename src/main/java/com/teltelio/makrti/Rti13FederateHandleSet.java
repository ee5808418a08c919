/*
 * Wraps a JNI federate handle set behind the HLA 1.3 FederateHandleSet interface and delegates
 * each call to it. Unlike the attribute set wrapper, isEmpty is computed as size() == 0. Any
 * RTIexception raised while reading handles in handles() becomes a plain RuntimeException carrying
 * its toString. remove maps ArrayIndexOutOfBounds to the unchecked java.lang form.
 */
package com.teltelio.makrti;

import hla.rti.ArrayIndexOutOfBounds;
import hla.rti.FederateHandleSet;
import hla.rti.HandleIterator;
import hla.rti.RTIexception;

import java.util.TreeSet;

public class Rti13FederateHandleSet implements FederateHandleSet {

    /**
     * Holds the object given to the constructor rather than a copy, so both references see the
     * same set.
     */
    final com.teltelio.makrti.jni.FederateHandleSet fhset_;

    Rti13FederateHandleSet(com.teltelio.makrti.jni.FederateHandleSet fhset) {
        
        fhset_ = fhset;
    }

    public void add(int handle) {
        
        fhset_.add(handle);
    }
    
    public Object clone() {
      
        return new Rti13FederateHandleSet((com.teltelio.makrti.jni.FederateHandleSet) fhset_.clone());
    }
    
    public void empty() {
      
        fhset_.empty();
    }
    
    public boolean equals(Object set) {
      
        return set instanceof Rti13FederateHandleSet && fhset_.equals(((Rti13FederateHandleSet)set).fhset_);
    }

    public HandleIterator handles() {
      
        // Snapshot into a sorted set: if the JNI set reports handles 9, 2, 9, the iterator yields
        // 2 then 9. Later edits to this set do not change the iterator.
        TreeSet set = new TreeSet();
        int n = size();
        try {
            for (int i = 0; i < n; i++) {
                set.add(new Integer(fhset_.getHandle(i)));
            }
        } catch (RTIexception re) {
            // Only the exception's toString text is kept; the RTIexception itself is not attached
            // as a cause.
            throw new RuntimeException(re.toString());
        }
      
        return new Rti13HandleIterator(set);
    }
    
    public int hashCode() {
        return fhset_.hashCode();
    }
    
    public boolean isEmpty() {
        return fhset_.size() == 0;
    }
    
    public boolean isMember(int handle) {
        return fhset_.isMember(handle);
    }
    
    public void remove(int handle) {
      
        try
        {
            fhset_.remove(handle);
        } catch (ArrayIndexOutOfBounds ae) {
            throw new ArrayIndexOutOfBoundsException(ae.getMessage());
        }
    }
    
    public int size() {
        return fhset_.size();
    }
    
    public String toString() {
        return fhset_.toString();
    }
  
}
