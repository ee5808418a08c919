/*
 * Runs two federates, a and b, in one JVM against a federation built from the test FED file, and
 * checks declaration and object management: subscription advisories to the publisher, discovery,
 * reflection and removal of instances, attribute update requests, and interactions with their
 * parameters. Each test creates its own federation, ticks the federates to deliver queued
 * callbacks, reads the recorded callback names and last arguments through TestFederate, and ends
 * by resigning both federates and destroying the federation.
 */
package com.teltelio.makrti;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;

import hla.rti.InteractionClassNotPublished;
import hla.rti.NameNotFound;
import hla.rti.ObjectAlreadyRegistered;
import hla.rti.ObjectClassNotSubscribed;
import hla.rti.ReceivedInteraction;
import hla.rti.ReflectedAttributes;
import hla.rti.SuppliedAttributes;
import hla.rti.SuppliedParameters;

import org.junit.jupiter.api.Test;

class ObjectManagementTest {

    @Test
    void publisherIsToldWhenSomeoneSubscribes() throws Exception {
        // The federation is created by a separate ambassador before either federate joins; both
        // then join under the same name.
        TestFederate.create("Declare13");
        TestFederate a = new TestFederate("Declare13");
        TestFederate b = new TestFederate("Declare13");
        int vehicle = a.rti.getObjectClassHandle("Vehicle");
        int fire = a.rti.getInteractionClassHandle("Fire");
        a.rti.publishObjectClass(vehicle, a.set(a.rti.getAttributeHandle("speed", vehicle)));
        a.rti.publishInteractionClass(fire);
        b.rti.subscribeObjectClassAttributes(vehicle, b.set(b.rti.getAttributeHandle("speed", vehicle)));
        b.rti.subscribeInteractionClass(fire);
        // Only a is ticked because the advisories caused by b's subscriptions are queued at the
        // publisher; the expected order follows the order of b's two subscribe calls.
        TestFederate.tick(a);
        assertEquals(Arrays.asList("startRegistrationForObjectClass", "turnInteractionsOn"), a.calls);
        // arg returns argument 0 of the last call to each callback, here the class handles that
        // the advisories refer to.
        assertEquals(Arrays.asList(vehicle, fire), Arrays.asList(a.arg("startRegistrationForObjectClass", 0), a.arg("turnInteractionsOn", 0)));

        b.rti.unsubscribeObjectClass(vehicle);
        b.rti.unsubscribeInteractionClass(fire);
        TestFederate.tick(a);
        // calls is never cleared in this test, so the stop and off advisories are appended after
        // the first two and sit at indices 2 and 3.
        assertEquals(Arrays.asList("stopRegistrationForObjectClass", "turnInteractionsOff"), a.calls.subList(2, 4));
        // A second unsubscribe of a class that is no longer subscribed throws
        // ObjectClassNotSubscribed.
        assertThrows(ObjectClassNotSubscribed.class, () -> b.rti.unsubscribeObjectClass(vehicle));
        TestFederate.end("Declare13", a, b);
    }

    @Test
    void updatesReachTheSubscriberAsDiscoverReflectAndRemove() throws Exception {
        TestFederate.create("Objects13");
        TestFederate a = new TestFederate("Objects13");
        TestFederate b = new TestFederate("Objects13");
        int vehicle = a.rti.getObjectClassHandle("Vehicle");
        int position = a.rti.getAttributeHandle("position", vehicle);
        a.rti.publishObjectClass(vehicle, a.set(position));
        b.rti.subscribeObjectClassAttributes(vehicle, b.set(position));
        int unnamed = a.rti.registerObjectInstance(vehicle);
        int truck = a.rti.registerObjectInstance(vehicle, "Truck");
        // Instance names must be unique within the federation, so registering "Truck" again throws
        // ObjectAlreadyRegistered.
        assertThrows(ObjectAlreadyRegistered.class, () -> a.rti.registerObjectInstance(vehicle, "Truck"));
        TestFederate.tick(a, b);
        // arg reads the last discoverObjectInstance call, which is for truck since it was
        // registered after the unnamed instance; its arguments are instance handle, class handle
        // and name.
        assertEquals(Arrays.asList(truck, vehicle, "Truck"), Arrays.asList(b.arg("discoverObjectInstance", 0),
                b.arg("discoverObjectInstance", 1), b.arg("discoverObjectInstance", 2)));
        assertEquals(truck, b.rti.getObjectInstanceHandle("Truck"));

        // One attribute value plus a tag is sent; b sees the values as argument 1 and the tag as
        // argument 2 of reflectAttributeValues.
        SuppliedAttributes values = new Rti13SuppliedAttributesFactory().create(1);
        values.add(position, "here".getBytes());
        a.rti.updateAttributeValues(truck, values, "moved".getBytes());
        TestFederate.tick(b);
        ReflectedAttributes reflected = (ReflectedAttributes) b.arg("reflectAttributeValues", 1);
        assertEquals(position, reflected.getAttributeHandle(0));
        assertArrayEquals("here".getBytes(), reflected.getValue(0));
        assertArrayEquals("moved".getBytes(), (byte[]) b.arg("reflectAttributeValues", 2));

        // Clearing calls leaves only the callbacks caused by the two update requests for the next
        // assertion.
        a.calls.clear();
        b.rti.requestObjectAttributeValueUpdate(truck, b.set(position));
        b.rti.requestClassAttributeValueUpdate(vehicle, b.set(position));
        TestFederate.tick(a);
        // Three provide callbacks are expected: one for the object request and two for the class
        // request, one for each of a's Vehicle instances (unnamed and truck).
        assertEquals(Arrays.asList("provideAttributeValueUpdate", "provideAttributeValueUpdate", "provideAttributeValueUpdate"), a.calls);

        a.rti.deleteObjectInstance(unnamed, "gone".getBytes());
        TestFederate.tick(b);
        // Deleting the unnamed instance reaches b as removeObjectInstance with that handle as
        // argument 0.
        assertEquals(unnamed, b.arg("removeObjectInstance", 0));
        // Names absent from the FED file throw NameNotFound for both class and attribute lookups.
        assertThrows(NameNotFound.class, () -> a.rti.getObjectClassHandle("Submarine"));
        assertThrows(NameNotFound.class, () -> a.rti.getAttributeHandle("depth", vehicle));
        TestFederate.end("Objects13", a, b);
    }

    @Test
    void sentInteractionIsReceivedWithItsParameters() throws Exception {
        TestFederate.create("Interact13");
        TestFederate a = new TestFederate("Interact13");
        TestFederate b = new TestFederate("Interact13");
        int fire = a.rti.getInteractionClassHandle("Fire");
        int power = a.rti.getParameterHandle("power", fire);
        a.rti.publishInteractionClass(fire);
        b.rti.subscribeInteractionClass(fire);
        SuppliedParameters parameters = new Rti13SuppliedParametersFactory().create(1);
        parameters.add(power, "9000".getBytes());
        a.rti.sendInteraction(fire, parameters, "boom".getBytes());
        // b subscribed to Fire but never published it, so its send throws
        // InteractionClassNotPublished even though the class exists.
        assertThrows(InteractionClassNotPublished.class, () -> b.rti.sendInteraction(fire, parameters, new byte[0]));
        TestFederate.tick(b);
        // receiveInteraction's arguments are class handle, received parameters and tag, read as
        // indices 0, 1 and 2.
        ReceivedInteraction received = (ReceivedInteraction) b.arg("receiveInteraction", 1);
        assertEquals(fire, b.arg("receiveInteraction", 0));
        assertEquals(power, received.getParameterHandle(0));
        assertArrayEquals("9000".getBytes(), received.getValue(0));
        assertArrayEquals("boom".getBytes(), (byte[]) b.arg("receiveInteraction", 2));
        TestFederate.end("Interact13", a, b);
    }
}
