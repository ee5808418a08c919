/*
 * Three two-federate tests cover declaration and object management. The first checks the relevance
 * advisories that follow b's subscriptions, the second follows one registered Vehicle instance
 * from discovery through reflection to removal, and the third sends a Horn interaction with a
 * parameter and a tag. In each test a publishes and b subscribes, and TestFederate.pump is called
 * before the recorded callback names and arguments are checked. Two of the tests also check that
 * unknown names raise NameNotFound.
 */
package com.teltelio.makrti1516;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import hla.rti1516.AttributeHandle;
import hla.rti1516.AttributeHandleSet;
import hla.rti1516.AttributeHandleValueMap;
import hla.rti1516.DeletePrivilegeNotHeld;
import hla.rti1516.InteractionClassHandle;
import hla.rti1516.InteractionClassNotPublished;
import hla.rti1516.NameNotFound;
import hla.rti1516.ObjectClassHandle;
import hla.rti1516.ObjectInstanceHandle;
import hla.rti1516.OrderType;
import hla.rti1516.ParameterHandle;
import hla.rti1516.ParameterHandleValueMap;
import hla.rti1516.TransportationType;

/** Publish / subscribe, objects and interactions between two federates. */
class ObjectManagementTest {

  @Test
  void subscriptionsTurnTheRegistrationAndInteractionAdvisoriesOnAndOff() throws Exception {
    TestFederate.create("Declare1516");
    TestFederate a = new TestFederate("Declare1516", null), b = new TestFederate("Declare1516", null);
    ObjectClassHandle vehicle = a.rti.getObjectClassHandle("Vehicle");
    InteractionClassHandle horn = a.rti.getInteractionClassHandle("Horn");
    AttributeHandleSet position = a.rti.getAttributeHandleSetFactory().create();
    position.add(a.rti.getAttributeHandle(vehicle, "Position"));

    a.rti.publishObjectClassAttributes(vehicle, position);
    a.rti.publishInteractionClass(horn);
    b.rti.subscribeObjectClassAttributes(vehicle, position);
    b.rti.subscribeInteractionClass(horn);
    // The first pump collects the advisories caused by subscribing. Unsubscribing after it
    // produces the stop and off advisories, so a records all four in the order asserted below.
    TestFederate.pump(a, b);
    b.rti.unsubscribeObjectClass(vehicle);
    b.rti.unsubscribeInteractionClass(horn);
    TestFederate.pump(a, b);
    assertEquals(Arrays.asList("startRegistrationForObjectClass", "turnInteractionsOn", "stopRegistrationForObjectClass",
        "turnInteractionsOff"), a.calls);
    // Argument 0 of each off advisory names the class that b, its only subscriber, dropped.
    assertEquals(vehicle, a.arg("stopRegistrationForObjectClass", 0));
    assertEquals(horn, a.arg("turnInteractionsOff", 0));
    TestFederate.end("Declare1516", a, b);
  }

  @Test
  void registeredObjectIsDiscoveredReflectedProvidedAndRemoved() throws Exception {
    TestFederate.create("Objects1516");
    TestFederate a = new TestFederate("Objects1516", null), b = new TestFederate("Objects1516", null);
    ObjectClassHandle vehicle = a.rti.getObjectClassHandle("Vehicle");
    AttributeHandle speed = a.rti.getAttributeHandle(vehicle, "Speed");
    AttributeHandleSet attributes = a.rti.getAttributeHandleSetFactory().create();
    attributes.add(speed);
    a.rti.publishObjectClassAttributes(vehicle, attributes);
    b.rti.subscribeObjectClassAttributes(vehicle, attributes);
    // Registering under a chosen name needs the name reserved beforehand, so the reservation is
    // made and pumped before registerObjectInstance uses car1.
    a.rti.reserveObjectInstanceName("car1");
    TestFederate.pump(a, b);

    ObjectInstanceHandle car = a.rti.registerObjectInstance(vehicle, "car1");
    AttributeHandleValueMap values = a.rti.getAttributeHandleValueMapFactory().create(1);
    values.put(speed, "55".getBytes());
    a.rti.updateAttributeValues(car, values, "tag1".getBytes());
    // b's request is answered at a by provideAttributeValueUpdate, whose argument 1 is checked
    // against the requested set.
    b.rti.requestAttributeValueUpdate(car, attributes, "please".getBytes());
    TestFederate.pump(a, b);
    assertEquals(car, b.arg("discoverObjectInstance", 0));
    // Argument 2 of discover is the name a registered, car1.
    assertEquals("car1", b.arg("discoverObjectInstance", 2));
    assertArrayEquals("55".getBytes(), (byte[]) ((AttributeHandleValueMap) b.arg("reflectAttributeValues", 1)).get(speed));
    assertArrayEquals("tag1".getBytes(), (byte[]) b.arg("reflectAttributeValues", 2));
    // Argument 4 of the reflect, its transport, is expected to be best effort.
    assertEquals(TransportationType.HLA_BEST_EFFORT, b.arg("reflectAttributeValues", 4));
    assertEquals(attributes, a.arg("provideAttributeValueUpdate", 1));

    // b holds no delete privilege for the instance a registered, so only a's delete succeeds.
    assertThrows(DeletePrivilegeNotHeld.class, () -> b.rti.deleteObjectInstance(car, null));
    a.rti.deleteObjectInstance(car, null);
    TestFederate.pump(a, b);
    // b records only one reflect: its request causes a provide callback at a, but a sends no
    // second update in answer.
    assertEquals(Arrays.asList("discoverObjectInstance", "reflectAttributeValues", "removeObjectInstance"), b.calls);
    // a deleted the instance with a null tag, and argument 1 of the removal is expected to be null
    // as well.
    assertNull(b.arg("removeObjectInstance", 1));
    assertThrows(NameNotFound.class, () -> a.rti.getObjectClassHandle("Plane"));
    assertThrows(NameNotFound.class, () -> a.rti.getAttributeHandle(vehicle, "Wings"));
    TestFederate.end("Objects1516", a, b);
  }

  @Test
  void sentInteractionIsReceivedWithItsParametersAndTag() throws Exception {
    TestFederate.create("Interactions1516");
    TestFederate a = new TestFederate("Interactions1516", null), b = new TestFederate("Interactions1516", null);
    InteractionClassHandle horn = a.rti.getInteractionClassHandle("Horn");
    a.rti.publishInteractionClass(horn);
    b.rti.subscribeInteractionClass(horn);
    ParameterHandleValueMap parameters = a.rti.getParameterHandleValueMapFactory().create(1);
    ParameterHandle volume = a.rti.getParameterHandle(horn, "Volume");
    parameters.put(volume, "loud".getBytes());

    // The tag beep and the Volume parameter travel together and are read back from arguments 2 and
    // 1 of the receive.
    a.rti.sendInteraction(horn, parameters, "beep".getBytes());
    TestFederate.pump(a, b);
    assertEquals(horn, b.arg("receiveInteraction", 0));
    assertArrayEquals("loud".getBytes(), (byte[]) ((ParameterHandleValueMap) b.arg("receiveInteraction", 1)).get(volume));
    assertArrayEquals("beep".getBytes(), (byte[]) b.arg("receiveInteraction", 2));
    // The interaction is sent without a timestamp, and argument 3 of the receive is expected to
    // report receive order.
    assertEquals(OrderType.RECEIVE, b.arg("receiveInteraction", 3));
    // b only subscribed to Horn and never published it, so its send is refused.
    assertThrows(InteractionClassNotPublished.class, () -> b.rti.sendInteraction(horn, parameters, null));
    assertThrows(NameNotFound.class, () -> a.rti.getParameterHandle(horn, "Pitch"));
    TestFederate.end("Interactions1516", a, b);
  }
}
