package com.teltelio.makrti1516.jni;

/**
 * Reports the name and version of the native RTI. The library must already be loaded, as
 * jlc.DtRtiFactory does when it is initialized.
 */
public class DtJniRTI1516
{
    public static native String rtiName();

    public static native String rtiVersion();
}
