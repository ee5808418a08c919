/*
 * Maps native parameter handles to byte-array values kept in a native map at myNativePtr. Lookups,
 * updates, removal, clearing and the key list all come from native code. The public constructor
 * starts with no native map but marks it as owned.
 */
package com.teltelio.makrti1516e.jni;

import java.util.Vector;

public class DtJniParameterHandleValueMap {

    public DtJniParameterHandleValueMap() {
        myNativePtr = 0;
        myOwnership = true;
    }

    /**
     * Returns the keys as a raw Vector built in native code.
     */
    public native Vector keys();

    public native byte[] get(DtJniParameterHandle key);

    public native byte [] put(DtJniParameterHandle key, byte [] value);

    public native byte [] remove(DtJniParameterHandle key);

    public native  void clear();

	/////////////////////////////////////////////////////////////////////////////////////////////////////////
	// The direct pointer size.  Will not work on machines with pointers > 64 bits in size.
	/////////////////////////////////////////////////////////////////////////////////////////////////////////
    long myNativePtr;

    boolean myOwnership;

    /**
     * Takes a native pointer and ownership flag from its caller; nothing in Java calls it.
     */
    private DtJniParameterHandleValueMap (long cppCPtr, boolean  cMemoryOwn) {
	myNativePtr = cppCPtr;
	myOwnership = cMemoryOwn;
    }

 protected native void finalize();

    
}
