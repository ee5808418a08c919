/*
 * Adapts callbacks that arrive as DtJni handle objects, enum values spelled as strings and raw
 * byte tags into calls on an hla.rti1516 FederateAmbassador given at construction. Nearly every
 * public method follows one pattern: wrap each DtJni handle, set or map in its matching Dt
 * wrapper, turn each enum string into an enum through DtRtiEnumToString, replace a zero-length tag
 * with null, then make the one matching call on the wrapped ambassador. The methods read only the
 * ambassador reference, and no field changes after construction, so callbacks need no particular
 * order on this side. Checked exceptions thrown by the ambassador are not caught and reach the
 * caller unchanged.
 */
package com.teltelio.makrti1516;

import com.teltelio.makrti1516.jni.DtJniAttributeHandle;
import com.teltelio.makrti1516.jni.DtJniAttributeHandleSet;
import com.teltelio.makrti1516.jni.DtJniAttributeHandleValueMap;
import com.teltelio.makrti1516.jni.DtJniFederateHandle;
import com.teltelio.makrti1516.jni.DtJniInteractionClassHandle;
import com.teltelio.makrti1516.jni.DtJniMessageRetractionHandle;
import com.teltelio.makrti1516.jni.DtJniObjectClassHandle;
import com.teltelio.makrti1516.jni.DtJniObjectInstanceHandle;
import com.teltelio.makrti1516.jni.DtJniParameterHandleValueMap;
import com.teltelio.makrti1516.jni.DtJniRegionHandleSet;

import hla.rti1516.AttributeAcquisitionWasNotCanceled;
import hla.rti1516.AttributeAcquisitionWasNotRequested;
import hla.rti1516.AttributeAlreadyOwned;
import hla.rti1516.AttributeDivestitureWasNotRequested;
import hla.rti1516.AttributeNotOwned;
import hla.rti1516.AttributeNotPublished;
import hla.rti1516.AttributeNotRecognized;
import hla.rti1516.AttributeNotSubscribed;
import hla.rti1516.CouldNotDiscover;
import hla.rti1516.CouldNotInitiateRestore;
import hla.rti1516.FederateAmbassador;
import hla.rti1516.FederateHandleRestoreStatusPair;
import hla.rti1516.FederateHandleSaveStatusPair;
import hla.rti1516.FederateInternalError;
import hla.rti1516.InteractionClassNotPublished;
import hla.rti1516.InteractionClassNotRecognized;
import hla.rti1516.InteractionClassNotSubscribed;
import hla.rti1516.InteractionParameterNotRecognized;
import hla.rti1516.InvalidLogicalTime;
import hla.rti1516.JoinedFederateIsNotInTimeAdvancingState;
import hla.rti1516.LogicalTime;
import hla.rti1516.LogicalTimeFactory;
import hla.rti1516.LogicalTimeIntervalFactory;
import hla.rti1516.NoRequestToEnableTimeConstrainedWasPending;
import hla.rti1516.NoRequestToEnableTimeRegulationWasPending;
import hla.rti1516.ObjectClassNotPublished;
import hla.rti1516.ObjectClassNotRecognized;
import hla.rti1516.ObjectInstanceNotKnown;
import hla.rti1516.SpecifiedSaveLabelDoesNotExist;
import hla.rti1516.UnableToPerformSave;
import hla.rti1516.UnknownName;

/**
 * Keeps no state between calls: each method builds new wrapper objects for its own arguments and
 * hands them straight to the ambassador, so nothing built for one callback is reused by another.
 */
public class DtFederateAmbassador {
    /**
     * Receives every forwarded call. It is set once in the constructor and never reassigned, so
     * all callbacks on one instance go to the same ambassador.
     */
    private FederateAmbassador myFedAmb;
    /**
     * Stored alongside the ambassador for the life of this object. The timed callbacks below
     * receive ready-made LogicalTime values and forward them as they are.
     */
    private LogicalTimeFactory myTimeFactory;
    /**
     * Set by the constructor together with the time factory and not reassigned afterwards.
     */
    private LogicalTimeIntervalFactory myIntervalFactory;

    /**
     * Stores the three references as given and checks none of them. A null ambassador therefore
     * shows up as a NullPointerException at the first forwarded callback, not here.
     */
    public DtFederateAmbassador(FederateAmbassador fedAmb, LogicalTimeFactory timeFactory, LogicalTimeIntervalFactory intervalFactory) {
        this.myFedAmb = fedAmb;
        this.myTimeFactory = timeFactory;
        this.myIntervalFactory = intervalFactory;
    }

    /**
     * Labels and other plain strings cross unchanged. Only tags, handles and enum-valued strings
     * need converting in this class.
     */
    public void synchronizationPointRegistrationSucceeded(String label) throws FederateInternalError {
        myFedAmb.synchronizationPointRegistrationSucceeded(label);
    }

    public void synchronizationPointRegistrationFailed(String label, String reason) throws FederateInternalError{
        // The label passes through, but the failure reason arrives as text and is mapped to the
        // library's synchronization-point failure enum by DtRtiEnumToString before delivery.
        myFedAmb.synchronizationPointRegistrationFailed(label, DtRtiEnumToString.StringToSynchronizationPointFailureReason(reason));
    }

    /**
     * The tag is read for its length before anything else, so the caller passes an array, possibly
     * empty, rather than null.
     */
    public void announceSynchronizationPoint(String label, byte[] tag) throws FederateInternalError {
        byte[] tagOrNull = tag;
        // Normalises "no tag" to null. A 0-byte tag arrives at the ambassador as null, while a
        // 4-byte tag arrives as the same 4-byte array object, neither copied nor trimmed. Every
        // tagged callback below repeats this step.
        if (tagOrNull.length==0) tagOrNull = null;
        myFedAmb.announceSynchronizationPoint(label, tagOrNull);
    }

    public void federationSynchronized(String label) throws FederateInternalError{
        myFedAmb.federationSynchronized(label);
    }

    /**
     * Untimed save request: the label goes straight to the matching one-argument ambassador
     * method.
     */
    public void initiateFederateSave(String label) throws UnableToPerformSave, FederateInternalError {
        myFedAmb.initiateFederateSave(label);
    }

    /**
     * Timed overload: the LogicalTime is forwarded exactly as the caller built it, with no
     * conversion through the stored factories. InvalidLogicalTime can come back from the
     * ambassador.
     */
    public void initiateFederateSave(String label, LogicalTime time) throws InvalidLogicalTime, UnableToPerformSave, FederateInternalError {
        myFedAmb.initiateFederateSave(label, time);
    }

    /**
     * Takes no arguments and so needs no conversion; it is a direct pass-through like
     * federationRestored.
     */
    public void federationSaved() throws FederateInternalError {
        myFedAmb.federationSaved();
    }

    /**
     * The save-failure reason arrives as a string and is turned into the library's save-failure
     * enum before the ambassador sees it.
     */
    public void federationNotSaved(String reason) throws FederateInternalError {
        myFedAmb.federationNotSaved(DtRtiEnumToString.StringToSaveFailureReason(reason));
    }

    /**
     * Converts an array of DtFederateHandleSaveStatusPair into the library's
     * FederateHandleSaveStatusPair array that the ambassador expects.
     */
    public void federationSaveStatusResponse(DtFederateHandleSaveStatusPair[] pairs) throws FederateInternalError{
        // The output has exactly the input's length, so an empty input produces an empty array,
        // not null.
        FederateHandleSaveStatusPair[] statusPairs = new FederateHandleSaveStatusPair[pairs.length];
        for (int i = 0; i<pairs.length; i++){
            // Output index i holds the pair taken from input index i, so order is kept. For
            // example, three input pairs give a three-element array in the same order.
            statusPairs[i] = pairs[i].getHandleStatusPair();
        }
        // Forwarded only after the whole array is filled, so the ambassador never sees a partly
        // converted array.
        myFedAmb.federationSaveStatusResponse(statusPairs);
    }

    public void requestFederationRestoreSucceeded(String label) throws FederateInternalError {
        myFedAmb.requestFederationRestoreSucceeded(label);
    }

    /**
     * Unlike federationNotSaved and federationNotRestored, this reason is forwarded as plain text
     * with no enum mapping, because the ambassador method here takes the String itself.
     */
    public void requestFederationRestoreFailed(String reason) throws FederateInternalError {
        myFedAmb.requestFederationRestoreFailed(reason);
    }

    public void federationRestoreBegun() throws FederateInternalError {
        myFedAmb.federationRestoreBegun();
    }

    /**
     * The label names the save to restore. The federate handle is the only argument that needs
     * converting.
     */
    public void initiateFederateRestore(String label, DtJniFederateHandle jniFederateHandle) throws SpecifiedSaveLabelDoesNotExist, CouldNotInitiateRestore, FederateInternalError {
        // The ambassador interface takes library handle types, so the DtJni handle is wrapped in
        // DtFederateHandle first.
        DtFederateHandle federateHandle = new DtFederateHandle(jniFederateHandle);
        myFedAmb.initiateFederateRestore(label, federateHandle);
    }

    public void federationRestored() throws FederateInternalError {
        myFedAmb.federationRestored();
    }

    public void federationNotRestored(String reason) throws FederateInternalError {
        // Restore failures use their own mapping, StringToRestoreFailureReason, not the
        // save-failure one, so the two reason vocabularies stay separate.
        myFedAmb.federationNotRestored(DtRtiEnumToString.StringToRestoreFailureReason(reason));
    }

    /**
     * Same element-by-element conversion as federationSaveStatusResponse, applied to
     * restore-status pairs.
     */
    public void federationRestoreStatusResponse(DtFederateHandleRestoreStatusPair[] pairs) throws FederateInternalError {
        // The array is sized from the input, so zero pairs give a zero-length array, not null.
        FederateHandleRestoreStatusPair[] statusPairs = new FederateHandleRestoreStatusPair[pairs.length];
        for (int i = 0; i<pairs.length; i++){
            // getHandleStatusPair supplies the library pair for each wrapper. Order follows the
            // input indices.
            statusPairs[i] = pairs[i].getHandleStatusPair();
        }
        myFedAmb.federationRestoreStatusResponse(statusPairs);
    }

    /**
     * Opens a registration window for one object class. The class handle is wrapped anew on every
     * call, so repeated callbacks for the same class give the ambassador distinct
     * DtObjectClassHandle objects.
     */
    public void startRegistrationForObjectClass(DtJniObjectClassHandle jniObjectClassHandle) throws ObjectClassNotPublished, FederateInternalError {
        DtObjectClassHandle objectClassHandle = new DtObjectClassHandle(jniObjectClassHandle);
        myFedAmb.startRegistrationForObjectClass(objectClassHandle);
    }

    /**
     * Closes the window that startRegistrationForObjectClass opened, using the same single
     * wrapping step.
     */
    public void stopRegistrationForObjectClass(DtJniObjectClassHandle jniObjectClassHandle) throws ObjectClassNotPublished, FederateInternalError {
        DtObjectClassHandle objectClassHandle = new DtObjectClassHandle(jniObjectClassHandle);
        myFedAmb.stopRegistrationForObjectClass(objectClassHandle);
    }

    /**
     * Interaction counterpart of the registration callbacks: one DtJni interaction class handle is
     * wrapped and forwarded.
     */
    public void turnInteractionsOn(DtJniInteractionClassHandle jniInteractionClassHandle) throws InteractionClassNotPublished, FederateInternalError {
        DtInteractionClassHandle interactionClassHandle = new DtInteractionClassHandle(jniInteractionClassHandle);
        myFedAmb.turnInteractionsOn(interactionClassHandle);
    }

    /**
     * Same conversion as turnInteractionsOn; only the target method differs.
     */
    public void turnInteractionsOff(DtJniInteractionClassHandle jniInteractionClassHandle) throws InteractionClassNotPublished, FederateInternalError {
        DtInteractionClassHandle interactionClassHandle = new DtInteractionClassHandle(jniInteractionClassHandle);
        myFedAmb.turnInteractionsOff(interactionClassHandle);
    }

    /**
     * Reservation results carry only the name string, so nothing needs converting. UnknownName can
     * come back from the ambassador.
     */
    public void objectInstanceNameReservationSucceeded(String name) throws UnknownName, FederateInternalError {
        myFedAmb.objectInstanceNameReservationSucceeded(name);
    }

    /**
     * Failure counterpart of objectInstanceNameReservationSucceeded, also with the name passed
     * through unchanged.
     */
    public void objectInstanceNameReservationFailed(String name) throws UnknownName, FederateInternalError {
        myFedAmb.objectInstanceNameReservationFailed(name);
    }

    /**
     * The instance handle and the class handle are wrapped independently, while the instance name
     * passes through as given.
     */
    public void discoverObjectInstance(DtJniObjectInstanceHandle jniObjectInstanceHandle, DtJniObjectClassHandle jniObjectClassHandle, String objectInstanceName) throws CouldNotDiscover, ObjectClassNotRecognized, FederateInternalError {
        DtObjectInstanceHandle objectInstanceHandle = new DtObjectInstanceHandle(jniObjectInstanceHandle);
        DtObjectClassHandle objectClassHandle = new DtObjectClassHandle(jniObjectClassHandle);
        myFedAmb.discoverObjectInstance(objectInstanceHandle, objectClassHandle, objectInstanceName);
    }

    /**
     * Base reflect variant. The receive-order and transportation strings are mapped to their
     * enums, and the tag is normalised to null when empty.
     */
    public void reflectAttributeValues(DtJniObjectInstanceHandle jniObjectInstanceHandle, DtJniAttributeHandleValueMap jniAttributeValues, byte[] tag, String orderType, String transportationType) throws ObjectInstanceNotKnown, AttributeNotRecognized, AttributeNotSubscribed, FederateInternalError {
        byte[] tagOrNull = tag;
        if (tagOrNull.length==0) tagOrNull = null;
        DtObjectInstanceHandle objectInstanceHandle = new DtObjectInstanceHandle(jniObjectInstanceHandle);
        // The DtJni attribute map becomes a DtAttributeHandleValueMap, the form the ambassador
        // receives.
        DtAttributeHandleValueMap attributeValues = new DtAttributeHandleValueMap(jniAttributeValues);
        // The enum lookups run as arguments of this call, so a mapping failure surfaces before the
        // ambassador is entered.
        myFedAmb.reflectAttributeValues(objectInstanceHandle, attributeValues, tagOrNull, DtRtiEnumToString.StringToOrderType(orderType), DtRtiEnumToString.StringToTransportationType(transportationType));
    }

    /**
     * Adds a region set to the base variant. It is wrapped in DtRegionHandleSet and passed as the
     * last argument.
     */
    public void reflectAttributeValues(DtJniObjectInstanceHandle jniObjectInstanceHandle, DtJniAttributeHandleValueMap jniAttributeValues, byte[] tag, String orderType, String transportationType, DtJniRegionHandleSet jniRegions) throws ObjectInstanceNotKnown, AttributeNotRecognized, AttributeNotSubscribed, FederateInternalError {
        byte[] tagOrNull = tag;
        if (tagOrNull.length==0) tagOrNull = null;
        DtObjectInstanceHandle objectInstanceHandle = new DtObjectInstanceHandle(jniObjectInstanceHandle);
        DtAttributeHandleValueMap attributeValues = new DtAttributeHandleValueMap(jniAttributeValues);
        DtRegionHandleSet regions = new DtRegionHandleSet(jniRegions);
        myFedAmb.reflectAttributeValues(objectInstanceHandle, attributeValues, tagOrNull, DtRtiEnumToString.StringToOrderType(orderType), DtRtiEnumToString.StringToTransportationType(transportationType), regions);
    }

    /**
     * Time-stamped variant. sentOrderType goes through the same StringToOrderType mapping as
     * orderType, so both strings use one vocabulary, and the LogicalTime is forwarded untouched.
     */
    public void reflectAttributeValues(DtJniObjectInstanceHandle jniObjectInstanceHandle, DtJniAttributeHandleValueMap jniAttributeValues, byte[] tag, String orderType, String transportationType, LogicalTime time, String sentOrderType) throws ObjectInstanceNotKnown, AttributeNotRecognized, AttributeNotSubscribed, FederateInternalError {
        byte[] tagOrNull = tag;
        if (tagOrNull.length==0) tagOrNull = null;
        DtObjectInstanceHandle objectInstanceHandle = new DtObjectInstanceHandle(jniObjectInstanceHandle);
        DtAttributeHandleValueMap attributeValues = new DtAttributeHandleValueMap(jniAttributeValues);
        myFedAmb.reflectAttributeValues(objectInstanceHandle, attributeValues, tagOrNull, DtRtiEnumToString.StringToOrderType(orderType), DtRtiEnumToString.StringToTransportationType(transportationType), time, DtRtiEnumToString.StringToOrderType(sentOrderType));
    }

    /**
     * Time-stamped variant with regions. Conversions are the same as the previous overload, plus
     * the region wrapper passed last.
     */
    public void reflectAttributeValues(DtJniObjectInstanceHandle jniObjectInstanceHandle, DtJniAttributeHandleValueMap jniAttributeValues, byte[] tag, String orderType, String transportationType, LogicalTime time, String sentOrderType, DtJniRegionHandleSet jniRegions) throws ObjectInstanceNotKnown, AttributeNotRecognized, AttributeNotSubscribed, FederateInternalError {
        byte[] tagOrNull = tag;
        if (tagOrNull.length==0) tagOrNull = null;
        DtObjectInstanceHandle objectInstanceHandle = new DtObjectInstanceHandle(jniObjectInstanceHandle);
        DtAttributeHandleValueMap attributeValues = new DtAttributeHandleValueMap(jniAttributeValues);
        DtRegionHandleSet regions = new DtRegionHandleSet(jniRegions);
        myFedAmb.reflectAttributeValues(objectInstanceHandle, attributeValues, tagOrNull, DtRtiEnumToString.StringToOrderType(orderType), DtRtiEnumToString.StringToTransportationType(transportationType), time, DtRtiEnumToString.StringToOrderType(sentOrderType),regions);
    }

    /**
     * Retractable variant: the retraction handle is wrapped in DtMessageRetractionHandle, and this
     * overload also lets InvalidLogicalTime propagate from the ambassador.
     */
    public void reflectAttributeValues(DtJniObjectInstanceHandle jniObjectInstanceHandle, DtJniAttributeHandleValueMap jniAttributeValues, byte[] tag, String orderType, String transportationType, LogicalTime time, String sentOrderType, DtJniMessageRetractionHandle jniRetractionHandle) throws ObjectInstanceNotKnown, AttributeNotRecognized, AttributeNotSubscribed, InvalidLogicalTime, FederateInternalError {
        byte[] tagOrNull = tag;
        if (tagOrNull.length==0) tagOrNull = null;
        DtObjectInstanceHandle objectInstanceHandle = new DtObjectInstanceHandle(jniObjectInstanceHandle);
        DtAttributeHandleValueMap attributeValues = new DtAttributeHandleValueMap(jniAttributeValues);
        DtMessageRetractionHandle retractionHandle = new DtMessageRetractionHandle(jniRetractionHandle);
        myFedAmb.reflectAttributeValues(objectInstanceHandle, attributeValues, tagOrNull, DtRtiEnumToString.StringToOrderType(orderType), DtRtiEnumToString.StringToTransportationType(transportationType), time, DtRtiEnumToString.StringToOrderType(sentOrderType), retractionHandle);
    }

    /**
     * Fullest reflect overload. It performs all five conversions (instance handle, attribute map,
     * retraction handle, region set and two order strings) before a single ambassador call.
     */
    public void reflectAttributeValues(DtJniObjectInstanceHandle jniObjectInstanceHandle, DtJniAttributeHandleValueMap jniAttributeValues, byte[] tag, String orderType, String transportationType, LogicalTime time, String sentOrderType, DtJniMessageRetractionHandle jniRetractionHandle, DtJniRegionHandleSet jniRegions) throws ObjectInstanceNotKnown, AttributeNotRecognized, AttributeNotSubscribed, InvalidLogicalTime, FederateInternalError {
        byte[] tagOrNull = tag;
        if (tagOrNull.length==0) tagOrNull = null;
        DtObjectInstanceHandle objectInstanceHandle = new DtObjectInstanceHandle(jniObjectInstanceHandle);
        DtAttributeHandleValueMap attributeValues = new DtAttributeHandleValueMap(jniAttributeValues);
        DtMessageRetractionHandle retractionHandle = new DtMessageRetractionHandle(jniRetractionHandle);
        DtRegionHandleSet regions = new DtRegionHandleSet(jniRegions);
        myFedAmb.reflectAttributeValues(objectInstanceHandle, attributeValues, tagOrNull, DtRtiEnumToString.StringToOrderType(orderType), DtRtiEnumToString.StringToTransportationType(transportationType), time, DtRtiEnumToString.StringToOrderType(sentOrderType), retractionHandle, regions);
    }

    /**
     * Interaction counterpart of the base reflect variant. It wraps the class handle and the
     * parameter map instead of an instance handle and an attribute map.
     */
    public void receiveInteraction(DtJniInteractionClassHandle jniInteractionClassHandle, DtJniParameterHandleValueMap jniParameterValues, byte[] tag, String orderType, String transportationType) throws InteractionClassNotRecognized, InteractionParameterNotRecognized, InteractionClassNotSubscribed, FederateInternalError {
        byte[] tagOrNull = tag;
        if (tagOrNull.length==0) tagOrNull = null;
        DtInteractionClassHandle interactionClassHandle = new DtInteractionClassHandle(jniInteractionClassHandle);
        // The DtJni parameter map becomes a DtParameterHandleValueMap, the form the ambassador
        // receives.
        DtParameterHandleValueMap parameterValues = new DtParameterHandleValueMap(jniParameterValues);
        myFedAmb.receiveInteraction(interactionClassHandle, parameterValues, tagOrNull, DtRtiEnumToString.StringToOrderType(orderType), DtRtiEnumToString.StringToTransportationType(transportationType));
    }

    /**
     * Adds a region set, wrapped in DtRegionHandleSet and appended last, as in the matching
     * reflect overload.
     */
    public void receiveInteraction(DtJniInteractionClassHandle jniInteractionClassHandle, DtJniParameterHandleValueMap jniParameterValues, byte[] tag, String orderType, String transportationType, DtJniRegionHandleSet jniRegions) throws InteractionClassNotRecognized, InteractionParameterNotRecognized, InteractionClassNotSubscribed, FederateInternalError {
        byte[] tagOrNull = tag;
        if (tagOrNull.length==0) tagOrNull = null;
        DtInteractionClassHandle interactionClassHandle = new DtInteractionClassHandle(jniInteractionClassHandle);
        DtParameterHandleValueMap parameterValues = new DtParameterHandleValueMap(jniParameterValues);
        DtRegionHandleSet regions = new DtRegionHandleSet(jniRegions);
        myFedAmb.receiveInteraction(interactionClassHandle, parameterValues, tagOrNull, DtRtiEnumToString.StringToOrderType(orderType), DtRtiEnumToString.StringToTransportationType(transportationType), regions);
    }

    /**
     * Time-stamped interaction. Both order strings map through StringToOrderType, and the time is
     * passed on unchanged.
     */
    public void receiveInteraction(DtJniInteractionClassHandle jniInteractionClassHandle, DtJniParameterHandleValueMap jniParameterValues, byte[] tag, String orderType, String transportationType, LogicalTime time, String sentOrderType) throws InteractionClassNotRecognized, InteractionParameterNotRecognized, InteractionClassNotSubscribed, FederateInternalError {
        byte[] tagOrNull = tag;
        if (tagOrNull.length==0) tagOrNull = null;
        DtInteractionClassHandle interactionClassHandle = new DtInteractionClassHandle(jniInteractionClassHandle);
        DtParameterHandleValueMap parameterValues = new DtParameterHandleValueMap(jniParameterValues);
        myFedAmb.receiveInteraction(interactionClassHandle, parameterValues, tagOrNull, DtRtiEnumToString.StringToOrderType(orderType), DtRtiEnumToString.StringToTransportationType(transportationType), time, DtRtiEnumToString.StringToOrderType(sentOrderType));
    }

    /**
     * Time-stamped interaction with regions, combining the two previous overloads.
     */
    public void receiveInteraction(DtJniInteractionClassHandle jniInteractionClassHandle, DtJniParameterHandleValueMap jniParameterValues, byte[] tag, String orderType, String transportationType, LogicalTime time, String sentOrderType, DtJniRegionHandleSet jniRegions) throws InteractionClassNotRecognized, InteractionParameterNotRecognized, InteractionClassNotSubscribed, FederateInternalError {
        byte[] tagOrNull = tag;
        if (tagOrNull.length==0) tagOrNull = null;
        DtInteractionClassHandle interactionClassHandle = new DtInteractionClassHandle(jniInteractionClassHandle);
        DtParameterHandleValueMap parameterValues = new DtParameterHandleValueMap(jniParameterValues);
        DtRegionHandleSet regions = new DtRegionHandleSet(jniRegions);
        myFedAmb.receiveInteraction(interactionClassHandle, parameterValues, tagOrNull, DtRtiEnumToString.StringToOrderType(orderType), DtRtiEnumToString.StringToTransportationType(transportationType), time, DtRtiEnumToString.StringToOrderType(sentOrderType), regions);
    }

    /**
     * Retractable interaction. The retraction handle is wrapped, and InvalidLogicalTime may
     * propagate from the ambassador.
     */
    public void receiveInteraction(DtJniInteractionClassHandle jniInteractionClassHandle, DtJniParameterHandleValueMap jniParameterValues, byte[] tag, String orderType, String transportationType, LogicalTime time, String sentOrderType, DtJniMessageRetractionHandle jniRetractionHandle) throws InteractionClassNotRecognized, InteractionParameterNotRecognized, InteractionClassNotSubscribed, InvalidLogicalTime, FederateInternalError {
        byte[] tagOrNull = tag;
        if (tagOrNull.length==0) tagOrNull = null;
        DtInteractionClassHandle interactionClassHandle = new DtInteractionClassHandle(jniInteractionClassHandle);
        DtParameterHandleValueMap parameterValues = new DtParameterHandleValueMap(jniParameterValues);
        DtMessageRetractionHandle retractionHandle = new DtMessageRetractionHandle(jniRetractionHandle);
        myFedAmb.receiveInteraction(interactionClassHandle, parameterValues, tagOrNull, DtRtiEnumToString.StringToOrderType(orderType), DtRtiEnumToString.StringToTransportationType(transportationType), time, DtRtiEnumToString.StringToOrderType(sentOrderType), retractionHandle);
    }

    /**
     * Fullest interaction overload, with retraction handle and regions both wrapped before the one
     * forwarding call.
     */
    public void receiveInteraction(DtJniInteractionClassHandle jniInteractionClassHandle, DtJniParameterHandleValueMap jniParameterValues, byte[] tag, String orderType, String transportationType, LogicalTime time, String sentOrderType, DtJniMessageRetractionHandle jniRetractionHandle, DtJniRegionHandleSet jniRegions) throws InteractionClassNotRecognized, InteractionParameterNotRecognized, InteractionClassNotSubscribed, InvalidLogicalTime, FederateInternalError {
        byte[] tagOrNull = tag;
        if (tagOrNull.length==0) tagOrNull = null;
        DtInteractionClassHandle interactionClassHandle = new DtInteractionClassHandle(jniInteractionClassHandle);
        DtParameterHandleValueMap parameterValues = new DtParameterHandleValueMap(jniParameterValues);
        DtMessageRetractionHandle retractionHandle = new DtMessageRetractionHandle(jniRetractionHandle);
        DtRegionHandleSet regions = new DtRegionHandleSet(jniRegions);
        myFedAmb.receiveInteraction(interactionClassHandle, parameterValues, tagOrNull, DtRtiEnumToString.StringToOrderType(orderType), DtRtiEnumToString.StringToTransportationType(transportationType), time, DtRtiEnumToString.StringToOrderType(sentOrderType), retractionHandle, regions);
    }

    /**
     * Instance removal carries a tag and an order type but no transportation type, so only one
     * enum lookup is needed here.
     */
    public void removeObjectInstance(DtJniObjectInstanceHandle jniObjectInstanceHandle, byte[] tag, String orderType) throws ObjectInstanceNotKnown, FederateInternalError {
        byte[] tagOrNull = tag;
        if (tagOrNull.length==0) tagOrNull = null;
        DtObjectInstanceHandle objectInstanceHandle= new DtObjectInstanceHandle(jniObjectInstanceHandle);
        myFedAmb.removeObjectInstance(objectInstanceHandle, tagOrNull,  DtRtiEnumToString.StringToOrderType(orderType));
    }

    /**
     * Timed removal: maps both the receive and the sent order strings, and forwards the time as
     * received.
     */
    public void removeObjectInstance(DtJniObjectInstanceHandle jniObjectInstanceHandle, byte[] tag, String orderType, LogicalTime time, String sentOrderType) throws ObjectInstanceNotKnown, FederateInternalError {
        byte[] tagOrNull = tag;
        if (tagOrNull.length==0) tagOrNull = null;
        DtObjectInstanceHandle objectInstanceHandle= new DtObjectInstanceHandle(jniObjectInstanceHandle);
        myFedAmb.removeObjectInstance(objectInstanceHandle, tagOrNull, DtRtiEnumToString.StringToOrderType(orderType), time, DtRtiEnumToString.StringToOrderType(sentOrderType));
    }

    /**
     * Retractable removal. It adds a wrapped retraction handle to the timed form and can propagate
     * InvalidLogicalTime.
     */
    public void removeObjectInstance(DtJniObjectInstanceHandle jniObjectInstanceHandle, byte[] tag, String orderType, LogicalTime time, String sentOrderType, DtJniMessageRetractionHandle jniRetractionHandle) throws ObjectInstanceNotKnown, InvalidLogicalTime, FederateInternalError {
        byte[] tagOrNull = tag;
        if (tagOrNull.length==0) tagOrNull = null;
        DtObjectInstanceHandle objectInstanceHandle= new DtObjectInstanceHandle(jniObjectInstanceHandle);
        DtMessageRetractionHandle retractionHandle = new DtMessageRetractionHandle(jniRetractionHandle);
        myFedAmb.removeObjectInstance(objectInstanceHandle, tagOrNull, DtRtiEnumToString.StringToOrderType(orderType), time, DtRtiEnumToString.StringToOrderType(sentOrderType), retractionHandle);
    }

    /**
     * Scope callbacks carry no tag. They only wrap the instance handle and the attribute set.
     */
    public void attributesInScope(DtJniObjectInstanceHandle jniObjectInstanceHandle, DtJniAttributeHandleSet jniAttributes) throws ObjectInstanceNotKnown, AttributeNotRecognized, AttributeNotSubscribed, FederateInternalError {
        DtObjectInstanceHandle objectInstanceHandle= new DtObjectInstanceHandle(jniObjectInstanceHandle);
        // The DtJni attribute set becomes a DtAttributeHandleSet. No attribute values travel with
        // scope or ownership callbacks.
        DtAttributeHandleSet attributes = new DtAttributeHandleSet(jniAttributes);
        myFedAmb.attributesInScope(objectInstanceHandle, attributes);
    }

    /**
     * Same conversions as attributesInScope, sent to the out-of-scope callback.
     */
    public void attributesOutOfScope(DtJniObjectInstanceHandle jniObjectInstanceHandle, DtJniAttributeHandleSet jniAttributes) throws ObjectInstanceNotKnown, AttributeNotRecognized, AttributeNotSubscribed, FederateInternalError {
        DtObjectInstanceHandle objectInstanceHandle= new DtObjectInstanceHandle(jniObjectInstanceHandle);
        DtAttributeHandleSet attributes = new DtAttributeHandleSet(jniAttributes);
        myFedAmb.attributesOutOfScope(objectInstanceHandle, attributes);
    }

    /**
     * Asks the ambassador to supply current values for the named attributes. The tag is normalised
     * to null when empty.
     */
    public void provideAttributeValueUpdate(DtJniObjectInstanceHandle jniObjectInstanceHandle, DtJniAttributeHandleSet jniAttributes, byte[] tag) throws ObjectInstanceNotKnown, AttributeNotRecognized, AttributeNotOwned, FederateInternalError {
        byte[] tagOrNull = tag;
        if (tagOrNull.length==0) tagOrNull = null;
        DtObjectInstanceHandle objectInstanceHandle= new DtObjectInstanceHandle(jniObjectInstanceHandle);
        DtAttributeHandleSet attributes = new DtAttributeHandleSet(jniAttributes);
        myFedAmb.provideAttributeValueUpdate(objectInstanceHandle, attributes, tagOrNull);
    }

    /**
     * Update control takes an instance and an attribute set, with no tag to normalise.
     */
    public void turnUpdatesOnForObjectInstance(DtJniObjectInstanceHandle jniObjectInstanceHandle, DtJniAttributeHandleSet jniAttributes) throws ObjectInstanceNotKnown, AttributeNotRecognized, AttributeNotOwned, FederateInternalError {
        DtObjectInstanceHandle objectInstanceHandle= new DtObjectInstanceHandle(jniObjectInstanceHandle);
        DtAttributeHandleSet attributes = new DtAttributeHandleSet(jniAttributes);
        myFedAmb.turnUpdatesOnForObjectInstance(objectInstanceHandle, attributes);
    }

    /**
     * Mirror of turnUpdatesOnForObjectInstance with identical conversions.
     */
    public void turnUpdatesOffForObjectInstance(DtJniObjectInstanceHandle jniObjectInstanceHandle, DtJniAttributeHandleSet jniAttributes) throws ObjectInstanceNotKnown, AttributeNotRecognized, AttributeNotOwned, FederateInternalError {
        DtObjectInstanceHandle objectInstanceHandle= new DtObjectInstanceHandle(jniObjectInstanceHandle);
        DtAttributeHandleSet attributes = new DtAttributeHandleSet(jniAttributes);
        myFedAmb.turnUpdatesOffForObjectInstance(objectInstanceHandle, attributes);
    }

    /**
     * Ownership offer carrying a tag: the same three conversions as provideAttributeValueUpdate,
     * sent to a different callback.
     */
    public void requestAttributeOwnershipAssumption(DtJniObjectInstanceHandle jniObjectInstanceHandle, DtJniAttributeHandleSet jniAttributes, byte[] tag) throws ObjectInstanceNotKnown, AttributeNotRecognized, AttributeAlreadyOwned, AttributeNotPublished, FederateInternalError {
        byte[] tagOrNull = tag;
        if (tagOrNull.length==0) tagOrNull = null;
        DtObjectInstanceHandle objectInstanceHandle= new DtObjectInstanceHandle(jniObjectInstanceHandle);
        DtAttributeHandleSet attributes = new DtAttributeHandleSet(jniAttributes);
        myFedAmb.requestAttributeOwnershipAssumption(objectInstanceHandle, attributes, tagOrNull);
    }

    /**
     * Divestiture confirmation has no tag. AttributeDivestitureWasNotRequested can come back from
     * the ambassador.
     */
    public void requestDivestitureConfirmation(DtJniObjectInstanceHandle jniObjectInstanceHandle, DtJniAttributeHandleSet jniAttributes) throws ObjectInstanceNotKnown, AttributeNotRecognized, AttributeNotOwned, AttributeDivestitureWasNotRequested, FederateInternalError {
        DtObjectInstanceHandle objectInstanceHandle= new DtObjectInstanceHandle(jniObjectInstanceHandle);
        DtAttributeHandleSet attributes = new DtAttributeHandleSet(jniAttributes);
        myFedAmb.requestDivestitureConfirmation(objectInstanceHandle, attributes);
    }

    /**
     * Acquisition notice: the tag is normalised and the instance and attribute set are wrapped, as
     * in the other tagged ownership callbacks.
     */
    public void attributeOwnershipAcquisitionNotification(DtJniObjectInstanceHandle jniObjectInstanceHandle, DtJniAttributeHandleSet jniAttributes, byte[] tag) throws ObjectInstanceNotKnown, AttributeNotRecognized, AttributeAcquisitionWasNotRequested, AttributeAlreadyOwned, AttributeNotPublished, FederateInternalError {
        byte[] tagOrNull = tag;
        if (tagOrNull.length==0) tagOrNull = null;
        DtObjectInstanceHandle objectInstanceHandle= new DtObjectInstanceHandle(jniObjectInstanceHandle);
        DtAttributeHandleSet attributes = new DtAttributeHandleSet(jniAttributes);
        myFedAmb.attributeOwnershipAcquisitionNotification(objectInstanceHandle, attributes, tagOrNull);
    }

    /**
     * No tag here, so only the instance and the attribute set are wrapped.
     */
    public void attributeOwnershipUnavailable(DtJniObjectInstanceHandle jniObjectInstanceHandle, DtJniAttributeHandleSet jniAttributes) throws ObjectInstanceNotKnown, AttributeNotRecognized, AttributeAlreadyOwned, AttributeAcquisitionWasNotRequested, FederateInternalError {
        DtObjectInstanceHandle objectInstanceHandle= new DtObjectInstanceHandle(jniObjectInstanceHandle);
        DtAttributeHandleSet attributes = new DtAttributeHandleSet(jniAttributes);
        myFedAmb.attributeOwnershipUnavailable(objectInstanceHandle, attributes);
    }

    /**
     * Release request with a tag. Conversions match requestAttributeOwnershipAssumption.
     */
    public void requestAttributeOwnershipRelease(DtJniObjectInstanceHandle jniObjectInstanceHandle, DtJniAttributeHandleSet jniAttributes, byte[] tag) throws ObjectInstanceNotKnown, AttributeNotRecognized, AttributeNotOwned, FederateInternalError {
        byte[] tagOrNull = tag;
        if (tagOrNull.length==0) tagOrNull = null;
        DtObjectInstanceHandle objectInstanceHandle= new DtObjectInstanceHandle(jniObjectInstanceHandle);
        DtAttributeHandleSet attributes = new DtAttributeHandleSet(jniAttributes);
        myFedAmb.requestAttributeOwnershipRelease(objectInstanceHandle, attributes, tagOrNull);
    }

    /**
     * Cancellation confirmation without a tag. AttributeAcquisitionWasNotCanceled can propagate
     * from the ambassador.
     */
    public void confirmAttributeOwnershipAcquisitionCancellation(DtJniObjectInstanceHandle jniObjectInstanceHandle, DtJniAttributeHandleSet jniAttributes) throws ObjectInstanceNotKnown, AttributeNotRecognized, AttributeAlreadyOwned, AttributeAcquisitionWasNotCanceled, FederateInternalError {
        DtObjectInstanceHandle objectInstanceHandle= new DtObjectInstanceHandle(jniObjectInstanceHandle);
        DtAttributeHandleSet attributes = new DtAttributeHandleSet(jniAttributes);
        myFedAmb.confirmAttributeOwnershipAcquisitionCancellation(objectInstanceHandle, attributes);
    }

    /**
     * Reports the owner of one attribute, not a set, so it wraps a single DtAttributeHandle plus
     * the owning federate's handle, three wrappers in all.
     */
    public void informAttributeOwnership(DtJniObjectInstanceHandle jniObjectInstanceHandle, DtJniAttributeHandle jniAttributeHandle, DtJniFederateHandle jniFederateHandle) throws ObjectInstanceNotKnown, AttributeNotRecognized, FederateInternalError {
        DtObjectInstanceHandle objectInstanceHandle= new DtObjectInstanceHandle(jniObjectInstanceHandle);
        DtAttributeHandle attributeHandle = new DtAttributeHandle(jniAttributeHandle);
        DtFederateHandle federateHandle = new DtFederateHandle(jniFederateHandle);
        myFedAmb.informAttributeOwnership(objectInstanceHandle, attributeHandle, federateHandle);
    }

    /**
     * Single-attribute query result with no owner, so no federate handle is built.
     */
    public void attributeIsNotOwned(DtJniObjectInstanceHandle jniObjectInstanceHandle, DtJniAttributeHandle jniAttributeHandle) throws ObjectInstanceNotKnown, AttributeNotRecognized, FederateInternalError {
        DtObjectInstanceHandle objectInstanceHandle= new DtObjectInstanceHandle(jniObjectInstanceHandle);
        DtAttributeHandle attributeHandle = new DtAttributeHandle(jniAttributeHandle);
        myFedAmb.attributeIsNotOwned(objectInstanceHandle, attributeHandle);
    }

    /**
     * Same two wrappers as attributeIsNotOwned, sent to the RTI-owned callback.
     */
    public void attributeIsOwnedByRTI(DtJniObjectInstanceHandle jniObjectInstanceHandle, DtJniAttributeHandle jniAttributeHandle) throws ObjectInstanceNotKnown, AttributeNotRecognized, FederateInternalError {
        DtObjectInstanceHandle objectInstanceHandle= new DtObjectInstanceHandle(jniObjectInstanceHandle);
        DtAttributeHandle attributeHandle = new DtAttributeHandle(jniAttributeHandle);
        myFedAmb.attributeIsOwnedByRTI(objectInstanceHandle, attributeHandle);
    }

    /**
     * Time-management callbacks receive a ready-made LogicalTime and forward it directly, with no
     * handle or enum conversion.
     */
    public void timeRegulationEnabled(LogicalTime time) throws InvalidLogicalTime, NoRequestToEnableTimeRegulationWasPending, FederateInternalError {
        myFedAmb.timeRegulationEnabled(time);
    }

    /**
     * Same pass-through as timeRegulationEnabled. NoRequestToEnableTimeConstrainedWasPending can
     * come back from the ambassador.
     */
    public void timeConstrainedEnabled(LogicalTime time) throws InvalidLogicalTime, NoRequestToEnableTimeConstrainedWasPending, FederateInternalError {
        myFedAmb.timeConstrainedEnabled(time);
    }

    /**
     * The grant time is forwarded untouched. The ambassador may throw
     * JoinedFederateIsNotInTimeAdvancingState, which reaches the caller as is.
     */
    public void timeAdvanceGrant(LogicalTime time) throws InvalidLogicalTime, JoinedFederateIsNotInTimeAdvancingState, FederateInternalError {
        myFedAmb.timeAdvanceGrant(time);
    }

    /**
     * The retraction handle is the only argument, wrapped in DtMessageRetractionHandle as in the
     * retractable reflect, receive and remove overloads.
     */
    public void requestRetraction(DtJniMessageRetractionHandle jniRetractionHandle) throws FederateInternalError {
        DtMessageRetractionHandle retractionHandle = new DtMessageRetractionHandle(jniRetractionHandle);
        myFedAmb.requestRetraction(retractionHandle);
    }
}
