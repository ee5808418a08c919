/*
 * Declares the Java side of an HLA 1516e RTI ambassador in which every service is a JNI native
 * method, bound at run time to the shared library that the static initializer loads when the class
 * is first initialized. Arguments and results use the package's DtJni handle, set, map and factory
 * types together with hla.rti1516e time, range and transport types. Choices such as callback
 * model, resign action and order type cross the boundary as plain strings. Every instance asks the
 * native side for a value through getNativePtr while it is being constructed and keeps it in
 * myNativePtr, and a native finalize runs when the JVM finalizes the object. The declared
 * exceptions set the call order: connect with a DtFederateAmbassador, then create or join a
 * federation, then use the object, ownership, time and region services while pumping callbacks
 * with evokeCallback or evokeMultipleCallbacks, and finally resign and disconnect.
 */
package com.teltelio.makrti1516e.jni;

import com.teltelio.JavaSharedLibrary;
import com.teltelio.makrti1516e.DtFederateAmbassador;

import hla.rti1516e.LogicalTime;
import hla.rti1516e.LogicalTimeFactory;
import hla.rti1516e.LogicalTimeInterval;
import hla.rti1516e.MessageRetractionReturn;
import hla.rti1516e.RangeBounds;
import hla.rti1516e.ResignAction;
import hla.rti1516e.TimeQueryReturn;
import hla.rti1516e.TransportationTypeHandle;
import hla.rti1516e.TransportationTypeHandleFactory;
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

import java.util.Set;

/**
 * MAK RTI specific JNI class. All RTI ambassador services are implemented
 * natively.
 */
public class DtJniRTIambassador {

	/**
	 * Sets the logical time factory and the logical time interval used by the
	 * native side.
	 * 
	 * @param timeFactory
	 *            - hla.rti1516e.LogicalTimeFactory
	 * @param intervalFactory
	 *            - hla.rti1516e.LogicalTimeInterval
	 */
	public native void setTimeFactories(hla.rti1516e.LogicalTimeFactory timeFactory,
			hla.rti1516e.LogicalTimeInterval intervalFactory);

	// RTI Ambassador native methods
	public native void connect(DtFederateAmbassador federateAmbassador, String callbackModel,
			String localSettingsDesignator) throws ConnectionFailed, InvalidLocalSettingsDesignator,
			UnsupportedCallbackModel, AlreadyConnected, CallNotAllowedFromWithinCallback, RTIinternalError;

	/**
	 * Overload without a callback model string, so the model is not chosen by the caller here, yet
	 * UnsupportedCallbackModel is still declared. The two connect overloads are the only methods
	 * that take a DtFederateAmbassador, so every callback target this class ever receives comes
	 * from one of them.
	 */
	public native void connect(DtFederateAmbassador federateAmbassador, String localSettingsDesignator)
			throws ConnectionFailed, InvalidLocalSettingsDesignator, UnsupportedCallbackModel, AlreadyConnected,
			CallNotAllowedFromWithinCallback, RTIinternalError;

	/**
	 * Declares FederateIsExecutionMember, so a federate that has joined is expected to call
	 * resignFederationExecution before disconnecting. Like connect, it is refused from inside a
	 * callback, so it must be called outside evokeCallback processing.
	 */
	public native void disconnect() throws FederateIsExecutionMember, CallNotAllowedFromWithinCallback,
			RTIinternalError;

	/**
	 * Creates a new federation.
	 * 
	 * @param federationName
	 *            - Federation name
	 * @param fomModuleDesignators
	 *            - FOM module designator array
	 * @param subType
	 *            - third designator string passed to the RTI
	 * @param mimModuleDesignator
	 *            - MIM module designator
	 * @throws CouldNotCreateLogicalTimeFactory
	 * @throws InconsistentFDD
	 * @throws ErrorReadingFDD
	 * @throws CouldNotOpenFDD
	 * @throws ErrorReadingMIM
	 * @throws CouldNotOpenMIM
	 * @throws DesignatorIsHLAstandardMIM
	 * @throws FederationExecutionAlreadyExists
	 * @throws NotConnected
	 * @throws RTIinternalError
	 */
	public native void createFederationExecution(String federationName, String[] fomModuleDesignators, String subType,
			String mimModuleDesignator) throws CouldNotCreateLogicalTimeFactory, InconsistentFDD, ErrorReadingFDD,
			CouldNotOpenFDD, ErrorReadingMIM, CouldNotOpenMIM, DesignatorIsHLAstandardMIM,
			FederationExecutionAlreadyExists, NotConnected, RTIinternalError;

	/**
	 * Three-designator form without the MIM designator. Unlike the four-argument form it does not
	 * declare CouldNotCreateLogicalTimeFactory, so callers of this overload need no handler for
	 * that case. subType is passed on as the third designator string, as the javadoc above
	 * describes for the four-argument form.
	 */
	public native void createFederationExecution(String federationName, String[] fomModuleDesignators, String subType)
			throws InconsistentFDD, ErrorReadingFDD, CouldNotOpenFDD, ErrorReadingMIM, CouldNotOpenMIM,
			DesignatorIsHLAstandardMIM, FederationExecutionAlreadyExists, NotConnected, RTIinternalError;

	/**
	 * FOM module array only, with no subType and no MIM, so none of the MIM exceptions are
	 * declared. A literal null second argument does not compile, because it matches both this
	 * String[] form and the single String path form below; cast the null to choose one.
	 */
	public native void createFederationExecution(String federationName, String[] fomModuleDesignators)
			throws InconsistentFDD, ErrorReadingFDD, CouldNotOpenFDD, FederationExecutionAlreadyExists, NotConnected,
			RTIinternalError;

	/**
	 * Single FOM path form. createFederationExecution("Fed", "a.xml") binds here, while
	 * createFederationExecution("Fed", new String[] {"a.xml"}) binds to the array form above; both
	 * declare the same FDD exceptions.
	 */
	public native void createFederationExecution(String federationName, String fomPath)
			throws InconsistentFDD, ErrorReadingFDD, CouldNotOpenFDD, FederationExecutionAlreadyExists, NotConnected,
			RTIinternalError;

	/**
	 * Needs a connection but not membership, since FederateNotExecutionMember is not declared.
	 * FederatesCurrentlyJoined means every federate has to resign before the federation can be
	 * destroyed, so the usual order is resign on each federate, then destroy, then disconnect.
	 */
	public native void destroyFederationExecution(String federationName) throws FederatesCurrentlyJoined,
			FederationExecutionDoesNotExist, NotConnected, RTIinternalError;

	/**
	 * Returns nothing; under the HLA service model the list of federations is reported back to the
	 * federate ambassador given to connect, so the answer is seen only while callbacks are being
	 * evoked.
	 */
	public native void listFederationExecutions() throws NotConnected, RTIinternalError;

	/**
	 * Fullest join overload. The returned DtJniFederateHandle identifies this federate in later
	 * calls such as getFederateName or normalizeFederateHandle. Only the overloads that take a
	 * federateName declare FederateNameAlreadyInUse, and only those that take additionalFddPaths
	 * declare the FDD read and consistency exceptions.
	 */
	public native DtJniFederateHandle joinFederationExecution(String federateType, String federateName,
			String federationExecutionName, String[] additionalFddPaths) throws CouldNotCreateLogicalTimeFactory,
			FederateNameAlreadyInUse, FederationExecutionDoesNotExist, InconsistentFDD, ErrorReadingFDD, CouldNotOpenFDD,
			FederateAlreadyExecutionMember, SaveInProgress, RestoreInProgress, NotConnected,
			CallNotAllowedFromWithinCallback, RTIinternalError;

	/**
	 * Join without a federate name but with extra FDD modules. The third parameter here is
	 * String[] while the next overload's third is String, so joinFederationExecution("Type",
	 * "Fed", new String[0]) lands here and joinFederationExecution("Type", "Name", "Fed") lands on
	 * the next one. Note that the second string is the federation name in this form but the
	 * federate name in the next.
	 */
	public native DtJniFederateHandle joinFederationExecution(String federateType, String federationName,
			String[] additionalFddPaths) throws CouldNotCreateLogicalTimeFactory, FederationExecutionDoesNotExist,
			InconsistentFDD, ErrorReadingFDD, CouldNotOpenFDD, FederateAlreadyExecutionMember, SaveInProgress,
			RestoreInProgress, NotConnected, CallNotAllowedFromWithinCallback, RTIinternalError;

	/**
	 * Named join without extra FDD modules; since no module paths are supplied, no FDD read or
	 * consistency exception is declared, but FederateNameAlreadyInUse is.
	 */
	public native DtJniFederateHandle joinFederationExecution(String federateType, String federateName,
			String federationExecutionName) throws CouldNotCreateLogicalTimeFactory, FederateNameAlreadyInUse,
			FederationExecutionDoesNotExist, FederateAlreadyExecutionMember, SaveInProgress, RestoreInProgress,
			NotConnected, CallNotAllowedFromWithinCallback, RTIinternalError;

	/**
	 * Smallest join form, with only the federate type and the federation name; neither name
	 * conflicts nor FDD errors are declared, leaving only connection, membership, save and restore
	 * failures.
	 */
	public native DtJniFederateHandle joinFederationExecution(String federateType, String federationName)
			throws CouldNotCreateLogicalTimeFactory, FederationExecutionDoesNotExist, FederateAlreadyExecutionMember,
			SaveInProgress, RestoreInProgress, NotConnected, CallNotAllowedFromWithinCallback, RTIinternalError;

	/**
	 * The resign action is a string rather than an hla.rti1516e.ResignAction; an unrecognised
	 * value is reported as InvalidResignAction. OwnershipAcquisitionPending and
	 * FederateOwnsAttributes are declared because some resign actions leave attribute ownership
	 * unresolved and are then refused.
	 */
	public native void resignFederationExecution(String resignAction) throws InvalidResignAction,
			OwnershipAcquisitionPending, FederateOwnsAttributes, FederateNotExecutionMember, NotConnected,
			CallNotAllowedFromWithinCallback, RTIinternalError;

	/**
	 * Registers a synchronization point for the whole federation. The tag is an opaque byte array
	 * that goes to the RTI with the label; a null or empty tag is passed to the native side as
	 * given.
	 */
	public native void registerFederationSynchronizationPoint(String synchronizationPointLabel,
			byte[] userSuppliedTag) throws SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
			RTIinternalError;

	/**
	 * Restricts the synchronization point to the federates in synchronizationSet, which is why
	 * this overload alone also declares InvalidFederateHandle for a handle in that set.
	 */
	public native void registerFederationSynchronizationPoint(String synchronizationPointLabel, byte[] userSuppliedTag,
			DtJniFederateHandleSet synchronizationSet) throws SaveInProgress, RestoreInProgress,
			FederateNotExecutionMember, InvalidFederateHandle, NotConnected, RTIinternalError;

	/**
	 * Reports the label as achieved. The label has to have been announced to this federate first,
	 * otherwise SynchronizationPointLabelNotAnnounced is thrown, so this call follows the
	 * announcement callback.
	 */
	public native void synchronizationPointAchieved(String synchronizationPointLabel)
			throws SynchronizationPointLabelNotAnnounced, SaveInProgress, RestoreInProgress,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Adds a success flag; passing false reports the point as reached without success, which the
	 * one-argument form cannot express.
	 */
	public native void synchronizationPointAchieved(String synchronizationPointLabel, boolean successIndicator)
			throws SynchronizationPointLabelNotAnnounced, SaveInProgress, RestoreInProgress,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Requests an untimed federation save. The steps that follow are driven by federate ambassador
	 * callbacks: the federate answers with federateSaveBegun and then federateSaveComplete or
	 * federateSaveNotComplete.
	 */
	public native void requestFederationSave(String saveLabel) throws SaveInProgress, RestoreInProgress,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Timed save. theTime must not be earlier than the federate's current logical time, hence
	 * LogicalTimeAlreadyPassed, and FederateUnableToUseTime covers a federate that cannot take
	 * part in a timed save.
	 */
	public native void requestFederationSave(String saveLabel, LogicalTime theTime)
			throws LogicalTimeAlreadyPassed, InvalidLogicalTime, FederateUnableToUseTime, SaveInProgress,
			RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Tells the RTI that local save work has started. It is valid only after the RTI has initiated
	 * a save for this federate, otherwise SaveNotInitiated.
	 */
	public native void federateSaveBegun() throws SaveNotInitiated, RestoreInProgress, FederateNotExecutionMember,
			NotConnected, RTIinternalError;

	/**
	 * Ends local save work successfully. federateSaveBegun must have come first, otherwise
	 * FederateHasNotBegunSave is thrown.
	 */
	public native void federateSaveComplete() throws FederateHasNotBegunSave, RestoreInProgress,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Failure counterpart of federateSaveComplete, with the same rule that federateSaveBegun has
	 * to come first.
	 */
	public native void federateSaveNotComplete() throws FederateHasNotBegunSave, RestoreInProgress,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Cancels a save that is under way; with no save in progress it throws SaveNotInProgress.
	 */
	public native void abortFederationSave() throws SaveNotInProgress, FederateNotExecutionMember, NotConnected,
			RTIinternalError;

	/**
	 * Returns nothing; the save status of the federates arrives later through a callback on the
	 * federate ambassador.
	 */
	public native void queryFederationSaveStatus() throws RestoreInProgress, FederateNotExecutionMember, NotConnected,
			RTIinternalError;

	/**
	 * Asks for the federation to be restored to the state saved under label. Whether the request
	 * is accepted and the per-federate restore steps are reported through callbacks, not through
	 * this call.
	 */
	public native void requestFederationRestore(String label) throws SaveInProgress, RestoreInProgress,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Signals that this federate restored its state. Only valid after the RTI has asked this
	 * federate to restore, otherwise RestoreNotRequested.
	 */
	public native void federateRestoreComplete() throws RestoreNotRequested, SaveInProgress,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Failure counterpart of federateRestoreComplete, with the same RestoreNotRequested
	 * precondition.
	 */
	public native void federateRestoreNotComplete() throws RestoreNotRequested, SaveInProgress,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Cancels a restore that is under way; with none in progress it throws RestoreNotInProgress.
	 */
	public native void abortFederationRestore() throws RestoreNotInProgress, FederateNotExecutionMember, NotConnected,
			RTIinternalError;

	/**
	 * Like queryFederationSaveStatus, the result comes back through a callback rather than as a
	 * return value.
	 */
	public native void queryFederationRestoreStatus() throws SaveInProgress, FederateNotExecutionMember, NotConnected,
			RTIinternalError;

	/**
	 * Publishes the listed attributes of the class. registerObjectInstance declares
	 * ObjectClassNotPublished, so a class has to be published here before instances of it can be
	 * registered.
	 */
	public native void publishObjectClassAttributes(DtJniObjectClassHandle theClass,
			DtJniAttributeHandleSet attributeList) throws AttributeNotDefined, ObjectClassNotDefined, SaveInProgress,
			RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Drops all publication of the class. OwnershipAcquisitionPending is declared because a
	 * pending acquisition of one of its attributes blocks the change.
	 */
	public native void unpublishObjectClass(DtJniObjectClassHandle theClass) throws OwnershipAcquisitionPending,
			ObjectClassNotDefined, SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
			RTIinternalError;

	/**
	 * Narrower form that unpublishes only the attributes in attributeList, with the same
	 * pending-acquisition restriction.
	 */
	public native void unpublishObjectClassAttributes(DtJniObjectClassHandle theClass,
			DtJniAttributeHandleSet attributeList) throws OwnershipAcquisitionPending, AttributeNotDefined,
			ObjectClassNotDefined, SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
			RTIinternalError;

	/**
	 * Publishing an interaction class is a precondition of sendInteraction, which otherwise throws
	 * InteractionClassNotPublished.
	 */
	public native void publishInteractionClass(DtJniInteractionClassHandle theInteraction) throws
			InteractionClassNotDefined, SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
			RTIinternalError;

	/**
	 * Reverses publishInteractionClass; the send and order-type services for this class declare
	 * InteractionClassNotPublished for the unpublished state.
	 */
	public native void unpublishInteractionClass(DtJniInteractionClassHandle theInteraction)
			throws InteractionClassNotDefined, SaveInProgress, RestoreInProgress, FederateNotExecutionMember,
			NotConnected, RTIinternalError;

	/**
	 * Active subscription with no update rate designator. Reflections for these attributes are
	 * delivered to the federate ambassador given to connect.
	 */
	public native void subscribeObjectClassAttributes(DtJniObjectClassHandle theClass,
			DtJniAttributeHandleSet attributeList) throws AttributeNotDefined, ObjectClassNotDefined, SaveInProgress,
			RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Same subscription with a named update rate. The designator must be known, otherwise
	 * InvalidUpdateRateDesignator; getUpdateRateValue converts the same designator to its numeric
	 * value.
	 */
	public native void subscribeObjectClassAttributes(DtJniObjectClassHandle theClass,
			DtJniAttributeHandleSet attributeList, String updateRateDesignator) throws AttributeNotDefined,
			ObjectClassNotDefined, InvalidUpdateRateDesignator, SaveInProgress, RestoreInProgress,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Passive subscription; in HLA terms it receives reflections like the active form but does not
	 * count as interest for relevance advisories sent to publishers.
	 */
	public native void subscribeObjectClassAttributesPassively(DtJniObjectClassHandle theClass,
			DtJniAttributeHandleSet attributeList) throws AttributeNotDefined, ObjectClassNotDefined, SaveInProgress,
			RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Passive subscription with a named update rate, with the same designator rule as the active
	 * form.
	 */
	public native void subscribeObjectClassAttributesPassively(DtJniObjectClassHandle theClass,
			DtJniAttributeHandleSet attributeList, String updateRateDesignator) throws AttributeNotDefined,
			ObjectClassNotDefined, InvalidUpdateRateDesignator, SaveInProgress, RestoreInProgress,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Removes every attribute subscription for the class in one call.
	 */
	public native void unsubscribeObjectClass(DtJniObjectClassHandle theClass) throws ObjectClassNotDefined,
			SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Removes only the listed attributes from the class subscription, leaving the others
	 * subscribed.
	 */
	public native void unsubscribeObjectClassAttributes(DtJniObjectClassHandle theClass,
			DtJniAttributeHandleSet attributeList) throws AttributeNotDefined, ObjectClassNotDefined, SaveInProgress,
			RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Interaction subscription. FederateServiceInvocationsAreBeingReportedViaMOM is declared
	 * because subscribing to the MOM service-reporting interaction is refused while this
	 * federate's own service calls are being reported.
	 */
	public native void subscribeInteractionClass(DtJniInteractionClassHandle theClass)
			throws FederateServiceInvocationsAreBeingReportedViaMOM, InteractionClassNotDefined, SaveInProgress,
			RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Passive interaction subscription with the same MOM reporting restriction as the active form.
	 */
	public native void subscribeInteractionClassPassively(DtJniInteractionClassHandle theClass)
			throws FederateServiceInvocationsAreBeingReportedViaMOM, InteractionClassNotDefined, SaveInProgress,
			RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Ends the interaction subscription; unlike the subscribe forms it declares no MOM
	 * restriction.
	 */
	public native void unsubscribeInteractionClass(DtJniInteractionClassHandle theClass)
			throws InteractionClassNotDefined, SaveInProgress, RestoreInProgress, FederateNotExecutionMember,
			NotConnected, RTIinternalError;

	/**
	 * No result is returned here; the outcome of the reservation arrives as a callback, and the
	 * name can be used with the named registerObjectInstance only after it has been reserved
	 * successfully.
	 */
	public native void reserveObjectInstanceName(String theObjectName) throws IllegalName, SaveInProgress,
			RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Gives up a name reserved earlier; a name that was never reserved yields
	 * ObjectInstanceNameNotReserved.
	 */
	public native void releaseObjectInstanceName(String theObjectInstanceName) throws ObjectInstanceNameNotReserved,
			SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Reserves a set of names at once. An empty set is rejected with NameSetWasEmpty, and as with
	 * the single form the outcome arrives by callback.
	 */
	public native void reserveMultipleObjectInstanceName(Set<String> theObjectNames) throws IllegalName,
			NameSetWasEmpty, SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
			RTIinternalError;

	/**
	 * Releases a set of previously reserved names in one call; an unreserved name in the set
	 * yields ObjectInstanceNameNotReserved.
	 */
	public native void releaseMultipleObjectInstanceName(Set<String> theObjectInstanceNames)
			throws ObjectInstanceNameNotReserved, SaveInProgress, RestoreInProgress, FederateNotExecutionMember,
			NotConnected, RTIinternalError;

	/**
	 * Registers an instance under a name chosen by the RTI; the class must have been published,
	 * otherwise ObjectClassNotPublished.
	 */
	public native DtJniObjectInstanceHandle registerObjectInstance(DtJniObjectClassHandle theClass)
			throws ObjectClassNotPublished, ObjectClassNotDefined, SaveInProgress, RestoreInProgress,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Named registration. theObjectName must have been reserved first, otherwise
	 * ObjectInstanceNameNotReserved, and a name already bound to an instance gives
	 * ObjectInstanceNameInUse.
	 */
	public native DtJniObjectInstanceHandle registerObjectInstance(DtJniObjectClassHandle theClass,
			String theObjectName) throws ObjectInstanceNameInUse, ObjectInstanceNameNotReserved, ObjectClassNotPublished,
			ObjectClassNotDefined, SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
			RTIinternalError;

	/**
	 * Receive-order update without a timestamp, so there is nothing to retract and no return
	 * value. Every attribute in the map must be owned by this federate, otherwise
	 * AttributeNotOwned.
	 */
	public native void updateAttributeValues(DtJniObjectInstanceHandle theObject,
			DtJniAttributeHandleValueMap theAttributeValuesMap, byte[] theUserSuppliedTag) throws AttributeNotOwned,
			AttributeNotDefined, ObjectInstanceNotKnown, SaveInProgress, RestoreInProgress, FederateNotExecutionMember,
			NotConnected, RTIinternalError;

	/**
	 * Timestamped update. The MessageRetractionReturn it returns is what a later retract works
	 * from, and InvalidLogicalTime covers a time at which this federate may not send.
	 */
	public native MessageRetractionReturn updateAttributeValues(DtJniObjectInstanceHandle theObject,
			DtJniAttributeHandleValueMap theAttributeValuesMap, byte[] theUserSuppliedTag, LogicalTime theTime)
			throws InvalidLogicalTime, AttributeNotOwned, AttributeNotDefined, ObjectInstanceNotKnown, SaveInProgress,
			RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Receive-order interaction send; returns nothing because an untimed message cannot be
	 * retracted.
	 */
	public native void sendInteraction(DtJniInteractionClassHandle theInteraction,
			DtJniParameterHandleValueMap theParameter, byte[] theUserSuppliedTag) throws InteractionClassNotPublished,
			InteractionParameterNotDefined, InteractionClassNotDefined, SaveInProgress, RestoreInProgress,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Timestamped interaction send that returns a MessageRetractionReturn for a later retract.
	 */
	public native MessageRetractionReturn sendInteraction(DtJniInteractionClassHandle theInteraction,
			DtJniParameterHandleValueMap theParameter, byte[] theUserSuppliedTag, LogicalTime theTime)
			throws InvalidLogicalTime, InteractionClassNotPublished, InteractionParameterNotDefined,
			InteractionClassNotDefined, SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
			RTIinternalError;

	/**
	 * Deletes the instance for the whole federation; this federate must hold the delete privilege,
	 * otherwise DeletePrivilegeNotHeld.
	 */
	public native void deleteObjectInstance(DtJniObjectInstanceHandle theObject, byte[] userSuppliedTag)
			throws DeletePrivilegeNotHeld, ObjectInstanceNotKnown, SaveInProgress, RestoreInProgress,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Timestamped delete that returns a MessageRetractionReturn, like the timestamped update and
	 * send forms.
	 */
	public native MessageRetractionReturn deleteObjectInstance(DtJniObjectInstanceHandle theObject,
			byte[] userSuppliedTag, LogicalTime theTime) throws InvalidLogicalTime, DeletePrivilegeNotHeld,
			ObjectInstanceNotKnown, SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
			RTIinternalError;

	/**
	 * Forgets the instance for this federate only. It is refused while this federate still owns
	 * attributes of the instance or has an acquisition pending on it.
	 */
	public native void localDeleteObjectInstance(DtJniObjectInstanceHandle theObject)
			throws OwnershipAcquisitionPending, FederateOwnsAttributes, ObjectInstanceNotKnown, SaveInProgress,
			RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Asks the owners of one instance to send current values. The overload is chosen by the handle
	 * type: an instance handle selects this form and a class handle selects the next.
	 */
	public native void requestAttributeValueUpdate(DtJniObjectInstanceHandle theObject,
			DtJniAttributeHandleSet theAttributes, byte[] theUserSuppliedTag) throws AttributeNotDefined,
			ObjectInstanceNotKnown, SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
			RTIinternalError;

	/**
	 * Class-wide form that requests values of these attributes for every instance of the class,
	 * hence ObjectClassNotDefined instead of ObjectInstanceNotKnown.
	 */
	public native void requestAttributeValueUpdate(DtJniObjectClassHandle theClass,
			DtJniAttributeHandleSet theAttributes, byte[] theUserSuppliedTag) throws AttributeNotDefined,
			ObjectClassNotDefined, SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
			RTIinternalError;

	/**
	 * Changes the transport for attributes this federate owns; the TransportationTypeHandle can be
	 * looked up by name with getTransportationTypeHandle. AttributeAlreadyBeingChanged is thrown
	 * while an earlier change request is still open.
	 */
	public native void requestAttributeTransportationTypeChange(DtJniObjectInstanceHandle theObject,
			DtJniAttributeHandleSet theAttributes, TransportationTypeHandle theType)
			throws AttributeAlreadyBeingChanged, AttributeNotOwned, AttributeNotDefined, ObjectInstanceNotKnown,
			InvalidTransportationType, SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
			RTIinternalError;

	/**
	 * Returns nothing; the transport type of the attribute is reported later through a callback.
	 */
	public native void queryAttributeTransportationType(DtJniObjectInstanceHandle theObject,
			DtJniAttributeHandle theAttribute) throws AttributeNotDefined, ObjectInstanceNotKnown, SaveInProgress,
			RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Changes the transport of an interaction class this federate has published, hence
	 * InteractionClassNotPublished; an open earlier request gives
	 * InteractionClassAlreadyBeingChanged.
	 */
	public native void requestInteractionTransportationTypeChange(DtJniInteractionClassHandle theClass,
			TransportationTypeHandle theType) throws InteractionClassAlreadyBeingChanged, InteractionClassNotPublished,
			InteractionClassNotDefined, InvalidTransportationType, SaveInProgress, RestoreInProgress,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Asks which transport the given federate uses for the interaction class; the answer comes
	 * back by callback.
	 */
	public native void queryInteractionTransportationType(DtJniFederateHandle theFederate,
			DtJniInteractionClassHandle theInteraction) throws InteractionClassNotDefined, SaveInProgress,
			RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Releases ownership at once with no negotiation; the attributes must currently be owned by
	 * this federate.
	 */
	public native void unconditionalAttributeOwnershipDivestiture(DtJniObjectInstanceHandle theObject,
			DtJniAttributeHandleSet theAttributes) throws AttributeNotOwned, AttributeNotDefined, ObjectInstanceNotKnown,
			SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Starts a negotiated release in which ownership stays with this federate until another
	 * federate acquires it; starting again for the same attributes gives
	 * AttributeAlreadyBeingDivested.
	 */
	public native void negotiatedAttributeOwnershipDivestiture(DtJniObjectInstanceHandle theObject,
			DtJniAttributeHandleSet theAttributes, byte[] theUserSuppliedTag) throws AttributeAlreadyBeingDivested,
			AttributeNotOwned, AttributeNotDefined, ObjectInstanceNotKnown, SaveInProgress, RestoreInProgress,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Completes a negotiated divestiture. It needs both a divestiture started with
	 * negotiatedAttributeOwnershipDivestiture and another federate's pending acquisition, as
	 * AttributeDivestitureWasNotRequested and NoAcquisitionPending show.
	 */
	public native void confirmDivestiture(DtJniObjectInstanceHandle theObject, DtJniAttributeHandleSet theAttributes,
			byte[] theUserSuppliedTag) throws NoAcquisitionPending, AttributeDivestitureWasNotRequested,
			AttributeNotOwned, AttributeNotDefined, ObjectInstanceNotKnown, SaveInProgress, RestoreInProgress,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Requests ownership, which may be negotiated away from the current owner. Both the class and
	 * the attributes must be published by this federate, and attributes it already owns give
	 * FederateOwnsAttributes.
	 */
	public native void attributeOwnershipAcquisition(DtJniObjectInstanceHandle theObject,
			DtJniAttributeHandleSet desiredAttributes, byte[] userSuppliedTag) throws AttributeNotPublished,
			ObjectClassNotPublished, FederateOwnsAttributes, AttributeNotDefined, ObjectInstanceNotKnown, SaveInProgress,
			RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Acquires only attributes that are free to take; an acquisition already in progress for them
	 * gives AttributeAlreadyBeingAcquired.
	 */
	public native void attributeOwnershipAcquisitionIfAvailable(DtJniObjectInstanceHandle theObject,
			DtJniAttributeHandleSet desiredAttributes) throws AttributeAlreadyBeingAcquired, AttributeNotPublished,
			ObjectClassNotPublished, FederateOwnsAttributes, AttributeNotDefined, ObjectInstanceNotKnown,
			SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Answers a release request from another federate by keeping ownership of these attributes.
	 */
	public native void attributeOwnershipReleaseDenied(DtJniObjectInstanceHandle theObject,
			DtJniAttributeHandleSet theAttributes) throws AttributeNotOwned, AttributeNotDefined, ObjectInstanceNotKnown,
			SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Returns the subset of theAttributes that this federate actually released, which can be
	 * empty; attributes not in the result stay owned.
	 */
	public native DtJniAttributeHandleSet attributeOwnershipDivestitureIfWanted(DtJniObjectInstanceHandle theObject,
			DtJniAttributeHandleSet theAttributes) throws AttributeNotOwned, AttributeNotDefined, ObjectInstanceNotKnown,
			SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Withdraws a divestiture begun with negotiatedAttributeOwnershipDivestiture; without one it
	 * throws AttributeDivestitureWasNotRequested.
	 */
	public native void cancelNegotiatedAttributeOwnershipDivestiture(DtJniObjectInstanceHandle theObject,
			DtJniAttributeHandleSet theAttributes) throws AttributeDivestitureWasNotRequested, AttributeNotOwned,
			AttributeNotDefined, ObjectInstanceNotKnown, SaveInProgress, RestoreInProgress,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Withdraws an open acquisition request. If the transfer has already completed,
	 * AttributeAlreadyOwned is thrown instead.
	 */
	public native void cancelAttributeOwnershipAcquisition(DtJniObjectInstanceHandle theObject,
			DtJniAttributeHandleSet theAttributes) throws AttributeAcquisitionWasNotRequested, AttributeAlreadyOwned,
			AttributeNotDefined, ObjectInstanceNotKnown, SaveInProgress, RestoreInProgress,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Returns nothing; the owner is reported through a callback, unlike
	 * isAttributeOwnedByFederate, which answers directly.
	 */
	public native void queryAttributeOwnership(DtJniObjectInstanceHandle theObject, DtJniAttributeHandle theAttribute)
			throws AttributeNotDefined, ObjectInstanceNotKnown, SaveInProgress, RestoreInProgress,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Direct check of whether this federate owns the attribute on the instance, with no callback
	 * involved.
	 */
	public native boolean isAttributeOwnedByFederate(DtJniObjectInstanceHandle theObject, DtJniAttributeHandle attribute)
			throws AttributeNotDefined, ObjectInstanceNotKnown, SaveInProgress, RestoreInProgress,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Becomes time regulating with theLookahead. The grant arrives by callback, so asking again
	 * before it gives RequestForTimeRegulationPending, and asking while a time advance is open
	 * gives InTimeAdvancingState.
	 */
	public native void enableTimeRegulation(LogicalTimeInterval theLookahead) throws InvalidLookahead,
			InTimeAdvancingState, RequestForTimeRegulationPending, TimeRegulationAlreadyEnabled, SaveInProgress,
			RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Stops time regulation; if regulation is not on it throws TimeRegulationIsNotEnabled.
	 */
	public native void disableTimeRegulation() throws TimeRegulationIsNotEnabled, SaveInProgress, RestoreInProgress,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Becomes time constrained; as with regulation, the grant arrives by callback and a second
	 * request meanwhile gives RequestForTimeConstrainedPending.
	 */
	public native void enableTimeConstrained() throws InTimeAdvancingState, RequestForTimeConstrainedPending,
			TimeConstrainedAlreadyEnabled, SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
			RTIinternalError;

	/**
	 * Leaves the time constrained state; if it is not on it throws TimeConstrainedIsNotEnabled.
	 */
	public native void disableTimeConstrained() throws TimeConstrainedIsNotEnabled, SaveInProgress, RestoreInProgress,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Requests an advance to theTime; the grant arrives by callback, and a further advance request
	 * before it gives InTimeAdvancingState. A time earlier than the current logical time gives
	 * LogicalTimeAlreadyPassed.
	 */
	public native void timeAdvanceRequest(LogicalTime theTime) throws LogicalTimeAlreadyPassed, InvalidLogicalTime,
			InTimeAdvancingState, RequestForTimeRegulationPending, RequestForTimeConstrainedPending, SaveInProgress,
			RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Variant of timeAdvanceRequest whose grant may leave further messages with a timestamp equal
	 * to theTime still to come.
	 */
	public native void timeAdvanceRequestAvailable(LogicalTime theTime) throws LogicalTimeAlreadyPassed,
			InvalidLogicalTime, InTimeAdvancingState, RequestForTimeRegulationPending, RequestForTimeConstrainedPending,
			SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Advances to the timestamp of the next message, at most to theTime, with the same pending and
	 * advancing rules as timeAdvanceRequest.
	 */
	public native void nextMessageRequest(LogicalTime theTime) throws LogicalTimeAlreadyPassed, InvalidLogicalTime,
			InTimeAdvancingState, RequestForTimeRegulationPending, RequestForTimeConstrainedPending, SaveInProgress,
			RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Available variant of nextMessageRequest, related to it the way timeAdvanceRequestAvailable
	 * is related to timeAdvanceRequest.
	 */
	public native void nextMessageRequestAvailable(LogicalTime theTime) throws LogicalTimeAlreadyPassed,
			InvalidLogicalTime, InTimeAdvancingState, RequestForTimeRegulationPending, RequestForTimeConstrainedPending,
			SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Asks the RTI to deliver queued timestamped messages and advance toward theTime, with the
	 * same preconditions as the other advance requests.
	 */
	public native void flushQueueRequest(LogicalTime theTime) throws LogicalTimeAlreadyPassed, InvalidLogicalTime,
			InTimeAdvancingState, RequestForTimeRegulationPending, RequestForTimeConstrainedPending, SaveInProgress,
			RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Lets receive-order messages be delivered outside a time advance; enabling it twice gives
	 * AsynchronousDeliveryAlreadyEnabled.
	 */
	public native void enableAsynchronousDelivery() throws AsynchronousDeliveryAlreadyEnabled, SaveInProgress,
			RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Reverses enableAsynchronousDelivery; disabling twice gives
	 * AsynchronousDeliveryAlreadyDisabled.
	 */
	public native void disableAsynchronousDelivery() throws AsynchronousDeliveryAlreadyDisabled, SaveInProgress,
			RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * TimeQueryReturn pairs a validity flag with a time; when no GALT is defined, for example with
	 * no regulating federate, the flag is false and the time should not be used.
	 */
	public native TimeQueryReturn queryGALT() throws SaveInProgress, RestoreInProgress, FederateNotExecutionMember,
			NotConnected, RTIinternalError;

	/**
	 * Returns this federate's current logical time as an hla.rti1516e.LogicalTime, unlike the GALT
	 * and LITS queries, which wrap theirs in a TimeQueryReturn.
	 */
	public native LogicalTime queryLogicalTime() throws SaveInProgress, RestoreInProgress, FederateNotExecutionMember,
			NotConnected, RTIinternalError;

	/**
	 * Like queryGALT, the TimeQueryReturn carries a validity flag that must be checked before its
	 * time is used.
	 */
	public native TimeQueryReturn queryLITS() throws SaveInProgress, RestoreInProgress, FederateNotExecutionMember,
			NotConnected, RTIinternalError;

	/**
	 * Changes the lookahead of a regulating federate. Without regulation it throws
	 * TimeRegulationIsNotEnabled, and during a time advance it throws InTimeAdvancingState.
	 */
	public native void modifyLookahead(LogicalTimeInterval theLookahead) throws InvalidLookahead, InTimeAdvancingState,
			TimeRegulationIsNotEnabled, SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
			RTIinternalError;

	/**
	 * Only a regulating federate has a lookahead, hence TimeRegulationIsNotEnabled when regulation
	 * is off.
	 */
	public native LogicalTimeInterval queryLookahead() throws TimeRegulationIsNotEnabled, SaveInProgress,
			RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Retracts a timestamped message sent earlier. It takes a DtJniMessageRetractionHandle, fails
	 * with MessageCanNoLongerBeRetracted once the message is past recall, and needs time
	 * regulation to be on.
	 */
	public native void retract(DtJniMessageRetractionHandle theHandle) throws MessageCanNoLongerBeRetracted,
			InvalidMessageRetractionHandle, TimeRegulationIsNotEnabled, SaveInProgress, RestoreInProgress,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * The order type crosses as a string; getOrderType and getOrderName convert between order
	 * names and these strings. The attributes must be owned by this federate.
	 */
	public native void changeAttributeOrderType(DtJniObjectInstanceHandle theObject,
			DtJniAttributeHandleSet theAttributes, String orderType) throws AttributeNotOwned, AttributeNotDefined,
			ObjectInstanceNotKnown, SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
			RTIinternalError;

	/**
	 * String order type for an interaction class this federate has published, hence
	 * InteractionClassNotPublished.
	 */
	public native void changeInteractionOrderType(DtJniInteractionClassHandle theClass, String orderType)
			throws InteractionClassNotPublished, InteractionClassNotDefined, SaveInProgress, RestoreInProgress,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Creates a region over the dimensions in dimsHandle. Its bounds are staged with
	 * setRangeBounds and take effect only after commitRegionModifications.
	 */
	public native DtJniRegionHandle createRegion(DtJniDimensionHandleSet dimsHandle) throws InvalidDimensionHandle,
			SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Applies the staged setRangeBounds changes for every region in the set; a region created by
	 * another federate gives RegionNotCreatedByThisFederate.
	 */
	public native void commitRegionModifications(DtJniRegionHandleSet regionHandleSet)
			throws RegionNotCreatedByThisFederate, InvalidRegion, SaveInProgress, RestoreInProgress,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * A region still used for update association or subscription gives
	 * RegionInUseForUpdateOrSubscription, so unassociate and unsubscribe it before deleting it.
	 */
	public native void deleteRegion(DtJniRegionHandle rh) throws RegionInUseForUpdateOrSubscription,
			RegionNotCreatedByThisFederate, InvalidRegion, SaveInProgress, RestoreInProgress,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Registers an instance and associates attribute and region pairs in one step. The regions
	 * must have been created by this federate and suit the attributes, otherwise
	 * InvalidRegionContext.
	 */
	public native DtJniObjectInstanceHandle registerObjectInstanceWithRegions(DtJniObjectClassHandle theClass,
			DtJniAttributeSetRegionSetPairList attributesAndRegionsSetPairList) throws InvalidRegionContext,
			RegionNotCreatedByThisFederate, InvalidRegion, AttributeNotPublished, ObjectClassNotPublished,
			AttributeNotDefined, ObjectClassNotDefined, SaveInProgress, RestoreInProgress, FederateNotExecutionMember,
			NotConnected, RTIinternalError;

	/**
	 * Named variant; theObject is a reserved instance name string, not a handle, and follows the
	 * same reservation rules as the named registerObjectInstance.
	 */
	public native DtJniObjectInstanceHandle registerObjectInstanceWithRegions(DtJniObjectClassHandle theClass,
			DtJniAttributeSetRegionSetPairList attributesAndRegionsSetPairList, String theObject)
			throws ObjectInstanceNameInUse, ObjectInstanceNameNotReserved, InvalidRegionContext,
			RegionNotCreatedByThisFederate, InvalidRegion, AttributeNotPublished, ObjectClassNotPublished,
			AttributeNotDefined, ObjectClassNotDefined, SaveInProgress, RestoreInProgress, FederateNotExecutionMember,
			NotConnected, RTIinternalError;

	/**
	 * Associates regions with attributes of an existing instance so its updates are scoped by
	 * those regions.
	 */
	public native void associateRegionsForUpdates(DtJniObjectInstanceHandle theObject,
			DtJniAttributeSetRegionSetPairList attributesAndRegionsSetPairList) throws InvalidRegionContext,
			RegionNotCreatedByThisFederate, InvalidRegion, AttributeNotDefined, ObjectInstanceNotKnown, SaveInProgress,
			RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Removes the association made by associateRegionsForUpdates or by registration with regions;
	 * unlike association it declares no InvalidRegionContext.
	 */
	public native void unassociateRegionsForUpdates(DtJniObjectInstanceHandle theObject,
			DtJniAttributeSetRegionSetPairList attributesAndRegionsSetPairList) throws RegionNotCreatedByThisFederate,
			InvalidRegion, AttributeNotDefined, ObjectInstanceNotKnown, SaveInProgress, RestoreInProgress,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Attribute subscription limited to the regions paired with each attribute set.
	 */
	public native void subscribeObjectClassAttributesWithRegions(DtJniObjectClassHandle theClass,
			DtJniAttributeSetRegionSetPairList attributesAndRegionsSetPair) throws InvalidRegionContext,
			RegionNotCreatedByThisFederate, InvalidRegion, AttributeNotDefined, ObjectClassNotDefined, SaveInProgress,
			RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Region subscription with a named update rate, with the same designator rule as
	 * subscribeObjectClassAttributes.
	 */
	public native void subscribeObjectClassAttributesWithRegions(DtJniObjectClassHandle theClass,
			DtJniAttributeSetRegionSetPairList attributesAndRegionsSetPair, String updateRate) throws
			InvalidRegionContext, RegionNotCreatedByThisFederate, InvalidRegion, AttributeNotDefined,
			ObjectClassNotDefined, InvalidUpdateRateDesignator, SaveInProgress, RestoreInProgress,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Passive form of the region-limited attribute subscription.
	 */
	public native void subscribeObjectClassAttributesPassivelyWithRegions(DtJniObjectClassHandle theClass,
			DtJniAttributeSetRegionSetPairList attributesAndRegionsSetPair) throws InvalidRegionContext,
			RegionNotCreatedByThisFederate, InvalidRegion, AttributeNotDefined, ObjectClassNotDefined, SaveInProgress,
			RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Passive region subscription with a named update rate.
	 */
	public native void subscribeObjectClassAttributesPassivelyWithRegions(DtJniObjectClassHandle theClass,
			DtJniAttributeSetRegionSetPairList attributesAndRegionsSetPair, String updateRate) throws
			InvalidRegionContext, RegionNotCreatedByThisFederate, InvalidRegion, AttributeNotDefined,
			ObjectClassNotDefined, InvalidUpdateRateDesignator, SaveInProgress, RestoreInProgress,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Removes the region-limited subscription for the paired attributes and regions.
	 */
	public native void unsubscribeObjectClassAttributesWithRegions(DtJniObjectClassHandle theClass,
			DtJniAttributeSetRegionSetPairList attributesAndRegionsSetPair) throws RegionNotCreatedByThisFederate,
			InvalidRegion, AttributeNotDefined, ObjectClassNotDefined, SaveInProgress, RestoreInProgress,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Interaction subscription limited to regionSet, with the same MOM reporting restriction as
	 * the unscoped form.
	 */
	public native void subscribeInteractionClassWithRegions(DtJniInteractionClassHandle theClass,
			DtJniRegionHandleSet regionSet) throws FederateServiceInvocationsAreBeingReportedViaMOM, InvalidRegionContext,
			RegionNotCreatedByThisFederate, InvalidRegion, InteractionClassNotDefined, SaveInProgress,
			RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Passive form of the region-limited interaction subscription, with the same MOM reporting
	 * restriction.
	 */
	public native void subscribeInteractionClassPassivelyWithRegions(DtJniInteractionClassHandle theClass,
			DtJniRegionHandleSet regionSet) throws FederateServiceInvocationsAreBeingReportedViaMOM,
			InvalidRegionContext, RegionNotCreatedByThisFederate, InvalidRegion, InteractionClassNotDefined,
			SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Ends the region-limited interaction subscription for regionSet.
	 */
	public native void unsubscribeInteractionClassWithRegions(DtJniInteractionClassHandle theClass,
			DtJniRegionHandleSet regionSet) throws RegionNotCreatedByThisFederate, InvalidRegion,
			InteractionClassNotDefined, SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected,
			RTIinternalError;

	/**
	 * Region-scoped receive-order send; like the unscoped form it returns no retraction data.
	 */
	public native void sendInteractionWithRegions(DtJniInteractionClassHandle interactionClass,
			DtJniParameterHandleValueMap theParameters, DtJniRegionHandleSet regionSet, byte[] userSuppliedTag)
			throws InvalidRegionContext, RegionNotCreatedByThisFederate, InvalidRegion, InteractionClassNotPublished,
			InteractionParameterNotDefined, InteractionClassNotDefined, SaveInProgress, RestoreInProgress,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Region-scoped timestamped send that returns a MessageRetractionReturn for a later retract.
	 */
	public native MessageRetractionReturn sendInteractionWithRegions(DtJniInteractionClassHandle interactionClass,
			DtJniParameterHandleValueMap theParameters, DtJniRegionHandleSet regionSet, byte[] userSuppliedTag,
			LogicalTime theTime) throws InvalidLogicalTime, InvalidRegionContext, RegionNotCreatedByThisFederate,
			InvalidRegion, InteractionClassNotPublished, InteractionParameterNotDefined, InteractionClassNotDefined,
			SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Class-wide value request limited to the paired regions, like the class form of
	 * requestAttributeValueUpdate.
	 */
	public native void requestAttributeValueUpdateWithRegions(DtJniObjectClassHandle theClass,
			DtJniAttributeSetRegionSetPairList setPairList, byte[] userSuppliedTag) throws InvalidRegionContext,
			RegionNotCreatedByThisFederate, InvalidRegion, AttributeNotDefined, ObjectClassNotDefined, SaveInProgress,
			RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Returns an hla.rti1516e.ResignAction, while setAutomaticResignDirective takes a string, so
	 * code that reads and then writes the directive has to convert between the two.
	 */
	public native ResignAction getAutomaticResignDirective() throws FederateNotExecutionMember, NotConnected,
			RTIinternalError;

	/**
	 * String form of the automatic resign directive; an unrecognised value gives
	 * InvalidResignAction.
	 */
	public native void setAutomaticResignDirective(String resignDirection) throws InvalidResignAction,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Looks up a joined federate by name; an unknown name gives NameNotFound.
	 */
	public native DtJniFederateHandle getFederateHandle(String theName) throws NameNotFound,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Reverse of getFederateHandle. InvalidFederateHandle and FederateHandleNotKnown separate a
	 * malformed handle from a well-formed one the RTI does not know.
	 */
	public native String getFederateName(DtJniFederateHandle theHandle) throws InvalidFederateHandle,
			FederateHandleNotKnown, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Turns a FOM object class name into the handle the publish, subscribe and registration
	 * services take.
	 */
	public native DtJniObjectClassHandle getObjectClassHandle(String theName) throws NameNotFound,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Reverse of getObjectClassHandle; a bad handle gives InvalidObjectClassHandle.
	 */
	public native String getObjectClassName(DtJniObjectClassHandle theHandle) throws InvalidObjectClassHandle,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Returns the class this federate knows the instance as, which can be a superclass of the
	 * class it was registered with.
	 */
	public native DtJniObjectClassHandle getKnownObjectClassHandle(DtJniObjectInstanceHandle theObject)
			throws ObjectInstanceNotKnown, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Looks up an instance by name; an unknown name gives ObjectInstanceNotKnown rather than
	 * NameNotFound.
	 */
	public native DtJniObjectInstanceHandle getObjectInstanceHandle(String theName) throws ObjectInstanceNotKnown,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Reverse of getObjectInstanceHandle.
	 */
	public native String getObjectInstanceName(DtJniObjectInstanceHandle theHandle) throws ObjectInstanceNotKnown,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Attribute handles are looked up per class, so the same attribute name needs the class handle
	 * as well.
	 */
	public native DtJniAttributeHandle getAttributeHandle(DtJniObjectClassHandle whichClass, String theName)
			throws NameNotFound, InvalidObjectClassHandle, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Reverse of getAttributeHandle, also scoped by class.
	 */
	public native String getAttributeName(DtJniObjectClassHandle whichClass, DtJniAttributeHandle theHandle)
			throws AttributeNotDefined, InvalidAttributeHandle, InvalidObjectClassHandle, FederateNotExecutionMember,
			NotConnected, RTIinternalError;

	/**
	 * Converts an update rate designator, as taken by the subscribe overloads, to its numeric
	 * value.
	 */
	public native double getUpdateRateValue(String updateRateDesignator) throws InvalidUpdateRateDesignator,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Update rate in use for one attribute of one instance, returned as a number.
	 */
	public native double getUpdateRateValueForAttribute(DtJniObjectInstanceHandle theObject,
			DtJniAttributeHandle theAttribute) throws ObjectInstanceNotKnown, AttributeNotDefined,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Turns an interaction class name into the handle the publish, subscribe and send services
	 * take.
	 */
	public native DtJniInteractionClassHandle getInteractionClassHandle(String theName) throws NameNotFound,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Reverse of getInteractionClassHandle.
	 */
	public native String getInteractionClassName(DtJniInteractionClassHandle theHandle)
			throws InvalidInteractionClassHandle, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Parameter handles are looked up per interaction class, so the class handle is needed as
	 * well.
	 */
	public native DtJniParameterHandle getParameterHandle(DtJniInteractionClassHandle whichClass, String theName)
			throws NameNotFound, InvalidInteractionClassHandle, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Reverse of getParameterHandle, also scoped by interaction class.
	 */
	public native String getParameterName(DtJniInteractionClassHandle whichClass, DtJniParameterHandle theHandle)
			throws InteractionParameterNotDefined, InvalidParameterHandle, InvalidInteractionClassHandle,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Maps an order name to the string form taken by changeAttributeOrderType and
	 * changeInteractionOrderType.
	 */
	public native String getOrderType(String theName) throws InvalidOrderName, FederateNotExecutionMember, NotConnected,
			RTIinternalError;

	/**
	 * Opposite direction of getOrderType; an unknown value gives InvalidOrderType.
	 */
	public native String getOrderName(String theType) throws InvalidOrderType, FederateNotExecutionMember, NotConnected,
			RTIinternalError;

	/**
	 * Maps a transport name to the TransportationTypeHandle taken by the transport change
	 * services.
	 */
	public native TransportationTypeHandle getTransportationTypeHandle(String theName) throws InvalidTransportationName,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Reverse of getTransportationTypeHandle.
	 */
	public native String getTransportationTypeName(TransportationTypeHandle theHandle) throws InvalidTransportationType,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Dimensions that regions may use for this attribute of this class.
	 */
	public native DtJniDimensionHandleSet getAvailableDimensionsForClassAttribute(DtJniObjectClassHandle whichClass,
			DtJniAttributeHandle theHandle) throws AttributeNotDefined, InvalidAttributeHandle, InvalidObjectClassHandle,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Dimensions that regions may use for this interaction class.
	 */
	public native DtJniDimensionHandleSet getAvailableDimensionsForInteractionClass(
			DtJniInteractionClassHandle theHandle) throws InvalidInteractionClassHandle, FederateNotExecutionMember,
			NotConnected, RTIinternalError;

	/**
	 * Looks up a dimension by name; the handle feeds createRegion and the range bound services.
	 */
	public native DtJniDimensionHandle getDimensionHandle(String theName) throws NameNotFound,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Reverse of getDimensionHandle.
	 */
	public native String getDimensionName(DtJniDimensionHandle theHandle) throws InvalidDimensionHandle,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Upper bound of the dimension, returned as a long; it limits the range bounds a region may
	 * use along that dimension.
	 */
	public native long getDimensionUpperBound(DtJniDimensionHandle theHandle) throws InvalidDimensionHandle,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Dimensions of a region, as given to createRegion.
	 */
	public native DtJniDimensionHandleSet getDimensionHandleSet(DtJniRegionHandle regionHandle) throws InvalidRegion,
			SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Current bounds of region rh along dh; if dh was not among the region's dimensions it throws
	 * RegionDoesNotContainSpecifiedDimension.
	 */
	public native RangeBounds getRangeBounds(DtJniRegionHandle rh, DtJniDimensionHandle dh)
			throws RegionDoesNotContainSpecifiedDimension, InvalidRegion, SaveInProgress, RestoreInProgress,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Stages new bounds that take effect only after commitRegionModifications; bounds outside the
	 * dimension give InvalidRangeBound.
	 */
	public native void setRangeBounds(DtJniRegionHandle rh, DtJniDimensionHandle dh, RangeBounds rb)
			throws InvalidRangeBound, RegionDoesNotContainSpecifiedDimension, RegionNotCreatedByThisFederate,
			InvalidRegion, SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Converts a federate handle to a long, the normalized form used with region dimensions.
	 */
	public native long normalizeFederateHandle(DtJniFederateHandle theFederateHandle) throws InvalidFederateHandle,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Converts a service group name string to a long; an unknown group gives InvalidServiceGroup.
	 */
	public native long normalizeServiceGroup(String theServiceGroup) throws InvalidServiceGroup,
			FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Turns on object class relevance advisories; enabling while already on gives
	 * ObjectClassRelevanceAdvisorySwitchIsOn.
	 */
	public native void enableObjectClassRelevanceAdvisorySwitch() throws ObjectClassRelevanceAdvisorySwitchIsOn,
			SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Turns them off; disabling while already off gives ObjectClassRelevanceAdvisorySwitchIsOff.
	 */
	public native void disableObjectClassRelevanceAdvisorySwitch() throws ObjectClassRelevanceAdvisorySwitchIsOff,
			SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Turns on attribute relevance advisories; a second enable gives
	 * AttributeRelevanceAdvisorySwitchIsOn.
	 */
	public native void enableAttributeRelevanceAdvisorySwitch() throws AttributeRelevanceAdvisorySwitchIsOn,
			SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Turns attribute relevance advisories off; a second disable gives
	 * AttributeRelevanceAdvisorySwitchIsOff.
	 */
	public native void disableAttributeRelevanceAdvisorySwitch() throws AttributeRelevanceAdvisorySwitchIsOff,
			SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Turns on attribute scope advisories; a second enable gives AttributeScopeAdvisorySwitchIsOn.
	 */
	public native void enableAttributeScopeAdvisorySwitch() throws AttributeScopeAdvisorySwitchIsOn, SaveInProgress,
			RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Turns attribute scope advisories off; a second disable gives
	 * AttributeScopeAdvisorySwitchIsOff.
	 */
	public native void disableAttributeScopeAdvisorySwitch() throws AttributeScopeAdvisorySwitchIsOff, SaveInProgress,
			RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Turns on interaction relevance advisories; a second enable gives
	 * InteractionRelevanceAdvisorySwitchIsOn.
	 */
	public native void enableInteractionRelevanceAdvisorySwitch() throws InteractionRelevanceAdvisorySwitchIsOn,
			SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Turns interaction relevance advisories off; a second disable gives
	 * InteractionRelevanceAdvisorySwitchIsOff.
	 */
	public native void disableInteractionRelevanceAdvisorySwitch() throws InteractionRelevanceAdvisorySwitchIsOff,
			SaveInProgress, RestoreInProgress, FederateNotExecutionMember, NotConnected, RTIinternalError;

	/**
	 * Delivers at most one callback to the federate ambassador, waiting about the given number of
	 * seconds if none is ready; the boolean reports whether more callbacks are pending. Calling it
	 * from inside a callback gives CallNotAllowedFromWithinCallback.
	 */
	public native boolean evokeCallback(double approximateMinimumTimeInSeconds) throws
			CallNotAllowedFromWithinCallback, RTIinternalError;

	/**
	 * Delivers callbacks for at least the minimum and at most the maximum number of seconds, for
	 * example 0.1 and 1.0, then returns whether more are pending. It is refused from inside a
	 * callback like evokeCallback.
	 */
	public native boolean evokeMultipleCallbacks(double approximateMinimumTimeInSeconds,
			double approximateMaximumTimeInSeconds) throws CallNotAllowedFromWithinCallback, RTIinternalError;

	/**
	 * Resumes callback delivery after disableCallbacks; it declares no NotConnected, unlike most
	 * services.
	 */
	public native void enableCallbacks() throws SaveInProgress, RestoreInProgress, RTIinternalError;

	/**
	 * Suspends callback delivery until enableCallbacks; refused while a save or restore is under
	 * way.
	 */
	public native void disableCallbacks() throws SaveInProgress, RestoreInProgress, RTIinternalError;

	/*
	 * Return factory instances
	 */
	public native DtJniAttributeHandleFactory getAttributeHandleFactory() throws FederateNotExecutionMember,
			NotConnected;

	/**
	 * Factory for the attribute handle sets taken by publish, subscribe and ownership services;
	 * like the other factory getters it declares NotConnected and FederateNotExecutionMember.
	 */
	public native DtJniAttributeHandleSetFactory getAttributeHandleSetFactory() throws FederateNotExecutionMember,
			NotConnected;

	/**
	 * Factory for the attribute value maps passed to updateAttributeValues.
	 */
	public native DtJniAttributeHandleValueMapFactory getAttributeHandleValueMapFactory()
			throws FederateNotExecutionMember, NotConnected;

	/**
	 * Factory for the attribute and region pair lists used by the region services.
	 */
	public native DtJniAttributeSetRegionSetPairListFactory getAttributeSetRegionSetPairListFactory()
			throws FederateNotExecutionMember, NotConnected;

	/**
	 * Factory for single dimension handles.
	 */
	public native DtJniDimensionHandleFactory getDimensionHandleFactory() throws FederateNotExecutionMember,
			NotConnected;

	/**
	 * Factory for the dimension sets passed to createRegion.
	 */
	public native DtJniDimensionHandleSetFactory getDimensionHandleSetFactory() throws FederateNotExecutionMember,
			NotConnected;

	/**
	 * Factory for federate handles.
	 */
	public native DtJniFederateHandleFactory getFederateHandleFactory() throws FederateNotExecutionMember,
			NotConnected;

	/**
	 * Factory for the federate sets used by registerFederationSynchronizationPoint.
	 */
	public native DtJniFederateHandleSetFactory getFederateHandleSetFactory() throws FederateNotExecutionMember,
			NotConnected;

	/**
	 * Factory for interaction class handles.
	 */
	public native DtJniInteractionClassHandleFactory getInteractionClassHandleFactory()
			throws FederateNotExecutionMember, NotConnected;

	/**
	 * Factory for object class handles.
	 */
	public native DtJniObjectClassHandleFactory getObjectClassHandleFactory() throws FederateNotExecutionMember,
			NotConnected;

	/**
	 * Factory for object instance handles.
	 */
	public native DtJniObjectInstanceHandleFactory getObjectInstanceHandleFactory() throws FederateNotExecutionMember,
			NotConnected;

	/**
	 * Factory for parameter handles.
	 */
	public native DtJniParameterHandleFactory getParameterHandleFactory() throws FederateNotExecutionMember,
			NotConnected;

	/**
	 * Factory for the parameter value maps passed to sendInteraction.
	 */
	public native DtJniParameterHandleValueMapFactory getParameterHandleValueMapFactory()
			throws FederateNotExecutionMember, NotConnected;

	/**
	 * Factory for the region sets used by commitRegionModifications and the region-limited
	 * interaction services.
	 */
	public native DtJniRegionHandleSetFactory getRegionHandleSetFactory() throws FederateNotExecutionMember,
			NotConnected;

	/**
	 * Returns the hla.rti1516e TransportationTypeHandleFactory rather than a DtJni type, matching
	 * the transport services, which take TransportationTypeHandle.
	 */
	public native TransportationTypeHandleFactory getTransportationTypeHandleFactory()
			throws FederateNotExecutionMember, NotConnected;

	/*
	 * Additional MAK API's
	 */
	// returns the HLA version of the RTI
	public native String getHLAversion();

	/**
	 * Returns the LogicalTimeFactory in use; unlike getHLAversion it declares NotConnected and
	 * FederateNotExecutionMember, so it needs a connected, joined federate.
	 */
	public native LogicalTimeFactory getTimeFactory() throws FederateNotExecutionMember, NotConnected;

	/**
	 * Package-private so other classes in this package can read the native value fetched during
	 * construction.
	 */
	long myNativePtr;
	@SuppressWarnings("unused")
	boolean myOwnership;

	/**
	 * Called only from the instance initializer, so each construction asks the native side once.
	 */
	private native long getNativePtr();

	/**
	 * Overrides Object.finalize with a native body; the JVM runs it at most once, at no fixed time
	 * after the object becomes unreachable, so native cleanup is not prompt.
	 */
	@Override
	protected native void finalize();

	{
		// Runs before any constructor body; the static initializer has already loaded the library
		// by then, so getNativePtr can be resolved.
		myNativePtr = getNativePtr();
		// Every instance built through this initializer starts with myOwnership set to true.
		myOwnership = true;
	}

	static {
		// try to load shared library
		if (System.getProperty("sun.arch.data.model").equals("64"))
			System.loadLibrary(JavaSharedLibrary.getSharedLibraryHLA1516E() + "64");
		else
			System.loadLibrary(JavaSharedLibrary.getSharedLibraryHLA1516E());
	}
}
