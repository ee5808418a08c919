package com.teltelio.makrti.jni;

/** <p>Java form of an HLA 1.3 event retraction handle: the serial number of a timestamped event
 * and the federate that sent it. The native code builds it for timed services and callbacks and
 * reads both fields back in RTIambassador.retract. Two handles are equal when both fields are.</p>
 */
public class EventRetractionHandle {

  public final int theSerialNumber;

  public final int sendingFederate;

  public EventRetractionHandle(int serialNumber, int sendingFederate) {
    theSerialNumber = serialNumber;
    this.sendingFederate = sendingFederate;
  }

  @Override public boolean equals(Object other) {
    if (!(other instanceof EventRetractionHandle)) {
      return false;
    }
    EventRetractionHandle h = (EventRetractionHandle) other;
    return h.theSerialNumber == theSerialNumber && h.sendingFederate == sendingFederate;
  }

  @Override public int hashCode() {
    return 31 * theSerialNumber + sendingFederate;
  }
}
