/*
 * Tests the collection and map classes that a single joined federate's factories hand out:
 * byte-array lookup in a parameter map, clones that keep their own values, inequality against
 * unrelated objects, and copying and retaining in attribute-region pair lists. Before each test a
 * fresh Collections1516 federation is created and joined, and it is ended afterwards, so rti
 * refers to a joined ambassador throughout every test.
 */
package com.teltelio.makrti1516;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import hla.rti1516.AttributeRegionAssociation;
import hla.rti1516.AttributeSetRegionSetPairList;
import hla.rti1516.InteractionClassHandle;
import hla.rti1516.ParameterHandle;
import hla.rti1516.ParameterHandleValueMap;
import hla.rti1516.RTIambassador;

class HandleCollectionsTest {
  TestFederate federate;
  RTIambassador rti;

  @BeforeEach
  void join() throws Exception {
    TestFederate.create("Collections1516");
    federate = new TestFederate("Collections1516", null);
    rti = federate.rti;
  }

  @AfterEach
  void resign() throws Exception {
    // Ending the federation after each test lets the next test create the same name again without
    // meeting an existing execution.
    TestFederate.end("Collections1516", federate);
  }

  @Test
  void parameterMapFindsItsByteValues() throws Exception {
    InteractionClassHandle horn = rti.getInteractionClassHandle("Horn");
    ParameterHandleValueMap parameters = rti.getParameterHandleValueMapFactory().create(1);
    byte[] loud = "loud".getBytes();
    parameters.put(rti.getParameterHandle(horn, "Volume"), loud);

    // The lookup passes the very array that was stored, so it holds whether the map compares
    // arrays by identity or by content.
    assertTrue(parameters.containsValue(loud));
  }

  @Test
  void aClonedMapKeepsItsOwnValues() throws Exception {
    ParameterHandle volume = rti.getParameterHandle(rti.getInteractionClassHandle("Horn"), "Volume");
    DtParameterHandleValueMap parameters = (DtParameterHandleValueMap) rti.getParameterHandleValueMapFactory().create(1);
    parameters.put(volume, "loud".getBytes());
    ((ParameterHandleValueMap) parameters.clone()).put(volume, "soft".getBytes());

    // A new map built from the original's getHandleValueMap still yields loud, so the put of soft
    // into the clone did not reach the original.
    assertArrayEquals("loud".getBytes(), (byte[]) new DtParameterHandleValueMap(parameters.getHandleValueMap()).get(volume));
  }

  @Test
  void handlesMapsAndTimesAreUnequalToOtherObjects() throws Exception {
    InteractionClassHandle horn = rti.getInteractionClassHandle("Horn");
    assertFalse(horn.equals(null));
    assertFalse(horn.equals("Horn"));
    assertFalse(rti.getParameterHandleValueMapFactory().create(0).equals(horn));
    assertFalse(new DtLogicalTimeDoubleFactory().create(1.0).equals(horn));
    // A region over no dimensions can still be created, and it compares unequal to a handle.
    assertFalse(rti.createRegion(rti.getDimensionHandleSetFactory().create()).equals(horn));
    // An empty anonymous subclass compiles and starts empty, so the base class leaves no abstract
    // method to implement.
    assertTrue(new DtHandleValueMap() {}.isEmpty());
  }

  @Test
  void pairListCopiesAndRetainsItsAssociations() throws Exception {
    AttributeRegionAssociation first = new AttributeRegionAssociation(rti.getAttributeHandleSetFactory().create(),
        rti.getRegionHandleSetFactory().create());
    AttributeRegionAssociation second = new AttributeRegionAssociation(rti.getAttributeHandleSetFactory().create(),
        rti.getRegionHandleSetFactory().create());
    AttributeSetRegionSetPairList list = rti.getAttributeSetRegionSetPairListFactory().create(2);
    list.add(first);
    list.add(second);

    // The clone is expected to be a List holding both associations in the order they were added.
    List copy = (List) ((DtAttributeSetRegionSetPairList) list).clone();
    assertEquals(Arrays.asList(first, second), copy);
    AttributeSetRegionSetPairList keep = rti.getAttributeSetRegionSetPairListFactory().create(1);
    keep.add(second);
    // Only second is expected to remain, even though first was built from equally empty sets.
    list.retainAll(keep);
    assertEquals(Arrays.asList(second), Arrays.asList(list.toArray()));
  }
}
