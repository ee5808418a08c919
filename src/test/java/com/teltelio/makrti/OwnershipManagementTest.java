/*
 * Checks ownership management between two federates that both publish a Vehicle's position and
 * speed: negotiated and unconditional divestiture, acquisition through release requests,
 * cancellation on either side, and ownership queries. The setup in register gives every test a
 * fresh federation named from an increasing counter, has a register one instance so that a owns
 * its attributes, lets b discover it, and clears both callback logs; end resigns both federates
 * and destroys the federation after each test.
 */
package com.teltelio.makrti;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import hla.rti.AttributeDivestitureWasNotRequested;
import hla.rti.AttributeHandleSet;
import hla.rti.FederateWasNotAskedToReleaseAttribute;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** a registers a Vehicle; both publish its position and speed, b knows the object. */
class OwnershipManagementTest {
    /**
     * Static so the counter outlives the per-test instances JUnit creates, giving each test a
     * distinct federation name.
     */
    private static int count;
    private String federation;
    private TestFederate a, b;
    private int object, position, speed;

    @BeforeEach
    void register() throws Exception {
        federation = "Own13-" + ++count;
        TestFederate.create(federation);
        a = new TestFederate(federation);
        b = new TestFederate(federation);
        int vehicle = a.rti.getObjectClassHandle("Vehicle");
        position = a.rti.getAttributeHandle("position", vehicle);
        speed = a.rti.getAttributeHandle("speed", vehicle);
        // b publishes the attributes as well as a because the tests have b take ownership of them.
        for (TestFederate f : new TestFederate[] {a, b}) {
            f.rti.publishObjectClass(vehicle, f.set(position, speed));
        }
        b.rti.subscribeObjectClassAttributes(vehicle, b.set(position, speed));
        object = a.rti.registerObjectInstance(vehicle);
        // Ticking delivers b's discovery before the logs are cleared, so each test starts with
        // empty calls lists.
        TestFederate.tick(a, b);
        a.calls.clear();
        b.calls.clear();
    }

    @AfterEach
    void end() throws Exception {
        TestFederate.end(federation, a, b);
    }

    @Test
    void negotiatedDivestitureHandsTheAttributeToTheAcquirer() throws Exception {
        a.rti.negotiatedAttributeOwnershipDivestiture(object, a.set(position), "take it".getBytes());
        TestFederate.tick(b);
        // Negotiated divestiture offers the attribute to other federates; b receives
        // requestAttributeOwnershipAssumption and answers by acquiring.
        assertEquals(Arrays.asList("requestAttributeOwnershipAssumption"), b.calls);
        b.rti.attributeOwnershipAcquisition(object, b.set(position), "mine".getBytes());
        TestFederate.tick(a, b);
        // The transfer completes with a callback at each side: a is told its divestiture finished,
        // and b gets the acquired set as argument 1 of attributeOwnershipAcquisitionNotification.
        assertEquals(Arrays.asList("attributeOwnershipDivestitureNotification"), a.calls);
        assertEquals(a.set(position), b.arg("attributeOwnershipAcquisitionNotification", 1));
        assertTrue(b.rti.isAttributeOwnedByFederate(object, position));
        assertFalse(a.rti.isAttributeOwnedByFederate(object, position));
    }

    @Test
    void ownerReleasesWhatWasAskedForAndCancelsEndRequests() throws Exception {
        // A release response without a prior release request throws
        // FederateWasNotAskedToReleaseAttribute.
        assertThrows(FederateWasNotAskedToReleaseAttribute.class, () -> a.rti.attributeOwnershipReleaseResponse(object, a.set(speed)));
        b.rti.attributeOwnershipAcquisition(object, b.set(position, speed), new byte[0]);
        TestFederate.tick(a);
        // b asking for attributes that a owns turns into a release request at a covering both of
        // them.
        assertEquals(a.set(position, speed), a.arg("requestAttributeOwnershipRelease", 1));
        // a releases only speed; the returned set holds just what was released, so b acquires
        // speed while position stays pending until b cancels it.
        AttributeHandleSet released = a.rti.attributeOwnershipReleaseResponse(object, a.set(speed));
        assertEquals(a.set(speed), released);
        b.rti.cancelAttributeOwnershipAcquisition(object, b.set(position));
        TestFederate.tick(b);
        // The calls list shows b is notified of acquiring speed before the cancellation of
        // position is confirmed.
        assertEquals(Arrays.asList("attributeOwnershipAcquisitionNotification", "confirmAttributeOwnershipAcquisitionCancellation"), b.calls);

        a.rti.negotiatedAttributeOwnershipDivestiture(object, a.set(position), new byte[0]);
        a.rti.cancelNegotiatedAttributeOwnershipDivestiture(object, a.set(position));
        // After the first cancel no divestiture of position is outstanding, so cancelling again
        // throws AttributeDivestitureWasNotRequested, and position stays with a.
        assertThrows(AttributeDivestitureWasNotRequested.class,
                () -> a.rti.cancelNegotiatedAttributeOwnershipDivestiture(object, a.set(position)));
        assertTrue(a.rti.isAttributeOwnedByFederate(object, position));
    }

    @Test
    void queryTellsTheOwnerOrThatNoneOwnsIt() throws Exception {
        // Unconditional divestiture leaves speed with no owner, so its query answers
        // attributeIsNotOwned, while position answers informAttributeOwnership naming a's federate
        // handle.
        a.rti.unconditionalAttributeOwnershipDivestiture(object, a.set(speed));
        b.rti.queryAttributeOwnership(object, position);
        b.rti.queryAttributeOwnership(object, speed);
        TestFederate.tick(b);
        assertEquals(Arrays.asList(object, position, a.handle), Arrays.asList(b.arg("informAttributeOwnership", 0),
                b.arg("informAttributeOwnership", 1), b.arg("informAttributeOwnership", 2)));
        assertEquals(speed, b.arg("attributeIsNotOwned", 1));
    }
}
