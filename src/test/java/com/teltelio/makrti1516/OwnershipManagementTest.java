/*
 * Tests transfer of ownership of one Vehicle attribute, Speed, between two federates. Each test
 * must first call setUp with its own federation name. setUp creates and joins the federation, has
 * both federates publish Speed and b subscribe, registers car at a, pumps the resulting callbacks
 * and clears both call records. The assertions that follow therefore see only callbacks caused by
 * the ownership services.
 */
package com.teltelio.makrti1516;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import hla.rti1516.AttributeAcquisitionWasNotRequested;
import hla.rti1516.AttributeHandle;
import hla.rti1516.AttributeHandleSet;
import hla.rti1516.AttributeHandleValueMap;
import hla.rti1516.AttributeNotOwned;
import hla.rti1516.ObjectClassHandle;
import hla.rti1516.ObjectInstanceHandle;

class OwnershipManagementTest {
  /**
   * setUp assigns these fields, and the steps of a single test share them.
   */
  TestFederate a, b;
  AttributeHandle speed;
  AttributeHandleSet speedOnly;
  ObjectInstanceHandle car;

  /** A registers a Vehicle that both publish and B subscribes to. */
  void setUp(String federation) throws Exception {
    TestFederate.create(federation);
    a = new TestFederate(federation, null);
    b = new TestFederate(federation, null);
    ObjectClassHandle vehicle = a.rti.getObjectClassHandle("Vehicle");
    speed = a.rti.getAttributeHandle(vehicle, "Speed");
    speedOnly = a.rti.getAttributeHandleSetFactory().create();
    speedOnly.add(speed);
    a.rti.publishObjectClassAttributes(vehicle, speedOnly);
    // b publishes Speed too, because under HLA only a publishing federate may acquire an
    // attribute.
    b.rti.publishObjectClassAttributes(vehicle, speedOnly);
    b.rti.subscribeObjectClassAttributes(vehicle, speedOnly);
    // a registers car after publishing Speed, so a starts as the owner of Speed.
    car = a.rti.registerObjectInstance(vehicle);
    TestFederate.pump(a, b);
    // Clearing the records drops the setup callbacks, such as the discovery at b, so the lists
    // asserted later start empty.
    a.calls.clear();
    b.calls.clear();
  }

  @Test
  void divestedAttributeIsAcquiredIfAvailableAndThenUpdatedByItsNewOwner() throws Exception {
    setUp("Divest1516");
    AttributeHandleValueMap values = b.rti.getAttributeHandleValueMapFactory().create(1);
    values.put(speed, new byte[] {1});
    // Before any transfer, b does not own Speed, so its update is refused.
    assertThrows(AttributeNotOwned.class, () -> b.rti.updateAttributeValues(car, values, null));

    a.rti.unconditionalAttributeOwnershipDivestiture(car, speedOnly);
    TestFederate.pump(a, b);
    // The first query follows the divestiture but comes before the acquisition, so it yields
    // attributeIsNotOwned. The second follows the acquisition, so it reports b as owner, matching
    // the order asserted below.
    b.rti.queryAttributeOwnership(car, speed);
    b.rti.attributeOwnershipAcquisitionIfAvailable(car, speedOnly);
    b.rti.queryAttributeOwnership(car, speed);
    TestFederate.pump(a, b);
    assertEquals(Arrays.asList("requestAttributeOwnershipAssumption", "attributeIsNotOwned",
        "attributeOwnershipAcquisitionNotification", "informAttributeOwnership"), b.calls);
    // Argument 2 of informAttributeOwnership is the owning federate, here b.
    assertEquals(b.handle, b.arg("informAttributeOwnership", 2));
    assertTrue(b.rti.isAttributeOwnedByFederate(car, speed));
    b.rti.updateAttributeValues(car, values, null);
    TestFederate.end("Divest1516", a, b);
  }

  @Test
  void negotiatedDivestitureReleaseAndCancels() throws Exception {
    setUp("Negotiate1516");
    // Negotiated divestiture offers Speed to other publishers. b answers with an acquisition, a is
    // then asked to confirm, and b gets the acquisition notification only after
    // confirmDivestiture.
    a.rti.negotiatedAttributeOwnershipDivestiture(car, speedOnly, "take it".getBytes());
    TestFederate.pump(a, b);
    b.rti.attributeOwnershipAcquisition(car, speedOnly, null);
    TestFederate.pump(a, b);
    a.rti.confirmDivestiture(car, speedOnly, null);
    TestFederate.pump(a, b);
    assertEquals(Arrays.asList("requestAttributeOwnershipAssumption", "attributeOwnershipAcquisitionNotification"), b.calls);
    assertEquals(Arrays.asList("requestDivestitureConfirmation"), a.calls);

    // A asks for it back: B is asked to release and releases what A wants
    a.rti.attributeOwnershipAcquisition(car, speedOnly, null);
    TestFederate.pump(a, b);
    // The returned set is what b actually released: all of speedOnly, because a asked for exactly
    // that.
    assertEquals(speedOnly, b.rti.attributeOwnershipDivestitureIfWanted(car, speedOnly));
    TestFederate.pump(a, b);
    // Index 2 follows b's two entries from the first exchange.
    assertEquals("requestAttributeOwnershipRelease", b.calls.get(2));
    // Index 1 follows a's earlier requestDivestitureConfirmation.
    assertEquals("attributeOwnershipAcquisitionNotification", a.calls.get(1));

    // the two cancels
    a.rti.negotiatedAttributeOwnershipDivestiture(car, speedOnly, null);
    // Each request is cancelled before any pump: a withdraws its offer, and b withdraws its
    // acquisition, which b then sees confirmed.
    a.rti.cancelNegotiatedAttributeOwnershipDivestiture(car, speedOnly);
    b.rti.attributeOwnershipAcquisition(car, speedOnly, null);
    b.rti.cancelAttributeOwnershipAcquisition(car, speedOnly);
    TestFederate.pump(a, b);
    assertEquals("confirmAttributeOwnershipAcquisitionCancellation", b.calls.get(b.calls.size() - 1));
    // Once the cancellation is confirmed, no acquisition request remains, so a second cancel
    // fails.
    assertThrows(AttributeAcquisitionWasNotRequested.class, () -> b.rti.cancelAttributeOwnershipAcquisition(car, speedOnly));
    // Ownership stays with a, which took Speed back above; both later requests were cancelled.
    assertFalse(b.rti.isAttributeOwnedByFederate(car, speed));
    TestFederate.end("Negotiate1516", a, b);
  }
}
