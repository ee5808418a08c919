package com.teltelio.makrti1516.jni;

import com.teltelio.JavaSharedLibrary;

import hla.rti1516.CouldNotDecode;

/**
 * Creates native logical time intervals, and decodes them from bytes.
 */
public class DtJniLogicalTimeIntervalFactory
{
    public native DtJniLogicalTimeInterval create(double time);

    public native DtJniLogicalTimeInterval decode(byte[] buffer,
                                                  int offset, int length)
        throws CouldNotDecode;

    public native DtJniLogicalTimeInterval makeZero();

    public native DtJniLogicalTimeInterval makeEpsilon();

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
