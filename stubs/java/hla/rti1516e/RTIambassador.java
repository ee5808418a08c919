// Stand-in for the HLA 1516e Java API (hla.rti1516e), written from this project's callers.
package hla.rti1516e;

import hla.rti1516e.exceptions.AlreadyConnected;
import hla.rti1516e.exceptions.AsynchronousDeliveryAlreadyDisabled;
import hla.rti1516e.exceptions.AsynchronousDeliveryAlreadyEnabled;
import hla.rti1516e.exceptions.AttributeAcquisitionWasNotRequested;
import hla.rti1516e.exceptions.AttributeAlreadyBeingAcquired;
import hla.rti1516e.exceptions.AttributeAlreadyBeingChanged;
import hla.rti1516e.exceptions.AttributeAlreadyBeingDivested;
import hla.rti1516e.exceptions.AttributeAlreadyOwned;
import hla.rti1516e.exceptions.AttributeDivestitureWasNotRequested;
import hla.rti1516e.exceptions.AttributeNotDefined;
import hla.rti1516e.exceptions.AttributeNotOwned;
import hla.rti1516e.exceptions.AttributeNotPublished;
import hla.rti1516e.exceptions.AttributeRelevanceAdvisorySwitchIsOff;
import hla.rti1516e.exceptions.AttributeRelevanceAdvisorySwitchIsOn;
import hla.rti1516e.exceptions.AttributeScopeAdvisorySwitchIsOff;
import hla.rti1516e.exceptions.AttributeScopeAdvisorySwitchIsOn;
import hla.rti1516e.exceptions.CallNotAllowedFromWithinCallback;
import hla.rti1516e.exceptions.ConnectionFailed;
import hla.rti1516e.exceptions.CouldNotCreateLogicalTimeFactory;
import hla.rti1516e.exceptions.CouldNotOpenFDD;
import hla.rti1516e.exceptions.CouldNotOpenMIM;
import hla.rti1516e.exceptions.DeletePrivilegeNotHeld;
import hla.rti1516e.exceptions.DesignatorIsHLAstandardMIM;
import hla.rti1516e.exceptions.ErrorReadingFDD;
import hla.rti1516e.exceptions.ErrorReadingMIM;
import hla.rti1516e.exceptions.FederateAlreadyExecutionMember;
import hla.rti1516e.exceptions.FederateHandleNotKnown;
import hla.rti1516e.exceptions.FederateHasNotBegunSave;
import hla.rti1516e.exceptions.FederateIsExecutionMember;
import hla.rti1516e.exceptions.FederateNameAlreadyInUse;
import hla.rti1516e.exceptions.FederateNotExecutionMember;
import hla.rti1516e.exceptions.FederateOwnsAttributes;
import hla.rti1516e.exceptions.FederateServiceInvocationsAreBeingReportedViaMOM;
import hla.rti1516e.exceptions.FederateUnableToUseTime;
import hla.rti1516e.exceptions.FederatesCurrentlyJoined;
import hla.rti1516e.exceptions.FederationExecutionAlreadyExists;
import hla.rti1516e.exceptions.FederationExecutionDoesNotExist;
import hla.rti1516e.exceptions.IllegalName;
import hla.rti1516e.exceptions.InTimeAdvancingState;
import hla.rti1516e.exceptions.InconsistentFDD;
import hla.rti1516e.exceptions.InteractionClassAlreadyBeingChanged;
import hla.rti1516e.exceptions.InteractionClassNotDefined;
import hla.rti1516e.exceptions.InteractionClassNotPublished;
import hla.rti1516e.exceptions.InteractionParameterNotDefined;
import hla.rti1516e.exceptions.InteractionRelevanceAdvisorySwitchIsOff;
import hla.rti1516e.exceptions.InteractionRelevanceAdvisorySwitchIsOn;
import hla.rti1516e.exceptions.InvalidAttributeHandle;
import hla.rti1516e.exceptions.InvalidDimensionHandle;
import hla.rti1516e.exceptions.InvalidFederateHandle;
import hla.rti1516e.exceptions.InvalidInteractionClassHandle;
import hla.rti1516e.exceptions.InvalidLocalSettingsDesignator;
import hla.rti1516e.exceptions.InvalidLogicalTime;
import hla.rti1516e.exceptions.InvalidLookahead;
import hla.rti1516e.exceptions.InvalidMessageRetractionHandle;
import hla.rti1516e.exceptions.InvalidObjectClassHandle;
import hla.rti1516e.exceptions.InvalidOrderName;
import hla.rti1516e.exceptions.InvalidOrderType;
import hla.rti1516e.exceptions.InvalidParameterHandle;
import hla.rti1516e.exceptions.InvalidRangeBound;
import hla.rti1516e.exceptions.InvalidRegion;
import hla.rti1516e.exceptions.InvalidRegionContext;
import hla.rti1516e.exceptions.InvalidResignAction;
import hla.rti1516e.exceptions.InvalidServiceGroup;
import hla.rti1516e.exceptions.InvalidTransportationName;
import hla.rti1516e.exceptions.InvalidTransportationType;
import hla.rti1516e.exceptions.InvalidUpdateRateDesignator;
import hla.rti1516e.exceptions.LogicalTimeAlreadyPassed;
import hla.rti1516e.exceptions.MessageCanNoLongerBeRetracted;
import hla.rti1516e.exceptions.NameNotFound;
import hla.rti1516e.exceptions.NameSetWasEmpty;
import hla.rti1516e.exceptions.NoAcquisitionPending;
import hla.rti1516e.exceptions.NotConnected;
import hla.rti1516e.exceptions.ObjectClassNotDefined;
import hla.rti1516e.exceptions.ObjectClassNotPublished;
import hla.rti1516e.exceptions.ObjectClassRelevanceAdvisorySwitchIsOff;
import hla.rti1516e.exceptions.ObjectClassRelevanceAdvisorySwitchIsOn;
import hla.rti1516e.exceptions.ObjectInstanceNameInUse;
import hla.rti1516e.exceptions.ObjectInstanceNameNotReserved;
import hla.rti1516e.exceptions.ObjectInstanceNotKnown;
import hla.rti1516e.exceptions.OwnershipAcquisitionPending;
import hla.rti1516e.exceptions.RTIinternalError;
import hla.rti1516e.exceptions.RegionDoesNotContainSpecifiedDimension;
import hla.rti1516e.exceptions.RegionInUseForUpdateOrSubscription;
import hla.rti1516e.exceptions.RegionNotCreatedByThisFederate;
import hla.rti1516e.exceptions.RequestForTimeConstrainedPending;
import hla.rti1516e.exceptions.RequestForTimeRegulationPending;
import hla.rti1516e.exceptions.RestoreInProgress;
import hla.rti1516e.exceptions.RestoreNotInProgress;
import hla.rti1516e.exceptions.RestoreNotRequested;
import hla.rti1516e.exceptions.SaveInProgress;
import hla.rti1516e.exceptions.SaveNotInProgress;
import hla.rti1516e.exceptions.SaveNotInitiated;
import hla.rti1516e.exceptions.SynchronizationPointLabelNotAnnounced;
import hla.rti1516e.exceptions.TimeConstrainedAlreadyEnabled;
import hla.rti1516e.exceptions.TimeConstrainedIsNotEnabled;
import hla.rti1516e.exceptions.TimeRegulationAlreadyEnabled;
import hla.rti1516e.exceptions.TimeRegulationIsNotEnabled;
import hla.rti1516e.exceptions.UnsupportedCallbackModel;

import java.net.URL;
import java.util.Set;

public interface RTIambassador {

    void connect(FederateAmbassador ambassador, CallbackModel model, String localSettingsDesignator)
        throws ConnectionFailed, InvalidLocalSettingsDesignator, UnsupportedCallbackModel,
               AlreadyConnected, CallNotAllowedFromWithinCallback, RTIinternalError;

    void connect(FederateAmbassador ambassador, CallbackModel model)
        throws ConnectionFailed, InvalidLocalSettingsDesignator, UnsupportedCallbackModel,
               AlreadyConnected, CallNotAllowedFromWithinCallback, RTIinternalError;

    void disconnect()
        throws FederateIsExecutionMember, CallNotAllowedFromWithinCallback, RTIinternalError;

    void createFederationExecution(String federationExecutionName, URL[] FOMModules, URL MIM,
                                   String logicalTimeImplementationName)
        throws CouldNotCreateLogicalTimeFactory, InconsistentFDD, ErrorReadingFDD,
               CouldNotOpenFDD, ErrorReadingMIM, CouldNotOpenMIM, DesignatorIsHLAstandardMIM,
               FederationExecutionAlreadyExists, NotConnected, RTIinternalError;

    void createFederationExecution(String federationExecutionName, URL[] FOMModules,
                                   String logicalTimeImplementationName)
        throws CouldNotCreateLogicalTimeFactory, InconsistentFDD, ErrorReadingFDD,
               CouldNotOpenFDD, FederationExecutionAlreadyExists, NotConnected,
               RTIinternalError;

    void createFederationExecution(String federationExecutionName, URL[] FOMModules, URL MIM)
        throws InconsistentFDD, ErrorReadingFDD, CouldNotOpenFDD, ErrorReadingMIM,
               CouldNotOpenMIM, DesignatorIsHLAstandardMIM, FederationExecutionAlreadyExists,
               NotConnected, RTIinternalError;

    void createFederationExecution(String federationExecutionName, URL[] FOMModules)
        throws InconsistentFDD, ErrorReadingFDD, CouldNotOpenFDD,
               FederationExecutionAlreadyExists, NotConnected, RTIinternalError;

    void createFederationExecution(String federationExecutionName, URL FOMModule)
        throws InconsistentFDD, ErrorReadingFDD, CouldNotOpenFDD,
               FederationExecutionAlreadyExists, NotConnected, RTIinternalError;

    void destroyFederationExecution(String federationExecutionName)
        throws FederatesCurrentlyJoined, FederationExecutionDoesNotExist, NotConnected,
               RTIinternalError;

    void listFederationExecutions()
        throws NotConnected, RTIinternalError;

    FederateHandle joinFederationExecution(String myFederateName, String myFederateType,
                                           String federationName, URL[] FOMModules)
        throws CouldNotCreateLogicalTimeFactory, FederateNameAlreadyInUse,
               FederationExecutionDoesNotExist, InconsistentFDD, ErrorReadingFDD,
               CouldNotOpenFDD, FederateAlreadyExecutionMember, SaveInProgress,
               RestoreInProgress, NotConnected, CallNotAllowedFromWithinCallback,
               RTIinternalError;

    FederateHandle joinFederationExecution(String myFederateName, String federationName,
                                           URL[] FOMModules)
        throws CouldNotCreateLogicalTimeFactory, FederationExecutionDoesNotExist,
               InconsistentFDD, ErrorReadingFDD, CouldNotOpenFDD,
               FederateAlreadyExecutionMember, SaveInProgress, RestoreInProgress, NotConnected,
               CallNotAllowedFromWithinCallback, RTIinternalError;

    FederateHandle joinFederationExecution(String federateName, String federateType,
                                           String federationName)
        throws CouldNotCreateLogicalTimeFactory, FederateNameAlreadyInUse,
               FederationExecutionDoesNotExist, FederateAlreadyExecutionMember, SaveInProgress,
               RestoreInProgress, NotConnected, CallNotAllowedFromWithinCallback,
               RTIinternalError;

    FederateHandle joinFederationExecution(String federateName, String federationName)
        throws CouldNotCreateLogicalTimeFactory, FederationExecutionDoesNotExist,
               FederateAlreadyExecutionMember, SaveInProgress, RestoreInProgress, NotConnected,
               CallNotAllowedFromWithinCallback, RTIinternalError;

    void resignFederationExecution(ResignAction resignAction)
        throws InvalidResignAction, OwnershipAcquisitionPending, FederateOwnsAttributes,
               FederateNotExecutionMember, NotConnected, CallNotAllowedFromWithinCallback,
               RTIinternalError;

    void registerFederationSynchronizationPoint(String label, byte[] theTag)
        throws SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    void registerFederationSynchronizationPoint(String label, byte[] theTag,
                                                FederateHandleSet synchronizationSet)
        throws SaveInProgress, RestoreInProgress, FederateNotExecutionMember,
               InvalidFederateHandle, NotConnected, RTIinternalError;

    void synchronizationPointAchieved(String label)
        throws SynchronizationPointLabelNotAnnounced, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void synchronizationPointAchieved(String label, boolean successfully)
        throws SynchronizationPointLabelNotAnnounced, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void requestFederationSave(String label)
        throws SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    void requestFederationSave(String label, LogicalTime time)
        throws LogicalTimeAlreadyPassed, InvalidLogicalTime, FederateUnableToUseTime,
               SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    void federateSaveBegun()
        throws SaveNotInitiated, RestoreInProgress, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    void federateSaveComplete()
        throws FederateHasNotBegunSave, RestoreInProgress, FederateNotExecutionMember,
               NotConnected, RTIinternalError;

    void federateSaveNotComplete()
        throws FederateHasNotBegunSave, RestoreInProgress, FederateNotExecutionMember,
               NotConnected, RTIinternalError;

    void abortFederationSave()
        throws SaveNotInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

    void queryFederationSaveStatus()
        throws RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

    void requestFederationRestore(String label)
        throws SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    void federateRestoreComplete()
        throws RestoreNotRequested, SaveInProgress, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    void federateRestoreNotComplete()
        throws RestoreNotRequested, SaveInProgress, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    void abortFederationRestore()
        throws RestoreNotInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

    void queryFederationRestoreStatus()
        throws SaveInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

    void publishObjectClassAttributes(ObjectClassHandle theClass, AttributeHandleSet attributeList)
        throws AttributeNotDefined, ObjectClassNotDefined, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void unpublishObjectClass(ObjectClassHandle theClass)
        throws OwnershipAcquisitionPending, ObjectClassNotDefined, SaveInProgress,
               RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

    void unpublishObjectClassAttributes(ObjectClassHandle theClass,
                                        AttributeHandleSet attributeList)
        throws OwnershipAcquisitionPending, AttributeNotDefined, ObjectClassNotDefined,
               SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    void publishInteractionClass(InteractionClassHandle theInteraction)
        throws InteractionClassNotDefined, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void unpublishInteractionClass(InteractionClassHandle theInteraction)
        throws InteractionClassNotDefined, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void subscribeObjectClassAttributes(ObjectClassHandle theClass,
                                        AttributeHandleSet attributeList)
        throws AttributeNotDefined, ObjectClassNotDefined, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void subscribeObjectClassAttributes(ObjectClassHandle theClass,
                                        AttributeHandleSet attributeList,
                                        String updateRateDesignator)
        throws AttributeNotDefined, ObjectClassNotDefined, InvalidUpdateRateDesignator,
               SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    void subscribeObjectClassAttributesPassively(ObjectClassHandle theClass,
                                                 AttributeHandleSet attributeList)
        throws AttributeNotDefined, ObjectClassNotDefined, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void subscribeObjectClassAttributesPassively(ObjectClassHandle theClass,
                                                 AttributeHandleSet attributeList,
                                                 String updateRateDesignator)
        throws AttributeNotDefined, ObjectClassNotDefined, InvalidUpdateRateDesignator,
               SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    void unsubscribeObjectClass(ObjectClassHandle theClass)
        throws ObjectClassNotDefined, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void unsubscribeObjectClassAttributes(ObjectClassHandle theClass,
                                          AttributeHandleSet attributeList)
        throws AttributeNotDefined, ObjectClassNotDefined, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void subscribeInteractionClass(InteractionClassHandle theClass)
        throws FederateServiceInvocationsAreBeingReportedViaMOM, InteractionClassNotDefined,
               SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    void subscribeInteractionClassPassively(InteractionClassHandle theClass)
        throws FederateServiceInvocationsAreBeingReportedViaMOM, InteractionClassNotDefined,
               SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    void unsubscribeInteractionClass(InteractionClassHandle theClass)
        throws InteractionClassNotDefined, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void reserveObjectInstanceName(String theObjectName)
        throws IllegalName, SaveInProgress, RestoreInProgress, FederateNotExecutionMember,
               NotConnected, RTIinternalError;

    void releaseObjectInstanceName(String theObjectInstanceName)
        throws ObjectInstanceNameNotReserved, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void reserveMultipleObjectInstanceName(Set<String> theObjectNames)
        throws IllegalName, NameSetWasEmpty, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void releaseMultipleObjectInstanceName(Set<String> theObjectNames)
        throws ObjectInstanceNameNotReserved, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    ObjectInstanceHandle registerObjectInstance(ObjectClassHandle theClass)
        throws ObjectClassNotPublished, ObjectClassNotDefined, SaveInProgress,
               RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

    ObjectInstanceHandle registerObjectInstance(ObjectClassHandle theClass, String theObjectName)
        throws ObjectInstanceNameInUse, ObjectInstanceNameNotReserved, ObjectClassNotPublished,
               ObjectClassNotDefined, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void updateAttributeValues(ObjectInstanceHandle theObject,
                               AttributeHandleValueMap theAttributes, byte[] theUserSuppliedTag)
        throws AttributeNotOwned, AttributeNotDefined, ObjectInstanceNotKnown, SaveInProgress,
               RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

    MessageRetractionReturn updateAttributeValues(ObjectInstanceHandle theObject,
                                                  AttributeHandleValueMap theAttributes,
                                                  byte[] theUserSuppliedTag, LogicalTime theTime)
        throws InvalidLogicalTime, AttributeNotOwned, AttributeNotDefined,
               ObjectInstanceNotKnown, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void sendInteraction(InteractionClassHandle theInteraction,
                         ParameterHandleValueMap theParameters, byte[] theUserSuppliedTag)
        throws InteractionClassNotPublished, InteractionParameterNotDefined,
               InteractionClassNotDefined, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    MessageRetractionReturn sendInteraction(InteractionClassHandle theInteraction,
                                            ParameterHandleValueMap theParameters,
                                            byte[] theUserSuppliedTag, LogicalTime theTime)
        throws InvalidLogicalTime, InteractionClassNotPublished, InteractionParameterNotDefined,
               InteractionClassNotDefined, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void deleteObjectInstance(ObjectInstanceHandle theObject, byte[] theUserSuppliedTag)
        throws DeletePrivilegeNotHeld, ObjectInstanceNotKnown, SaveInProgress,
               RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

    MessageRetractionReturn deleteObjectInstance(ObjectInstanceHandle theObject,
                                                 byte[] theUserSuppliedTag, LogicalTime theTime)
        throws InvalidLogicalTime, DeletePrivilegeNotHeld, ObjectInstanceNotKnown,
               SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    void localDeleteObjectInstance(ObjectInstanceHandle theObject)
        throws OwnershipAcquisitionPending, FederateOwnsAttributes, ObjectInstanceNotKnown,
               SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    void requestAttributeValueUpdate(ObjectInstanceHandle theObject,
                                     AttributeHandleSet theAttributes, byte[] theUserSuppliedTag)
        throws AttributeNotDefined, ObjectInstanceNotKnown, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void requestAttributeValueUpdate(ObjectClassHandle theClass, AttributeHandleSet theAttributes,
                                     byte[] theUserSuppliedTag)
        throws AttributeNotDefined, ObjectClassNotDefined, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void requestAttributeTransportationTypeChange(ObjectInstanceHandle theObject,
                                                  AttributeHandleSet theAttributes,
                                                  TransportationTypeHandle theType)
        throws AttributeAlreadyBeingChanged, AttributeNotOwned, AttributeNotDefined,
               ObjectInstanceNotKnown, InvalidTransportationType, SaveInProgress,
               RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

    void queryAttributeTransportationType(ObjectInstanceHandle theObject,
                                          AttributeHandle theAttribute)
        throws AttributeNotDefined, ObjectInstanceNotKnown, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void requestInteractionTransportationTypeChange(InteractionClassHandle theClass,
                                                    TransportationTypeHandle theType)
        throws InteractionClassAlreadyBeingChanged, InteractionClassNotPublished,
               InteractionClassNotDefined, InvalidTransportationType, SaveInProgress,
               RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

    void queryInteractionTransportationType(FederateHandle theFederate,
                                            InteractionClassHandle theInteraction)
        throws InteractionClassNotDefined, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void unconditionalAttributeOwnershipDivestiture(ObjectInstanceHandle theObject,
                                                    AttributeHandleSet theAttributes)
        throws AttributeNotOwned, AttributeNotDefined, ObjectInstanceNotKnown, SaveInProgress,
               RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

    void negotiatedAttributeOwnershipDivestiture(ObjectInstanceHandle theObject,
                                                 AttributeHandleSet theAttributes,
                                                 byte[] theUserSuppliedTag)
        throws AttributeAlreadyBeingDivested, AttributeNotOwned, AttributeNotDefined,
               ObjectInstanceNotKnown, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void confirmDivestiture(ObjectInstanceHandle theObject, AttributeHandleSet theAttributes,
                            byte[] theUserSuppliedTag)
        throws NoAcquisitionPending, AttributeDivestitureWasNotRequested, AttributeNotOwned,
               AttributeNotDefined, ObjectInstanceNotKnown, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void attributeOwnershipAcquisition(ObjectInstanceHandle theObject,
                                       AttributeHandleSet desiredAttributes,
                                       byte[] theUserSuppliedTag)
        throws AttributeNotPublished, ObjectClassNotPublished, FederateOwnsAttributes,
               AttributeNotDefined, ObjectInstanceNotKnown, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void attributeOwnershipAcquisitionIfAvailable(ObjectInstanceHandle theObject,
                                                  AttributeHandleSet desiredAttributes)
        throws AttributeAlreadyBeingAcquired, AttributeNotPublished, ObjectClassNotPublished,
               FederateOwnsAttributes, AttributeNotDefined, ObjectInstanceNotKnown,
               SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    void attributeOwnershipReleaseDenied(ObjectInstanceHandle theObject,
                                         AttributeHandleSet theAttributes)
        throws AttributeNotOwned, AttributeNotDefined, ObjectInstanceNotKnown, SaveInProgress,
               RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

    AttributeHandleSet attributeOwnershipDivestitureIfWanted( ObjectInstanceHandle theObject,
                                                             AttributeHandleSet theAttributes)
        throws AttributeNotOwned, AttributeNotDefined, ObjectInstanceNotKnown, SaveInProgress,
               RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

    void cancelNegotiatedAttributeOwnershipDivestiture(ObjectInstanceHandle theObject,
                                                       AttributeHandleSet theAttributes)
        throws AttributeDivestitureWasNotRequested, AttributeNotOwned, AttributeNotDefined,
               ObjectInstanceNotKnown, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void cancelAttributeOwnershipAcquisition(ObjectInstanceHandle theObject,
                                             AttributeHandleSet theAttributes)
        throws AttributeAcquisitionWasNotRequested, AttributeAlreadyOwned, AttributeNotDefined,
               ObjectInstanceNotKnown, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void queryAttributeOwnership(ObjectInstanceHandle theObject, AttributeHandle theAttribute)
        throws AttributeNotDefined, ObjectInstanceNotKnown, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    boolean isAttributeOwnedByFederate(ObjectInstanceHandle theObject, AttributeHandle theAttribute)
        throws AttributeNotDefined, ObjectInstanceNotKnown, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void enableTimeRegulation(LogicalTimeInterval theLookahead)
        throws InvalidLookahead, InTimeAdvancingState, RequestForTimeRegulationPending,
               TimeRegulationAlreadyEnabled, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void disableTimeRegulation()
        throws TimeRegulationIsNotEnabled, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void enableTimeConstrained()
        throws InTimeAdvancingState, RequestForTimeConstrainedPending,
               TimeConstrainedAlreadyEnabled, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void disableTimeConstrained()
        throws TimeConstrainedIsNotEnabled, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void timeAdvanceRequest(LogicalTime theTime)
        throws LogicalTimeAlreadyPassed, InvalidLogicalTime, InTimeAdvancingState,
               RequestForTimeRegulationPending, RequestForTimeConstrainedPending,
               SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    void timeAdvanceRequestAvailable(LogicalTime theTime)
        throws LogicalTimeAlreadyPassed, InvalidLogicalTime, InTimeAdvancingState,
               RequestForTimeRegulationPending, RequestForTimeConstrainedPending,
               SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    void nextMessageRequest(LogicalTime theTime)
        throws LogicalTimeAlreadyPassed, InvalidLogicalTime, InTimeAdvancingState,
               RequestForTimeRegulationPending, RequestForTimeConstrainedPending,
               SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    void nextMessageRequestAvailable(LogicalTime theTime)
        throws LogicalTimeAlreadyPassed, InvalidLogicalTime, InTimeAdvancingState,
               RequestForTimeRegulationPending, RequestForTimeConstrainedPending,
               SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    void flushQueueRequest(LogicalTime theTime)
        throws LogicalTimeAlreadyPassed, InvalidLogicalTime, InTimeAdvancingState,
               RequestForTimeRegulationPending, RequestForTimeConstrainedPending,
               SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    void enableAsynchronousDelivery()
        throws AsynchronousDeliveryAlreadyEnabled, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void disableAsynchronousDelivery()
        throws AsynchronousDeliveryAlreadyDisabled, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    TimeQueryReturn queryGALT()
        throws SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    LogicalTime queryLogicalTime()
        throws SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    TimeQueryReturn queryLITS()
        throws SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    void modifyLookahead(LogicalTimeInterval theLookahead)
        throws InvalidLookahead, InTimeAdvancingState, TimeRegulationIsNotEnabled,
               SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    LogicalTimeInterval queryLookahead()
        throws TimeRegulationIsNotEnabled, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void retract(MessageRetractionHandle theHandle)
        throws MessageCanNoLongerBeRetracted, InvalidMessageRetractionHandle,
               TimeRegulationIsNotEnabled, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void changeAttributeOrderType(ObjectInstanceHandle theObject, AttributeHandleSet theAttributes,
                                  OrderType theType)
        throws AttributeNotOwned, AttributeNotDefined, ObjectInstanceNotKnown, SaveInProgress,
               RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

    void changeInteractionOrderType(InteractionClassHandle theClass, OrderType theType)
        throws InteractionClassNotPublished, InteractionClassNotDefined, SaveInProgress,
               RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

    RegionHandle createRegion(DimensionHandleSet theDimensions)
        throws InvalidDimensionHandle, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void commitRegionModifications(RegionHandleSet theRegions)
        throws RegionNotCreatedByThisFederate, InvalidRegion, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void deleteRegion(RegionHandle theRegion)
        throws RegionInUseForUpdateOrSubscription, RegionNotCreatedByThisFederate,
               InvalidRegion, SaveInProgress, RestoreInProgress, FederateNotExecutionMember,
               NotConnected, RTIinternalError;

    ObjectInstanceHandle registerObjectInstanceWithRegions(ObjectClassHandle theClass,
                                                           AttributeSetRegionSetPairList attributesAndRegions)
        throws InvalidRegionContext, RegionNotCreatedByThisFederate, InvalidRegion,
               AttributeNotPublished, ObjectClassNotPublished, AttributeNotDefined,
               ObjectClassNotDefined, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    ObjectInstanceHandle registerObjectInstanceWithRegions(ObjectClassHandle theClass,
                                                           AttributeSetRegionSetPairList attributesAndRegions,
                                                           String theObject)
        throws ObjectInstanceNameInUse, ObjectInstanceNameNotReserved, InvalidRegionContext,
               RegionNotCreatedByThisFederate, InvalidRegion, AttributeNotPublished,
               ObjectClassNotPublished, AttributeNotDefined, ObjectClassNotDefined,
               SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    void associateRegionsForUpdates(ObjectInstanceHandle theObject,
                                    AttributeSetRegionSetPairList attributesAndRegions)
        throws InvalidRegionContext, RegionNotCreatedByThisFederate, InvalidRegion,
               AttributeNotDefined, ObjectInstanceNotKnown, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void unassociateRegionsForUpdates(ObjectInstanceHandle theObject,
                                      AttributeSetRegionSetPairList attributesAndRegions)
        throws RegionNotCreatedByThisFederate, InvalidRegion, AttributeNotDefined,
               ObjectInstanceNotKnown, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void subscribeObjectClassAttributesWithRegions(ObjectClassHandle theClass,
                                                   AttributeSetRegionSetPairList attributesAndRegions)
        throws InvalidRegionContext, RegionNotCreatedByThisFederate, InvalidRegion,
               AttributeNotDefined, ObjectClassNotDefined, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void subscribeObjectClassAttributesWithRegions(ObjectClassHandle theClass,
                                                   AttributeSetRegionSetPairList attributesAndRegions,
                                                   String updateRateDesignator)
        throws InvalidRegionContext, RegionNotCreatedByThisFederate, InvalidRegion,
               AttributeNotDefined, ObjectClassNotDefined, InvalidUpdateRateDesignator,
               SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    void subscribeObjectClassAttributesPassivelyWithRegions(ObjectClassHandle theClass,
                                                            AttributeSetRegionSetPairList attributesAndRegions)
        throws InvalidRegionContext, RegionNotCreatedByThisFederate, InvalidRegion,
               AttributeNotDefined, ObjectClassNotDefined, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void subscribeObjectClassAttributesPassivelyWithRegions(ObjectClassHandle theClass,
                                                            AttributeSetRegionSetPairList attributesAndRegions,
                                                            String updateRateDesignator)
        throws InvalidRegionContext, RegionNotCreatedByThisFederate, InvalidRegion,
               AttributeNotDefined, ObjectClassNotDefined, InvalidUpdateRateDesignator,
               SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    void unsubscribeObjectClassAttributesWithRegions(ObjectClassHandle theClass,
                                                     AttributeSetRegionSetPairList attributesAndRegions)
        throws RegionNotCreatedByThisFederate, InvalidRegion, AttributeNotDefined,
               ObjectClassNotDefined, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void subscribeInteractionClassWithRegions(InteractionClassHandle theClass,
                                              RegionHandleSet regionHandles)
        throws FederateServiceInvocationsAreBeingReportedViaMOM, InvalidRegionContext,
               RegionNotCreatedByThisFederate, InvalidRegion, InteractionClassNotDefined,
               SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    void subscribeInteractionClassPassivelyWithRegions(InteractionClassHandle theClass,
                                                       RegionHandleSet regionHandles)
        throws FederateServiceInvocationsAreBeingReportedViaMOM, InvalidRegionContext,
               RegionNotCreatedByThisFederate, InvalidRegion, InteractionClassNotDefined,
               SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    void unsubscribeInteractionClassWithRegions(InteractionClassHandle theClass,
                                                RegionHandleSet regionHandles)
        throws RegionNotCreatedByThisFederate, InvalidRegion, InteractionClassNotDefined,
               SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    void sendInteractionWithRegions(InteractionClassHandle theInteraction,
                                    ParameterHandleValueMap theParameters,
                                    RegionHandleSet regionHandles, byte[] theUserSuppliedTag)
        throws InvalidRegionContext, RegionNotCreatedByThisFederate, InvalidRegion,
               InteractionClassNotPublished, InteractionParameterNotDefined,
               InteractionClassNotDefined, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    MessageRetractionReturn sendInteractionWithRegions(InteractionClassHandle theInteraction,
                                                       ParameterHandleValueMap theParameters,
                                                       RegionHandleSet regionHandles,
                                                       byte[] theUserSuppliedTag,
                                                       LogicalTime theTime)
        throws InvalidLogicalTime, InvalidRegionContext, RegionNotCreatedByThisFederate,
               InvalidRegion, InteractionClassNotPublished, InteractionParameterNotDefined,
               InteractionClassNotDefined, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void requestAttributeValueUpdateWithRegions(ObjectClassHandle theClass,
                                                AttributeSetRegionSetPairList attributesAndRegions,
                                                byte[] theUserSuppliedTag)
        throws InvalidRegionContext, RegionNotCreatedByThisFederate, InvalidRegion,
               AttributeNotDefined, ObjectClassNotDefined, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    ResignAction getAutomaticResignDirective()
        throws FederateNotExecutionMember, NotConnected, RTIinternalError;

    void setAutomaticResignDirective(ResignAction resignAction)
        throws InvalidResignAction, FederateNotExecutionMember, NotConnected, RTIinternalError;

    FederateHandle getFederateHandle(String theName)
        throws NameNotFound, FederateNotExecutionMember, NotConnected, RTIinternalError;

    String getFederateName(FederateHandle theHandle)
        throws InvalidFederateHandle, FederateHandleNotKnown, FederateNotExecutionMember,
               NotConnected, RTIinternalError;

    ObjectClassHandle getObjectClassHandle(String theName)
        throws NameNotFound, FederateNotExecutionMember, NotConnected, RTIinternalError;

    String getObjectClassName(ObjectClassHandle theHandle)
        throws InvalidObjectClassHandle, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    ObjectClassHandle getKnownObjectClassHandle(ObjectInstanceHandle theObject)
        throws ObjectInstanceNotKnown, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    ObjectInstanceHandle getObjectInstanceHandle(String theName)
        throws ObjectInstanceNotKnown, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    String getObjectInstanceName(ObjectInstanceHandle theHandle)
        throws ObjectInstanceNotKnown, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    AttributeHandle getAttributeHandle(ObjectClassHandle whichClass, String theName)
        throws NameNotFound, InvalidObjectClassHandle, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    String getAttributeName(ObjectClassHandle whichClass, AttributeHandle theHandle)
        throws AttributeNotDefined, InvalidAttributeHandle, InvalidObjectClassHandle,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    double getUpdateRateValue(String updateRateDesignator)
        throws InvalidUpdateRateDesignator, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    double getUpdateRateValueForAttribute(ObjectInstanceHandle theObject,
                                          AttributeHandle theAttribute)
        throws ObjectInstanceNotKnown, AttributeNotDefined, FederateNotExecutionMember,
               NotConnected, RTIinternalError;

    InteractionClassHandle getInteractionClassHandle(String theName)
        throws NameNotFound, FederateNotExecutionMember, NotConnected, RTIinternalError;

    String getInteractionClassName(InteractionClassHandle theHandle)
        throws InvalidInteractionClassHandle, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    ParameterHandle getParameterHandle(InteractionClassHandle whichClass, String theName)
        throws NameNotFound, InvalidInteractionClassHandle, FederateNotExecutionMember,
               NotConnected, RTIinternalError;

    String getParameterName(InteractionClassHandle whichClass, ParameterHandle theHandle)
        throws InteractionParameterNotDefined, InvalidParameterHandle,
               InvalidInteractionClassHandle, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    OrderType getOrderType(String theName)
        throws InvalidOrderName, FederateNotExecutionMember, NotConnected, RTIinternalError;

    String getOrderName(OrderType theType)
        throws InvalidOrderType, FederateNotExecutionMember, NotConnected, RTIinternalError;

    TransportationTypeHandle getTransportationTypeHandle(String theName)
        throws InvalidTransportationName, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    String getTransportationTypeName(TransportationTypeHandle theHandle)
        throws InvalidTransportationType, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    DimensionHandleSet getAvailableDimensionsForClassAttribute(ObjectClassHandle whichClass,
                                                               AttributeHandle theHandle)
        throws AttributeNotDefined, InvalidAttributeHandle, InvalidObjectClassHandle,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    DimensionHandleSet getAvailableDimensionsForInteractionClass(InteractionClassHandle whichClass)
        throws InvalidInteractionClassHandle, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    DimensionHandle getDimensionHandle(String theName)
        throws NameNotFound, FederateNotExecutionMember, NotConnected, RTIinternalError;

    String getDimensionName(DimensionHandle theHandle)
        throws InvalidDimensionHandle, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    long getDimensionUpperBound(DimensionHandle theHandle)
        throws InvalidDimensionHandle, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    DimensionHandleSet getDimensionHandleSet(RegionHandle r)
        throws InvalidRegion, SaveInProgress, RestoreInProgress, FederateNotExecutionMember,
               NotConnected, RTIinternalError;

    RangeBounds getRangeBounds(RegionHandle r, DimensionHandle dimHandle)
        throws RegionDoesNotContainSpecifiedDimension, InvalidRegion, SaveInProgress,
               RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

    void setRangeBounds(RegionHandle r, DimensionHandle handle, RangeBounds rangeBounds)
        throws InvalidRangeBound, RegionDoesNotContainSpecifiedDimension,
               RegionNotCreatedByThisFederate, InvalidRegion, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    long normalizeFederateHandle(FederateHandle theHandle)
        throws InvalidFederateHandle, FederateNotExecutionMember, NotConnected,
               RTIinternalError;

    long normalizeServiceGroup(ServiceGroup group)
        throws InvalidServiceGroup, FederateNotExecutionMember, NotConnected, RTIinternalError;

    void enableObjectClassRelevanceAdvisorySwitch()
        throws ObjectClassRelevanceAdvisorySwitchIsOn, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void disableObjectClassRelevanceAdvisorySwitch()
        throws ObjectClassRelevanceAdvisorySwitchIsOff, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void enableAttributeRelevanceAdvisorySwitch()
        throws AttributeRelevanceAdvisorySwitchIsOn, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void disableAttributeRelevanceAdvisorySwitch()
        throws AttributeRelevanceAdvisorySwitchIsOff, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void enableAttributeScopeAdvisorySwitch()
        throws AttributeScopeAdvisorySwitchIsOn, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void disableAttributeScopeAdvisorySwitch()
        throws AttributeScopeAdvisorySwitchIsOff, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void enableInteractionRelevanceAdvisorySwitch()
        throws InteractionRelevanceAdvisorySwitchIsOn, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    void disableInteractionRelevanceAdvisorySwitch()
        throws InteractionRelevanceAdvisorySwitchIsOff, SaveInProgress, RestoreInProgress,
               FederateNotExecutionMember, NotConnected, RTIinternalError;

    boolean evokeCallback(double approximateMinimumTimeInSeconds)
        throws CallNotAllowedFromWithinCallback, RTIinternalError;

    boolean evokeMultipleCallbacks(double approximateMinimumTimeInSeconds,
                                   double approximateMaximumTimeInSeconds)
        throws CallNotAllowedFromWithinCallback, RTIinternalError;

    void enableCallbacks()
        throws SaveInProgress, RestoreInProgress, RTIinternalError;

    void disableCallbacks()
        throws SaveInProgress, RestoreInProgress, RTIinternalError;

    AttributeHandleFactory getAttributeHandleFactory()
        throws FederateNotExecutionMember, NotConnected;

    AttributeHandleSetFactory getAttributeHandleSetFactory()
        throws FederateNotExecutionMember, NotConnected;

    AttributeHandleValueMapFactory getAttributeHandleValueMapFactory()
        throws FederateNotExecutionMember, NotConnected;

    AttributeSetRegionSetPairListFactory getAttributeSetRegionSetPairListFactory()
        throws FederateNotExecutionMember, NotConnected;

    DimensionHandleFactory getDimensionHandleFactory()
        throws FederateNotExecutionMember, NotConnected;

    DimensionHandleSetFactory getDimensionHandleSetFactory()
        throws FederateNotExecutionMember, NotConnected;

    FederateHandleFactory getFederateHandleFactory()
        throws FederateNotExecutionMember, NotConnected;

    FederateHandleSetFactory getFederateHandleSetFactory()
        throws FederateNotExecutionMember, NotConnected;

    InteractionClassHandleFactory getInteractionClassHandleFactory()
        throws FederateNotExecutionMember, NotConnected;

    ObjectClassHandleFactory getObjectClassHandleFactory()
        throws FederateNotExecutionMember, NotConnected;

    ObjectInstanceHandleFactory getObjectInstanceHandleFactory()
        throws FederateNotExecutionMember, NotConnected;

    ParameterHandleFactory getParameterHandleFactory()
        throws FederateNotExecutionMember, NotConnected;

    ParameterHandleValueMapFactory getParameterHandleValueMapFactory()
        throws FederateNotExecutionMember, NotConnected;

    RegionHandleSetFactory getRegionHandleSetFactory()
        throws FederateNotExecutionMember, NotConnected;

    TransportationTypeHandleFactory getTransportationTypeHandleFactory()
        throws FederateNotExecutionMember, NotConnected;

    String getHLAversion();

    LogicalTimeFactory getTimeFactory()
        throws FederateNotExecutionMember, NotConnected;
}
