/*
 * Covers the federation lifecycle through the HLA 1.3 ambassador: create and destroy, joining,
 * synchronization points, the ban on calling services from inside a callback, and save and
 * restore. Each test creates its own named federation and ends it with TestFederate.end. Callbacks
 * appear in a federate's calls only after TestFederate.tick, so every check on callbacks comes
 * after a tick.
 */
package com.teltelio.makrti;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;

import hla.rti.ConcurrentAccessAttempted;
import hla.rti.CouldNotOpenFED;
import hla.rti.FederateHandleSet;
import hla.rti.FederateNotExecutionMember;
import hla.rti.FederatesCurrentlyJoined;
import hla.rti.FederationExecutionAlreadyExists;
import hla.rti.FederationExecutionDoesNotExist;
import hla.rti.MobileFederateServices;
import hla.rti.RestoreInProgress;
import hla.rti.SaveNotInitiated;
import hla.rti.SynchronizationLabelNotAnnounced;

import org.junit.jupiter.api.Test;

class FederationManagementTest {

    @Test
    void federationLivesFromCreateToDestroyAndTickDeliversCallbacks() throws Exception {
        URL missing = new File("no/such/file.fed").toURI().toURL();
        // A FED URL pointing at a file that does not exist fails creation without leaving a
        // federation named Life13, so the create on the next line still succeeds.
        assertThrows(CouldNotOpenFED.class, () -> new Rti13RtiAmbassador().createFederationExecution("Life13", missing));
        TestFederate.create("Life13");
        assertThrows(FederationExecutionAlreadyExists.class, () -> TestFederate.create("Life13"));
        TestFederate a = new TestFederate("Life13");
        // b joins with double-based time and interval factories, and it must still get a handle
        // different from that of a.
        TestFederate b = new TestFederate("Life13",
                new MobileFederateServices(new LogicalTimeDoubleFactory(), new LogicalTimeIntervalDoubleFactory()));
        assertNotEquals(a.handle, b.handle);

        a.rti.registerFederationSynchronizationPoint("ready", "go".getBytes());
        // Right after the registration b has no callbacks yet; they arrive only with the tick
        // below.
        assertTrue(b.calls.isEmpty());
        TestFederate.tick(a, b);
        assertEquals(Collections.singletonList("announceSynchronizationPoint"), b.calls);
        assertArrayEquals("go".getBytes(), (byte[]) b.arg("announceSynchronizationPoint", 1));

        // Destroy fails while a and b are joined; once end has run the federation is gone, and a
        // second destroy reports that it does not exist.
        assertThrows(FederatesCurrentlyJoined.class, () -> a.rti.destroyFederationExecution("Life13"));
        TestFederate.end("Life13", a, b);
        assertThrows(FederationExecutionDoesNotExist.class, () -> a.rti.destroyFederationExecution("Life13"));
    }

    @Test
    void servicesNeedAJoinedFederateAndMayNotBeCalledFromWithinACallback() throws Exception {
        // A fresh ambassador that has joined nothing must reject even a handle lookup.
        assertThrows(FederateNotExecutionMember.class, () -> new Rti13RtiAmbassador().getObjectClassHandle("Vehicle"));
        TestFederate.create("Reentry13");
        TestFederate a = new TestFederate("Reentry13");
        int fire = a.rti.getInteractionClassHandle("Fire");
        // during holds a service call for a to make while the tick delivers the sync-point
        // callback, and that call is expected to fail with ConcurrentAccessAttempted.
        a.during = () -> a.rti.publishInteractionClass(fire);
        a.rti.registerFederationSynchronizationPoint("p", new byte[0]);
        TestFederate.tick(a);
        assertTrue(a.thrown instanceof ConcurrentAccessAttempted);
        TestFederate.end("Reentry13", a);
    }

    @Test
    void synchronizationPointIsReachedOnceEveryMemberAchievedIt() throws Exception {
        TestFederate.create("Sync13");
        TestFederate a = new TestFederate("Sync13");
        TestFederate b = new TestFederate("Sync13");
        FederateHandleSet onlyB = new Rti13FederateHandleSetFactory().create();
        onlyB.add(b.handle);
        a.rti.registerFederationSynchronizationPoint("all", new byte[0]);
        // onlyB is announced to b alone; registering all a second time must be refused, which
        // gives a its fourth callback, a failure.
        a.rti.registerFederationSynchronizationPoint("onlyB", new byte[0], onlyB);
        a.rti.registerFederationSynchronizationPoint("all", new byte[0]);
        TestFederate.tick(a, b);
        // a gets one announce only, for all, because it is not in the onlyB set, while b is
        // announced both labels.
        assertEquals(Arrays.asList("synchronizationPointRegistrationSucceeded", "announceSynchronizationPoint",
                "synchronizationPointRegistrationSucceeded", "synchronizationPointRegistrationFailed"), a.calls);
        assertEquals(Arrays.asList("announceSynchronizationPoint", "announceSynchronizationPoint"), b.calls);
        // a was never announced onlyB, so it cannot report achieving it.
        assertThrows(SynchronizationLabelNotAnnounced.class, () -> a.rti.synchronizationPointAchieved("onlyB"));

        a.rti.synchronizationPointAchieved("all");
        TestFederate.tick(a, b);
        // all is not synchronized while b has not yet achieved it.
        assertFalse(a.calls.contains("federationSynchronized"));
        b.rti.synchronizationPointAchieved("all");
        b.rti.synchronizationPointAchieved("onlyB");
        TestFederate.tick(a, b);
        assertEquals("all", a.arg("federationSynchronized", 0));
        // b achieves all and then onlyB; the argument checked for b is onlyB, the point that only
        // b had to reach.
        assertEquals("onlyB", b.arg("federationSynchronized", 0));
        TestFederate.end("Sync13", a, b);
    }

    @Test
    void saveAndRestoreRunTheirExchangesAcrossTheFederates() throws Exception {
        TestFederate.create("Save13");
        TestFederate a = new TestFederate("Save13");
        TestFederate b = new TestFederate("Save13");
        // Beginning a save when no save has been requested is rejected.
        assertThrows(SaveNotInitiated.class, () -> a.rti.federateSaveBegun());
        a.rti.requestFederationSave("s1");
        TestFederate.tick(a, b);
        assertEquals("s1", b.arg("initiateFederateSave", 0));
        // Both federates report that the save has begun and is complete before the tick after
        // which each expects federationSaved.
        for (TestFederate f : new TestFederate[] {a, b}) {
            f.rti.federateSaveBegun();
            f.rti.federateSaveComplete();
        }
        TestFederate.tick(a, b);
        assertTrue(a.calls.contains("federationSaved") && b.calls.contains("federationSaved"));

        // The unknown label fails and s1, saved above, succeeds; a is then asked to restore s1
        // under its own handle.
        b.rti.requestFederationRestore("never saved");
        b.rti.requestFederationRestore("s1");
        TestFederate.tick(a, b);
        assertEquals("never saved", b.arg("requestFederationRestoreFailed", 0));
        assertEquals("s1", b.arg("requestFederationRestoreSucceeded", 0));
        assertEquals(Arrays.asList("s1", a.handle), Arrays.asList(a.arg("initiateFederateRestore", 0), a.arg("initiateFederateRestore", 1)));
        // While the restore is under way, a new save request is refused with RestoreInProgress.
        assertThrows(RestoreInProgress.class, () -> a.rti.requestFederationSave("s2"));
        // Both federates report completion before the tick that delivers federationRestored to
        // each of them.
        a.rti.federateRestoreComplete();
        b.rti.federateRestoreComplete();
        TestFederate.tick(a, b);
        assertTrue(a.calls.contains("federationRestored") && b.calls.contains("federationRestored"));
        TestFederate.end("Save13", a, b);
    }
}
