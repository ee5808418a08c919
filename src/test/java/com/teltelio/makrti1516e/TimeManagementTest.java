/*
 * Drives time management with two federates that are regulating, constrained or both. Each step's
 * evoked callbacks are checked, so a grant is seen to arrive only once no other regulating
 * federate could still send earlier. Lookahead, GALT and LITS queries, retraction and flush
 * requests are covered, and so are receive-order delivery under asynchronous delivery and what
 * changes once b stops being constrained.
 */
package com.teltelio.makrti1516e;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import com.teltelio.makrti1516e.time.DtHLAfloat64Interval;
import com.teltelio.makrti1516e.time.DtHLAfloat64Time;

import hla.rti1516e.AttributeHandle;
import hla.rti1516e.AttributeHandleSet;
import hla.rti1516e.AttributeHandleValueMap;
import hla.rti1516e.InteractionClassHandle;
import hla.rti1516e.MessageRetractionReturn;
import hla.rti1516e.ObjectClassHandle;
import hla.rti1516e.ObjectInstanceHandle;
import hla.rti1516e.OrderType;
import hla.rti1516e.ParameterHandleValueMap;
import hla.rti1516e.TimeQueryReturn;
import hla.rti1516e.exceptions.InTimeAdvancingState;
import hla.rti1516e.exceptions.TimeRegulationIsNotEnabled;

class TimeManagementTest {

  private static DtHLAfloat64Time t(double v) {
    return new DtHLAfloat64Time(v);
  }

  @Test
  void advanceIsGrantedOnlyWhenNoOtherRegulatingFederateHoldsItBack() throws Exception {
    TestFederate a = new TestFederate("Advance1516e", "a"), b = new TestFederate("Advance1516e", "b");
    // a only regulates, with lookahead 1, and b only stays constrained. That way a's timestamped
    // updates reach b in timestamp order, while a's own advances wait for no one.
    a.rti.enableTimeRegulation(new DtHLAfloat64Interval(1.0));
    b.rti.enableTimeConstrained();
    assertEquals(asList("timeRegulationEnabled(0.0)"), a.evoke());
    assertEquals(asList("timeConstrainedEnabled(0.0)"), b.evoke());
    ObjectClassHandle vehicle = a.rti.getObjectClassHandle("Vehicle");
    AttributeHandle position = a.rti.getAttributeHandle(vehicle, "Position");
    AttributeHandleSet attrs = a.rti.getAttributeHandleSetFactory().create();
    attrs.add(position);
    a.rti.publishObjectClassAttributes(vehicle, attrs);
    b.rti.subscribeObjectClassAttributes(vehicle, attrs);
    ObjectInstanceHandle car = a.rti.registerObjectInstance(vehicle);
    // Clears a's startRegistrationForObjectClass, which came from b's subscribe.
    a.evoke();
    AttributeHandleValueMap values = a.rti.getAttributeHandleValueMapFactory().create(1);
    values.put(position, "there".getBytes());
    // Allowed because a's time 0 plus lookahead 1 is not later than 5.
    MessageRetractionReturn sent = a.rti.updateAttributeValues(car, values, "at5".getBytes(), t(5));

    // While a stays at time 0 it could still send from time 1, so b's request to 10 is not granted
    // yet and only the receive-order discovery arrives.
    b.rti.timeAdvanceRequest(t(10));
    assertEquals(asList("discoverObjectInstance(" + car + ", " + vehicle + ", " + a.rti.getObjectInstanceName(car) + ")"), b.evoke());
    // A federate already waiting for a grant cannot make another advance request.
    assertThrows(InTimeAdvancingState.class, () -> b.rti.timeAdvanceRequest(t(12)));
    // a is not constrained, so its request is granted at once.
    a.rti.timeAdvanceRequest(t(20));
    assertEquals(asList("timeAdvanceGrant(20.0)"), a.evoke());
    // With a at 20 plus lookahead 1, nothing earlier than 21 can come from a. b therefore gets the
    // update stamped 5 and then its grant at 10. The printout also carries the tag, the sent and
    // received order, the retraction handle, and "info" for the supplemental data.
    assertEquals(asList("reflectAttributeValues(" + car + ", {" + position + "='there'}, 'at5', TIMESTAMP, HLA_RELIABLE, 5.0, TIMESTAMP, "
        + sent.handle + ", info)", "timeAdvanceGrant(10.0)"), b.evoke());
    assertEquals(10.0, ((DtHLAfloat64Time) b.rti.queryLogicalTime()).value());
    a.leave("Advance1516e");
    b.leave("Advance1516e");
  }

  @Test
  void advanceKindsQueriesLookaheadRetractionOrderAndAsynchronousDelivery() throws Exception {
    TestFederate a = new TestFederate("Time1516e", "a"), b = new TestFederate("Time1516e", "b");
    // Both federates regulate and are constrained: a with lookahead 2, b with lookahead 1.
    a.rti.enableTimeRegulation(new DtHLAfloat64Interval(2.0));
    a.rti.enableTimeConstrained();
    b.rti.enableTimeRegulation(new DtHLAfloat64Interval(1.0));
    b.rti.enableTimeConstrained();
    InteractionClassHandle horn = a.rti.getInteractionClassHandle("Horn");
    a.rti.publishInteractionClass(horn);
    b.rti.subscribeInteractionClass(horn);
    // Clears the enable and registration callbacks so that later asserts see only new ones.
    a.evoke();
    b.evoke();
    ParameterHandleValueMap params = a.rti.getParameterHandleValueMapFactory().create(1);
    params.put(a.rti.getParameterHandle(horn, "Volume"), "loud".getBytes());
    String volume = "{" + a.rti.getParameterHandle(horn, "Volume") + "='loud'}";

    assertEquals("2.0", a.rti.queryLookahead().toString());
    // a's GALT is b's time 0 plus b's lookahead 1, which gives 1.0.
    TimeQueryReturn galt = a.rti.queryGALT();
    assertEquals(true + " 1.0", galt.timeIsValid + " " + galt.time);
    // Timestamps 4 and 6 are allowed because a's time 0 plus lookahead 2 is 2.
    MessageRetractionReturn at4 = a.rti.sendInteraction(horn, params, "h4".getBytes(), t(4));
    MessageRetractionReturn at6 = a.rti.sendInteraction(horn, params, "h6".getBytes(), t(6));
    // b's LITS is 2.0, the earliest a could still send at (0 + 2), which is before the queued 4.
    assertEquals("2.0", b.rti.queryLITS().time.toString());
    // Retracting h6 removes it from b's queue, so it is never delivered.
    a.rti.retract(at6.handle);
    b.rti.nextMessageRequest(t(10));
    // a could still send at 2, which is before b's next message at 4, so b is not granted yet.
    assertEquals(asList(), b.evoke());
    a.rti.timeAdvanceRequestAvailable(t(5));
    // Once a reaches 5, b's message at 4 is safe. b's next message request grants at that
    // message's time, 4, not at 10.
    assertEquals(asList("timeAdvanceGrant(5.0)"), a.evoke());
    assertEquals(asList("receiveInteraction(" + horn + ", " + volume + ", 'h4', TIMESTAMP, HLA_RELIABLE, 4.0, TIMESTAMP, " + at4.handle
        + ", info)", "timeAdvanceGrant(4.0)"), b.evoke());
    a.rti.modifyLookahead(new DtHLAfloat64Interval(3.0));
    b.rti.nextMessageRequestAvailable(t(10));
    // a's flush to 7 is granted at 7, and b, with no message before 10, gets its available request
    // at 10.
    a.rti.flushQueueRequest(t(7));
    assertEquals(asList("timeAdvanceGrant(7.0)"), a.evoke());
    assertEquals(asList("timeAdvanceGrant(10.0)"), b.evoke());
    // While b flushes its queue it may be granted at 12 and send from 13, so a's advance to 20 waits.
    MessageRetractionReturn at12 = a.rti.sendInteraction(horn, params, "h12".getBytes(), t(12));
    // a's request to 20 waits on b, which is still at 10 and is flushing.
    a.rti.timeAdvanceRequest(t(20));
    // b's flush delivers h12 and grants at 12, the time of that message, which is below 60.
    b.rti.flushQueueRequest(t(60));
    assertEquals(asList(), a.evoke());
    assertEquals(asList("receiveInteraction(" + horn + ", " + volume + ", 'h12', TIMESTAMP, HLA_RELIABLE, 12.0, TIMESTAMP, "
        + at12.handle + ", info)", "timeAdvanceGrant(12.0)"), b.evoke());
    // Once b requests 20 as well, both are granted 20.
    b.rti.timeAdvanceRequest(t(20));
    assertEquals(asList("timeAdvanceGrant(20.0)"), a.evoke());
    assertEquals(asList("timeAdvanceGrant(20.0)"), b.evoke());

    a.rti.changeInteractionOrderType(horn, OrderType.RECEIVE);
    // Under receive order the interaction is queued for the constrained b, but it is not delivered
    // while b is not advancing.
    a.rti.sendInteraction(horn, params, "ro".getBytes(), t(30));
    assertEquals(asList(), b.evoke());
    // Asynchronous delivery lets b receive receive-order messages without an advance. That message
    // prints no retraction handle.
    b.rti.enableAsynchronousDelivery();
    assertEquals(asList("receiveInteraction(" + horn + ", " + volume + ", 'ro', RECEIVE, HLA_RELIABLE, 30.0, RECEIVE, info)"), b.evoke());
    b.rti.disableAsynchronousDelivery();
    // With b no longer constrained, the timestamped message at 40 arrives in receive order.
    b.rti.disableTimeConstrained();
    a.rti.changeInteractionOrderType(horn, OrderType.TIMESTAMP);
    MessageRetractionReturn early = a.rti.sendInteraction(horn, params, "early".getBytes(), t(40));
    a.rti.retract(early.handle);
    // The message is delivered before the retraction can remove it, so b receives it and is then
    // sent requestRetraction for its handle.
    assertEquals(asList("receiveInteraction(" + horn + ", " + volume + ", 'early', TIMESTAMP, HLA_RELIABLE, 40.0, RECEIVE, "
        + early.handle + ", info)", "requestRetraction(" + early.handle + ")"), b.evoke());
    a.rti.disableTimeRegulation();
    // Lookahead exists only while regulating, so querying it now fails.
    assertThrows(TimeRegulationIsNotEnabled.class, () -> a.rti.queryLookahead());
    a.leave("Time1516e");
    b.leave("Time1516e");
  }
}
