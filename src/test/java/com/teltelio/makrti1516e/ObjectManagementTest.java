/*
 * Exercises HLA 1516e object management between two joined federates. It covers publication and
 * subscription with discovery, reflection and interactions. It also covers reserved instance
 * names, update requests and transportation types, then relevance and scope advisories, and
 * finally the transfer of attribute ownership. Model gathers the handles looked up through a, and
 * each test asserts, in order, the callbacks each federate's evoke returns after a group of calls.
 * Each test then leaves its own federation.
 */
package com.teltelio.makrti1516e;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;

import org.junit.jupiter.api.Test;

import hla.rti1516e.AttributeHandle;
import hla.rti1516e.AttributeHandleSet;
import hla.rti1516e.AttributeHandleValueMap;
import hla.rti1516e.InteractionClassHandle;
import hla.rti1516e.ObjectClassHandle;
import hla.rti1516e.ObjectInstanceHandle;
import hla.rti1516e.ParameterHandle;
import hla.rti1516e.ParameterHandleValueMap;
import hla.rti1516e.exceptions.AttributeNotOwned;
import hla.rti1516e.exceptions.AttributeScopeAdvisorySwitchIsOn;
import hla.rti1516e.exceptions.NameNotFound;
import hla.rti1516e.exceptions.ObjectInstanceNameNotReserved;
import hla.rti1516e.exceptions.ObjectInstanceNotKnown;

class ObjectManagementTest {

  /** Both federates' view of class Vehicle, its attributes and interaction class Horn. */
  private static final class Model {
    final ObjectClassHandle vehicle;
    final AttributeHandle position, speed;
    final AttributeHandleSet both, justSpeed, justPosition;
    final InteractionClassHandle horn;
    final ParameterHandle volume;

    Model(TestFederate f) throws Exception {
      vehicle = f.rti.getObjectClassHandle("Vehicle");
      position = f.rti.getAttributeHandle(vehicle, "Position");
      speed = f.rti.getAttributeHandle(vehicle, "Speed");
      both = set(f, position, speed);
      justSpeed = set(f, speed);
      justPosition = set(f, position);
      horn = f.rti.getInteractionClassHandle("Horn");
      volume = f.rti.getParameterHandle(horn, "Volume");
    }

    static AttributeHandleSet set(TestFederate f, AttributeHandle... handles) throws Exception {
      AttributeHandleSet s = f.rti.getAttributeHandleSetFactory().create();
      for (AttributeHandle h : handles) s.add(h);
      return s;
    }

    /**
     * Builds a one-entry map with f's factory, so the maps used for b come from b.
     */
    AttributeHandleValueMap values(TestFederate f, AttributeHandle a, String value) throws Exception {
      AttributeHandleValueMap m = f.rti.getAttributeHandleValueMapFactory().create(1);
      m.put(a, value.getBytes());
      return m;
    }
  }

  @Test
  void secondFederateDiscoversReflectsAndReceivesWhatTheFirstSends() throws Exception {
    TestFederate a = new TestFederate("Exchange1516e", "a"), b = new TestFederate("Exchange1516e", "b");
    Model m = new Model(a);
    a.rti.publishObjectClassAttributes(m.vehicle, m.both);
    a.rti.publishInteractionClass(m.horn);
    b.rti.subscribeObjectClassAttributes(m.vehicle, m.both);
    b.rti.subscribeInteractionClass(m.horn);
    ObjectInstanceHandle car = a.rti.registerObjectInstance(m.vehicle);
    // The tags t1 and t2 must reappear unchanged in b's callbacks.
    a.rti.updateAttributeValues(car, m.values(a, m.speed, "fast"), "t1".getBytes());
    ParameterHandleValueMap params = a.rti.getParameterHandleValueMapFactory().create(1);
    params.put(m.volume, "loud".getBytes());
    a.rti.sendInteraction(m.horn, params, "t2".getBytes());

    // b discovers car before any reflect; Speed arrives best effort and Horn reliable, both
    // receive-ordered.
    assertEquals(asList("discoverObjectInstance(" + car + ", " + m.vehicle + ", " + a.rti.getObjectInstanceName(car) + ")",
        "reflectAttributeValues(" + car + ", {" + m.speed + "='fast'}, 't1', RECEIVE, HLA_BEST_EFFORT, info)",
        "receiveInteraction(" + m.horn + ", {" + m.volume + "='loud'}, 't2', RECEIVE, HLA_RELIABLE, info)"), b.evoke());
    assertThrows(NameNotFound.class, () -> b.rti.getObjectClassHandle("Boat"));
    assertThrows(NameNotFound.class, () -> b.rti.getAttributeHandle(m.vehicle, "Colour"));
    // b subscribes to Speed but does not own it, so its update fails.
    assertThrows(AttributeNotOwned.class, () -> b.rti.updateAttributeValues(car, m.values(b, m.speed, "slow"), null));
    a.leave("Exchange1516e");
    b.leave("Exchange1516e");
  }

  @Test
  void instancesAreNamedDeletedUpdatedOnRequestAndChangeTransportation() throws Exception {
    TestFederate a = new TestFederate("Objects1516e", "a"), b = new TestFederate("Objects1516e", "b");
    Model m = new Model(a);
    a.rti.publishObjectClassAttributes(m.vehicle, m.both);
    b.rti.subscribeObjectClassAttributes(m.vehicle, m.both);
    // b reserves car after a has, so b's reservation fails while a's succeeds.
    a.rti.reserveObjectInstanceName("car");
    b.rti.reserveObjectInstanceName("car");
    a.rti.reserveMultipleObjectInstanceName(new HashSet<String>(asList("n1", "n2")));
    // startRegistrationForObjectClass tells a that Vehicle now has a subscriber.
    assertEquals(asList("startRegistrationForObjectClass(" + m.vehicle + ")", "objectInstanceNameReservationSucceeded(car)",
        "multipleObjectInstanceNameReservationSucceeded([n1, n2])"), a.evoke());
    assertEquals(asList("objectInstanceNameReservationFailed(car)"), b.evoke());
    // n1 and n2 are both released, so releasing n2 again and registering under n1 both fail.
    a.rti.releaseMultipleObjectInstanceName(new HashSet<String>(asList("n1")));
    a.rti.releaseObjectInstanceName("n2");
    assertThrows(ObjectInstanceNameNotReserved.class, () -> a.rti.releaseObjectInstanceName("n2"));
    assertThrows(ObjectInstanceNameNotReserved.class, () -> a.rti.registerObjectInstance(m.vehicle, "n1"));

    ObjectInstanceHandle car = a.rti.registerObjectInstance(m.vehicle, "car");
    // Both the request for one instance and the request for the whole class reach a as
    // provideAttributeValueUpdate; the class request covers both attributes.
    b.rti.requestAttributeValueUpdate(car, m.justSpeed, "now".getBytes());
    b.rti.requestAttributeValueUpdate(m.vehicle, m.both, "all".getBytes());
    assertEquals(asList("provideAttributeValueUpdate(" + car + ", [" + m.speed + "], 'now')",
        "provideAttributeValueUpdate(" + car + ", [" + m.position + ", " + m.speed + "], 'all')"), a.evoke());

    // The change and the query are both answered by callbacks to a, and HLAreliable reports as
    // HLA_RELIABLE.
    a.rti.requestAttributeTransportationTypeChange(car, m.justSpeed, a.rti.getTransportationTypeHandle("HLAreliable"));
    a.rti.queryAttributeTransportationType(car, m.speed);
    assertEquals(asList("confirmAttributeTransportationTypeChange(" + car + ", [" + m.speed + "], HLA_RELIABLE)",
        "reportAttributeTransportationType(" + car + ", " + m.speed + ", HLA_RELIABLE)"), a.evoke());
    a.rti.publishInteractionClass(m.horn);
    a.rti.requestInteractionTransportationTypeChange(m.horn, a.rti.getTransportationTypeHandleFactory().getHLAdefaultBestEffort());
    assertEquals(asList("confirmInteractionTransportationTypeChange(" + m.horn + ", HLA_BEST_EFFORT)"), a.evoke());
    // b's last evoke came before car was registered, so it discovers car only now, ahead of the
    // answer about a's Horn.
    b.rti.queryInteractionTransportationType(a.handle, m.horn);
    assertEquals(asList("discoverObjectInstance(" + car + ", " + m.vehicle + ", car)",
        "reportInteractionTransportationType(" + a.handle + ", " + m.horn + ", HLA_BEST_EFFORT)"), b.evoke());

    // After the local delete b no longer knows car. a's next update makes b discover it again
    // before the reflect, which arrives reliable after the change confirmed earlier, and then
    // before the removal.
    b.rti.localDeleteObjectInstance(car);
    assertThrows(ObjectInstanceNotKnown.class, () -> b.rti.getKnownObjectClassHandle(car));
    a.rti.updateAttributeValues(car, m.values(a, m.speed, "again"), null);
    a.rti.deleteObjectInstance(car, "bye".getBytes());
    assertEquals(asList("discoverObjectInstance(" + car + ", " + m.vehicle + ", car)",
        "reflectAttributeValues(" + car + ", {" + m.speed + "='again'}, null, RECEIVE, HLA_RELIABLE, info)",
        "removeObjectInstance(" + car + ", 'bye', RECEIVE, info)"), b.evoke());
    // Once deleted, the name car no longer resolves at a.
    assertThrows(ObjectInstanceNotKnown.class, () -> a.rti.getObjectInstanceHandle("car"));
    a.leave("Objects1516e");
    b.leave("Objects1516e");
  }

  @Test
  void advisoriesFollowSubscriptionsAndTheirSwitches() throws Exception {
    TestFederate a = new TestFederate("Advice1516e", "a"), b = new TestFederate("Advice1516e", "b");
    Model m = new Model(a);
    // turnInteractionsOn arrives later although only attribute relevance is enabled here.
    a.rti.enableAttributeRelevanceAdvisorySwitch();
    b.rti.enableAttributeScopeAdvisorySwitch();
    // Enabling a switch that is already on fails.
    assertThrows(AttributeScopeAdvisorySwitchIsOn.class, () -> b.rti.enableAttributeScopeAdvisorySwitch());
    a.rti.publishObjectClassAttributes(m.vehicle, m.both);
    a.rti.publishInteractionClass(m.horn);
    // car exists before b subscribes. b's subscriptions give a start registration, updates on for
    // both attributes and interactions on, and give b discovery followed by both attributes coming
    // into scope.
    ObjectInstanceHandle car = a.rti.registerObjectInstance(m.vehicle);
    b.rti.subscribeObjectClassAttributes(m.vehicle, m.both);
    b.rti.subscribeInteractionClass(m.horn);
    assertEquals(asList("startRegistrationForObjectClass(" + m.vehicle + ")", "turnUpdatesOnForObjectInstance(" + car + ", ["
        + m.position + ", " + m.speed + "])", "turnInteractionsOn(" + m.horn + ")"), a.evoke());
    assertEquals(asList("discoverObjectInstance(" + car + ", " + m.vehicle + ", " + a.rti.getObjectInstanceName(car) + ")",
        "attributesInScope(" + car + ", [" + m.position + ", " + m.speed + "])"), b.evoke());

    // Dropping only Speed turns off Speed updates at a and puts just Speed out of scope at b.
    b.rti.unsubscribeObjectClassAttributes(m.vehicle, m.justSpeed);
    b.rti.unsubscribeInteractionClass(m.horn);
    assertEquals(asList("turnUpdatesOffForObjectInstance(" + car + ", [" + m.speed + "])", "turnInteractionsOff(" + m.horn + ")"),
        a.evoke());
    assertEquals(asList("attributesOutOfScope(" + car + ", [" + m.speed + "])"), b.evoke());
    // With these switches off, subscribing again produces no advisories. Unsubscribing the whole
    // class still gives a stopRegistrationForObjectClass, and b receives nothing.
    a.rti.disableAttributeRelevanceAdvisorySwitch();
    a.rti.disableInteractionRelevanceAdvisorySwitch();
    b.rti.disableAttributeScopeAdvisorySwitch();
    b.rti.subscribeObjectClassAttributes(m.vehicle, m.justSpeed);
    b.rti.subscribeInteractionClass(m.horn);
    b.rti.unsubscribeObjectClass(m.vehicle);
    assertEquals(asList("stopRegistrationForObjectClass(" + m.vehicle + ")"), a.evoke());
    assertEquals(asList(), b.evoke());
    a.leave("Advice1516e");
    b.leave("Advice1516e");
  }

  @Test
  void ownershipMovesByDivestitureAndAcquisition() throws Exception {
    TestFederate a = new TestFederate("Owner1516e", "a"), b = new TestFederate("Owner1516e", "b");
    Model m = new Model(a);
    a.rti.publishObjectClassAttributes(m.vehicle, m.both);
    b.rti.publishObjectClassAttributes(m.vehicle, m.both);
    b.rti.subscribeObjectClassAttributes(m.vehicle, m.both);
    ObjectInstanceHandle car = a.rti.registerObjectInstance(m.vehicle);
    // Drains discovery and registration callbacks so the lists below hold only ownership traffic.
    a.evoke();
    b.evoke();
    b.rti.queryAttributeOwnership(car, m.position);
    assertEquals(asList("informAttributeOwnership(" + car + ", " + m.position + ", " + a.handle + ")"), b.evoke());
    assertTrue(a.rti.isAttributeOwnedByFederate(car, m.position));

    // After the unconditional divestiture Speed has no owner. b is offered it, the query reports
    // it unowned, and acquisition if available succeeds at once.
    a.rti.unconditionalAttributeOwnershipDivestiture(car, m.justSpeed);
    b.rti.queryAttributeOwnership(car, m.speed);
    b.rti.attributeOwnershipAcquisitionIfAvailable(car, m.justSpeed);
    assertEquals(asList("requestAttributeOwnershipAssumption(" + car + ", [" + m.speed + "], null)",
        "attributeIsNotOwned(" + car + ", " + m.speed + ")",
        "attributeOwnershipAcquisitionNotification(" + car + ", [" + m.speed + "], null)"), b.evoke());
    // b now owns Speed, so a's attempt is refused.
    a.rti.attributeOwnershipAcquisitionIfAvailable(car, m.justSpeed);
    assertEquals(asList("attributeOwnershipUnavailable(" + car + ", [" + m.speed + "])"), a.evoke());

    // The negotiated divestiture waits for an acquirer. b's acquisition makes a confirm, and only
    // then does b take Position, seeing a's tags take and done.
    a.rti.negotiatedAttributeOwnershipDivestiture(car, m.justPosition, "take".getBytes());
    b.rti.attributeOwnershipAcquisition(car, m.justPosition, "mine".getBytes());
    assertEquals(asList("requestDivestitureConfirmation(" + car + ", [" + m.position + "])"), a.evoke());
    a.rti.confirmDivestiture(car, m.justPosition, "done".getBytes());
    assertEquals(asList("requestAttributeOwnershipAssumption(" + car + ", [" + m.position + "], 'take')",
        "attributeOwnershipAcquisitionNotification(" + car + ", [" + m.position + "], 'done')"), b.evoke());
    // a gave Position away, so it can no longer update it.
    assertThrows(AttributeNotOwned.class, () -> a.rti.updateAttributeValues(car, m.values(a, m.position, "here"), null));

    // b denies the first request and a cancels it. The second acquisition reaches b as another
    // release request, and b's divestiture if wanted returns Position to a with the tag again.
    a.rti.attributeOwnershipAcquisition(car, m.justPosition, "back".getBytes());
    b.rti.attributeOwnershipReleaseDenied(car, m.justPosition);
    a.rti.cancelAttributeOwnershipAcquisition(car, m.justPosition);
    assertEquals(asList("confirmAttributeOwnershipAcquisitionCancellation(" + car + ", [" + m.position + "])"), a.evoke());
    a.rti.attributeOwnershipAcquisition(car, m.justPosition, "again".getBytes());
    assertEquals(asList("requestAttributeOwnershipRelease(" + car + ", [" + m.position + "], 'back')",
        "requestAttributeOwnershipRelease(" + car + ", [" + m.position + "], 'again')"), b.evoke());
    assertEquals(asList(m.position), asList(b.rti.attributeOwnershipDivestitureIfWanted(car, m.justPosition).toArray()));
    assertEquals(asList("attributeOwnershipAcquisitionNotification(" + car + ", [" + m.position + "], 'again')"), a.evoke());

    // The divestiture is cancelled before b asks, so b's acquisition becomes a release request to
    // a and b does not gain Position.
    a.rti.negotiatedAttributeOwnershipDivestiture(car, m.justPosition, null);
    a.rti.cancelNegotiatedAttributeOwnershipDivestiture(car, m.justPosition);
    b.rti.attributeOwnershipAcquisition(car, m.justPosition, null);
    assertEquals(asList("requestAttributeOwnershipRelease(" + car + ", [" + m.position + "], null)"), a.evoke());
    assertFalse(b.rti.isAttributeOwnedByFederate(car, m.position));
    a.leave("Owner1516e");
    b.leave("Owner1516e");
  }
}
