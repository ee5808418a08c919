/*
 * Checks the ambassador's support services and the container factories: name-to-handle round trips
 * for every kind of FED file entity and the exceptions for unknown ones, the relevance and scope
 * advisory switches, and the behaviour of handle sets and supplied value lists. The iterate helper
 * turns a HandleIterator into a list so contents and their order can be compared.
 */
package com.teltelio.makrti;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import hla.rti.AttributeHandleSet;
import hla.rti.FederateHandleSet;
import hla.rti.HandleIterator;
import hla.rti.InvalidOrderingHandle;
import hla.rti.NameNotFound;
import hla.rti.ObjectClassNotDefined;
import hla.rti.SpaceNotDefined;
import hla.rti.SuppliedAttributes;
import hla.rti.SuppliedParameters;

import org.junit.jupiter.api.Test;

class SupportServicesTest {

    /**
     * Walks the iterator by its first, isValid, next protocol: first yields the first handle, next
     * advances, and the loop stops once isValid turns false.
     */
    private static List<Integer> iterate(HandleIterator it) {
        List<Integer> out = new ArrayList<Integer>();
        for (int h = it.first(); it.isValid(); h = it.next()) {
            out.add(h);
        }
        return out;
    }

    @Test
    void namesAndHandlesOfTheFedFileGoBothWays() throws Exception {
        TestFederate.create("Names13");
        TestFederate a = new TestFederate("Names13");
        Rti13RtiAmbassador rti = a.rti;
        int vehicle = rti.getObjectClassHandle("Vehicle");
        assertEquals(vehicle, rti.getObjectClassHandle(rti.getObjectClassName(vehicle)));
        int position = rti.getAttributeHandle("position", vehicle);
        assertEquals("position", rti.getAttributeName(position, vehicle));
        int fire = rti.getInteractionClassHandle("Fire");
        assertEquals(fire, rti.getInteractionClassHandle(rti.getInteractionClassName(fire)));
        int target = rti.getParameterHandle("target", fire);
        assertEquals("target", rti.getParameterName(target, fire));
        int geo = rti.getRoutingSpaceHandle("Geo");
        assertEquals("Geo", rti.getRoutingSpaceName(geo));
        assertEquals("Y", rti.getDimensionName(rti.getDimensionHandle("Y", geo), geo));
        // The FED file binds Vehicle's position and the Fire interaction to the Geo routing space.
        assertEquals(geo, rti.getAttributeRoutingSpaceHandle(position, vehicle));
        assertEquals(geo, rti.getInteractionRoutingSpaceHandle(fire));
        assertEquals("best_effort", rti.getTransportationName(rti.getTransportationHandle("best_effort")));
        assertEquals("timestamp", rti.getOrderingName(rti.getOrderingHandle("timestamp")));
        rti.publishObjectClass(vehicle, a.set(position));
        int object = rti.registerObjectInstance(vehicle, "Car");
        assertEquals(object, rti.getObjectInstanceHandle("Car"));
        assertEquals("Car", rti.getObjectInstanceName(object));
        assertEquals(vehicle, rti.getObjectClass(object));

        // Unknown handles and names throw the exception of their kind: 99 is neither a defined
        // object class nor a space, 9 no ordering, and the transportation name is not defined.
        assertThrows(ObjectClassNotDefined.class, () -> rti.getObjectClassName(99));
        assertThrows(SpaceNotDefined.class, () -> rti.getDimensionHandle("X", 99));
        assertThrows(NameNotFound.class, () -> rti.getTransportationHandle("carrier_pigeon"));
        assertThrows(InvalidOrderingHandle.class, () -> rti.getOrderingName(9));
        TestFederate.end("Names13", a);
    }

    @Test
    void advisorySwitchesTurnTheAdvisoriesOnAndOff() throws Exception {
        TestFederate.create("Advise13");
        TestFederate a = new TestFederate("Advise13");
        TestFederate b = new TestFederate("Advise13");
        int vehicle = a.rti.getObjectClassHandle("Vehicle");
        int position = a.rti.getAttributeHandle("position", vehicle);
        int fire = a.rti.getInteractionClassHandle("Fire");
        // With class and interaction relevance off, b's subscriptions cause no
        // startRegistrationForObjectClass or turnInteractionsOn at a; attribute relevance on
        // leaves only turnUpdatesOnForObjectInstance.
        a.rti.disableClassRelevanceAdvisorySwitch();
        a.rti.disableInteractionRelevanceAdvisorySwitch();
        a.rti.enableAttributeRelevanceAdvisorySwitch();
        // b's scope advisory makes attributesInScope follow discoverObjectInstance for the
        // instance, as the expected calls list shows.
        b.rti.enableAttributeScopeAdvisorySwitch();
        a.rti.publishObjectClass(vehicle, a.set(position));
        a.rti.publishInteractionClass(fire);
        // The instance is registered before b subscribes; b still discovers it on its tick.
        int object = a.rti.registerObjectInstance(vehicle);
        b.rti.subscribeObjectClassAttributes(vehicle, b.set(position));
        b.rti.subscribeInteractionClass(fire);
        TestFederate.tick(a, b);
        assertEquals(Arrays.asList("turnUpdatesOnForObjectInstance"), a.calls);
        assertEquals(Arrays.asList("discoverObjectInstance", "attributesInScope"), b.calls);
        assertEquals(object, b.arg("attributesInScope", 0));
        TestFederate.end("Advise13", a, b);
    }

    @Test
    void factoriesMakeTheContainersOfTheApi() throws Exception {
        AttributeHandleSet attributes = new Rti13AttributeHandleSetFactory().create();
        attributes.add(7);
        attributes.add(3);
        attributes.add(5);
        // The clone is independent of the original: removing 5 afterwards leaves the copy with all
        // three handles, and the two sets then compare unequal.
        AttributeHandleSet copy = (AttributeHandleSet) attributes.clone();
        attributes.remove(5);
        // Handles come back in ascending order, not in the insertion order 7, 3, 5.
        assertEquals(Arrays.asList(3, 7), iterate(attributes.handles()));
        assertEquals(Arrays.asList(3, 5, 7), iterate(copy.handles()));
        assertTrue(attributes.isMember(7));
        assertFalse(attributes.equals(copy));

        FederateHandleSet federates = new Rti13FederateHandleSetFactory().create();
        federates.add(2);
        federates.add(1);
        assertEquals(Arrays.asList(1, 2), iterate(federates.handles()));

        SuppliedAttributes values = new Rti13SuppliedAttributesFactory().create(2);
        values.add(4, "four".getBytes());
        values.add(2, "two".getBytes());
        // removeAt shifts later entries down: after removing index 0 (handle 4), handle 2 sits at
        // index 0.
        values.removeAt(0);
        assertEquals(1, values.size());
        assertEquals(2, values.getHandle(0));
        assertArrayEquals("two".getBytes(), values.getValue(0));
        SuppliedParameters parameters = new Rti13SuppliedParametersFactory().create(1);
        parameters.add(9, "nine".getBytes());
        // getValueLength is the byte length of the value, 4 for "nine".
        assertEquals(4, parameters.getValueLength(0));
    }
}
