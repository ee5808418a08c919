/*
 * Each create call wraps a new JNI federate handle set, obtained by passing the fixed argument 96
 * to the JNI factory.
 */
package com.teltelio.makrti;

import hla.rti.FederateHandleSet;
import hla.rti.FederateHandleSetFactory;

public class Rti13FederateHandleSetFactory implements FederateHandleSetFactory {
  
    public FederateHandleSet create() {
      
        return new Rti13FederateHandleSet(com.teltelio.makrti.jni.FederateHandleSetFactory.create(96));
    }
  
}
