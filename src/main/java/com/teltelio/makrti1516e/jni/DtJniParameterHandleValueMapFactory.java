/*
 * Loads the native HLA 1516e library when the class is initialized, so that the native create
 * below can be bound and called.
 */
package com.teltelio.makrti1516e.jni;

import com.teltelio.JavaSharedLibrary;

/**
 * Creates empty native parameter handle value maps.
 */
public class DtJniParameterHandleValueMapFactory
{
    static
    {
        if(System.getProperty("sun.arch.data.model").equals("64")) {
            System.loadLibrary(JavaSharedLibrary.getSharedLibraryHLA1516E() + "64");
        } else {
            System.loadLibrary(JavaSharedLibrary.getSharedLibraryHLA1516E());
        }
    }

    /**
     * The capacity goes to the native code without any check on the Java side.
     */
    public native DtJniParameterHandleValueMap create(int capacity);
}
