/*
 * Makes native handle-value maps, passing the requested capacity on to native code.
 */
package com.teltelio.makrti1516e.jni;

public class DtJniHandleValueMapFactory {

    public native DtJniHandleValueMap create(int capacity);


}
