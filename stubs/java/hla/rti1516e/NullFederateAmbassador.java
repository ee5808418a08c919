// Stand-in for the HLA 1516e Java API (hla.rti1516e), written from this project's callers.
package hla.rti1516e;

import hla.rti1516e.exceptions.FederateInternalError;

import java.util.Set;

/** A FederateAmbassador whose callbacks do nothing: a user overrides only the ones it needs. */
public class NullFederateAmbassador implements FederateAmbassador {

    public NullFederateAmbassador() {
    }

    public void connectionLost(String faultDescription)
        throws FederateInternalError {
    }

    public void reportFederationExecutions(FederationExecutionInformationSet theFederationExecutionInformationList)
        throws FederateInternalError {
    }

    public void synchronizationPointRegistrationSucceeded(String synchronizationPointLabel)
        throws FederateInternalError {
    }

    public void synchronizationPointRegistrationFailed(String synchronizationPointLabel,
                                                       SynchronizationPointFailureReason reason)
        throws FederateInternalError {
    }

    public void announceSynchronizationPoint(String synchronizationPointLabel,
                                             byte[] userSuppliedTag)
        throws FederateInternalError {
    }

    public void federationSynchronized(String synchronizationPointLabel,
                                       FederateHandleSet failedToSyncSet)
        throws FederateInternalError {
    }

    public void initiateFederateSave(String label)
        throws FederateInternalError {
    }

    public void initiateFederateSave(String label, LogicalTime time)
        throws FederateInternalError {
    }

    public void federationSaved()
        throws FederateInternalError {
    }

    public void federationNotSaved(SaveFailureReason reason)
        throws FederateInternalError {
    }

    public void federationSaveStatusResponse(FederateHandleSaveStatusPair[] response)
        throws FederateInternalError {
    }

    public void requestFederationRestoreSucceeded(String label)
        throws FederateInternalError {
    }

    public void requestFederationRestoreFailed(String label)
        throws FederateInternalError {
    }

    public void federationRestoreBegun()
        throws FederateInternalError {
    }

    public void initiateFederateRestore(String label, String federateName,
                                        FederateHandle federateHandle)
        throws FederateInternalError {
    }

    public void federationRestored()
        throws FederateInternalError {
    }

    public void federationNotRestored(RestoreFailureReason reason)
        throws FederateInternalError {
    }

    public void federationRestoreStatusResponse(FederateRestoreStatus[] response)
        throws FederateInternalError {
    }

    public void startRegistrationForObjectClass(ObjectClassHandle theClass)
        throws FederateInternalError {
    }

    public void stopRegistrationForObjectClass(ObjectClassHandle theClass)
        throws FederateInternalError {
    }

    public void turnInteractionsOn(InteractionClassHandle theHandle)
        throws FederateInternalError {
    }

    public void turnInteractionsOff(InteractionClassHandle theHandle)
        throws FederateInternalError {
    }

    public void objectInstanceNameReservationSucceeded(String objectName)
        throws FederateInternalError {
    }

    public void objectInstanceNameReservationFailed(String objectName)
        throws FederateInternalError {
    }

    public void multipleObjectInstanceNameReservationSucceeded(Set<String> objectNames)
        throws FederateInternalError {
    }

    public void multipleObjectInstanceNameReservationFailed(Set<String> objectNames)
        throws FederateInternalError {
    }

    public void discoverObjectInstance(ObjectInstanceHandle theObject,
                                       ObjectClassHandle theObjectClass, String objectName)
        throws FederateInternalError {
    }

    public void discoverObjectInstance(ObjectInstanceHandle theObject,
                                       ObjectClassHandle theObjectClass, String objectName,
                                       FederateHandle producingFederate)
        throws FederateInternalError {
    }

    public void reflectAttributeValues(ObjectInstanceHandle theObject,
                                       AttributeHandleValueMap theAttributes,
                                       byte[] userSuppliedTag, OrderType sentOrdering,
                                       TransportationTypeHandle theTransport,
                                       SupplementalReflectInfo reflectInfo)
        throws FederateInternalError {
    }

    public void reflectAttributeValues(ObjectInstanceHandle theObject,
                                       AttributeHandleValueMap theAttributes,
                                       byte[] userSuppliedTag, OrderType sentOrdering,
                                       TransportationTypeHandle theTransport, LogicalTime theTime,
                                       OrderType receivedOrdering,
                                       SupplementalReflectInfo reflectInfo)
        throws FederateInternalError {
    }

    public void reflectAttributeValues(ObjectInstanceHandle theObject,
                                       AttributeHandleValueMap theAttributes,
                                       byte[] userSuppliedTag, OrderType sentOrdering,
                                       TransportationTypeHandle theTransport, LogicalTime theTime,
                                       OrderType receivedOrdering,
                                       MessageRetractionHandle retractionHandle,
                                       SupplementalReflectInfo reflectInfo)
        throws FederateInternalError {
    }

    public void receiveInteraction(InteractionClassHandle interactionClass,
                                   ParameterHandleValueMap theParameters, byte[] userSuppliedTag,
                                   OrderType sentOrdering, TransportationTypeHandle theTransport,
                                   SupplementalReceiveInfo receiveInfo)
        throws FederateInternalError {
    }

    public void receiveInteraction(InteractionClassHandle interactionClass,
                                   ParameterHandleValueMap theParameters, byte[] userSuppliedTag,
                                   OrderType sentOrdering, TransportationTypeHandle theTransport,
                                   LogicalTime theTime, OrderType receivedOrdering,
                                   SupplementalReceiveInfo receiveInfo)
        throws FederateInternalError {
    }

    public void receiveInteraction(InteractionClassHandle interactionClass,
                                   ParameterHandleValueMap theParameters, byte[] userSuppliedTag,
                                   OrderType sentOrdering, TransportationTypeHandle theTransport,
                                   LogicalTime theTime, OrderType receivedOrdering,
                                   MessageRetractionHandle retractionHandle,
                                   SupplementalReceiveInfo receiveInfo)
        throws FederateInternalError {
    }

    public void removeObjectInstance(ObjectInstanceHandle theObject, byte[] userSuppliedTag,
                                     OrderType sentOrdering, SupplementalRemoveInfo removeInfo)
        throws FederateInternalError {
    }

    public void removeObjectInstance(ObjectInstanceHandle theObject, byte[] userSuppliedTag,
                                     OrderType sentOrdering, LogicalTime theTime,
                                     OrderType receivedOrdering, SupplementalRemoveInfo removeInfo)
        throws FederateInternalError {
    }

    public void removeObjectInstance(ObjectInstanceHandle theObject, byte[] userSuppliedTag,
                                     OrderType sentOrdering, LogicalTime theTime,
                                     OrderType receivedOrdering,
                                     MessageRetractionHandle retractionHandle,
                                     SupplementalRemoveInfo removeInfo)
        throws FederateInternalError {
    }

    public void attributesInScope(ObjectInstanceHandle theObject, AttributeHandleSet theAttributes)
        throws FederateInternalError {
    }

    public void attributesOutOfScope(ObjectInstanceHandle theObject,
                                     AttributeHandleSet theAttributes)
        throws FederateInternalError {
    }

    public void provideAttributeValueUpdate(ObjectInstanceHandle theObject,
                                            AttributeHandleSet theAttributes, byte[] userSuppliedTag)
        throws FederateInternalError {
    }

    public void turnUpdatesOnForObjectInstance(ObjectInstanceHandle theObject,
                                               AttributeHandleSet theAttributes)
        throws FederateInternalError {
    }

    public void turnUpdatesOnForObjectInstance(ObjectInstanceHandle theObject,
                                               AttributeHandleSet theAttributes,
                                               String updateRateDesignator)
        throws FederateInternalError {
    }

    public void turnUpdatesOffForObjectInstance(ObjectInstanceHandle theObject,
                                                AttributeHandleSet theAttributes)
        throws FederateInternalError {
    }

    public void confirmAttributeTransportationTypeChange(ObjectInstanceHandle theObject,
                                                         AttributeHandleSet theAttributes,
                                                         TransportationTypeHandle theTransportation)
        throws FederateInternalError {
    }

    public void reportAttributeTransportationType(ObjectInstanceHandle theObject,
                                                  AttributeHandle theAttribute,
                                                  TransportationTypeHandle theTransportation)
        throws FederateInternalError {
    }

    public void confirmInteractionTransportationTypeChange(InteractionClassHandle theInteraction,
                                                           TransportationTypeHandle theTransportation)
        throws FederateInternalError {
    }

    public void reportInteractionTransportationType(FederateHandle theFederate,
                                                    InteractionClassHandle theInteraction,
                                                    TransportationTypeHandle theTransportation)
        throws FederateInternalError {
    }

    public void requestAttributeOwnershipAssumption(ObjectInstanceHandle theObject,
                                                    AttributeHandleSet offeredAttributes,
                                                    byte[] userSuppliedTag)
        throws FederateInternalError {
    }

    public void requestDivestitureConfirmation(ObjectInstanceHandle theObject,
                                               AttributeHandleSet offeredAttributes)
        throws FederateInternalError {
    }

    public void attributeOwnershipAcquisitionNotification(ObjectInstanceHandle theObject,
                                                          AttributeHandleSet securedAttributes,
                                                          byte[] userSuppliedTag)
        throws FederateInternalError {
    }

    public void attributeOwnershipUnavailable(ObjectInstanceHandle theObject,
                                              AttributeHandleSet theAttributes)
        throws FederateInternalError {
    }

    public void requestAttributeOwnershipRelease(ObjectInstanceHandle theObject,
                                                 AttributeHandleSet candidateAttributes,
                                                 byte[] userSuppliedTag)
        throws FederateInternalError {
    }

    public void confirmAttributeOwnershipAcquisitionCancellation(ObjectInstanceHandle theObject,
                                                                 AttributeHandleSet theAttributes)
        throws FederateInternalError {
    }

    public void informAttributeOwnership(ObjectInstanceHandle theObject,
                                         AttributeHandle theAttribute, FederateHandle theOwner)
        throws FederateInternalError {
    }

    public void attributeIsNotOwned(ObjectInstanceHandle theObject, AttributeHandle theAttribute)
        throws FederateInternalError {
    }

    public void attributeIsOwnedByRTI(ObjectInstanceHandle theObject, AttributeHandle theAttribute)
        throws FederateInternalError {
    }

    public void timeRegulationEnabled(LogicalTime time)
        throws FederateInternalError {
    }

    public void timeConstrainedEnabled(LogicalTime time)
        throws FederateInternalError {
    }

    public void timeAdvanceGrant(LogicalTime theTime)
        throws FederateInternalError {
    }

    public void requestRetraction(MessageRetractionHandle theHandle)
        throws FederateInternalError {
    }
}
