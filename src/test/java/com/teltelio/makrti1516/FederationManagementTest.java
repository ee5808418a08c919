/*
 * Runs the federation management services end to end: creating and destroying an execution,
 * joining and resigning, synchronization points, and federation save and restore. The first test
 * works with a bare ambassador and steps through callbacks one at a time with evokeCallback. The
 * other tests create their federation with TestFederate.create, join one or two federates, and
 * call TestFederate.pump before checking the callback names and arguments recorded in each
 * federate's calls list. Where a step's effect depends on a callback, that callback is pumped
 * before the step, which is what sets the order of calls and checks.
 */
package com.teltelio.makrti1516;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.URL;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import com.teltelio.makrti1516.jlc.DtRtiFactory;

import hla.rti1516.CouldNotOpenFDD;
import hla.rti1516.FederateHandleRestoreStatusPair;
import hla.rti1516.FederateHandleSaveStatusPair;
import hla.rti1516.FederateNotExecutionMember;
import hla.rti1516.FederatesCurrentlyJoined;
import hla.rti1516.FederationExecutionAlreadyExists;
import hla.rti1516.FederationExecutionDoesNotExist;
import hla.rti1516.RTIambassador;
import hla.rti1516.ResignAction;
import hla.rti1516.RestoreStatus;
import hla.rti1516.SaveFailureReason;
import hla.rti1516.SaveStatus;
import hla.rti1516.SynchronizationPointFailureReason;
import hla.rti1516.SynchronizationPointLabelNotAnnounced;

class FederationManagementTest {

  @Test
  void federationIsCreatedJoinedResignedAndDestroyed() throws Exception {
    // An ambassador from the factory that is not joined to any federation is enough to create and
    // destroy executions.
    RTIambassador rti = new DtRtiFactory().getRtiAmbassador();
    URL missing = new File("no-such-fdd.xml").toURI().toURL();
    // A missing local file and an http URL are each expected to be reported as CouldNotOpenFDD.
    assertThrows(CouldNotOpenFDD.class, () -> rti.createFederationExecution("Lifecycle1516", missing));
    assertThrows(CouldNotOpenFDD.class, () -> rti.createFederationExecution("Lifecycle1516", new URL("http://localhost/x.xml")));
    // Joining fails before the execution exists, so the TestFederate constructor is expected to
    // pass FederationExecutionDoesNotExist on to the caller.
    assertThrows(FederationExecutionDoesNotExist.class, () -> new TestFederate("Lifecycle1516", null));

    rti.createFederationExecution("Lifecycle1516", TestFederate.fdd());
    assertThrows(FederationExecutionAlreadyExists.class, () -> rti.createFederationExecution("Lifecycle1516", TestFederate.fdd()));
    TestFederate a = new TestFederate("Lifecycle1516", null);
    // Destruction is refused while a is still joined; it succeeds only after the resign below.
    assertThrows(FederatesCurrentlyJoined.class, () -> rti.destroyFederationExecution("Lifecycle1516"));
    a.rti.registerFederationSynchronizationPoint("one", null);
    // The first evoke delivers only the registration success and returns true because another
    // callback is still queued. The second delivers the announcement, which brings calls to two
    // entries, and returns false because nothing remains.
    assertTrue(a.rti.evokeCallback(0.1));
    assertEquals(Arrays.asList("synchronizationPointRegistrationSucceeded"), a.calls);
    assertFalse(a.rti.evokeCallback(0.1));
    assertEquals(2, a.calls.size());

    a.rti.resignFederationExecution(ResignAction.NO_ACTION);
    // After resigning, a's ambassador refuses even to evoke callbacks.
    assertThrows(FederateNotExecutionMember.class, () -> a.rti.evokeCallback(0));
    rti.destroyFederationExecution("Lifecycle1516");
    // Destroying the same name a second time fails, which confirms the execution is gone.
    assertThrows(FederationExecutionDoesNotExist.class, () -> rti.destroyFederationExecution("Lifecycle1516"));
  }

  @Test
  void synchronizationPointIsAnnouncedToTheJoinedFederatesAndReached() throws Exception {
    TestFederate.create("Sync1516");
    TestFederate a = new TestFederate("Sync1516", null), b = new TestFederate("Sync1516", null);

    // The label ready is registered twice: the first registration succeeds and is announced, and
    // the repeat fails because the label is not unique.
    a.rti.registerFederationSynchronizationPoint("ready", "go".getBytes());
    a.rti.registerFederationSynchronizationPoint("ready", null);
    TestFederate.pump(a, b);
    assertEquals(Arrays.asList("synchronizationPointRegistrationSucceeded", "announceSynchronizationPoint",
        "synchronizationPointRegistrationFailed"), a.calls);
    // Argument 1 of the failure callback carries the reason.
    assertEquals(SynchronizationPointFailureReason.SYNCHRONIZATION_POINT_LABEL_NOT_UNIQUE, a.arg("synchronizationPointRegistrationFailed", 1));
    // b receives the announcement with the tag bytes that a supplied on the first registration.
    assertArrayEquals("go".getBytes(), (byte[]) b.arg("announceSynchronizationPoint", 1));
    // Only an announced label can be reported as achieved.
    assertThrows(SynchronizationPointLabelNotAnnounced.class, () -> a.rti.synchronizationPointAchieved("other"));

    a.rti.synchronizationPointAchieved("ready");
    TestFederate.pump(a, b);
    // With only a having achieved ready, the federation is not yet synchronized; b must achieve it
    // too.
    assertFalse(b.calls.contains("federationSynchronized"));
    b.rti.synchronizationPointAchieved("ready");
    TestFederate.pump(a, b);
    // Once both federates have achieved ready, each receives federationSynchronized with the
    // label.
    assertEquals("ready", a.arg("federationSynchronized", 0));
    assertEquals("ready", b.arg("federationSynchronized", 0));
    TestFederate.end("Sync1516", a, b);
  }

  @Test
  void federationIsSavedAndRestoredWithStatusReports() throws Exception {
    TestFederate.create("Save1516");
    TestFederate a = new TestFederate("Save1516", null), b = new TestFederate("Save1516", null);

    // The pump after the request delivers initiateFederateSave, which must arrive before either
    // federate reports the save as begun.
    a.rti.requestFederationSave("s1");
    TestFederate.pump(a, b);
    // The status query is issued before either federate begins saving, so the response checked
    // below still reports b as instructed to save.
    a.rti.queryFederationSaveStatus();
    a.rti.federateSaveBegun();
    b.rti.federateSaveBegun();
    a.rti.federateSaveComplete();
    b.rti.federateSaveComplete();
    TestFederate.pump(a, b);
    FederateHandleSaveStatusPair[] saving = (FederateHandleSaveStatusPair[]) a.arg("federationSaveStatusResponse", 0);
    // The save status response lists b at index 1, and the restore status response below lists a
    // at index 0.
    assertEquals(b.handle, saving[1].handle);
    assertEquals(SaveStatus.FEDERATE_INSTRUCTED_TO_SAVE, saving[1].status);
    assertEquals(Arrays.asList("initiateFederateSave", "federationSaved"), b.calls);

    b.rti.requestFederationRestore("s1");
    TestFederate.pump(a, b);
    // b queries the restore status before either federate completes its restore, so a is still
    // reported as restoring.
    b.rti.queryFederationRestoreStatus();
    a.rti.federateRestoreComplete();
    b.rti.federateRestoreComplete();
    TestFederate.pump(a, b);
    assertEquals(Arrays.asList("initiateFederateSave", "federationSaved", "requestFederationRestoreSucceeded",
        "federationRestoreBegun", "initiateFederateRestore", "federationRestoreStatusResponse", "federationRestored"), b.calls);
    // Argument 1 of initiateFederateRestore is the handle b takes in the restore, which is
    // expected to be its own.
    assertEquals(b.handle, b.arg("initiateFederateRestore", 1));
    FederateHandleRestoreStatusPair[] restoring = (FederateHandleRestoreStatusPair[]) b.arg("federationRestoreStatusResponse", 0);
    assertEquals(a.handle, restoring[0].handle);
    assertEquals(RestoreStatus.FEDERATE_RESTORING, restoring[0].status);
    TestFederate.end("Save1516", a, b);
  }

  @Test
  void saveThatAFederateCannotCompleteIsNotSavedAndCannotBeRestored() throws Exception {
    TestFederate.create("NotSaved1516");
    TestFederate a = new TestFederate("NotSaved1516", null);

    a.rti.requestFederationSave("s1");
    TestFederate.pump(a);
    a.rti.federateSaveBegun();
    // a is the only federate, so its reported failure fails the whole save with
    // FEDERATE_REPORTED_FAILURE; no save named s1 then exists, and the restore request that
    // follows is refused.
    a.rti.federateSaveNotComplete();
    a.rti.requestFederationRestore("s1");
    TestFederate.pump(a);
    assertEquals(SaveFailureReason.FEDERATE_REPORTED_FAILURE, a.arg("federationNotSaved", 0));
    // The last callback recorded must be the restore failure, coming after federationNotSaved.
    assertEquals("requestFederationRestoreFailed", a.calls.get(a.calls.size() - 1));
    TestFederate.end("NotSaved1516", a);
  }
}
