/*
 * Two joined federates check that data distribution filters traffic by region overlap. The static
 * helpers build a committed one-dimension region and the one-element sets and pair lists that the
 * region services take. In the single test, b subscribes through a region over Zone from 15 to 30,
 * while a sends through a near region from 10 to 20 and a far region from 40 to 45. Only traffic
 * sent through near, which overlaps b's region, is expected in b's callback record. The test then
 * shows that a region still backing subscriptions cannot be deleted until they are withdrawn.
 */
package com.teltelio.makrti1516;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import hla.rti1516.AttributeHandle;
import hla.rti1516.AttributeHandleSet;
import hla.rti1516.AttributeHandleValueMap;
import hla.rti1516.AttributeRegionAssociation;
import hla.rti1516.AttributeSetRegionSetPairList;
import hla.rti1516.DimensionHandle;
import hla.rti1516.DimensionHandleSet;
import hla.rti1516.InteractionClassHandle;
import hla.rti1516.InvalidRegion;
import hla.rti1516.ObjectClassHandle;
import hla.rti1516.ObjectInstanceHandle;
import hla.rti1516.ParameterHandleValueMap;
import hla.rti1516.RTIambassador;
import hla.rti1516.RangeBounds;
import hla.rti1516.RegionHandle;
import hla.rti1516.RegionHandleSet;
import hla.rti1516.RegionInUseForUpdateOrSubscription;
import hla.rti1516.RegionNotCreatedByThisFederate;

/** Regions over the dimension Zone [0, 100): updates and interactions reach only overlapping subscriptions. */
class DataDistributionTest {

  /**
   * Creates a region over the single dimension zone, sets its bounds and commits it before
   * returning, so callers get a region they can use at once for subscriptions or updates. For
   * example, region(rti, zone, 10, 20) and region(rti, zone, 15, 30) give two regions that overlap
   * between 15 and 20.
   */
  static RegionHandle region(RTIambassador rti, DimensionHandle zone, long lower, long upper) throws Exception {
    DimensionHandleSet dimensions = rti.getDimensionHandleSetFactory().create();
    dimensions.add(zone);
    RegionHandle region = rti.createRegion(dimensions);
    rti.setRangeBounds(region, zone, new RangeBounds(lower, upper));
    // Under HLA 1516, bounds set on a region take effect only once committed, and the commit call
    // takes a set of regions, so a one-element set is built for it.
    rti.commitRegionModifications(regions(rti, region));
    return region;
  }

  /**
   * Builds the set from the given ambassador's own factory, so the set matches the ambassador it
   * is passed back to.
   */
  static RegionHandleSet regions(RTIambassador rti, RegionHandle region) throws Exception {
    RegionHandleSet set = rti.getRegionHandleSetFactory().create();
    set.add(region);
    return set;
  }

  /**
   * Pairs the whole attribute set with a set holding only region; the capacity of 1 matches the
   * single association that is added.
   */
  static AttributeSetRegionSetPairList pairs(RTIambassador rti, AttributeHandleSet attributes, RegionHandle region) throws Exception {
    AttributeSetRegionSetPairList list = rti.getAttributeSetRegionSetPairListFactory().create(1);
    list.add(new AttributeRegionAssociation(attributes, regions(rti, region)));
    return list;
  }

  @Test
  void updatesAndInteractionsAreFilteredByRegionOverlap() throws Exception {
    TestFederate.create("Regions1516");
    TestFederate a = new TestFederate("Regions1516", null), b = new TestFederate("Regions1516", null);
    DimensionHandle zone = a.rti.getDimensionHandle("Zone");
    ObjectClassHandle vehicle = a.rti.getObjectClassHandle("Vehicle");
    AttributeHandle position = a.rti.getAttributeHandle(vehicle, "Position");
    AttributeHandleSet attributes = a.rti.getAttributeHandleSetFactory().create();
    attributes.add(position);
    InteractionClassHandle horn = a.rti.getInteractionClassHandle("Horn");
    // near and far belong to a, and watched belongs to b; of the two, only near overlaps watched.
    RegionHandle near = region(a.rti, zone, 10, 20), far = region(a.rti, zone, 40, 45), watched = region(b.rti, zone, 15, 30);
    assertEquals(15, b.rti.getRangeBounds(watched, zone).lower);
    assertEquals(zone, b.rti.getDimensionHandleSet(watched).iterator().next());
    // b may read its own region's bounds, but changing a region created by a must fail, even with
    // valid bounds.
    assertThrows(RegionNotCreatedByThisFederate.class, () -> b.rti.setRangeBounds(near, zone, new RangeBounds(0, 1)));
    b.rti.subscribeObjectClassAttributesWithRegions(vehicle, pairs(b.rti, attributes, watched));
    b.rti.subscribeInteractionClassWithRegions(horn, regions(b.rti, watched));
    a.rti.publishObjectClassAttributes(vehicle, attributes);
    a.rti.publishInteractionClass(horn);

    // Position is registered in association with near, so the first update below goes out through
    // the region that overlaps watched.
    ObjectInstanceHandle car = a.rti.registerObjectInstanceWithRegions(vehicle, pairs(a.rti, attributes, near));
    AttributeHandleValueMap values = a.rti.getAttributeHandleValueMapFactory().create(1);
    values.put(position, "near".getBytes());
    a.rti.updateAttributeValues(car, values, null);
    // Swapping the association from near to far puts the second update, which carries far, outside
    // watched, so b must not reflect it.
    a.rti.unassociateRegionsForUpdates(car, pairs(a.rti, attributes, near));
    a.rti.associateRegionsForUpdates(car, pairs(a.rti, attributes, far));
    values.put(position, "far".getBytes());
    a.rti.updateAttributeValues(car, values, null);
    ParameterHandleValueMap parameters = a.rti.getParameterHandleValueMapFactory().create(0);
    // One Horn is sent through each region, and each has its own tag, so the check below can tell
    // which one reached b.
    a.rti.sendInteractionWithRegions(horn, parameters, regions(a.rti, far), "far".getBytes());
    a.rti.sendInteractionWithRegions(horn, parameters, regions(a.rti, near), "near".getBytes());
    // The assertions below expect this request to cause no provideAttributeValueUpdate at a and no
    // second reflect at b.
    b.rti.requestAttributeValueUpdateWithRegions(vehicle, pairs(b.rti, attributes, watched), null);
    TestFederate.pump(a, b);
    // Exactly one discover, one reflect and one interaction reach b, in that order; the far update
    // and the far interaction leave no trace.
    assertEquals(Arrays.asList("discoverObjectInstance", "reflectAttributeValues", "receiveInteraction"), b.calls);
    assertArrayEquals("near".getBytes(), (byte[]) ((AttributeHandleValueMap) b.arg("reflectAttributeValues", 1)).get(position));
    // Argument 5 of the reflect is the set of regions the update was sent through, and it is
    // expected to equal a set holding near.
    assertEquals(regions(a.rti, near), b.arg("reflectAttributeValues", 5));
    assertArrayEquals("near".getBytes(), (byte[]) b.arg("receiveInteraction", 2));
    // a sees only the advisories caused by b's subscriptions: registration starts for Vehicle, and
    // interactions turn on for Horn.
    assertEquals(Arrays.asList("startRegistrationForObjectClass", "turnInteractionsOn"), a.calls);

    // watched still backs two subscriptions, so deletion is refused; both have to be withdrawn
    // before deleteRegion succeeds.
    assertThrows(RegionInUseForUpdateOrSubscription.class, () -> b.rti.deleteRegion(watched));
    b.rti.unsubscribeInteractionClassWithRegions(horn, regions(b.rti, watched));
    b.rti.unsubscribeObjectClassAttributesWithRegions(vehicle, pairs(b.rti, attributes, watched));
    b.rti.deleteRegion(watched);
    // Once deleted, the handle is rejected as invalid by region queries.
    assertThrows(InvalidRegion.class, () -> b.rti.getRangeBounds(watched, zone));
    TestFederate.end("Regions1516", a, b);
  }
}
