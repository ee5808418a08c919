/*
 * Exposes the HLA 1516 RTI ambassador services to Java as native methods. They take and return
 * DtJni* handle, set and map wrappers, while still using the hla.rti1516 exceptions, LogicalTime,
 * RangeBounds and TimeQueryReturn. The static initializer loads the shared library whose base name
 * comes from JavaSharedLibrary, so every native method can link once the class is initialized.
 * Construction asks the native side for a pointer through getNativePtr and stores it beside an
 * ownership flag, and the native methods, including finalize, receive this instance. Handles
 * returned by lookups, registrations and time-stamped sends are the values the caller later passes
 * back into the other services.
 */
package com.teltelio.makrti1516.jni;

import com.teltelio.JavaSharedLibrary;
import com.teltelio.makrti1516.DtFederateAmbassador;

import hla.rti1516.AsynchronousDeliveryAlreadyDisabled;
import hla.rti1516.AsynchronousDeliveryAlreadyEnabled;
import hla.rti1516.AttributeAcquisitionWasNotRequested;
import hla.rti1516.AttributeAlreadyBeingAcquired;
import hla.rti1516.AttributeAlreadyBeingDivested;
import hla.rti1516.AttributeAlreadyOwned;
import hla.rti1516.AttributeDivestitureWasNotRequested;
import hla.rti1516.AttributeNotDefined;
import hla.rti1516.AttributeNotOwned;
import hla.rti1516.AttributeNotPublished;
import hla.rti1516.AttributeRelevanceAdvisorySwitchIsOff;
import hla.rti1516.AttributeRelevanceAdvisorySwitchIsOn;
import hla.rti1516.AttributeScopeAdvisorySwitchIsOff;
import hla.rti1516.AttributeScopeAdvisorySwitchIsOn;
import hla.rti1516.CouldNotOpenFDD;
import hla.rti1516.DeletePrivilegeNotHeld;
import hla.rti1516.ErrorReadingFDD;
import hla.rti1516.FederateAlreadyExecutionMember;
import hla.rti1516.FederateHasNotBegunSave;
import hla.rti1516.FederateNotExecutionMember;
import hla.rti1516.FederateOwnsAttributes;
import hla.rti1516.FederateServiceInvocationsAreBeingReportedViaMOM;
import hla.rti1516.FederateUnableToUseTime;
import hla.rti1516.FederatesCurrentlyJoined;
import hla.rti1516.FederationExecutionAlreadyExists;
import hla.rti1516.FederationExecutionDoesNotExist;
import hla.rti1516.IllegalName;
import hla.rti1516.InTimeAdvancingState;
import hla.rti1516.InteractionClassNotDefined;
import hla.rti1516.InteractionClassNotPublished;
import hla.rti1516.InteractionParameterNotDefined;
import hla.rti1516.InteractionRelevanceAdvisorySwitchIsOff;
import hla.rti1516.InteractionRelevanceAdvisorySwitchIsOn;
import hla.rti1516.InvalidAttributeHandle;
import hla.rti1516.InvalidDimensionHandle;
import hla.rti1516.InvalidFederateHandle;
import hla.rti1516.InvalidInteractionClassHandle;
import hla.rti1516.InvalidLogicalTime;
import hla.rti1516.InvalidLookahead;
import hla.rti1516.InvalidMessageRetractionHandle;
import hla.rti1516.InvalidObjectClassHandle;
import hla.rti1516.InvalidOrderName;
import hla.rti1516.InvalidOrderType;
import hla.rti1516.InvalidParameterHandle;
import hla.rti1516.InvalidRangeBound;
import hla.rti1516.InvalidRegion;
import hla.rti1516.InvalidRegionContext;
import hla.rti1516.InvalidServiceGroup;
import hla.rti1516.InvalidTransportationName;
import hla.rti1516.InvalidTransportationType;
import hla.rti1516.LogicalTime;
import hla.rti1516.LogicalTimeAlreadyPassed;
import hla.rti1516.LogicalTimeFactory;
import hla.rti1516.LogicalTimeInterval;
import hla.rti1516.LogicalTimeIntervalFactory;
import hla.rti1516.MessageCanNoLongerBeRetracted;
import hla.rti1516.NameNotFound;
import hla.rti1516.NoAcquisitionPending;
import hla.rti1516.ObjectClassNotDefined;
import hla.rti1516.ObjectClassNotPublished;
import hla.rti1516.ObjectClassRelevanceAdvisorySwitchIsOff;
import hla.rti1516.ObjectClassRelevanceAdvisorySwitchIsOn;
import hla.rti1516.ObjectInstanceNameInUse;
import hla.rti1516.ObjectInstanceNameNotReserved;
import hla.rti1516.ObjectInstanceNotKnown;
import hla.rti1516.OwnershipAcquisitionPending;
import hla.rti1516.RTIinternalError;
import hla.rti1516.RangeBounds;
import hla.rti1516.RegionDoesNotContainSpecifiedDimension;
import hla.rti1516.RegionInUseForUpdateOrSubscription;
import hla.rti1516.RegionNotCreatedByThisFederate;
import hla.rti1516.RequestForTimeConstrainedPending;
import hla.rti1516.RequestForTimeRegulationPending;
import hla.rti1516.RestoreInProgress;
import hla.rti1516.RestoreNotRequested;
import hla.rti1516.SaveInProgress;
import hla.rti1516.SaveNotInitiated;
import hla.rti1516.SynchronizationPointLabelNotAnnounced;
import hla.rti1516.TimeConstrainedAlreadyEnabled;
import hla.rti1516.TimeConstrainedIsNotEnabled;
import hla.rti1516.TimeQueryReturn;
import hla.rti1516.TimeRegulationAlreadyEnabled;
import hla.rti1516.TimeRegulationIsNotEnabled;

/**
 * Every member except the constructor and the static block is declared native, so the Java side
 * holds only the two fields below. What each call does, and which of its declared exceptions it
 * actually raises, is decided inside the loaded library.
 */
public class DtJniRTIambassador
{
	/**
	 * Holds the value getNativePtr returned during construction. It is a long so it can carry a
	 * pointer on both 32-bit and 64-bit JVMs, which matches the two library variants chosen in the
	 * static block. It is package-private and has no accessor in this class.
	 */
	long myNativePtr;
	/**
	 * Set to true by the constructor, and no Java code in this class changes it afterwards.
	 */
	boolean myOwnership;

	/**
	 * getNativePtr is native, so this constructor depends on the static block having loaded the
	 * library. Java runs that block when the class is initialized, which happens before the first
	 * instance is created. If loading throws, class initialization fails and no instance can be
	 * constructed.
	 */
	public DtJniRTIambassador() {
		// The pointer is fetched before the flag is assigned, so during getNativePtr this object
		// still has the default value false in myOwnership.
		myNativePtr = getNativePtr();
		myOwnership = true;
	}

	/**
	 * No exception is declared, so a failure here can only surface as an unchecked exception or
	 * error. The factory types match the LogicalTime and LogicalTimeInterval values that the timed
	 * save, update, send, delete, time-advance and lookahead methods take or return.
	 */
	public native void setTimeFactories(LogicalTimeFactory logicalTimeFactory,
			LogicalTimeIntervalFactory logicalTimeIntervalFactory);

	/**
	 * Neither this method nor destroyFederationExecution declares FederateNotExecutionMember,
	 * which fits calls made by a federate that has not joined. Failures to open or read the FDD
	 * named by fddName are declared as CouldNotOpenFDD and ErrorReadingFDD.
	 */
	public native void createFederationExecution(String federationExecutionName, String fddName)
			throws FederationExecutionAlreadyExists, CouldNotOpenFDD, ErrorReadingFDD, RTIinternalError;

	/**
	 * FederatesCurrentlyJoined is declared, so destruction can be refused while federates remain
	 * joined. resignFederationExecution is the service here that ends this ambassador's own
	 * membership.
	 */
	public native void destroyFederationExecution(String federationExecutionName)
			throws FederatesCurrentlyJoined, FederationExecutionDoesNotExist, RTIinternalError;

	/**
	 * This is the only method that accepts a DtFederateAmbassador. The DtJniFederateHandle it
	 * returns is the type that normalizeFederateHandle accepts.
	 */
	public native DtJniFederateHandle joinFederationExecution(String federateType, String federationName,
			DtFederateAmbassador federateAmbassador) throws FederateAlreadyExecutionMember,
					FederationExecutionDoesNotExist, SaveInProgress, RestoreInProgress, RTIinternalError;

	/**
	 * The resign action is passed as a plain String. OwnershipAcquisitionPending and
	 * FederateOwnsAttributes are declared, so outstanding ownership state can block the resign.
	 */
	public native void resignFederationExecution(String resignAction)
			throws OwnershipAcquisitionPending, FederateOwnsAttributes, FederateNotExecutionMember, RTIinternalError;

	/**
	 * The label is the key that later synchronizationPointAchieved calls use; those calls declare
	 * SynchronizationPointLabelNotAnnounced for labels that were never announced. The overload
	 * below adds a DtJniFederateHandleSet but declares the same exceptions.
	 */
	public native void registerFederationSynchronizationPoint(String label, byte[] tag)
			throws FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	public native void registerFederationSynchronizationPoint(String label, byte[] tag,
			DtJniFederateHandleSet federateHandleSet) throws FederateNotExecutionMember, SaveInProgress,
					RestoreInProgress, RTIinternalError;

	public native void synchronizationPointAchieved(String label) throws SynchronizationPointLabelNotAnnounced,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	/**
	 * The timed overload below adds LogicalTimeAlreadyPassed, InvalidLogicalTime and
	 * FederateUnableToUseTime. Both overloads return void, so whether a save happened is not
	 * available from the return value.
	 */
	public native void requestFederationSave(String label)
			throws FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	public native void requestFederationSave(String label, LogicalTime theTime)
			throws LogicalTimeAlreadyPassed, InvalidLogicalTime, FederateUnableToUseTime, FederateNotExecutionMember,
			SaveInProgress, RestoreInProgress, RTIinternalError;

	/**
	 * These three save-progress calls leave SaveInProgress out of their throws clauses, which fits
	 * calls made while a save is under way. federateSaveComplete and federateSaveNotComplete
	 * declare FederateHasNotBegunSave, so federateSaveBegun comes first.
	 */
	public native void federateSaveBegun() throws SaveNotInitiated, FederateNotExecutionMember, RestoreInProgress,
			RTIinternalError;

	public native void federateSaveComplete() throws FederateHasNotBegunSave, FederateNotExecutionMember,
			RestoreInProgress, RTIinternalError;

	public native void federateSaveNotComplete() throws FederateHasNotBegunSave, FederateNotExecutionMember,
			RestoreInProgress, RTIinternalError;

	public native void queryFederationSaveStatus()
			throws FederateNotExecutionMember, RestoreInProgress, RTIinternalError;

	/**
	 * The restore group mirrors the save group. The complete, not-complete and status calls leave
	 * out RestoreInProgress and declare SaveInProgress instead. The two completion calls declare
	 * RestoreNotRequested, so they follow a requestFederationRestore.
	 */
	public native void requestFederationRestore(String label)
			throws FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	public native void federateRestoreComplete()
			throws RestoreNotRequested, FederateNotExecutionMember, SaveInProgress, RTIinternalError;

	public native void federateRestoreNotComplete()
			throws RestoreNotRequested, FederateNotExecutionMember, SaveInProgress, RTIinternalError;

	public native void queryFederationRestoreStatus()
			throws FederateNotExecutionMember, SaveInProgress, RTIinternalError;

	/**
	 * The class handle and attribute set are wrappers obtained from getObjectClassHandle and
	 * getAttributeHandle further down. registerObjectInstance declares ObjectClassNotPublished, so
	 * a class is published here before its instances are registered.
	 */
	public native void publishObjectClassAttributes(DtJniObjectClassHandle objectClassHandle,
			DtJniAttributeHandleSet attributeHandleSet) throws ObjectClassNotDefined, AttributeNotDefined,
					FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	/**
	 * Unpublishing a whole class or some of its attributes declares OwnershipAcquisitionPending,
	 * which the matching publish calls do not.
	 */
	public native void unpublishObjectClass(DtJniObjectClassHandle objectClassHandle) throws ObjectClassNotDefined,
			OwnershipAcquisitionPending, FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	public native void unpublishObjectClassAttributes(DtJniObjectClassHandle objectClassHandle,
			DtJniAttributeHandleSet attributeHandleSet) throws ObjectClassNotDefined, AttributeNotDefined,
					OwnershipAcquisitionPending, FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
					RTIinternalError;

	public native void publishInteractionClass(DtJniInteractionClassHandle interactionClassHandle)
			throws InteractionClassNotDefined, FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError;

	public native void unpublishInteractionClass(DtJniInteractionClassHandle interactionClassHandle)
			throws InteractionClassNotDefined, FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError;

	/**
	 * The active and passive subscription variants have identical parameters and throws clauses
	 * and differ only in the service they invoke.
	 */
	public native void subscribeObjectClassAttributes(DtJniObjectClassHandle objectClassHandle,
			DtJniAttributeHandleSet attributeHandleSet) throws ObjectClassNotDefined, AttributeNotDefined,
					FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	public native void subscribeObjectClassAttributesPassively(DtJniObjectClassHandle objectClassHandle,
			DtJniAttributeHandleSet attributeHandleSet) throws ObjectClassNotDefined, AttributeNotDefined,
					FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	public native void unsubscribeObjectClass(DtJniObjectClassHandle objectClassHandle) throws ObjectClassNotDefined,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	public native void unsubscribeObjectClassAttributes(DtJniObjectClassHandle objectClassHandle,
			DtJniAttributeHandleSet attributeHandleSet) throws ObjectClassNotDefined, AttributeNotDefined,
					FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	/**
	 * Both interaction subscription variants declare
	 * FederateServiceInvocationsAreBeingReportedViaMOM, which unsubscribeInteractionClass does
	 * not.
	 */
	public native void subscribeInteractionClass(DtJniInteractionClassHandle theClass)
			throws InteractionClassNotDefined, FederateServiceInvocationsAreBeingReportedViaMOM,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	public native void subscribeInteractionClassPassively(DtJniInteractionClassHandle theClass)
			throws InteractionClassNotDefined, FederateServiceInvocationsAreBeingReportedViaMOM,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	public native void unsubscribeInteractionClass(DtJniInteractionClassHandle theClass)
			throws InteractionClassNotDefined, FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError;
	
	/**
	 * The named overload of registerObjectInstance declares ObjectInstanceNameNotReserved, so a
	 * name passed there is reserved here first.
	 */
	public native void reserveObjectInstanceName(String theObjectInstanceName) throws IllegalName,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	/**
	 * The returned DtJniObjectInstanceHandle is the type that the update, delete, transportation,
	 * ownership and region-association services take to identify the object.
	 */
	public native DtJniObjectInstanceHandle registerObjectInstance(DtJniObjectClassHandle theClass)
			throws ObjectClassNotDefined, ObjectClassNotPublished, FederateNotExecutionMember, SaveInProgress,
					RestoreInProgress, RTIinternalError;

	public native DtJniObjectInstanceHandle registerObjectInstance(DtJniObjectClassHandle theClass,
			String theObjectInstanceName) throws ObjectClassNotDefined, ObjectClassNotPublished,
					ObjectInstanceNameNotReserved, ObjectInstanceNameInUse, FederateNotExecutionMember, SaveInProgress,
					RestoreInProgress, RTIinternalError;

	/**
	 * The tag is an opaque byte array. The timed overload below returns a
	 * DtJniMessageRetractionHandle instead of void and adds InvalidLogicalTime. That handle is
	 * what retract accepts, and sendInteraction, deleteObjectInstance and
	 * sendInteractionWithRegions follow the same pattern.
	 */
	public native void updateAttributeValues(DtJniObjectInstanceHandle theObject,
			DtJniAttributeHandleValueMap theAttributes, byte[] theUserSuppliedTag)
					throws ObjectInstanceNotKnown, AttributeNotDefined, AttributeNotOwned, FederateNotExecutionMember,
					SaveInProgress, RestoreInProgress, RTIinternalError;

	public native DtJniMessageRetractionHandle updateAttributeValues(DtJniObjectInstanceHandle theObject,
			DtJniAttributeHandleValueMap theAttributes, byte[] theUserSuppliedTag,
			LogicalTime theTime) throws ObjectInstanceNotKnown, AttributeNotDefined, AttributeNotOwned,
					InvalidLogicalTime, FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	/**
	 * InteractionClassNotPublished is declared, so publishInteractionClass is called for the class
	 * before sending. The parameters travel in a DtJniParameterHandleValueMap keyed by handles
	 * from getParameterHandle.
	 */
	public native void sendInteraction(DtJniInteractionClassHandle theInteraction,
			DtJniParameterHandleValueMap theParameters, byte[] theTag)
					throws InteractionClassNotPublished, InteractionClassNotDefined, InteractionParameterNotDefined,
					FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	public native DtJniMessageRetractionHandle sendInteraction(DtJniInteractionClassHandle theInteraction,
			DtJniParameterHandleValueMap theParameters, byte[] theTag, LogicalTime theTime)
					throws InteractionClassNotPublished, InteractionClassNotDefined, InteractionParameterNotDefined,
					InvalidLogicalTime, FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	/**
	 * Compared with localDeleteObjectInstance, this call takes a tag and declares
	 * DeletePrivilegeNotHeld. The local variant takes no tag and declares FederateOwnsAttributes
	 * and OwnershipAcquisitionPending instead.
	 */
	public native void deleteObjectInstance(DtJniObjectInstanceHandle objectHandle, byte[] tag)
			throws DeletePrivilegeNotHeld, ObjectInstanceNotKnown, FederateNotExecutionMember, SaveInProgress,
			RestoreInProgress, RTIinternalError;

	public native DtJniMessageRetractionHandle deleteObjectInstance(DtJniObjectInstanceHandle objectHandle, byte[] tag,
			LogicalTime theTime) throws DeletePrivilegeNotHeld, ObjectInstanceNotKnown, InvalidLogicalTime,
					FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	public native void localDeleteObjectInstance(DtJniObjectInstanceHandle objectHandle)
			throws ObjectInstanceNotKnown, FederateOwnsAttributes, OwnershipAcquisitionPending,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	/**
	 * The String type has the same form that getTransportationType returns, so a transportation
	 * name can be converted there before it is passed in.
	 */
	public native void changeAttributeTransportationType(DtJniObjectInstanceHandle objectHandle,
			DtJniAttributeHandleSet attributeHandles, String theType) throws ObjectInstanceNotKnown, AttributeNotDefined,
					AttributeNotOwned, FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	public native void changeInteractionTransportationType(DtJniInteractionClassHandle classHandle, String theType)
			throws InteractionClassNotDefined, InteractionClassNotPublished, FederateNotExecutionMember, SaveInProgress,
			RestoreInProgress, RTIinternalError;

	/**
	 * Update requests come at two scopes: this one for a single instance, and
	 * requestClassAttributeValueUpdate for every instance of a class. Each carries a tag and
	 * returns void.
	 */
	public native void requestInstanceAttributeValueUpdate(DtJniObjectInstanceHandle objectHandle,
			DtJniAttributeHandleSet attributeHandles, byte[] tag)
					throws ObjectInstanceNotKnown, AttributeNotDefined, FederateNotExecutionMember, SaveInProgress,
					RestoreInProgress, RTIinternalError;

	public native void requestClassAttributeValueUpdate(DtJniObjectClassHandle classHandle,
			DtJniAttributeHandleSet attributeHandles, byte[] theTag) throws ObjectClassNotDefined, AttributeNotDefined,
					FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	/**
	 * Ownership release comes in several forms. The unconditional form takes no tag. The
	 * negotiated form declares AttributeAlreadyBeingDivested. confirmDivestiture and
	 * cancelNegotiatedAttributeOwnershipDivestiture declare AttributeDivestitureWasNotRequested,
	 * so both follow a negotiated divestiture of the same attributes.
	 */
	public native void unconditionalAttributeOwnershipDivestiture(DtJniObjectInstanceHandle theObject,
			DtJniAttributeHandleSet theAttributes) throws ObjectInstanceNotKnown, AttributeNotDefined,
					AttributeNotOwned, FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	public native void negotiatedAttributeOwnershipDivestiture(DtJniObjectInstanceHandle theObject,
			DtJniAttributeHandleSet theAttributes, byte[] theTag) throws ObjectInstanceNotKnown, AttributeNotDefined,
					AttributeNotOwned, AttributeAlreadyBeingDivested, FederateNotExecutionMember, SaveInProgress,
					RestoreInProgress, RTIinternalError;

	public native void confirmDivestiture(DtJniObjectInstanceHandle theObject, DtJniAttributeHandleSet theAttributes,
			byte[] theTag) throws ObjectInstanceNotKnown, AttributeNotDefined, AttributeNotOwned,
					AttributeDivestitureWasNotRequested, NoAcquisitionPending, FederateNotExecutionMember, SaveInProgress,
					RestoreInProgress, RTIinternalError;

	/**
	 * Both acquisition forms declare ObjectClassNotPublished and AttributeNotPublished, so the
	 * caller has to publish the attributes before acquiring them.
	 * cancelAttributeOwnershipAcquisition declares AttributeAcquisitionWasNotRequested, so it
	 * pairs with one of these requests.
	 */
	public native void attributeOwnershipAcquisition(DtJniObjectInstanceHandle theObject,
			DtJniAttributeHandleSet desiredAttributes, byte[] theTag)
					throws ObjectInstanceNotKnown, ObjectClassNotPublished, AttributeNotDefined, AttributeNotPublished,
					FederateOwnsAttributes, FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	public native void attributeOwnershipAcquisitionIfAvailable(DtJniObjectInstanceHandle theObject,
			DtJniAttributeHandleSet desiredAttributes) throws ObjectInstanceNotKnown, ObjectClassNotPublished,
					AttributeNotDefined, AttributeNotPublished, FederateOwnsAttributes, AttributeAlreadyBeingAcquired,
					FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	/**
	 * Unlike the other divestiture calls, this one returns a DtJniAttributeHandleSet, so its
	 * outcome comes back directly to the caller.
	 */
	public native DtJniAttributeHandleSet attributeOwnershipDivestitureIfWanted(DtJniObjectInstanceHandle theObject,
			DtJniAttributeHandleSet theAttributes) throws ObjectInstanceNotKnown, AttributeNotDefined, AttributeNotOwned,
					FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	public native void cancelNegotiatedAttributeOwnershipDivestiture(DtJniObjectInstanceHandle theObject,
			DtJniAttributeHandleSet theAttributes) throws ObjectInstanceNotKnown, AttributeNotDefined,
					AttributeNotOwned, AttributeDivestitureWasNotRequested, FederateNotExecutionMember, SaveInProgress,
					RestoreInProgress, RTIinternalError;

	public native void cancelAttributeOwnershipAcquisition(DtJniObjectInstanceHandle theObject,
			DtJniAttributeHandleSet theAttributes) throws ObjectInstanceNotKnown, AttributeNotDefined,
					AttributeAlreadyOwned, AttributeAcquisitionWasNotRequested, FederateNotExecutionMember, SaveInProgress,
					RestoreInProgress, RTIinternalError;

	/**
	 * Returns void, whereas isAttributeOwnedByFederate below returns a boolean for the same object
	 * and attribute. That method is the one that gives a synchronous answer.
	 */
	public native void queryAttributeOwnership(DtJniObjectInstanceHandle theObject,
			DtJniAttributeHandle theAttribute) throws ObjectInstanceNotKnown, AttributeNotDefined,
					FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	public native boolean isAttributeOwnedByFederate(DtJniObjectInstanceHandle theObject,
			DtJniAttributeHandle theAttribute) throws ObjectInstanceNotKnown, AttributeNotDefined,
					FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	/**
	 * The lookahead is a LogicalTimeInterval. modifyLookahead, queryLookahead and retract declare
	 * TimeRegulationIsNotEnabled, so they depend on this call having succeeded.
	 */
	public native void enableTimeRegulation(LogicalTimeInterval theLookahead)
			throws TimeRegulationAlreadyEnabled, InvalidLookahead, InTimeAdvancingState,
			RequestForTimeRegulationPending, FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError;

	public native void disableTimeRegulation()
			throws TimeRegulationIsNotEnabled, FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError;

	/**
	 * Takes no arguments, unlike enableTimeRegulation. Both enable calls declare
	 * InTimeAdvancingState and their own pending-request exception.
	 */
	public native void enableTimeConstrained() throws TimeConstrainedAlreadyEnabled, InTimeAdvancingState,
			RequestForTimeConstrainedPending, FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError;

	public native void disableTimeConstrained() throws TimeConstrainedIsNotEnabled, FederateNotExecutionMember,
			SaveInProgress, RestoreInProgress, RTIinternalError;

	/**
	 * The five time-advance requests share an identical throws clause. Each declares
	 * InTimeAdvancingState and both pending-request exceptions, so an outstanding advance or
	 * enable request can cause a refusal.
	 */
	public native void timeAdvanceRequest(LogicalTime theTime)
			throws InvalidLogicalTime, LogicalTimeAlreadyPassed, InTimeAdvancingState, RequestForTimeRegulationPending,
			RequestForTimeConstrainedPending, FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError;

	public native void timeAdvanceRequestAvailable(LogicalTime theTime)
			throws InvalidLogicalTime, LogicalTimeAlreadyPassed, InTimeAdvancingState, RequestForTimeRegulationPending,
			RequestForTimeConstrainedPending, FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError;

	public native void nextMessageRequest(LogicalTime theTime)
			throws InvalidLogicalTime, LogicalTimeAlreadyPassed, InTimeAdvancingState, RequestForTimeRegulationPending,
			RequestForTimeConstrainedPending, FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError;

	public native void nextMessageRequestAvailable(LogicalTime theTime)
			throws InvalidLogicalTime, LogicalTimeAlreadyPassed, InTimeAdvancingState, RequestForTimeRegulationPending,
			RequestForTimeConstrainedPending, FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError;

	public native void flushQueueRequest(LogicalTime theTime)
			throws InvalidLogicalTime, LogicalTimeAlreadyPassed, InTimeAdvancingState, RequestForTimeRegulationPending,
			RequestForTimeConstrainedPending, FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError;

	/**
	 * The enable and disable calls each declare the matching Already exception, so calling either
	 * twice in a row can throw.
	 */
	public native void enableAsynchronousDelivery() throws AsynchronousDeliveryAlreadyEnabled,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	public native void disableAsynchronousDelivery() throws AsynchronousDeliveryAlreadyDisabled,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	/**
	 * queryGALT and queryLITS return a TimeQueryReturn, while queryLogicalTime returns a
	 * LogicalTime directly.
	 */
	public native TimeQueryReturn queryGALT() throws FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError;

	public native LogicalTime queryLogicalTime() throws FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError;

	public native TimeQueryReturn queryLITS() throws FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError;

	public native void modifyLookahead(LogicalTimeInterval theLookahead) throws TimeRegulationIsNotEnabled,
			InvalidLookahead, InTimeAdvancingState, FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError;

	public native LogicalTimeInterval queryLookahead()
			throws TimeRegulationIsNotEnabled, FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError;

	/**
	 * Accepts the handles returned by the four timed overloads of updateAttributeValues,
	 * sendInteraction, deleteObjectInstance and sendInteractionWithRegions.
	 * MessageCanNoLongerBeRetracted is declared, so a handle can become unusable.
	 */
	public native void retract(DtJniMessageRetractionHandle theHandle) throws InvalidMessageRetractionHandle,
			TimeRegulationIsNotEnabled, MessageCanNoLongerBeRetracted, FederateNotExecutionMember, SaveInProgress,
			RestoreInProgress, RTIinternalError;

	/**
	 * The order type is a String of the same form that getOrderType returns.
	 */
	public native void changeAttributeOrderType(DtJniObjectInstanceHandle theObject,
			DtJniAttributeHandleSet theAttributes, String theType) throws ObjectInstanceNotKnown, AttributeNotDefined,
					AttributeNotOwned, FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	public native void changeInteractionOrderType(DtJniInteractionClassHandle theClass, String theType)
			throws InteractionClassNotDefined, InteractionClassNotPublished, FederateNotExecutionMember, SaveInProgress,
			RestoreInProgress, RTIinternalError;

	/**
	 * The returned region handle feeds setRangeBounds and getRangeBounds per dimension.
	 * commitRegionModifications takes a whole DtJniRegionHandleSet, so changes to several regions
	 * can be passed in one call.
	 */
	public native DtJniRegionHandle createRegion(DtJniDimensionHandleSet dimensions)
			throws InvalidDimensionHandle, FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
			RTIinternalError;

	public native void commitRegionModifications(DtJniRegionHandleSet regionHandleSet)
			throws InvalidRegion, RegionNotCreatedByThisFederate, FederateNotExecutionMember, SaveInProgress,
			RestoreInProgress, RTIinternalError;

	/**
	 * RegionInUseForUpdateOrSubscription is declared, so the caller removes a region from its
	 * associations and subscriptions before deleting it.
	 */
	public native void deleteRegion(DtJniRegionHandle region)
			throws InvalidRegion, RegionNotCreatedByThisFederate, RegionInUseForUpdateOrSubscription,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	/**
	 * These two overloads mirror registerObjectInstance. The named one adds
	 * ObjectInstanceNameNotReserved and ObjectInstanceNameInUse. Both also declare the region
	 * exceptions for every region in the pair list.
	 */
	public native DtJniObjectInstanceHandle registerObjectInstanceWithRegions(DtJniObjectClassHandle objectClassHandle,
			DtJniAttributeSetRegionSetPairList attributesAndRegions) throws ObjectClassNotDefined,
					ObjectClassNotPublished, AttributeNotDefined, AttributeNotPublished, InvalidRegion,
					RegionNotCreatedByThisFederate, InvalidRegionContext, FederateNotExecutionMember, SaveInProgress,
					RestoreInProgress, RTIinternalError;

	public native DtJniObjectInstanceHandle registerObjectInstanceWithRegions(DtJniObjectClassHandle objectClassHandle,
			DtJniAttributeSetRegionSetPairList attributesAndRegions,
			String objectInstanceName) throws ObjectClassNotDefined, ObjectClassNotPublished, AttributeNotDefined,
					AttributeNotPublished, InvalidRegion, RegionNotCreatedByThisFederate, InvalidRegionContext,
					ObjectInstanceNameNotReserved, ObjectInstanceNameInUse, FederateNotExecutionMember, SaveInProgress,
					RestoreInProgress, RTIinternalError;

	/**
	 * associateRegionsForUpdates declares InvalidRegionContext, while unassociateRegionsForUpdates
	 * does not. Both take the same attribute-set and region-set pair list.
	 */
	public native void associateRegionsForUpdates(DtJniObjectInstanceHandle objectInstanceHandle,
			DtJniAttributeSetRegionSetPairList attributesAndRegions) throws ObjectInstanceNotKnown, AttributeNotDefined,
					InvalidRegion, RegionNotCreatedByThisFederate, InvalidRegionContext, FederateNotExecutionMember,
					SaveInProgress, RestoreInProgress, RTIinternalError;

	public native void unassociateRegionsForUpdates(DtJniObjectInstanceHandle objectInstanceHandle,
			DtJniAttributeSetRegionSetPairList attributesAndRegions) throws ObjectInstanceNotKnown, AttributeNotDefined,
					InvalidRegion, RegionNotCreatedByThisFederate, FederateNotExecutionMember, SaveInProgress,
					RestoreInProgress, RTIinternalError;

	/**
	 * Region-based object subscriptions use the pair list, so different attribute sets can be
	 * bound to different region sets in one call.
	 */
	public native void subscribeObjectClassAttributesWithRegions(DtJniObjectClassHandle objectClassHandle,
			DtJniAttributeSetRegionSetPairList attributesAndRegions) throws ObjectClassNotDefined, AttributeNotDefined,
					InvalidRegion, RegionNotCreatedByThisFederate, InvalidRegionContext, FederateNotExecutionMember,
					SaveInProgress, RestoreInProgress, RTIinternalError;

	public native void subscribeObjectClassAttributesPassivelyWithRegions(DtJniObjectClassHandle objectClassHandle,
			DtJniAttributeSetRegionSetPairList attributesAndRegions) throws ObjectClassNotDefined, AttributeNotDefined,
					InvalidRegion, RegionNotCreatedByThisFederate, InvalidRegionContext, FederateNotExecutionMember,
					SaveInProgress, RestoreInProgress, RTIinternalError;

	public native void unsubscribeObjectClassAttributesWithRegions(DtJniObjectClassHandle objectClassHandle,
			DtJniAttributeSetRegionSetPairList attributesAndRegions) throws ObjectClassNotDefined, AttributeNotDefined,
					InvalidRegion, RegionNotCreatedByThisFederate, FederateNotExecutionMember, SaveInProgress,
					RestoreInProgress, RTIinternalError;

	/**
	 * Interaction subscriptions take a plain DtJniRegionHandleSet rather than a pair list, because
	 * interactions have no attribute sets.
	 */
	public native void subscribeInteractionClassWithRegions(DtJniInteractionClassHandle interactionClassHandle,
			DtJniRegionHandleSet regionHandleSet) throws InteractionClassNotDefined, InvalidRegion,
					RegionNotCreatedByThisFederate, InvalidRegionContext, FederateServiceInvocationsAreBeingReportedViaMOM,
					FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	public native void subscribeInteractionClassPassivelyWithRegions(DtJniInteractionClassHandle interactionClassHandle,
			DtJniRegionHandleSet regionHandleSet) throws InteractionClassNotDefined, InvalidRegion,
					RegionNotCreatedByThisFederate, InvalidRegionContext, FederateServiceInvocationsAreBeingReportedViaMOM,
					FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	public native void unsubscribeInteractionClassWithRegions(DtJniInteractionClassHandle interactionClassHandle,
			DtJniRegionHandleSet regionHandleSet) throws InteractionClassNotDefined, InvalidRegion,
					RegionNotCreatedByThisFederate, FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
					RTIinternalError;

	public native void sendInteractionWithRegions(DtJniInteractionClassHandle interactionClassHandle,
			DtJniParameterHandleValueMap parameterValues, DtJniRegionHandleSet regionHandleSet,
			byte[] userSuppliedTag) throws InteractionClassNotDefined, InteractionClassNotPublished,
					InteractionParameterNotDefined, InvalidRegion, RegionNotCreatedByThisFederate, InvalidRegionContext,
					FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	public native DtJniMessageRetractionHandle sendInteractionWithRegions(DtJniInteractionClassHandle interactionClassHandle,
			DtJniParameterHandleValueMap parameterValues, DtJniRegionHandleSet regionHandleSet, byte[] userSuppliedTag,
			LogicalTime time) throws InteractionClassNotDefined, InteractionClassNotPublished,
					InteractionParameterNotDefined, InvalidRegion, RegionNotCreatedByThisFederate, InvalidRegionContext,
					InvalidLogicalTime, FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	/**
	 * Requests updates for a class over regions. There is no instance handle, so the scope is the
	 * class given by objectClassHandle.
	 */
	public native void requestAttributeValueUpdateWithRegions(DtJniObjectClassHandle objectClassHandle,
			DtJniAttributeSetRegionSetPairList attributesAndRegions,
			byte[] userSuppliedTag) throws ObjectClassNotDefined, AttributeNotDefined, InvalidRegion,
					RegionNotCreatedByThisFederate, InvalidRegionContext, FederateNotExecutionMember, SaveInProgress,
					RestoreInProgress, RTIinternalError;

	/**
	 * The name and handle lookups further down declare neither SaveInProgress nor
	 * RestoreInProgress, so they stay callable during a save or restore. Each pair converts in
	 * both directions, for example getObjectClassHandle and getObjectClassName.
	 */
	public native DtJniObjectClassHandle getObjectClassHandle(String theName) throws NameNotFound,
			FederateNotExecutionMember, RTIinternalError;

	public native String getObjectClassName(DtJniObjectClassHandle theHandle)
			throws InvalidObjectClassHandle, FederateNotExecutionMember, RTIinternalError;

	/**
	 * Attribute handles are looked up within a class, so the class handle from
	 * getObjectClassHandle is required here. getParameterHandle works the same way with an
	 * interaction class.
	 */
	public native DtJniAttributeHandle getAttributeHandle(DtJniObjectClassHandle whichClass, String theName)
			throws InvalidObjectClassHandle, NameNotFound, FederateNotExecutionMember, RTIinternalError;

	public native String getAttributeName(DtJniObjectClassHandle whichClass, DtJniAttributeHandle theHandle)
			throws InvalidObjectClassHandle, InvalidAttributeHandle, AttributeNotDefined, FederateNotExecutionMember,
			RTIinternalError;

	public native DtJniInteractionClassHandle getInteractionClassHandle(String theName)
			throws NameNotFound, FederateNotExecutionMember, RTIinternalError;

	public native String getInteractionClassName(DtJniInteractionClassHandle theHandle)
			throws InvalidInteractionClassHandle, FederateNotExecutionMember, RTIinternalError;

	public native DtJniParameterHandle getParameterHandle(DtJniInteractionClassHandle whichClass, String theName)
			throws InvalidInteractionClassHandle, NameNotFound, FederateNotExecutionMember, RTIinternalError;

	public native String getParameterName(DtJniInteractionClassHandle whichClass, DtJniParameterHandle theHandle)
			throws InvalidInteractionClassHandle, InvalidParameterHandle, InteractionParameterNotDefined,
			FederateNotExecutionMember, RTIinternalError;

	public native DtJniObjectInstanceHandle getObjectInstanceHandle(String theName)
			throws ObjectInstanceNotKnown, FederateNotExecutionMember, RTIinternalError;

	public native String getObjectInstanceName(DtJniObjectInstanceHandle theHandle)
			throws ObjectInstanceNotKnown, FederateNotExecutionMember, RTIinternalError;

	public native DtJniDimensionHandle getDimensionHandle(String dimensionName)
			throws NameNotFound, FederateNotExecutionMember, RTIinternalError;

	public native String getDimensionName(DtJniDimensionHandle dimensionHandle)
			throws InvalidDimensionHandle, FederateNotExecutionMember, RTIinternalError;

	/**
	 * The bound is returned as a Java long. It is not wrapped in a handle type.
	 */
	public native long getDimensionUpperBound(DtJniDimensionHandle dimensionHandle)
			throws InvalidDimensionHandle, FederateNotExecutionMember, RTIinternalError;

	/**
	 * Returns the dimensions usable for one attribute of a class. The resulting set has the type
	 * createRegion accepts.
	 */
	public native DtJniDimensionHandleSet getAvailableDimensionsForClassAttribute(
			DtJniObjectClassHandle objectClassHandle, DtJniAttributeHandle attributeHandle)
					throws InvalidObjectClassHandle, InvalidAttributeHandle, AttributeNotDefined,
					FederateNotExecutionMember, RTIinternalError;

	public native DtJniObjectClassHandle getKnownObjectClassHandle(DtJniObjectInstanceHandle objectHandle)
			throws ObjectInstanceNotKnown, FederateNotExecutionMember, RTIinternalError;

	public native DtJniDimensionHandleSet getAvailableDimensionsForInteractionClass(
			DtJniInteractionClassHandle interactionClassHandle)
					throws InvalidInteractionClassHandle, FederateNotExecutionMember, RTIinternalError;

	/**
	 * The transportation and order lookups translate a String name to a String type and back.
	 * Their results are what the change-transportation and change-order methods take.
	 */
	public native String getTransportationType(String transportationName)
			throws InvalidTransportationName, FederateNotExecutionMember, RTIinternalError;

	public native String getTransportationName(String transportationType)
			throws InvalidTransportationType, FederateNotExecutionMember, RTIinternalError;

	public native String getOrderType(String orderName) throws InvalidOrderName, FederateNotExecutionMember,
			RTIinternalError;

	public native String getOrderName(String orderType) throws InvalidOrderType, FederateNotExecutionMember,
			RTIinternalError;

	/**
	 * Each advisory switch has an enable and a disable call, and each declares the IsOn or IsOff
	 * exception for the state it cannot start from.
	 */
	public native void enableObjectClassRelevanceAdvisorySwitch() throws FederateNotExecutionMember,
			ObjectClassRelevanceAdvisorySwitchIsOn, SaveInProgress, RestoreInProgress, RTIinternalError;

	public native void disableObjectClassRelevanceAdvisorySwitch()
			throws ObjectClassRelevanceAdvisorySwitchIsOff, FederateNotExecutionMember, SaveInProgress,
			RestoreInProgress, RTIinternalError;

	public native void enableAttributeRelevanceAdvisorySwitch() throws AttributeRelevanceAdvisorySwitchIsOn,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	public native void disableAttributeRelevanceAdvisorySwitch() throws AttributeRelevanceAdvisorySwitchIsOff,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	public native void enableAttributeScopeAdvisorySwitch() throws AttributeScopeAdvisorySwitchIsOn,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	public native void disableAttributeScopeAdvisorySwitch() throws AttributeScopeAdvisorySwitchIsOff,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	public native void enableInteractionRelevanceAdvisorySwitch() throws InteractionRelevanceAdvisorySwitchIsOn,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	public native void disableInteractionRelevanceAdvisorySwitch() throws InteractionRelevanceAdvisorySwitchIsOff,
			FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	public native DtJniDimensionHandleSet getDimensionHandleSet(DtJniRegionHandle regionHandle)
			throws InvalidRegion, FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	/**
	 * Bounds are read and written per region and dimension. RegionDoesNotContainSpecifiedDimension
	 * is declared when the dimension was not part of the set passed to createRegion.
	 */
	public native RangeBounds getRangeBounds(DtJniRegionHandle regionHandle, DtJniDimensionHandle dimensionHandle)
			throws InvalidRegion, RegionDoesNotContainSpecifiedDimension, FederateNotExecutionMember, SaveInProgress,
			RestoreInProgress, RTIinternalError;

	/**
	 * Only this setter declares RegionNotCreatedByThisFederate and InvalidRangeBound. The getter
	 * does not, so reading a region's bounds is not limited to its creator in the declared
	 * exceptions.
	 */
	public native void setRangeBounds(DtJniRegionHandle regionHandle, DtJniDimensionHandle dimensionHandle,
			RangeBounds rangeBounds) throws InvalidRegion, RegionNotCreatedByThisFederate,
					RegionDoesNotContainSpecifiedDimension, InvalidRangeBound, FederateNotExecutionMember, SaveInProgress,
					RestoreInProgress, RTIinternalError;

	/**
	 * Both normalize calls turn their argument into a Java long. Invalid input is declared as
	 * InvalidFederateHandle or InvalidServiceGroup.
	 */
	public native long normalizeFederateHandle(DtJniFederateHandle federateHandle)
			throws InvalidFederateHandle, FederateNotExecutionMember, RTIinternalError;

	public native long normalizeServiceGroup(String service)
			throws InvalidServiceGroup, FederateNotExecutionMember, RTIinternalError;

	/**
	 * Takes a minimum wait in seconds as a double, while evokeMultipleCallbacks takes a minimum
	 * and a maximum. Both return a boolean and declare neither SaveInProgress nor
	 * RestoreInProgress.
	 */
	public native boolean evokeCallback(double approximateMinimumTimeInSeconds)
			throws FederateNotExecutionMember, RTIinternalError;

	public native boolean evokeMultipleCallbacks(double approximateMinimumTimeInSeconds,
			double approximateMaximumTimeInSeconds) throws FederateNotExecutionMember, RTIinternalError;

	/**
	 * enableCallbacks and disableCallbacks take no arguments and declare the same exceptions.
	 */
	public native void enableCallbacks()
			throws FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	public native void disableCallbacks()
			throws FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError;

	/**
	 * Declares no exceptions, so it can be called at any point after the class has loaded, joined
	 * or not.
	 */
	public native String getHLAversion();

	/**
	 * The constructor is the only caller.
	 */
	private native long getNativePtr();

	/**
	 * Declared native and overrides Object.finalize, so the garbage collector calls into the
	 * library at most once per instance, before it reclaims the object.
	 */
	protected native void finalize();

	// Load the native library, using the "_64" variant on a 64-bit JVM.
	static {
		// Any property value other than "64" selects the unsuffixed name. System.loadLibrary maps
		// the resulting base name to the platform's file name, so the suffix is added before that
		// mapping.
		if (System.getProperty("sun.arch.data.model").equals("64")) {
			System.loadLibrary(JavaSharedLibrary.getSharedLibraryHLA1516() + "_64");
		} else {
			System.loadLibrary(JavaSharedLibrary.getSharedLibraryHLA1516());
		}
	}
}
