/*
 * Checks the support services of the RTI ambassador against two federates joined to one
 * federation. Names and handles are looked up both ways, and each handle kind is encoded and
 * decoded again. Transportation, order and update-rate names are mapped, along with normalizers,
 * time factory and resign directive. Disabling callbacks holds queued ones back until they are
 * enabled again. A second test shows that an HLA_IMMEDIATE federate receives callbacks on its own,
 * with no evoke.
 */
package com.teltelio.makrti1516e;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.teltelio.makrti1516e.time.DtHLAfloat64TimeFactory;

import hla.rti1516e.AttributeHandle;
import hla.rti1516e.AttributeHandleSet;
import hla.rti1516e.CallbackModel;
import hla.rti1516e.DimensionHandle;
import hla.rti1516e.InteractionClassHandle;
import hla.rti1516e.ObjectClassHandle;
import hla.rti1516e.ObjectInstanceHandle;
import hla.rti1516e.OrderType;
import hla.rti1516e.ParameterHandle;
import hla.rti1516e.RTIambassador;
import hla.rti1516e.ResignAction;
import hla.rti1516e.ServiceGroup;
import hla.rti1516e.TransportationTypeHandle;
import hla.rti1516e.exceptions.CouldNotDecode;
import hla.rti1516e.exceptions.InvalidUpdateRateDesignator;
import hla.rti1516e.exceptions.NotConnected;

class SupportServicesTest {

  /** h encoded, then decoded by the factory that decode names. */
  private interface Decoder {
    Object decode(byte[] buffer, int offset) throws Exception;
  }

  /**
   * Encodes h at offset 4 of a 12-byte buffer, so each handle must fit in 8 bytes. Decoding from
   * the same offset checks that the factory honours a non-zero offset.
   */
  private static Object roundTrip(Object h, Decoder d) throws Exception {
    byte[] buffer = new byte[12];
    h.getClass().getMethod("encode", byte[].class, int.class).invoke(h, buffer, 4);
    return d.decode(buffer, 4);
  }

  @Test
  void namesHandlesRatesAndSwitchesAreLookedUpBothWays() throws Exception {
    // A fresh ambassador that has not connected has no time factory to give, so the call fails
    // with NotConnected.
    assertThrows(NotConnected.class, () -> TestFederate.ambassador().getTimeFactory());
    // Both join one federation, so a's ambassador can look up b by name.
    TestFederate a = new TestFederate("Support1516e", "a"), b = new TestFederate("Support1516e", "b");
    RTIambassador rti = a.rti;
    ObjectClassHandle vehicle = rti.getObjectClassHandle("Vehicle");
    AttributeHandle speed = rti.getAttributeHandle(vehicle, "Speed");
    InteractionClassHandle horn = rti.getInteractionClassHandle("HLAinteractionRoot.Horn");
    ParameterHandle volume = rti.getParameterHandle(horn, "Volume");
    DimensionHandle zone = rti.getDimensionHandle("Zone");
    // The unqualified name "Vehicle" comes back fully qualified as HLAobjectRoot.Vehicle. The
    // federate name is found again from the handle that "b" looked up.
    assertEquals("HLAobjectRoot.Vehicle Speed HLAinteractionRoot.Horn Volume b", rti.getObjectClassName(vehicle) + " "
        + rti.getAttributeName(vehicle, speed) + " " + rti.getInteractionClassName(horn) + " " + rti.getParameterName(horn, volume)
        + " " + rti.getFederateName(rti.getFederateHandle("b")));
    AttributeHandleSet attrs = rti.getAttributeHandleSetFactory().create();
    attrs.add(speed);
    // Under HLA, a federate may register instances only of a class it publishes.
    rti.publishObjectClassAttributes(vehicle, attrs);
    ObjectInstanceHandle car = rti.registerObjectInstance(vehicle);
    // The instance name the RTI gave the car leads back to the same handle.
    assertEquals(car, rti.getObjectInstanceHandle(rti.getObjectInstanceName(car)));
    assertEquals(vehicle, rti.getKnownObjectClassHandle(car));

    assertEquals(vehicle, roundTrip(vehicle, rti.getObjectClassHandleFactory()::decode));
    assertEquals(speed, roundTrip(speed, rti.getAttributeHandleFactory()::decode));
    assertEquals(horn, roundTrip(horn, rti.getInteractionClassHandleFactory()::decode));
    assertEquals(volume, roundTrip(volume, rti.getParameterHandleFactory()::decode));
    assertEquals(b.handle, roundTrip(b.handle, rti.getFederateHandleFactory()::decode));
    assertEquals(car, roundTrip(car, rti.getObjectInstanceHandleFactory()::decode));
    assertEquals(zone, roundTrip(zone, rti.getDimensionHandleFactory()::decode));
    TransportationTypeHandle reliable = rti.getTransportationTypeHandle("HLAreliable");
    assertEquals(reliable, roundTrip(reliable, rti.getTransportationTypeHandleFactory()::decode));
    // Three bytes are too few for a handle, so decoding fails with CouldNotDecode.
    assertThrows(CouldNotDecode.class, () -> rti.getAttributeHandleFactory().decode(new byte[3], 0));

    assertEquals("HLAreliable HLAbestEffort", rti.getTransportationTypeName(reliable) + " "
        + rti.getTransportationTypeName(rti.getTransportationTypeHandleFactory().getHLAdefaultBestEffort()));
    assertEquals(OrderType.TIMESTAMP, rti.getOrderType("TimeStamp"));
    assertEquals("Receive", rti.getOrderName(OrderType.RECEIVE));
    // The test expects "Fast" to stand for a rate of 10.0. "Slow" is refused below as a designator
    // the RTI does not know.
    assertEquals(10.0, rti.getUpdateRateValue("Fast"));
    assertThrows(InvalidUpdateRateDesignator.class, () -> b.rti.subscribeObjectClassAttributes(vehicle, attrs, "Slow"));
    b.rti.subscribeObjectClassAttributes(vehicle, attrs, "Fast");
    // The normalized handle is the number the handle prints as.
    assertEquals(Long.parseLong(b.handle.toString()), rti.normalizeFederateHandle(b.handle));
    assertTrue(rti.normalizeServiceGroup(ServiceGroup.TIME_MANAGEMENT) != rti.normalizeServiceGroup(ServiceGroup.SUPPORT_SERVICES));
    assertFalse(rti.getHLAversion().isEmpty());
    assertTrue(rti.getTimeFactory() instanceof DtHLAfloat64TimeFactory);
    // Before any set, the directive is CANCEL_THEN_DELETE_THEN_DIVEST.
    assertEquals(ResignAction.CANCEL_THEN_DELETE_THEN_DIVEST, rti.getAutomaticResignDirective());
    rti.setAutomaticResignDirective(ResignAction.DELETE_OBJECTS);
    assertEquals(ResignAction.DELETE_OBJECTS, rti.getAutomaticResignDirective());

    // From here b's request is queued for a, but nothing is delivered while callbacks are
    // disabled.
    rti.disableCallbacks();
    b.rti.requestAttributeValueUpdate(car, attrs, null);
    // With callbacks disabled, evoke returns false and records nothing.
    assertFalse(rti.evokeCallback(0));
    assertEquals(asList(), a.taken());
    rti.enableCallbacks();
    // Enabling releases both held callbacks in the order they were queued.
    // startRegistrationForObjectClass came when b subscribed to what a publishes, then came b's
    // update request.
    assertEquals(asList("startRegistrationForObjectClass(" + vehicle + ")", "provideAttributeValueUpdate(" + car + ", [" + speed + "], null)"),
        a.evoke());
    // a leaves first, so its destroy fails with FederatesCurrentlyJoined, which is caught, and b's
    // leave destroys the federation.
    a.leave("Support1516e");
    b.leave("Support1516e");
  }

  @Test
  void immediateCallbacksArriveWithoutEvoke() throws Exception {
    // Only b uses HLA_IMMEDIATE, so its callbacks arrive on the RTI's own thread.
    TestFederate a = new TestFederate("Immediate1516e", "a"), b = new TestFederate("Immediate1516e", "b", CallbackModel.HLA_IMMEDIATE);
    a.rti.registerFederationSynchronizationPoint("now", "x".getBytes());
    List<String> got = b.taken();
    // Polls at most 200 times at 10 ms, about two seconds, until the announcement arrives.
    for (int i = 0; i < 200 && got.isEmpty(); i++) {
      Thread.sleep(10);
      got = b.taken();
    }
    assertEquals(asList("announceSynchronizationPoint(now, 'x')"), got);
    a.leave("Immediate1516e");
    b.leave("Immediate1516e");
  }
}
