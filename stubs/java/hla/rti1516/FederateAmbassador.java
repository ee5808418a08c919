// Stand-in for the HLA 1516 Java API (hla.rti1516), written from this project's callers.
package hla.rti1516;

public interface FederateAmbassador {
  void synchronizationPointRegistrationSucceeded(String label)
      throws FederateInternalError;
  void synchronizationPointRegistrationFailed(String label, SynchronizationPointFailureReason reason)
      throws FederateInternalError;
  void announceSynchronizationPoint(String label, byte[] tag)
      throws FederateInternalError;
  void federationSynchronized(String label)
      throws FederateInternalError;
  void initiateFederateSave(String label)
      throws UnableToPerformSave, FederateInternalError;
  void initiateFederateSave(String label, LogicalTime time)
      throws InvalidLogicalTime, UnableToPerformSave, FederateInternalError;
  void federationSaved()
      throws FederateInternalError;
  void federationNotSaved(SaveFailureReason reason)
      throws FederateInternalError;
  void federationSaveStatusResponse(FederateHandleSaveStatusPair[] pairs)
      throws FederateInternalError;
  void requestFederationRestoreSucceeded(String label)
      throws FederateInternalError;
  void requestFederationRestoreFailed(String reason)
      throws FederateInternalError;
  void federationRestoreBegun()
      throws FederateInternalError;
  void initiateFederateRestore(String label, FederateHandle federate)
      throws SpecifiedSaveLabelDoesNotExist, CouldNotInitiateRestore, FederateInternalError;
  void federationRestored()
      throws FederateInternalError;
  void federationNotRestored(RestoreFailureReason reason)
      throws FederateInternalError;
  void federationRestoreStatusResponse(FederateHandleRestoreStatusPair[] pairs)
      throws FederateInternalError;
  void startRegistrationForObjectClass(ObjectClassHandle theObjectClass)
      throws ObjectClassNotPublished, FederateInternalError;
  void stopRegistrationForObjectClass(ObjectClassHandle theObjectClass)
      throws ObjectClassNotPublished, FederateInternalError;
  void turnInteractionsOn(InteractionClassHandle interactionClass)
      throws InteractionClassNotPublished, FederateInternalError;
  void turnInteractionsOff(InteractionClassHandle interactionClass)
      throws InteractionClassNotPublished, FederateInternalError;
  void objectInstanceNameReservationSucceeded(String name)
      throws UnknownName, FederateInternalError;
  void objectInstanceNameReservationFailed(String name)
      throws UnknownName, FederateInternalError;
  void discoverObjectInstance(ObjectInstanceHandle theObject, ObjectClassHandle theObjectClass, String objectInstanceName)
      throws CouldNotDiscover, ObjectClassNotRecognized, FederateInternalError;
  void reflectAttributeValues(ObjectInstanceHandle theObject, AttributeHandleValueMap attributeValues, byte[] tag, OrderType orderType, TransportationType transportationType)
      throws ObjectInstanceNotKnown, AttributeNotRecognized, AttributeNotSubscribed, FederateInternalError;
  void reflectAttributeValues(ObjectInstanceHandle theObject, AttributeHandleValueMap attributeValues, byte[] tag, OrderType orderType, TransportationType transportationType, RegionHandleSet regions)
      throws ObjectInstanceNotKnown, AttributeNotRecognized, AttributeNotSubscribed, FederateInternalError;
  void reflectAttributeValues(ObjectInstanceHandle theObject, AttributeHandleValueMap attributeValues, byte[] tag, OrderType orderType, TransportationType transportationType, LogicalTime time, OrderType sentOrderType)
      throws ObjectInstanceNotKnown, AttributeNotRecognized, AttributeNotSubscribed, FederateInternalError;
  void reflectAttributeValues(ObjectInstanceHandle theObject, AttributeHandleValueMap attributeValues, byte[] tag, OrderType orderType, TransportationType transportationType, LogicalTime time, OrderType sentOrderType, RegionHandleSet regions)
      throws ObjectInstanceNotKnown, AttributeNotRecognized, AttributeNotSubscribed, FederateInternalError;
  void reflectAttributeValues(ObjectInstanceHandle theObject, AttributeHandleValueMap attributeValues, byte[] tag, OrderType orderType, TransportationType transportationType, LogicalTime time, OrderType sentOrderType, MessageRetractionHandle retractionHandle)
      throws ObjectInstanceNotKnown, AttributeNotRecognized, AttributeNotSubscribed, InvalidLogicalTime, FederateInternalError;
  void reflectAttributeValues(ObjectInstanceHandle theObject, AttributeHandleValueMap attributeValues, byte[] tag, OrderType orderType, TransportationType transportationType, LogicalTime time, OrderType sentOrderType, MessageRetractionHandle retractionHandle, RegionHandleSet regions)
      throws ObjectInstanceNotKnown, AttributeNotRecognized, AttributeNotSubscribed, InvalidLogicalTime, FederateInternalError;
  void receiveInteraction(InteractionClassHandle interactionClass, ParameterHandleValueMap parameterValues, byte[] tag, OrderType orderType, TransportationType transportationType)
      throws InteractionClassNotRecognized, InteractionParameterNotRecognized, InteractionClassNotSubscribed, FederateInternalError;
  void receiveInteraction(InteractionClassHandle interactionClass, ParameterHandleValueMap parameterValues, byte[] tag, OrderType orderType, TransportationType transportationType, RegionHandleSet regions)
      throws InteractionClassNotRecognized, InteractionParameterNotRecognized, InteractionClassNotSubscribed, FederateInternalError;
  void receiveInteraction(InteractionClassHandle interactionClass, ParameterHandleValueMap parameterValues, byte[] tag, OrderType orderType, TransportationType transportationType, LogicalTime time, OrderType sentOrderType)
      throws InteractionClassNotRecognized, InteractionParameterNotRecognized, InteractionClassNotSubscribed, FederateInternalError;
  void receiveInteraction(InteractionClassHandle interactionClass, ParameterHandleValueMap parameterValues, byte[] tag, OrderType orderType, TransportationType transportationType, LogicalTime time, OrderType sentOrderType, RegionHandleSet regions)
      throws InteractionClassNotRecognized, InteractionParameterNotRecognized, InteractionClassNotSubscribed, FederateInternalError;
  void receiveInteraction(InteractionClassHandle interactionClass, ParameterHandleValueMap parameterValues, byte[] tag, OrderType orderType, TransportationType transportationType, LogicalTime time, OrderType sentOrderType, MessageRetractionHandle retractionHandle)
      throws InteractionClassNotRecognized, InteractionParameterNotRecognized, InteractionClassNotSubscribed, InvalidLogicalTime, FederateInternalError;
  void receiveInteraction(InteractionClassHandle interactionClass, ParameterHandleValueMap parameterValues, byte[] tag, OrderType orderType, TransportationType transportationType, LogicalTime time, OrderType sentOrderType, MessageRetractionHandle retractionHandle, RegionHandleSet regions)
      throws InteractionClassNotRecognized, InteractionParameterNotRecognized, InteractionClassNotSubscribed, InvalidLogicalTime, FederateInternalError;
  void removeObjectInstance(ObjectInstanceHandle theObject, byte[] tag, OrderType orderType)
      throws ObjectInstanceNotKnown, FederateInternalError;
  void removeObjectInstance(ObjectInstanceHandle theObject, byte[] tag, OrderType orderType, LogicalTime time, OrderType sentOrderType)
      throws ObjectInstanceNotKnown, FederateInternalError;
  void removeObjectInstance(ObjectInstanceHandle theObject, byte[] tag, OrderType orderType, LogicalTime time, OrderType sentOrderType, MessageRetractionHandle retractionHandle)
      throws ObjectInstanceNotKnown, InvalidLogicalTime, FederateInternalError;
  void attributesInScope(ObjectInstanceHandle theObject, AttributeHandleSet attributes)
      throws ObjectInstanceNotKnown, AttributeNotRecognized, AttributeNotSubscribed, FederateInternalError;
  void attributesOutOfScope(ObjectInstanceHandle theObject, AttributeHandleSet attributes)
      throws ObjectInstanceNotKnown, AttributeNotRecognized, AttributeNotSubscribed, FederateInternalError;
  void provideAttributeValueUpdate(ObjectInstanceHandle theObject, AttributeHandleSet attributes, byte[] tag)
      throws ObjectInstanceNotKnown, AttributeNotRecognized, AttributeNotOwned, FederateInternalError;
  void turnUpdatesOnForObjectInstance(ObjectInstanceHandle theObject, AttributeHandleSet attributes)
      throws ObjectInstanceNotKnown, AttributeNotRecognized, AttributeNotOwned, FederateInternalError;
  void turnUpdatesOffForObjectInstance(ObjectInstanceHandle theObject, AttributeHandleSet attributes)
      throws ObjectInstanceNotKnown, AttributeNotRecognized, AttributeNotOwned, FederateInternalError;
  void requestAttributeOwnershipAssumption(ObjectInstanceHandle theObject, AttributeHandleSet attributes, byte[] tag)
      throws ObjectInstanceNotKnown, AttributeNotRecognized, AttributeAlreadyOwned, AttributeNotPublished, FederateInternalError;
  void requestDivestitureConfirmation(ObjectInstanceHandle theObject, AttributeHandleSet attributes)
      throws ObjectInstanceNotKnown, AttributeNotRecognized, AttributeNotOwned, AttributeDivestitureWasNotRequested, FederateInternalError;
  void attributeOwnershipAcquisitionNotification(ObjectInstanceHandle theObject, AttributeHandleSet attributes, byte[] tag)
      throws ObjectInstanceNotKnown, AttributeNotRecognized, AttributeAcquisitionWasNotRequested, AttributeAlreadyOwned, AttributeNotPublished, FederateInternalError;
  void attributeOwnershipUnavailable(ObjectInstanceHandle theObject, AttributeHandleSet attributes)
      throws ObjectInstanceNotKnown, AttributeNotRecognized, AttributeAlreadyOwned, AttributeAcquisitionWasNotRequested, FederateInternalError;
  void requestAttributeOwnershipRelease(ObjectInstanceHandle theObject, AttributeHandleSet attributes, byte[] tag)
      throws ObjectInstanceNotKnown, AttributeNotRecognized, AttributeNotOwned, FederateInternalError;
  void confirmAttributeOwnershipAcquisitionCancellation(ObjectInstanceHandle theObject, AttributeHandleSet attributes)
      throws ObjectInstanceNotKnown, AttributeNotRecognized, AttributeAlreadyOwned, AttributeAcquisitionWasNotCanceled, FederateInternalError;
  void informAttributeOwnership(ObjectInstanceHandle theObject, AttributeHandle attribute, FederateHandle federate)
      throws ObjectInstanceNotKnown, AttributeNotRecognized, FederateInternalError;
  void attributeIsNotOwned(ObjectInstanceHandle theObject, AttributeHandle attribute)
      throws ObjectInstanceNotKnown, AttributeNotRecognized, FederateInternalError;
  void attributeIsOwnedByRTI(ObjectInstanceHandle theObject, AttributeHandle attribute)
      throws ObjectInstanceNotKnown, AttributeNotRecognized, FederateInternalError;
  void timeRegulationEnabled(LogicalTime time)
      throws InvalidLogicalTime, NoRequestToEnableTimeRegulationWasPending, FederateInternalError;
  void timeConstrainedEnabled(LogicalTime time)
      throws InvalidLogicalTime, NoRequestToEnableTimeConstrainedWasPending, FederateInternalError;
  void timeAdvanceGrant(LogicalTime time)
      throws InvalidLogicalTime, JoinedFederateIsNotInTimeAdvancingState, FederateInternalError;
  void requestRetraction(MessageRetractionHandle retractionHandle)
      throws FederateInternalError;
}
