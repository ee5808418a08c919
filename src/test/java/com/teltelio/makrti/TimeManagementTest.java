/*
 * Checks time management between a regulating federate a with lookahead 1 and a constrained
 * federate b that reflects a's Vehicle updates: time-stamped delivery at grants, retraction,
 * lookahead changes, flushing, next event requests, and enabling regulation later. enable gives
 * each test a fresh federation, enables both time modes from 0 and ticks so the enabled callbacks
 * arrive before the call logs are cleared, and end resigns and destroys after each test.
 */
package com.teltelio.makrti;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import hla.rti.EventRetractionHandle;
import hla.rti.FederationTimeAlreadyPassed;
import hla.rti.InvalidFederationTime;
import hla.rti.InvalidRetractionHandle;
import hla.rti.LogicalTime;
import hla.rti.SuppliedAttributes;
import hla.rti.TimeAdvanceAlreadyInProgress;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** a regulates with lookahead 1 and updates a Vehicle's position; b is constrained and subscribes to it. */
class TimeManagementTest {
    /**
     * Static so the counter outlives the per-test instances JUnit creates, giving each test a
     * distinct federation name.
     */
    private static int count;
    private String federation;
    private TestFederate a, b;
    private int object;
    private SuppliedAttributes values;

    /**
     * Times and intervals are read through value_, so these helpers work only with the double
     * types.
     */
    private static double time(Object t) {
        return ((LogicalTimeDouble) t).value_;
    }

    private static LogicalTime at(double t) {
        return new LogicalTimeDouble(t);
    }

    @BeforeEach
    void enable() throws Exception {
        federation = "Time13-" + ++count;
        TestFederate.create(federation);
        a = new TestFederate(federation);
        b = new TestFederate(federation);
        int vehicle = a.rti.getObjectClassHandle("Vehicle");
        int position = a.rti.getAttributeHandle("position", vehicle);
        a.rti.publishObjectClass(vehicle, a.set(position));
        b.rti.subscribeObjectClassAttributes(vehicle, b.set(position));
        a.rti.enableTimeRegulation(at(0), new LogicalTimeIntervalDouble(1));
        b.rti.enableTimeConstrained();
        object = a.rti.registerObjectInstance(vehicle);
        values = new Rti13SuppliedAttributesFactory().create(1);
        values.add(position, "p".getBytes());
        // Ticking delivers timeRegulationEnabled and timeConstrainedEnabled; clearing calls keeps
        // their recorded arguments, which the first test still reads.
        TestFederate.tick(a, b);
        a.calls.clear();
        b.calls.clear();
    }

    @AfterEach
    void end() throws Exception {
        TestFederate.end(federation, a, b);
    }

    @Test
    void timeStampedUpdatesArriveInTimeOrderAtTheGrantAndCanBeRetracted() throws Exception {
        assertEquals(0.0, time(a.arg("timeRegulationEnabled", 0)));
        assertEquals(0.0, time(b.arg("timeConstrainedEnabled", 0)));
        EventRetractionHandle at5 = a.rti.updateAttributeValues(object, values, "5".getBytes(), at(5));
        a.rti.updateAttributeValues(object, values, "3".getBytes(), at(3));
        // With a at time 0 and lookahead 1 the earliest allowed time stamp is 1, so 0.5 throws
        // InvalidFederationTime while 3 and 5 are accepted.
        assertThrows(InvalidFederationTime.class, () -> a.rti.updateAttributeValues(object, values, new byte[0], at(0.5)));
        // b's LBTS is a's time 0 plus lookahead 1.
        assertEquals(1.0, time(b.rti.queryLBTS()));
        assertEquals(1.0, ((LogicalTimeIntervalDouble) a.rti.queryLookahead()).value_);

        // b's request to 5 cannot be granted while LBTS is 1, so its tick delivers nothing; a
        // second request while one is pending throws TimeAdvanceAlreadyInProgress.
        b.rti.timeAdvanceRequest(at(5));
        assertThrows(TimeAdvanceAlreadyInProgress.class, () -> b.rti.timeAdvanceRequest(at(6)));
        TestFederate.tick(b);
        assertFalse(b.calls.contains("timeAdvanceGrant"));
        // Once a asks for 5, LBTS reaches 6, so b gets both updates in time order (3 then 5,
        // though 5 was sent first) before its grant at 5.
        a.rti.timeAdvanceRequest(at(5));
        TestFederate.tick(a, b);
        assertEquals(5.0, time(a.arg("timeAdvanceGrant", 0)));
        assertEquals(Arrays.asList("reflectAttributeValues", "reflectAttributeValues", "timeAdvanceGrant"), b.calls);
        assertEquals(5.0, time(b.arg("reflectAttributeValues", 3)));
        assertEquals(5.0, time(b.rti.queryFederateTime()));

        // Retracting sends requestRetraction to b; the handle is then used up, so retracting it
        // again throws InvalidRetractionHandle.
        a.rti.retract(at5);
        TestFederate.tick(b);
        assertEquals(at5, b.arg("requestRetraction", 0));
        assertThrows(InvalidRetractionHandle.class, () -> a.rti.retract(at5));

        a.rti.modifyLookahead(new LogicalTimeIntervalDouble(2));
        assertEquals(2.0, ((LogicalTimeIntervalDouble) a.rti.queryLookahead()).value_);
        // With a granted at 5 and lookahead now 2, a time stamp of 9 is allowed.
        a.rti.updateAttributeValues(object, values, new byte[0], at(9));
        // Flushing delivers the queued update at 9 at once but grants b only up to LBTS, a's 5
        // plus lookahead 2 = 7, not the requested 20.
        b.rti.flushQueueRequest(at(20));
        TestFederate.tick(b);
        assertEquals(9.0, time(b.arg("reflectAttributeValues", 3)));
        assertEquals(7.0, time(b.arg("timeAdvanceGrant", 0)));
        // b is now at 7, so 6 lies in its past.
        assertThrows(FederationTimeAlreadyPassed.class, () -> b.rti.timeAdvanceRequestAvailable(at(6)));
    }

    @Test
    void nextEventRequestIsGrantedAtTheNextMessage() throws Exception {
        a.rti.updateAttributeValues(object, values, new byte[0], at(3));
        a.rti.timeAdvanceRequest(at(10));
        // With a asking for 10, LBTS is 11, so b is granted at the time of its next message, 3,
        // and its minimum next event time reports 11.
        b.rti.nextEventRequestAvailable(at(20));
        TestFederate.tick(a, b);
        assertEquals(3.0, time(b.arg("timeAdvanceGrant", 0)));
        assertEquals(11.0, time(b.rti.queryMinNextEventTime()));

        a.rti.updateAttributeValues(object, values, new byte[0], at(15));
        b.calls.clear();
        // The update at 15 lies beyond LBTS 11, so b's next event request waits until a asks for
        // 15.
        b.rti.nextEventRequest(at(20));
        TestFederate.tick(b);
        assertTrue(b.calls.isEmpty());
        a.rti.timeAdvanceRequest(at(15));
        TestFederate.tick(a, b);
        assertEquals(15.0, time(b.arg("timeAdvanceGrant", 0)));

        // b enables regulation at 30 while at 15, and timeRegulationEnabled reports 30.
        b.rti.enableTimeRegulation(at(30), new LogicalTimeIntervalDouble(1));
        TestFederate.tick(b);
        assertEquals(30.0, time(b.arg("timeRegulationEnabled", 0)));
    }
}
