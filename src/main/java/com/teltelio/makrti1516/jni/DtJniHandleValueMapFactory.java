/*
 * Holds no state. create builds a value map natively for the given size.
 */
package com.teltelio.makrti1516.jni;

public class DtJniHandleValueMapFactory
{
    public DtJniHandleValueMapFactory()
    {
        return;
    }
    
    public native DtJniHandleValueMap create(int size);
}
