package com.teltelio.makrti;

import hla.rti.SuppliedAttributes;
import hla.rti.SuppliedAttributesFactory;

/**
 * Each call asks the native factory for a new native object sized by number and wraps it in a new
 * Rti13SuppliedAttributes.
 */
public class Rti13SuppliedAttributesFactory implements SuppliedAttributesFactory {

    // Simple methods delegate to the C++ JNI Implementation Class
    public SuppliedAttributes create(int number)
    { return new Rti13SuppliedAttributes(com.teltelio.makrti.jni.SuppliedAttributesFactory.create(number)); }

}
