/*
 * Each create call wraps a new JNI attribute handle set, obtained by passing the fixed argument
 * 300 to the JNI factory.
 */
package com.teltelio.makrti;

import hla.rti.AttributeHandleSet;
import hla.rti.AttributeHandleSetFactory;

public class Rti13AttributeHandleSetFactory implements AttributeHandleSetFactory {
  
    public AttributeHandleSet create() {
      
        return new Rti13AttributeHandleSet(com.teltelio.makrti.jni.AttributeHandleSetFactory.create(300));
    }
  
}
