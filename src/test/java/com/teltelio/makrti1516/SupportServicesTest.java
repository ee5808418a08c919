/*
 * Tests the support services on federations with a single federate. These cover name and handle
 * lookups in both directions, dimension data, transportation and order type names, decoding of
 * each handle kind from bytes, the advisory switches, and turning callback delivery off and on.
 * encoded writes a handle through reflection, so one helper serves every handle type. The decode
 * assertions then read each handle back from the same offset of 2.
 */
package com.teltelio.makrti1516;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import hla.rti1516.AttributeHandle;
import hla.rti1516.AttributeHandleSet;
import hla.rti1516.AttributeRelevanceAdvisorySwitchIsOn;
import hla.rti1516.CouldNotDecode;
import hla.rti1516.DimensionHandle;
import hla.rti1516.InteractionClassHandle;
import hla.rti1516.InteractionRelevanceAdvisorySwitchIsOff;
import hla.rti1516.InvalidTransportationName;
import hla.rti1516.ObjectClassHandle;
import hla.rti1516.ObjectInstanceHandle;
import hla.rti1516.ObjectInstanceNotKnown;
import hla.rti1516.OrderType;
import hla.rti1516.ParameterHandle;
import hla.rti1516.RTIambassador;
import hla.rti1516.TransportationType;

class SupportServicesTest {

  /** Encodes a handle (as hla.rti1516 handles do) two bytes into a buffer. */
  static byte[] encoded(Object handle) throws Exception {
    // encodedLength and encode are looked up on the handle's runtime class, so no shared handle
    // type is needed. The buffer is the encoded length plus two leading bytes that stay unset. For
    // example, a handle whose encoded length is 4 gets a 6-byte buffer and fills bytes 2 to 5.
    byte[] buffer = new byte[2 + (Integer) handle.getClass().getMethod("encodedLength").invoke(handle)];
    handle.getClass().getMethod("encode", byte[].class, int.class).invoke(handle, buffer, 2);
    return buffer;
  }

  @Test
  void namesAndHandlesLookUpBothWaysAndHandlesDecodeFromBytes() throws Exception {
    TestFederate.create("Support1516");
    TestFederate a = new TestFederate("Support1516", null);
    RTIambassador rti = a.rti;
    ObjectClassHandle vehicle = rti.getObjectClassHandle("Vehicle");
    AttributeHandle speed = rti.getAttributeHandle(vehicle, "Speed");
    InteractionClassHandle horn = rti.getInteractionClassHandle("Horn");
    ParameterHandle volume = rti.getParameterHandle(horn, "Volume");
    DimensionHandle zone = rti.getDimensionHandle("Zone");
    AttributeHandleSet attributes = rti.getAttributeHandleSetFactory().create();
    attributes.add(speed);
    rti.publishObjectClassAttributes(vehicle, attributes);
    // Registering car after publishing gives a known instance for the name and class lookups
    // below.
    ObjectInstanceHandle car = rti.registerObjectInstance(vehicle);

    assertEquals(vehicle, rti.getObjectClassHandle(rti.getObjectClassName(vehicle)));
    assertEquals("Speed", rti.getAttributeName(vehicle, speed));
    assertEquals(horn, rti.getInteractionClassHandle(rti.getInteractionClassName(horn)));
    assertEquals("Volume", rti.getParameterName(horn, volume));
    assertEquals(car, rti.getObjectInstanceHandle(rti.getObjectInstanceName(car)));
    assertEquals(vehicle, rti.getKnownObjectClassHandle(car));
    assertEquals("Zone", rti.getDimensionName(zone));
    // The upper bound of Zone is expected to be 100, the range the region tests use.
    assertEquals(100, rti.getDimensionUpperBound(zone));
    assertTrue(rti.getAvailableDimensionsForClassAttribute(vehicle, speed).contains(zone));
    assertTrue(rti.getAvailableDimensionsForInteractionClass(horn).contains(zone));
    assertThrows(ObjectInstanceNotKnown.class, () -> rti.getObjectInstanceHandle("nobody"));
    // Transportation types and names are looked up in both directions, and an unknown name raises
    // InvalidTransportationName.
    assertEquals(TransportationType.HLA_BEST_EFFORT, rti.getTransportationType("HLAbestEffort"));
    assertEquals("HLAreliable", rti.getTransportationName(TransportationType.HLA_RELIABLE));
    assertThrows(InvalidTransportationName.class, () -> rti.getTransportationType("HLAcarrierPigeon"));
    assertEquals(OrderType.TIMESTAMP, rti.getOrderType("TimeStamp"));
    assertEquals("Receive", rti.getOrderName(OrderType.RECEIVE));
    // The federate handle is encoded at offset 2 and decoded back from the same offset by its
    // factory.
    assertEquals(a.handle, rti.getFederateHandleFactory().decode(encoded(a.handle), 2));

    assertEquals(vehicle, rti.getObjectClassHandleFactory().decode(encoded(vehicle), 2));
    assertEquals(speed, rti.getAttributeHandleFactory().decode(encoded(speed), 2));
    assertEquals(horn, rti.getInteractionClassHandleFactory().decode(encoded(horn), 2));
    assertEquals(volume, rti.getParameterHandleFactory().decode(encoded(volume), 2));
    assertEquals(car, rti.getObjectInstanceHandleFactory().decode(encoded(car), 2));
    assertEquals(zone, rti.getDimensionHandleFactory().decode(encoded(zone), 2));
    // A bare three-byte buffer is expected to be rejected with CouldNotDecode rather than yield a
    // handle.
    assertThrows(CouldNotDecode.class, () -> rti.getAttributeHandleFactory().decode(new byte[3], 0));
    TestFederate.end("Support1516", a);
  }

  @Test
  void advisorySwitchesAndCallbacksCanBeTurnedOffAndOn() throws Exception {
    TestFederate.create("Switches1516");
    TestFederate a = new TestFederate("Switches1516", null);
    RTIambassador rti = a.rti;
    rti.enableAttributeRelevanceAdvisorySwitch();
    // Enabling a switch that is already on, or disabling one that is already off, raises the
    // matching exception; the other calls below each change a switch's state.
    assertThrows(AttributeRelevanceAdvisorySwitchIsOn.class, () -> rti.enableAttributeRelevanceAdvisorySwitch());
    rti.disableAttributeRelevanceAdvisorySwitch();
    rti.enableAttributeScopeAdvisorySwitch();
    rti.disableAttributeScopeAdvisorySwitch();
    rti.disableInteractionRelevanceAdvisorySwitch();
    assertThrows(InteractionRelevanceAdvisorySwitchIsOff.class, () -> rti.disableInteractionRelevanceAdvisorySwitch());
    rti.disableObjectClassRelevanceAdvisorySwitch();
    rti.enableObjectClassRelevanceAdvisorySwitch();
    // normalizeFederateHandle returns a long whose decimal text is expected to equal the handle's
    // toString.
    assertEquals(a.handle.toString(), Long.toString(rti.normalizeFederateHandle(a.handle)));

    // With callbacks disabled, the pump records nothing. After enableCallbacks, the next pump
    // delivers both the registration success and the announcement.
    rti.disableCallbacks();
    rti.registerFederationSynchronizationPoint("p", null);
    TestFederate.pump(a);
    assertEquals(Arrays.asList(), a.calls);
    rti.enableCallbacks();
    TestFederate.pump(a);
    assertEquals(Arrays.asList("synchronizationPointRegistrationSucceeded", "announceSynchronizationPoint"), a.calls);
    TestFederate.end("Switches1516", a);
  }
}
