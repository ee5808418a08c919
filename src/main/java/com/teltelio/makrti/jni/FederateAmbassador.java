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

/**
 * Callback interface for federates. Implementations may throw only the checked exceptions declared
 * on each method, so any other failure has to be wrapped, for example in FederateInternalError.
 * Handle sets arrive as the native AttributeHandleSet, not as the hla.rti type.
 */
public interface FederateAmbassador {
  public void announceSynchronizationPoint(String arg1, String arg2) throws FederateInternalError;
  public void attributeIsNotOwned(int arg1, int arg2) throws ObjectNotKnown, AttributeNotKnown, FederateInternalError;
  public void attributeOwnedByRTI(int arg1, int arg2) throws ObjectNotKnown, AttributeNotKnown, FederateInternalError;
  /**
   * The int is an object handle and the set lists the attributes concerned. Each set wraps native
   * memory, so it should be read during the call rather than assumed to stay valid afterwards.
   */
  public void attributeOwnershipAcquisitionNotification(int arg1, AttributeHandleSet arg2) throws ObjectNotKnown, AttributeNotKnown, AttributeAcquisitionWasNotRequested, AttributeAlreadyOwned, AttributeNotPublished, FederateInternalError;
  public void attributeOwnershipDivestitureNotification(int arg1, AttributeHandleSet arg2) throws ObjectNotKnown, AttributeNotKnown, AttributeNotOwned, AttributeDivestitureWasNotRequested, FederateInternalError;
  public void attributeOwnershipUnavailable(int arg1, AttributeHandleSet arg2) throws ObjectNotKnown, AttributeNotKnown, AttributeNotDefined, AttributeAlreadyOwned, AttributeAcquisitionWasNotRequested, FederateInternalError;
  public void attributesInScope(int arg1, AttributeHandleSet arg2) throws ObjectNotKnown, AttributeNotKnown, FederateInternalError;
  public void attributesOutOfScope(int arg1, AttributeHandleSet arg2) throws ObjectNotKnown, AttributeNotKnown, FederateInternalError;
  public void confirmAttributeOwnershipAcquisitionCancellation(int arg1, AttributeHandleSet arg2) throws ObjectNotKnown, AttributeNotKnown, AttributeNotDefined, AttributeAlreadyOwned, AttributeAcquisitionWasNotCanceled, FederateInternalError;
  /**
   * Two int handles and a String arrive in this order. They are passed as given, with no check
   * made here.
   */
  public void discoverObjectInstance(int arg1, int arg2, String arg3) throws CouldNotDiscover, ObjectClassNotKnown, FederateInternalError;
  public void federationNotRestored() throws FederateInternalError;
  public void federationNotSaved() throws FederateInternalError;
  public void federationRestoreBegun() throws FederateInternalError;
  public void federationRestored() throws FederateInternalError;
  public void federationSaved() throws FederateInternalError;
  public void federationSynchronized(String arg1) throws FederateInternalError;
  public void informAttributeOwnership(int arg1, int arg2, int arg3) throws ObjectNotKnown, AttributeNotKnown, FederateInternalError;
  public void initiateFederateRestore(String arg1, int arg2) throws SpecifiedSaveLabelDoesNotExist, CouldNotRestore, FederateInternalError;
  public void initiateFederateSave(String arg1) throws UnableToPerformSave, FederateInternalError;
  public void provideAttributeValueUpdate(int arg1, AttributeHandleSet arg2) throws ObjectNotKnown, AttributeNotKnown, AttributeNotOwned, FederateInternalError;
  /**
   * Overload carrying a byte[] value and an EventRetractionHandle, and it may throw
   * InvalidFederationTime. The next overload has neither. Implementations must handle both forms.
   */
  public void receiveInteraction(int arg1, ReceivedInteraction arg2, byte[] arg3, String arg4, EventRetractionHandle arg5) throws InteractionClassNotKnown, InteractionParameterNotKnown, InvalidFederationTime, FederateInternalError;
  /**
   * Form without the byte[] value or retraction handle, so InvalidFederationTime is not among its
   * declared exceptions.
   */
  public void receiveInteraction(int arg1, ReceivedInteraction arg2, String arg3) throws InteractionClassNotKnown, InteractionParameterNotKnown, FederateInternalError;
  /**
   * Same split as receiveInteraction. This form carries the byte[] value and retraction handle and
   * may throw InvalidFederationTime.
   */
  public void reflectAttributeValues(int arg1, ReflectedAttributes arg2, byte[] arg3, String arg4, EventRetractionHandle arg5) throws ObjectNotKnown, AttributeNotKnown, FederateOwnsAttributes, InvalidFederationTime, FederateInternalError;
  /**
   * Shorter form with no byte[] value or retraction handle.
   */
  public void reflectAttributeValues(int arg1, ReflectedAttributes arg2, String arg3) throws ObjectNotKnown, AttributeNotKnown, FederateOwnsAttributes, FederateInternalError;
  /**
   * Same split again. Only this form declares InvalidFederationTime.
   */
  public void removeObjectInstance(int arg1, byte[] arg2, String arg3, EventRetractionHandle arg4) throws ObjectNotKnown, InvalidFederationTime, FederateInternalError;
  public void removeObjectInstance(int arg1, String arg2) throws ObjectNotKnown, FederateInternalError;
  /**
   * The String is passed along with the handle set. It is not checked here.
   */
  public void requestAttributeOwnershipAssumption(int arg1, AttributeHandleSet arg2, String arg3) throws ObjectNotKnown, AttributeNotKnown, AttributeAlreadyOwned, AttributeNotPublished, FederateInternalError;
  public void requestAttributeOwnershipRelease(int arg1, AttributeHandleSet arg2, String arg3) throws ObjectNotKnown, AttributeNotKnown, AttributeNotOwned, FederateInternalError;
  public void requestFederationRestoreFailed(String arg1, String arg2) throws FederateInternalError;
  public void requestFederationRestoreSucceeded(String arg1) throws FederateInternalError;
  /**
   * Receives a retraction handle and may throw EventNotKnown if it does not match anything.
   */
  public void requestRetraction(EventRetractionHandle arg1) throws EventNotKnown, FederateInternalError;
  public void startRegistrationForObjectClass(int arg1) throws ObjectClassNotPublished, FederateInternalError;
  public void stopRegistrationForObjectClass(int arg1) throws ObjectClassNotPublished, FederateInternalError;
  public void synchronizationPointRegistrationFailed(String arg1) throws FederateInternalError;
  public void synchronizationPointRegistrationSucceeded(String arg1) throws FederateInternalError;
  /**
   * Time arrives as a raw byte array rather than a number. How it is read is left to the
   * implementation.
   */
  public void timeAdvanceGrant(byte[] arg1) throws InvalidFederationTime, TimeAdvanceWasNotInProgress, FederationTimeAlreadyPassed, FederateInternalError;
  /**
   * Same byte array form as timeAdvanceGrant.
   */
  public void timeConstrainedEnabled(byte[] arg1) throws InvalidFederationTime, EnableTimeConstrainedWasNotPending, FederateInternalError;
  /**
   * Same byte array form as timeAdvanceGrant.
   */
  public void timeRegulationEnabled(byte[] arg1) throws InvalidFederationTime, EnableTimeRegulationWasNotPending, FederateInternalError;
  public void turnInteractionsOff(int arg1) throws InteractionClassNotPublished, FederateInternalError;
  public void turnInteractionsOn(int arg1) throws InteractionClassNotPublished, FederateInternalError;
  /**
   * Paired with turnUpdatesOnForObjectInstance. Both take the object handle and the affected
   * attribute set.
   */
  public void turnUpdatesOffForObjectInstance(int arg1, AttributeHandleSet arg2) throws ObjectNotKnown, AttributeNotOwned, FederateInternalError;
  public void turnUpdatesOnForObjectInstance(int arg1, AttributeHandleSet arg2) throws ObjectNotKnown, AttributeNotOwned, FederateInternalError;
}
