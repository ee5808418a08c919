/*
 * Abstract factory whose only method, native, makes a new handle set.
 */
package com.teltelio.makrti1516e.jni;

public abstract class DtJniHandleSetFactory  {

    public native DtJniHandleSet create();


    public DtJniHandleSetFactory () {
    }

}
