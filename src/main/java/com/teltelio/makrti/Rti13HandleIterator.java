/*
 * Walks a sorted set of Integer handles in ascending order, returning -1 and marking itself
 * invalid once no handle is left.
 */
package com.teltelio.makrti;

import hla.rti.HandleIterator;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * Implementation of the simple HandleIterator interface.
 */
public class Rti13HandleIterator implements HandleIterator {

    Rti13HandleIterator(SortedSet handles) {
      
        handles_ = handles;
    }

    /**
     * Restarts at the lowest handle. For the set {3, 7}, first() gives 3, next() gives 7, and the
     * next call gives -1 with isValid false.
     */
    public int first() {
        it_ = handles_.iterator();
        return next();
    }

    public boolean isValid() 
    {
        return valid_;
    }
    
    public int next() 
    {
        // Before first() is called, it_ is null, so next() returns -1 and isValid reports false.
        valid_ = it_ != null && it_.hasNext();
        return (valid_) ? ((Integer)it_.next()).intValue() : -1;
    }

    private final SortedSet handles_;
    private Iterator it_;
    private boolean valid_;
}
