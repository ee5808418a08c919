package com.teltelio.makrti1516.jni;

import com.teltelio.JavaSharedLibrary;

/**
 * Creates empty native attribute handle sets.
 */
public class DtJniAttributeHandleSetFactory
{
    public native DtJniAttributeHandleSet create();

    static {
      // Every factory loads the library itself, so its natives link whichever class is
      // initialized first. Repeat loads of the same name are ignored.
      String architecture = System.getProperty("sun.arch.data.model");
      if (architecture.equals("64")) {
        System.loadLibrary(JavaSharedLibrary.getSharedLibraryHLA1516()+"_64");
      }
      else {
        System.loadLibrary(JavaSharedLibrary.getSharedLibraryHLA1516());
      }
    }
}
