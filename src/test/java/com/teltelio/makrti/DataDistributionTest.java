/*
 * Checks region-based routing through the HLA 1.3 ambassador: federate a registers a Vehicle with
 * position and sends Fire inside a region spanning 0 to 10, while b subscribes through regions
 * that do or do not overlap it. Callbacks are inspected only after TestFederate.tick, and each
 * phase builds on the subscriptions and the object left by the phase before it.
 */
package com.teltelio.makrti;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import hla.rti.ReceivedInteraction;
import hla.rti.ReflectedAttributes;
import hla.rti.Region;
import hla.rti.RegionInUse;
import hla.rti.RegionNotKnown;
import hla.rti.SuppliedAttributes;
import hla.rti.SuppliedParameters;

import org.junit.jupiter.api.Test;

class DataDistributionTest {

    /** A region of one extent over X and Y of routing space Geo, notified to the RTI. */
    private static Region region(TestFederate f, long lower, long upper) throws Exception {
        int geo = f.rti.getRoutingSpaceHandle("Geo");
        Region r = f.rti.createRegion(geo, 1);
        // X and Y get the same bounds on extent 0, the only extent requested, so each region is a
        // square such as 0..10 by 0..10.
        for (String d : new String[] {"X", "Y"}) {
            r.setRangeLowerBound(0, f.rti.getDimensionHandle(d, geo), lower);
            r.setRangeUpperBound(0, f.rti.getDimensionHandle(d, geo), upper);
        }
        f.rti.notifyOfRegionModification(r);
        return r;
    }

    @Test
    void updatesAndInteractionsReachOnlyOverlappingSubscriptions() throws Exception {
        TestFederate.create("Regions13");
        TestFederate a = new TestFederate("Regions13");
        TestFederate b = new TestFederate("Regions13");
        int vehicle = a.rti.getObjectClassHandle("Vehicle");
        int position = a.rti.getAttributeHandle("position", vehicle);
        int fire = a.rti.getInteractionClassHandle("Fire");
        int x = a.rti.getDimensionHandle("X", a.rti.getRoutingSpaceHandle("Geo"));
        Region here = region(a, 0, 10);
        Region far = region(b, 50, 60);
        Region near = region(b, 5, 20);
        // Looking the region up again by its token must give back the bounds set in region(), here
        // the lower bound 5 on X.
        assertEquals(5, b.rti.getRegion(b.rti.getRegionToken(near)).getRangeLowerBound(0, x));
        a.rti.publishObjectClass(vehicle, a.set(position));
        a.rti.publishInteractionClass(fire);
        b.rti.subscribeObjectClassAttributesWithRegion(vehicle, far, b.set(position));
        b.rti.subscribeInteractionClassWithRegion(fire, far);
        int object = a.rti.registerObjectInstanceWithRegion(vehicle, new int[] {position}, new Region[] {here});
        SuppliedAttributes values = new Rti13SuppliedAttributesFactory().create(1);
        values.add(position, "p".getBytes());
        SuppliedParameters parameters = new Rti13SuppliedParametersFactory().create(0);
        a.rti.updateAttributeValues(object, values, new byte[0]);
        a.rti.sendInteractionWithRegion(fire, parameters, new byte[0], here);
        // Only b ticks here: far spans 50..60 and here spans 0..10, so nothing overlaps and b must
        // see no callback.
        TestFederate.tick(b);
        assertTrue(b.calls.isEmpty());

        // near spans 5..20 and overlaps here on 5..10 in both dimensions, so the update and the
        // interaction below should reach b.
        b.rti.subscribeObjectClassAttributesWithRegion(vehicle, near, b.set(position));
        b.rti.subscribeInteractionClassWithRegion(fire, near);
        a.rti.updateAttributeValues(object, values, new byte[0]);
        a.rti.sendInteractionWithRegion(fire, parameters, new byte[0], here);
        b.rti.requestClassAttributeValueUpdateWithRegion(vehicle, b.set(position), near);
        TestFederate.tick(a, b);
        // Exactly one reflect is expected after both an update and a region-scoped update request;
        // a is ticked too so that it can receive provideAttributeValueUpdate.
        assertEquals(Arrays.asList("discoverObjectInstance", "reflectAttributeValues", "receiveInteraction"), b.calls);
        // The region reported with the reflection and with the interaction has an upper bound of
        // 10, which is that of here, not the 20 of near.
        assertEquals(10, ((ReflectedAttributes) b.arg("reflectAttributeValues", 1)).getRegion(0).getRangeUpperBound(0, x));
        assertEquals(10, ((ReceivedInteraction) b.arg("receiveInteraction", 1)).getRegion().getRangeUpperBound(0, x));
        assertEquals(object, a.arg("provideAttributeValueUpdate", 0));

        a.rti.unassociateRegionForUpdates(here, object);
        // Moving the update region to 70..80 leaves no overlap with near, so the call count must
        // stay at the three seen above.
        a.rti.associateRegionForUpdates(region(a, 70, 80), object, a.set(position));
        a.rti.updateAttributeValues(object, values, new byte[0]);
        TestFederate.tick(b);
        assertEquals(3, b.calls.size());

        // near is still named by both subscriptions, so deleting it fails until both are removed;
        // the token is taken before the delete because afterwards the lookup throws
        // RegionNotKnown.
        assertThrows(RegionInUse.class, () -> b.rti.deleteRegion(near));
        b.rti.unsubscribeObjectClassWithRegion(vehicle, near);
        b.rti.unsubscribeInteractionClassWithRegion(fire, near);
        int token = b.rti.getRegionToken(near);
        b.rti.deleteRegion(near);
        assertThrows(RegionNotKnown.class, () -> b.rti.getRegion(token));
        TestFederate.end("Regions13", a, b);
    }
}
