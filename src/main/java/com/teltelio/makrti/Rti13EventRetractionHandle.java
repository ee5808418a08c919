/*
 * Makes a JNI retraction handle also satisfy hla.rti.EventRetractionHandle by copying its serial
 * number and sending federate into a new object.
 */
package com.teltelio.makrti;

import com.teltelio.makrti.jni.EventRetractionHandle;

class Rti13EventRetractionHandle extends EventRetractionHandle implements
        hla.rti.EventRetractionHandle {

    Rti13EventRetractionHandle(EventRetractionHandle handle)
    {
        super(handle.theSerialNumber, handle.sendingFederate);
    }

    Rti13EventRetractionHandle(int serialNumber, int sendingFederate)
    {
        super(serialNumber, sendingFederate);
    }
}
