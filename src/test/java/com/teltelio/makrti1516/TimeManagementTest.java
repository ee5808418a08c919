/*
 * Runs two federates of one federation through HLA 1516 time management, with time values from the
 * DtLogicalTimeDouble factories. setUp creates the execution, joins a and b, and enables
 * regulation on a and constraint on b. Each test then sends timestamped messages from a, moves
 * both federates forward with the various advance requests, and checks the callbacks each
 * TestFederate recorded after a TestFederate.pump. The name given to setUp must be the one passed
 * to TestFederate.end, so each test creates and destroys its own execution.
 */
package com.teltelio.makrti1516;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import com.teltelio.makrti1516.time.DtLogicalTimeDouble;
import com.teltelio.makrti1516.time.DtLogicalTimeDoubleFactory;
import com.teltelio.makrti1516.time.DtLogicalTimeDoubleInterval;
import com.teltelio.makrti1516.time.DtLogicalTimeDoubleIntervalFactory;

import hla.rti1516.AttributeHandle;
import hla.rti1516.AttributeHandleSet;
import hla.rti1516.AttributeHandleValueMap;
import hla.rti1516.InTimeAdvancingState;
import hla.rti1516.InteractionClassHandle;
import hla.rti1516.InvalidLogicalTime;
import hla.rti1516.LogicalTimeAlreadyPassed;
import hla.rti1516.MessageCanNoLongerBeRetracted;
import hla.rti1516.MessageRetractionReturn;
import hla.rti1516.MobileFederateServices;
import hla.rti1516.ObjectClassHandle;
import hla.rti1516.ObjectInstanceHandle;
import hla.rti1516.OrderType;
import hla.rti1516.ParameterHandleValueMap;
import hla.rti1516.TimeRegulationAlreadyEnabled;

/** A regulating (lookahead 1) and a constrained federate with the time.DtLogicalTimeDouble factories. */
class TimeManagementTest {
  /**
   * Set anew by setUp in each test; a is the regulating federate and b the constrained one.
   */
  TestFederate a, b;

  static DtLogicalTimeDouble t(double v) {
    return new DtLogicalTimeDouble(v);
  }

  /**
   * Both federates share one MobileFederateServices, so their times decode to DtLogicalTimeDouble
   * values. The closing pump delivers the timeRegulationEnabled and timeConstrainedEnabled
   * callbacks the test reads first.
   */
  void setUp(String federation) throws Exception {
    TestFederate.create(federation);
    MobileFederateServices doubles = new MobileFederateServices(new DtLogicalTimeDoubleFactory(), new DtLogicalTimeDoubleIntervalFactory());
    a = new TestFederate(federation, doubles);
    b = new TestFederate(federation, doubles);
    a.rti.enableTimeRegulation(new DtLogicalTimeDoubleInterval(1.0));
    b.rti.enableTimeConstrained();
    TestFederate.pump(a, b);
  }

  @Test
  void timeStampedUpdateReachesTheConstrainedFederateAtItsGrantedTime() throws Exception {
    setUp("Time1516");
    assertEquals(t(0), a.arg("timeRegulationEnabled", 0));
    assertEquals(t(0), b.arg("timeConstrainedEnabled", 0));
    assertThrows(TimeRegulationAlreadyEnabled.class, () -> a.rti.enableTimeRegulation(new DtLogicalTimeDoubleInterval(1.0)));
    ObjectClassHandle vehicle = a.rti.getObjectClassHandle("Vehicle");
    AttributeHandle position = a.rti.getAttributeHandle(vehicle, "Position");
    AttributeHandleSet attributes = a.rti.getAttributeHandleSetFactory().create();
    attributes.add(position);
    a.rti.publishObjectClassAttributes(vehicle, attributes);
    b.rti.subscribeObjectClassAttributes(vehicle, attributes);
    ObjectInstanceHandle car = a.rti.registerObjectInstance(vehicle);
    AttributeHandleValueMap values = a.rti.getAttributeHandleValueMapFactory().create(1);
    values.put(position, "at5".getBytes());
    MessageRetractionReturn sent = a.rti.updateAttributeValues(car, values, null, t(5));
    // a is at time 0 with lookahead 1, so it may send only at times of 1 or more: 5 was accepted
    // but 0.5 is rejected.
    assertThrows(InvalidLogicalTime.class, () -> a.rti.updateAttributeValues(car, values, null, t(0.5)));

    // b asks for 10, but a at 0 with lookahead 1 holds b's GALT at 1, so b gets no grant and the
    // update stamped 5 stays undelivered.
    b.rti.timeAdvanceRequest(t(10));
    TestFederate.pump(a, b);
    assertEquals(Arrays.asList("timeConstrainedEnabled", "discoverObjectInstance"), b.calls);
    assertEquals(t(1), b.rti.queryGALT().time);
    assertEquals(t(1), b.rti.queryLITS().time);
    // Only a regulates, so no other federate bounds a and its GALT is invalid.
    assertFalse(a.rti.queryGALT().timeIsValid);
    // b is still waiting for its grant to 10, so a second request fails.
    assertThrows(InTimeAdvancingState.class, () -> b.rti.timeAdvanceRequest(t(11)));

    // Once a is at 10, its bound of 11 lets b first reflect the update stamped 5 and then be
    // granted 10.
    a.rti.timeAdvanceRequest(t(10));
    TestFederate.pump(a, b);
    assertEquals(t(10), a.arg("timeAdvanceGrant", 0));
    assertEquals(Arrays.asList("timeConstrainedEnabled", "discoverObjectInstance", "reflectAttributeValues", "timeAdvanceGrant"), b.calls);
    // Arguments 5, 6 and 7 of reflectAttributeValues are the timestamp, the received order and the
    // retraction handle of the sent update.
    assertEquals(t(5), b.arg("reflectAttributeValues", 5));
    assertEquals(OrderType.TIMESTAMP, b.arg("reflectAttributeValues", 6));
    assertEquals(sent.handle, b.arg("reflectAttributeValues", 7));
    assertEquals(t(10), b.rti.queryLogicalTime());
    // a's time is now 10, so a request for 3 lies in the past.
    assertThrows(LogicalTimeAlreadyPassed.class, () -> a.rti.timeAdvanceRequest(t(3)));
    TestFederate.end("Time1516", a, b);
  }

  @Test
  void advanceRequestsOfEachKindLookaheadAndRetraction() throws Exception {
    setUp("Advance1516");
    InteractionClassHandle horn = a.rti.getInteractionClassHandle("Horn");
    a.rti.publishInteractionClass(horn);
    b.rti.subscribeInteractionClass(horn);
    ParameterHandleValueMap parameters = a.rti.getParameterHandleValueMapFactory().create(0);

    // An available-mode request to 11 followed by a flush request to 12 leaves a granted at 12.
    a.rti.timeAdvanceRequestAvailable(t(11));
    TestFederate.pump(a);
    a.rti.flushQueueRequest(t(12));
    TestFederate.pump(a);
    assertEquals(t(12), a.arg("timeAdvanceGrant", 0));
    // Lookahead 2 at time 12 makes 14 the earliest time a may send, so the sends at 15 and 16 are
    // allowed.
    a.rti.modifyLookahead(new DtLogicalTimeDoubleInterval(2.0));
    assertEquals(new DtLogicalTimeDoubleInterval(2.0), a.rti.queryLookahead());
    MessageRetractionReturn queued = a.rti.sendInteraction(horn, parameters, null, t(15));
    // The interaction at 15 is retracted while still queued, so b only ever receives the one
    // stamped 16.
    a.rti.retract(queued.handle);
    MessageRetractionReturn delivered = a.rti.sendInteraction(horn, parameters, null, t(16));
    a.rti.timeAdvanceRequest(t(15));
    // When a advances to 15, b's bound becomes 17. b's next message request up to 20 is therefore
    // granted at 16, the time of that message.
    b.rti.nextMessageRequest(t(20));
    TestFederate.pump(a, b);
    // The interaction at 16 has already been delivered, so this retract reaches b as
    // requestRetraction right after its grant, and a second retract fails.
    a.rti.retract(delivered.handle);
    TestFederate.pump(a, b);
    assertEquals(t(16), b.arg("receiveInteraction", 5));
    assertEquals(t(16), b.arg("timeAdvanceGrant", 0));
    assertEquals(delivered.handle, b.arg("requestRetraction", 0));
    assertEquals(1, b.calls.indexOf("requestRetraction") - b.calls.indexOf("timeAdvanceGrant"));
    assertThrows(MessageCanNoLongerBeRetracted.class, () -> a.rti.retract(delivered.handle));

    // a advancing to 25 raises b's bound past 20, and no message is pending before 20, so b is
    // granted the requested 20.
    b.rti.nextMessageRequestAvailable(t(20));
    a.rti.timeAdvanceRequest(t(25));
    TestFederate.pump(a, b);
    assertEquals(t(20), b.arg("timeAdvanceGrant", 0));
    assertEquals(t(25), a.arg("timeAdvanceGrant", 0));
    TestFederate.end("Advance1516", a, b);
  }
}
