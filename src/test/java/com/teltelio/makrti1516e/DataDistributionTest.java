/*
 * Exercises HLA 1516e data distribution between two federates. region builds and commits a
 * one-dimension region on Zone. a publishes Vehicle.Speed and Horn through its region [10,20), and
 * b subscribes through regions of its own. Updates and interactions reach b only where the regions
 * overlap: first they miss, then b widens its subscriptions and they arrive. The test then checks
 * update requests with regions and the rules for deleting a region.
 */
package com.teltelio.makrti1516e;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import hla.rti1516e.AttributeHandle;
import hla.rti1516e.AttributeHandleSet;
import hla.rti1516e.AttributeHandleValueMap;
import hla.rti1516e.AttributeRegionAssociation;
import hla.rti1516e.AttributeSetRegionSetPairList;
import hla.rti1516e.DimensionHandle;
import hla.rti1516e.DimensionHandleSet;
import hla.rti1516e.InteractionClassHandle;
import hla.rti1516e.ObjectClassHandle;
import hla.rti1516e.ObjectInstanceHandle;
import hla.rti1516e.ParameterHandleValueMap;
import hla.rti1516e.RangeBounds;
import hla.rti1516e.RegionHandle;
import hla.rti1516e.RegionHandleSet;
import hla.rti1516e.exceptions.InvalidRegion;
import hla.rti1516e.exceptions.RegionInUseForUpdateOrSubscription;
import hla.rti1516e.exceptions.RegionNotCreatedByThisFederate;

class DataDistributionTest {

  /** A committed region of f over dimension zone, at [lower, upper). */
  private static RegionHandleSet region(TestFederate f, DimensionHandle zone, long lower, long upper) throws Exception {
    DimensionHandleSet dims = f.rti.getDimensionHandleSetFactory().create();
    dims.add(zone);
    RegionHandle r = f.rti.createRegion(dims);
    f.rti.setRangeBounds(r, zone, new RangeBounds(lower, upper));
    RegionHandleSet set = f.rti.getRegionHandleSetFactory().create();
    set.add(r);
    f.rti.commitRegionModifications(set);
    return set;
  }

  @Test
  void updatesInteractionsAndRequestsReachOnlyOverlappingRegions() throws Exception {
    TestFederate a = new TestFederate("Regions1516e", "a"), b = new TestFederate("Regions1516e", "b");
    DimensionHandle zone = a.rti.getDimensionHandle("Zone");
    ObjectClassHandle vehicle = a.rti.getObjectClassHandle("Vehicle");
    AttributeHandle speed = a.rti.getAttributeHandle(vehicle, "Speed");
    InteractionClassHandle horn = a.rti.getInteractionClassHandle("Horn");
    // Zone has upper bound 100 and is the one dimension available to both Vehicle.Speed and Horn;
    // TestFederate.text renders a handle set as a bracketed list.
    assertEquals("Zone 100 [" + zone + "] [" + zone + "]", a.rti.getDimensionName(zone) + " " + a.rti.getDimensionUpperBound(zone) + " "
        + TestFederate.text(a.rti.getAvailableDimensionsForClassAttribute(vehicle, speed)) + " "
        + TestFederate.text(a.rti.getAvailableDimensionsForInteractionClass(horn)));
    // a's [10,20) overlaps b's near at [15,30) but not far at [50,60).
    RegionHandleSet mine = region(a, zone, 10, 20), near = region(b, zone, 15, 30), far = region(b, zone, 50, 60);
    RegionHandle r = (RegionHandle) mine.iterator().next();
    assertEquals("10..20 [" + zone + "]", a.rti.getRangeBounds(r, zone).lower + ".." + a.rti.getRangeBounds(r, zone).upper + " "
        + TestFederate.text(a.rti.getDimensionHandleSet(r)));

    AttributeHandleSet justSpeed = a.rti.getAttributeHandleSetFactory().create();
    justSpeed.add(speed);
    AttributeSetRegionSetPairList aPairs = a.rti.getAttributeSetRegionSetPairListFactory().create(1);
    aPairs.add(new AttributeRegionAssociation(justSpeed, mine));
    AttributeSetRegionSetPairList bPairs = b.rti.getAttributeSetRegionSetPairListFactory().create(1);
    bPairs.add(new AttributeRegionAssociation(justSpeed, far));
    a.rti.publishObjectClassAttributes(vehicle, justSpeed);
    a.rti.publishInteractionClass(horn);
    b.rti.subscribeObjectClassAttributesWithRegions(vehicle, bPairs);
    b.rti.subscribeInteractionClassWithRegions(horn, far);
    ObjectInstanceHandle car = a.rti.registerObjectInstanceWithRegions(vehicle, aPairs);
    AttributeHandleValueMap values = a.rti.getAttributeHandleValueMapFactory().create(1);
    values.put(speed, "fast".getBytes());
    ParameterHandleValueMap params = a.rti.getParameterHandleValueMapFactory().create(0);
    a.rti.updateAttributeValues(car, values, "miss".getBytes());
    a.rti.sendInteractionWithRegions(horn, params, mine, "miss".getBytes());
    // Both sends use [10,20) while b subscribed only with [50,60), so b receives nothing, not even
    // the discovery of car.
    assertEquals(asList(), b.evoke());

    // Horn is now also subscribed with near, and far moves to [0,12), which overlaps [10,20) from
    // 10 to 12, so both the attribute and the interaction now match.
    b.rti.subscribeInteractionClassWithRegions(horn, near);
    b.rti.setRangeBounds((RegionHandle) far.iterator().next(), zone, new RangeBounds(0, 12));
    b.rti.commitRegionModifications(far);
    // Unassociating and then associating the same pairs leaves car's Speed updates tied to [10,20)
    // again.
    a.rti.unassociateRegionsForUpdates(car, aPairs);
    a.rti.associateRegionsForUpdates(car, aPairs);
    a.rti.updateAttributeValues(car, values, "hit".getBytes());
    a.rti.sendInteractionWithRegions(horn, params, mine, "hit".getBytes());
    // Discovery comes before the reflect; Speed arrives best effort and Horn reliable, both
    // receive-ordered, each with its 'hit' tag.
    assertEquals(asList("discoverObjectInstance(" + car + ", " + vehicle + ", " + a.rti.getObjectInstanceName(car) + ")",
        "reflectAttributeValues(" + car + ", {" + speed + "='fast'}, 'hit', RECEIVE, HLA_BEST_EFFORT, info)",
        "receiveInteraction(" + horn + ", {}, 'hit', RECEIVE, HLA_RELIABLE, info)"), b.evoke());
    // Drains a's pending callbacks so the next list holds only the answer to b's request.
    a.evoke();
    // b's request goes through far, which now overlaps car's region, so a is asked to provide
    // Speed with b's tag.
    b.rti.requestAttributeValueUpdateWithRegions(vehicle, bPairs, "rq".getBytes());
    assertEquals(asList("provideAttributeValueUpdate(" + car + ", [" + speed + "], 'rq')"), a.evoke());

    // r is still associated with car, so a cannot delete it, and b cannot because it did not
    // create r.
    assertThrows(RegionInUseForUpdateOrSubscription.class, () -> a.rti.deleteRegion(r));
    assertThrows(RegionNotCreatedByThisFederate.class, () -> b.rti.deleteRegion(r));
    b.rti.unsubscribeObjectClassAttributesWithRegions(vehicle, bPairs);
    b.rti.unsubscribeInteractionClassWithRegions(horn, near);
    // Deleting car ends r's use for updates, after which a can delete r and r is no longer valid.
    a.rti.deleteObjectInstance(car, null);
    a.rti.deleteRegion(r);
    assertThrows(InvalidRegion.class, () -> a.rti.getRangeBounds(r, zone));
    a.leave("Regions1516e");
    b.leave("Regions1516e");
  }
}
