/*
 * Abstract factory whose only method creates a base handle set natively.
 */
package com.teltelio.makrti1516.jni;

public abstract class DtJniHandleSetFactory
{
    public native DtJniHandleSet create();
}
