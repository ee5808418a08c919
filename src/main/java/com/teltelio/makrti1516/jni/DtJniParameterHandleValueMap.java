package com.teltelio.makrti1516.jni;

import java.util.Vector;

public class DtJniParameterHandleValueMap {

    /**
     * Native pointer
     */
    long myNativePtr;

    /**
     * True means we created the underlying native map, False means someone else did
     */
    boolean myOwnership;

    /**
     * The map starts with no native map (pointer 0) yet is marked as owned.
     */
    public DtJniParameterHandleValueMap() {
        myNativePtr = 0;
        myOwnership = true;
    }

    public native Vector keys();

    public native byte[] get(DtJniParameterHandle key);

    public native byte[] put(DtJniParameterHandle key, byte[] value);

    public native byte[] remove(DtJniParameterHandle key);

    public native void clear();

    /**
     * This constructor is private and unused from Java, so only native code or reflection can wrap
     * an existing map.
     */
    private DtJniParameterHandleValueMap(long ptr, boolean ownership) {
        myNativePtr = ptr;
        myOwnership = ownership;
    }

    /**
     * The object will call this method when it is garbage collected, so it can do any cleanup on the contents.
     */
    protected native void finalize();
}
