/*
 * Checks the 1516e handle and container classes, all built from one ambassador's factories without
 * joining a federation. It covers value maps and their clones, pair lists with copying and retain
 * or remove, equality against unrelated objects and null, and the encoding of a transportation
 * type from its name.
 */
package com.teltelio.makrti1516e;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.teltelio.makrti1516e.encoding.DtEncoderFactory;
import com.teltelio.makrti1516e.jni.DtJniMessageRetractionHandleFactory;
import com.teltelio.makrti1516e.time.DtHLAfloat64Interval;

import hla.rti1516e.AttributeHandle;
import hla.rti1516e.AttributeHandleSet;
import hla.rti1516e.AttributeHandleValueMap;
import hla.rti1516e.AttributeRegionAssociation;
import hla.rti1516e.AttributeSetRegionSetPairList;
import hla.rti1516e.ParameterHandleValueMap;
import hla.rti1516e.RTIambassador;

class HandleContainersTest {

  /**
   * JUnit builds a new instance for each test method, so each test gets its own ambassador.
   */
  private final RTIambassador rti;

  HandleContainersTest() throws Exception {
    rti = TestFederate.ambassador();
  }

  /**
   * Builds an attribute handle by decoding 8 bytes that hold n in the last byte.
   */
  private AttributeHandle attribute(int n) throws Exception {
    return rti.getAttributeHandleFactory().decode(new byte[] {0, 0, 0, 0, 0, 0, 0, (byte) n}, 0);
  }

  /**
   * Pairs the single attribute n with an empty region set.
   */
  private AttributeRegionAssociation association(int attribute) throws Exception {
    AttributeHandleSet attrs = rti.getAttributeHandleSetFactory().create();
    attrs.add(attribute(attribute));
    return new AttributeRegionAssociation(attrs, rti.getRegionHandleSetFactory().create());
  }

  @Test
  void valueMapFindsTheValuesItHolds() throws Exception {
    AttributeHandleValueMap m = rti.getAttributeHandleValueMapFactory().create(1);
    byte[] value = "x".getBytes();
    m.put(attribute(7), value);
    // The very array stored is found; a different array is not.
    assertTrue(m.containsValue(value));
    assertFalse(m.containsValue("y".getBytes()));
  }

  @Test
  void aClonedMapKeepsItsOwnValues() throws Exception {
    DtAttributeHandleValueMap m = (DtAttributeHandleValueMap) rti.getAttributeHandleValueMapFactory().create(1);
    m.put(attribute(7), "x".getBytes());
    // Each put goes into a clone. Rewrapping the maps read back through getHandleValueMap shows
    // that m still has one entry and p is still empty.
    m.clone().put(attribute(8), "y".getBytes());
    DtParameterHandleValueMap p = (DtParameterHandleValueMap) rti.getParameterHandleValueMapFactory().create(0);
    ((ParameterHandleValueMap) p.clone()).put(rti.getParameterHandleFactory().decode(new byte[8], 0), "z".getBytes());

    assertEquals(1, new DtAttributeHandleValueMap(m.getHandleValueMap()).size());
    assertTrue(new DtParameterHandleValueMap(p.getHandleValueMap()).isEmpty());
  }

  @Test
  void handlesMapsAndTimesAreUnequalToOtherObjects() throws Exception {
    Object other = "other";
    assertFalse(rti.getDimensionHandleFactory().decode(new byte[8], 0).equals(other));
    assertFalse(rti.getFederateHandleFactory().decode(new byte[8], 0).equals(null));
    assertFalse(new DtTransportationTypeHandle("HLA_RELIABLE").equals(null));
    assertFalse(new DtMessageRetractionHandle(new DtJniMessageRetractionHandleFactory(null).create()).equals(other));
    assertFalse(new DtHLAfloat64Interval(1.0).equals(other));
    assertFalse(rti.getParameterHandleValueMapFactory().create(0).equals(other));
    // An empty anonymous DtHandleValueMap reports that it does not hold an encoded HLAinteger32BE.
    assertFalse(new DtHandleValueMap() {}.containsValue(new DtEncoderFactory().createHLAinteger32BE(1)));
  }

  @Test
  void pairListIsCopiedAndKeepsOrDropsTheAssociationsOfAnother() throws Exception {
    AttributeSetRegionSetPairList list = rti.getAttributeSetRegionSetPairListFactory().create(2);
    AttributeRegionAssociation one = association(1), two = association(2);
    list.add(one);
    list.add(two);
    // The copy holds equal attribute sets in the same order, but not the same set objects.
    AttributeSetRegionSetPairList copy = (AttributeSetRegionSetPairList) ((DtAttributeSetRegionSetPairList) list).clone();
    assertEquals(asList(one.ahset, two.ahset), asList(copy.get(0).ahset, copy.get(1).ahset));
    assertNotSame(one.ahset, copy.get(0).ahset);

    AttributeSetRegionSetPairList other = rti.getAttributeSetRegionSetPairListFactory().create(1);
    other.add(two);
    // retainAll keeps only two and reports a change, and removeAll then removes it, leaving the
    // list empty.
    assertTrue(list.retainAll(other));
    assertEquals(asList(two), asList(list.toArray()));
    assertTrue(list.removeAll(other));
    assertTrue(list.isEmpty());
  }

  @Test
  void transportationTypeIsEncodedFromItsName() {
    byte[] buffer = new byte[4];
    // new String yields a name that is equal to HLA_BEST_EFFORT but not the same object, so the
    // encoded 4 bytes depend on comparing the name by content.
    new DtTransportationTypeHandle(new String("HLA_BEST_EFFORT")).encode(buffer, 0);
    assertArrayEquals(new byte[] {0, 0, 0, 2}, buffer);
  }
}
