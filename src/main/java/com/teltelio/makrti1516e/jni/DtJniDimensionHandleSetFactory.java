/*
 * Loads the HLA 1516E native library at class initialization so the native create method links.
 */
package com.teltelio.makrti1516e.jni;

import com.teltelio.JavaSharedLibrary;

/**
 * Creates empty native dimension handle sets.
 */
public class DtJniDimensionHandleSetFactory
{
    static
    {
        // Loading again by the same name is ignored by the JVM.
        if(System.getProperty("sun.arch.data.model").equals("64")) {
            // 64-bit JVMs append 64 to the name.
            System.loadLibrary(JavaSharedLibrary.getSharedLibraryHLA1516E() + "64");
        } else {
            System.loadLibrary(JavaSharedLibrary.getSharedLibraryHLA1516E());
        }
    }

    public native DtJniDimensionHandleSet create();
}
