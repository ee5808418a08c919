/*
 * Declares the set of callbacks a federate supplies at the jni layer for the 1.3 interface:
 * synchronization points, save and restore, object discovery and removal, attribute reflection and
 * interactions, ownership transfer, and time management. Arguments arrive as the jni wrapper types
 * such as AttributeHandleSet, ReflectedAttributes and ReceivedInteraction rather than hla.rti
 * types, objects and classes as plain int handles, and times as raw byte arrays. Every method may
 * throw FederateInternalError; the other exceptions a method lists are the ways an implementation
 * can refuse that callback.
 */
package com.teltelio.makrti.jni;

import hla.rti.AttributeAcquisitionWasNotCanceled;
import hla.rti.AttributeAcquisitionWasNotRequested;
import hla.rti.AttributeAlreadyOwned;
import hla.rti.AttributeDivestitureWasNotRequested;
import hla.rti.AttributeNotDefined;
import hla.rti.AttributeNotKnown;
import hla.rti.AttributeNotOwned;
import hla.rti.AttributeNotPublished;
import hla.rti.CouldNotDiscover;
import hla.rti.CouldNotRestore;
import hla.rti.EnableTimeConstrainedWasNotPending;
import hla.rti.EnableTimeRegulationWasNotPending;
import hla.rti.EventNotKnown;
import hla.rti.FederateInternalError;
import hla.rti.FederateOwnsAttributes;
import hla.rti.FederationTimeAlreadyPassed;
import hla.rti.InteractionClassNotKnown;
import hla.rti.InteractionClassNotPublished;
import hla.rti.InteractionParameterNotKnown;
import hla.rti.InvalidFederationTime;
import hla.rti.ObjectClassNotKnown;
import hla.rti.ObjectClassNotPublished;
import hla.rti.ObjectNotKnown;
import hla.rti.SpecifiedSaveLabelDoesNotExist;
import hla.rti.TimeAdvanceWasNotInProgress;
import hla.rti.UnableToPerformSave;

public interface FederateAmbassador {
  /**
   * The synchronization callbacks, announce, registration success or failure, and
   * federationSynchronized, all refer to a point by the same label string.
   */
  public void announceSynchronizationPoint(String label, String asciiTag) throws FederateInternalError;
  /**
   * This callback and attributeOwnedByRTI name one object and one attribute, unlike the set-based
   * ownership callbacks that follow.
   */
  public void attributeIsNotOwned(int theObject, int theAttribute) throws ObjectNotKnown, AttributeNotKnown, FederateInternalError;
  public void attributeOwnedByRTI(int theObject, int theAttribute) throws ObjectNotKnown, AttributeNotKnown, FederateInternalError;
  /**
   * Set-based callbacks receive an AttributeHandleSet wrapper whose native memory follows its own
   * _native_ownership flag.
   */
  public void attributeOwnershipAcquisitionNotification(int theObject, AttributeHandleSet securedAttributes) throws ObjectNotKnown, AttributeNotKnown, AttributeAcquisitionWasNotRequested, AttributeAlreadyOwned, AttributeNotPublished, FederateInternalError;
  public void attributeOwnershipDivestitureNotification(int theObject, AttributeHandleSet releasedAttributes) throws ObjectNotKnown, AttributeNotKnown, AttributeNotOwned, AttributeDivestitureWasNotRequested, FederateInternalError;
  public void attributeOwnershipUnavailable(int theObject, AttributeHandleSet theAttributes) throws ObjectNotKnown, AttributeNotKnown, AttributeNotDefined, AttributeAlreadyOwned, AttributeAcquisitionWasNotRequested, FederateInternalError;
  public void attributesInScope(int objectHandle, AttributeHandleSet attrs) throws ObjectNotKnown, AttributeNotKnown, FederateInternalError;
  public void attributesOutOfScope(int objectHandle, AttributeHandleSet attrs) throws ObjectNotKnown, AttributeNotKnown, FederateInternalError;
  public void confirmAttributeOwnershipAcquisitionCancellation(int theObject, AttributeHandleSet theAttributes) throws ObjectNotKnown, AttributeNotKnown, AttributeNotDefined, AttributeAlreadyOwned, AttributeAcquisitionWasNotCanceled, FederateInternalError;
  /**
   * Gives the object handle, its class handle and its name; CouldNotDiscover and
   * ObjectClassNotKnown let an implementation reject it.
   */
  public void discoverObjectInstance(int theObject, int theObjectClass, String objectName) throws CouldNotDiscover, ObjectClassNotKnown, FederateInternalError;
  /**
   * The save and restore outcome callbacks take no arguments, so they cannot say which label they
   * concern.
   */
  public void federationNotRestored() throws FederateInternalError;
  public void federationNotSaved() throws FederateInternalError;
  public void federationRestoreBegun() throws FederateInternalError;
  public void federationRestored() throws FederateInternalError;
  public void federationSaved() throws FederateInternalError;
  public void federationSynchronized(String label) throws FederateInternalError;
  /**
   * The third int names the owner of the given object attribute.
   */
  public void informAttributeOwnership(int theObject, int theAttribute, int theOwner) throws ObjectNotKnown, AttributeNotKnown, FederateInternalError;
  /**
   * Carries the save label and an int federate value; SpecifiedSaveLabelDoesNotExist rejects an
   * unknown label.
   */
  public void initiateFederateRestore(String label, int federate) throws SpecifiedSaveLabelDoesNotExist, CouldNotRestore, FederateInternalError;
  public void initiateFederateSave(String label) throws UnableToPerformSave, FederateInternalError;
  /**
   * Lists the attributes of one object whose current values are being asked for.
   */
  public void provideAttributeValueUpdate(int theObject, AttributeHandleSet theAttributes) throws ObjectNotKnown, AttributeNotKnown, AttributeNotOwned, FederateInternalError;
  /**
   * Overload carrying a byte[] time and an EventRetractionHandle, and it may throw
   * InvalidFederationTime. The next overload has neither. Implementations must handle both forms.
   */
  public void receiveInteraction(int theInteraction, ReceivedInteraction theParameters, byte[] theTime, String theTag, EventRetractionHandle retractionHandle) throws InteractionClassNotKnown, InteractionParameterNotKnown, InvalidFederationTime, FederateInternalError;
  /**
   * Form without the byte[] time or retraction handle, so InvalidFederationTime is not among its
   * declared exceptions.
   */
  public void receiveInteraction(int theInteraction, ReceivedInteraction theParameters, String theTag) throws InteractionClassNotKnown, InteractionParameterNotKnown, FederateInternalError;
  /**
   * Same split as receiveInteraction. This form carries the byte[] time and retraction handle and
   * may throw InvalidFederationTime.
   */
  public void reflectAttributeValues(int theObject, ReflectedAttributes theAttributes, byte[] theTime, String theAsciiTag, EventRetractionHandle retractionHandle) throws ObjectNotKnown, AttributeNotKnown, FederateOwnsAttributes, InvalidFederationTime, FederateInternalError;
  /**
   * Shorter form with no byte[] time or retraction handle.
   */
  public void reflectAttributeValues(int theObject, ReflectedAttributes theAttributes, String theAsciiTag) throws ObjectNotKnown, AttributeNotKnown, FederateOwnsAttributes, FederateInternalError;
  /**
   * Follows the same split as receiveInteraction: only the timed form carries a byte[] time and
   * retraction handle and may throw InvalidFederationTime.
   */
  public void removeObjectInstance(int theObject, byte[] theTime, String theAsciiTag, EventRetractionHandle retractionHandle) throws ObjectNotKnown, InvalidFederationTime, FederateInternalError;
  public void removeObjectInstance(int theObject, String theAsciiTag) throws ObjectNotKnown, FederateInternalError;
  /**
   * Assumption offers attributes to take over; release asks for candidates to give up; both carry
   * an ASCII tag.
   */
  public void requestAttributeOwnershipAssumption(int theObject, AttributeHandleSet theOfferedAttributes, String theAsciiTag) throws ObjectNotKnown, AttributeNotKnown, AttributeAlreadyOwned, AttributeNotPublished, FederateInternalError;
  public void requestAttributeOwnershipRelease(int theObject, AttributeHandleSet theCandidateAttributes, String theAsciiTag) throws ObjectNotKnown, AttributeNotKnown, AttributeNotOwned, FederateInternalError;
  /**
   * Restore request outcomes are keyed by label; the failure form adds a reason string.
   */
  public void requestFederationRestoreFailed(String label, String reason) throws FederateInternalError;
  public void requestFederationRestoreSucceeded(String label) throws FederateInternalError;
  /**
   * Passes back an EventRetractionHandle of the kind delivered with the timed receiveInteraction,
   * reflectAttributeValues and removeObjectInstance forms.
   */
  public void requestRetraction(EventRetractionHandle eventRetractionHandle) throws EventNotKnown, FederateInternalError;
  /**
   * Registration is switched on and off per object class handle; ObjectClassNotPublished rejects
   * an unpublished class.
   */
  public void startRegistrationForObjectClass(int theClass) throws ObjectClassNotPublished, FederateInternalError;
  public void stopRegistrationForObjectClass(int theClass) throws ObjectClassNotPublished, FederateInternalError;
  public void synchronizationPointRegistrationFailed(String label) throws FederateInternalError;
  public void synchronizationPointRegistrationSucceeded(String label) throws FederateInternalError;
  /**
   * Time is passed as a byte array; its encoding is not defined by this interface, so decoding is
   * left to the implementation.
   */
  public void timeAdvanceGrant(byte[] theTime) throws InvalidFederationTime, TimeAdvanceWasNotInProgress, FederationTimeAlreadyPassed, FederateInternalError;
  public void timeConstrainedEnabled(byte[] time) throws InvalidFederationTime, EnableTimeConstrainedWasNotPending, FederateInternalError;
  public void timeRegulationEnabled(byte[] time) throws InvalidFederationTime, EnableTimeRegulationWasNotPending, FederateInternalError;
  /**
   * Interactions are switched on and off per interaction class handle.
   */
  public void turnInteractionsOff(int theHandle) throws InteractionClassNotPublished, FederateInternalError;
  public void turnInteractionsOn(int theHandle) throws InteractionClassNotPublished, FederateInternalError;
  /**
   * Updates are switched for one object and a set of its attributes; AttributeNotOwned rejects
   * attributes this federate does not own.
   */
  public void turnUpdatesOffForObjectInstance(int theObject, AttributeHandleSet theAttributes) throws ObjectNotKnown, AttributeNotOwned, FederateInternalError;
  public void turnUpdatesOnForObjectInstance(int theObject, AttributeHandleSet theAttributes) throws ObjectNotKnown, AttributeNotOwned, FederateInternalError;
}
