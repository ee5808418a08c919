/*
 * Covers HLA 1516e federation management. It checks how the RTI is obtained through
 * RtiFactoryFactory, then the connect, create, join, resign, destroy and disconnect sequence with
 * the exception for each step taken out of order. It also checks the listing of executions,
 * synchronization points, and federation save and restore with their status queries. The tests
 * after the first join through TestFederate under their own federation names and leave at the end.
 * They assert the text of the callbacks each evoke returns, in order.
 */
package com.teltelio.makrti1516e;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.URL;

import org.junit.jupiter.api.Test;

import com.teltelio.makrti1516e.encoding.DtEncoderFactory;

import hla.rti1516e.CallbackModel;
import hla.rti1516e.FederateHandle;
import hla.rti1516e.FederateHandleSet;
import hla.rti1516e.NullFederateAmbassador;
import hla.rti1516e.RTIambassador;
import hla.rti1516e.ResignAction;
import hla.rti1516e.RtiFactory;
import hla.rti1516e.RtiFactoryFactory;
import hla.rti1516e.exceptions.CouldNotOpenFDD;
import hla.rti1516e.exceptions.FederateHasNotBegunSave;
import hla.rti1516e.exceptions.FederateIsExecutionMember;
import hla.rti1516e.exceptions.FederateNotExecutionMember;
import hla.rti1516e.exceptions.FederatesCurrentlyJoined;
import hla.rti1516e.exceptions.FederationExecutionAlreadyExists;
import hla.rti1516e.exceptions.FederationExecutionDoesNotExist;
import hla.rti1516e.exceptions.NotConnected;
import hla.rti1516e.exceptions.SynchronizationPointLabelNotAnnounced;

class FederationManagementTest {

  @Test
  void rtiIsObtainedThroughTheFactoryOfItsPackage() throws Exception {
    // The factory is chosen by this package's name, and each getRtiAmbassador call yields a
    // distinct ambassador.
    RtiFactory factory = RtiFactoryFactory.getRtiFactory("com.teltelio.makrti1516e");
    assertEquals("RTI stand-in", factory.rtiName());
    assertFalse(factory.rtiVersion().isEmpty());
    assertNotSame(factory.getRtiAmbassador(), factory.getRtiAmbassador());
    assertTrue(factory.getEncoderFactory() instanceof DtEncoderFactory);
  }

  @Test
  void federationIsCreatedJoinedResignedAndDestroyed() throws Exception {
    RTIambassador rti = TestFederate.ambassador();
    // Creating an execution requires a connection first.
    assertThrows(NotConnected.class, () -> rti.createFederationExecution("Life1516e", TestFederate.fdd()));
    rti.connect(new NullFederateAmbassador(), CallbackModel.HLA_EVOKED);
    // The URL names a file that does not exist, so creation fails with CouldNotOpenFDD.
    URL missing = new File("no-such-fdd.xml").toURI().toURL();
    assertThrows(CouldNotOpenFDD.class, () -> rti.createFederationExecution("Life1516e", missing));
    // Joining before the execution is created fails.
    assertThrows(FederationExecutionDoesNotExist.class, () -> rti.joinFederationExecution("test", "Life1516e"));

    rti.createFederationExecution("Life1516e", TestFederate.fdd());
    assertThrows(FederationExecutionAlreadyExists.class, () -> rti.createFederationExecution("Life1516e", TestFederate.fdd()));
    // other joins first so that it can look up rti's name, and so that destroy fails while members
    // remain.
    TestFederate other = new TestFederate("Life1516e", "other");
    FederateHandle me = rti.joinFederationExecution("me", "test", "Life1516e");
    assertEquals("me", other.rti.getFederateName(me));
    assertThrows(FederatesCurrentlyJoined.class, () -> rti.destroyFederationExecution("Life1516e"));
    // Disconnecting is refused while rti is still joined.
    assertThrows(FederateIsExecutionMember.class, () -> rti.disconnect());

    // After resigning, rti is no longer a member, so even a handle lookup fails. Destroy succeeds
    // only after other has also resigned.
    rti.resignFederationExecution(ResignAction.NO_ACTION);
    assertThrows(FederateNotExecutionMember.class, () -> rti.getObjectClassHandle("Vehicle"));
    other.rti.resignFederationExecution(ResignAction.NO_ACTION);
    rti.destroyFederationExecution("Life1516e");
    rti.disconnect();
    other.rti.disconnect();
  }

  @Test
  void executionsAreListedByName() throws Exception {
    TestFederate a = new TestFederate("List1516e", "a");
    a.rti.listFederationExecutions();
    // The report covers every execution, so the pattern only requires List1516e to appear among
    // them.
    assertTrue(a.evoke().get(0).matches("reportFederationExecutions\\(\\[.*List1516e.*\\]\\)"));
    a.leave("List1516e");
  }

  @Test
  void synchronizationPointIsAnnouncedAchievedAndReached() throws Exception {
    TestFederate a = new TestFederate("Sync1516e", "a"), b = new TestFederate("Sync1516e", "b");
    // The first registration succeeds and announces the point with tag go to every joined
    // federate, a included. The second uses the same label and fails as not unique.
    a.rti.registerFederationSynchronizationPoint("ready", "go".getBytes());
    a.rti.registerFederationSynchronizationPoint("ready", null);
    assertEquals(asList("synchronizationPointRegistrationSucceeded(ready)", "announceSynchronizationPoint(ready, 'go')",
        "synchronizationPointRegistrationFailed(ready, SYNCHRONIZATION_POINT_LABEL_NOT_UNIQUE)"), a.evoke());
    assertEquals(asList("announceSynchronizationPoint(ready, 'go')"), b.evoke());
    // b achieves the point with success false, so once both have achieved it,
    // federationSynchronized lists only b in its set.
    a.rti.synchronizationPointAchieved("ready");
    b.rti.synchronizationPointAchieved("ready", false);
    assertEquals(asList("federationSynchronized(ready, [" + b.handle + "])"), a.evoke());
    // The point is already synchronized, so achieving it again fails.
    assertThrows(SynchronizationPointLabelNotAnnounced.class, () -> a.rti.synchronizationPointAchieved("ready"));

    FederateHandleSet onlyB = a.rti.getFederateHandleSetFactory().create();
    onlyB.add(b.handle);
    // Registering with a federate set announces the point only to the federates named, here b.
    a.rti.registerFederationSynchronizationPoint("onlyB", null, onlyB);
    assertEquals(asList("synchronizationPointRegistrationSucceeded(onlyB)"), a.evoke());
    // b has not evoked since the first point, so its list still starts with that
    // federationSynchronized.
    assertEquals(asList("federationSynchronized(ready, [" + b.handle + "])", "announceSynchronizationPoint(onlyB, null)"), b.evoke());
    a.leave("Sync1516e");
    b.leave("Sync1516e");
  }

  @Test
  void federationIsSavedAndRestoredWithTheStatusOfEachFederate() throws Exception {
    TestFederate a = new TestFederate("Save1516e", "a"), b = new TestFederate("Save1516e", "b");
    // Both federates, the requester included, are told to save.
    a.rti.requestFederationSave("s1");
    assertEquals(asList("initiateFederateSave(s1)"), a.evoke());
    assertEquals(asList("initiateFederateSave(s1)"), b.evoke());
    a.rti.federateSaveBegun();
    // a has begun saving while b has only been instructed to save, as the status response shows.
    a.rti.queryFederationSaveStatus();
    assertEquals(asList("federationSaveStatusResponse([" + a.handle + ":FEDERATE_SAVING, " + b.handle
        + ":FEDERATE_INSTRUCTED_TO_SAVE])"), a.evoke());
    b.rti.federateSaveBegun();
    a.rti.federateSaveComplete();
    b.rti.federateSaveComplete();
    // federationSaved is sent only once both federates report completion.
    assertEquals(asList("federationSaved()"), a.evoke());
    assertEquals(asList("federationSaved()"), b.evoke());
    // No save is in progress any more, so completing one fails.
    assertThrows(FederateHasNotBegunSave.class, () -> a.rti.federateSaveComplete());

    // b requested the restore, so only b sees the success. Each federate is then told the label,
    // its own name and its handle.
    b.rti.requestFederationRestore("s1");
    assertEquals(asList("requestFederationRestoreSucceeded(s1)", "federationRestoreBegun()",
        "initiateFederateRestore(s1, b, " + b.handle + ")"), b.evoke());
    assertEquals(asList("federationRestoreBegun()", "initiateFederateRestore(s1, a, " + a.handle + ")"), a.evoke());
    a.rti.federateRestoreComplete();
    // Each entry maps a pre-restore handle to its post-restore handle and status: a has completed
    // and waits, while b is still restoring.
    a.rti.queryFederationRestoreStatus();
    assertEquals(asList("federationRestoreStatusResponse([" + a.handle + "->" + a.handle + ":FEDERATE_WAITING_FOR_FEDERATION_TO_RESTORE, "
        + b.handle + "->" + b.handle + ":FEDERATE_RESTORING])"), a.evoke());
    b.rti.federateRestoreComplete();
    assertEquals(asList("federationRestored()"), a.evoke());
    assertEquals(asList("federationRestored()"), b.evoke());
    // Nothing was saved under this label, so the restore request fails.
    a.rti.requestFederationRestore("never saved");
    assertEquals(asList("requestFederationRestoreFailed(never saved)"), a.evoke());
    a.leave("Save1516e");
    b.leave("Save1516e");
  }
}
