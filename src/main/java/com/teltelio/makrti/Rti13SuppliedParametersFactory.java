package com.teltelio.makrti;

import hla.rti.SuppliedParameters;
import hla.rti.SuppliedParametersFactory;

/**
 * Each call asks the native factory for a new native object sized by number and wraps it in a new
 * Rti13SuppliedParameters.
 */
public class Rti13SuppliedParametersFactory implements SuppliedParametersFactory {

    // Simple methods delegate to the C++ JNI Implementation Class
    public SuppliedParameters create(int number)
    { return new Rti13SuppliedParameters(com.teltelio.makrti.jni.SuppliedParametersFactory.create(number)); }

}
