/*
 * Makes object instance handles through native methods, either created empty or decoded from
 * bytes. Class loading triggers the static initializer, which loads the HLA 1516 library with a
 * "_64" suffix on 64-bit JVMs.
 */
package com.teltelio.makrti1516.jni;

import com.teltelio.JavaSharedLibrary;
import com.teltelio.makrti1516.DtRTIambassador;

import hla.rti1516.CouldNotDecode;
import hla.rti1516.FederateNotExecutionMember;

public class DtJniObjectInstanceHandleFactory {

    DtRTIambassador myRtiAmb;

    public DtJniObjectInstanceHandleFactory(DtRTIambassador ambassador) {
        myRtiAmb = ambassador;
    }

    public native DtJniObjectInstanceHandle create();

    /**
     * Decodes len bytes of buf from offset, the layout a handle's encode writes; errors raise the
     * declared exceptions.
     */
    public native DtJniObjectInstanceHandle decode(byte[] buf, int offset, int len) throws CouldNotDecode, FederateNotExecutionMember;

    /**
     * Load the JNI library
     */
    static {
        // On a 64-bit JVM load the "_64" variant of the library
        if (System.getProperty("sun.arch.data.model").equals("64"))
            System.loadLibrary(JavaSharedLibrary.getSharedLibraryHLA1516() + "_64");
        else
            System.loadLibrary(JavaSharedLibrary.getSharedLibraryHLA1516());
    }
}
