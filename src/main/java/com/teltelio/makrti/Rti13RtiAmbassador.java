/*
 * Adapts the RTIambassadorEx interface onto one native-backed ambassador held in rtiamb_. Calls
 * that take wrapper types unwrap them to their inner native values (ahset_, fhset_, params_,
 * attrs_, region_), turn byte-array tags into Strings and logical times into byte arrays, and then
 * forward the call. Results come back the other way: wrapped in new Rti13 objects, or decoded into
 * LogicalTime values by the factories stored when a federate joins. Until joinFederationExecution
 * succeeds, the time queries decode with the default factories. Checked exceptions that the
 * interface does not declare for a method are rethrown as RTIinternalError or
 * FederateNotSubscribed.
 */
package com.teltelio.makrti;

import hla.rti.AsynchronousDeliveryAlreadyDisabled;
import hla.rti.AsynchronousDeliveryAlreadyEnabled;
import hla.rti.AttributeAcquisitionWasNotRequested;
import hla.rti.AttributeAlreadyBeingAcquired;
import hla.rti.AttributeAlreadyBeingDivested;
import hla.rti.AttributeAlreadyOwned;
import hla.rti.AttributeDivestitureWasNotRequested;
import hla.rti.AttributeHandleSet;
import hla.rti.AttributeNotDefined;
import hla.rti.AttributeNotOwned;
import hla.rti.AttributeNotPublished;
import hla.rti.ConcurrentAccessAttempted;
import hla.rti.CouldNotDecode;
import hla.rti.CouldNotOpenFED;
import hla.rti.DeletePrivilegeNotHeld;
import hla.rti.DimensionNotDefined;
import hla.rti.EnableTimeConstrainedPending;
import hla.rti.EnableTimeRegulationPending;
import hla.rti.ErrorReadingFED;
import hla.rti.EventRetractionHandle;
import hla.rti.FederateAlreadyExecutionMember;
import hla.rti.FederateAmbassador;
import hla.rti.FederateHandleSet;
import hla.rti.FederateLoggingServiceCalls;
import hla.rti.FederateNotExecutionMember;
import hla.rti.FederateNotSubscribed;
import hla.rti.FederateOwnsAttributes;
import hla.rti.FederateWasNotAskedToReleaseAttribute;
import hla.rti.FederatesCurrentlyJoined;
import hla.rti.FederationExecutionAlreadyExists;
import hla.rti.FederationExecutionDoesNotExist;
import hla.rti.FederationTimeAlreadyPassed;
import hla.rti.InteractionClassNotDefined;
import hla.rti.InteractionClassNotPublished;
import hla.rti.InteractionClassNotSubscribed;
import hla.rti.InteractionParameterNotDefined;
import hla.rti.InvalidExtents;
import hla.rti.InvalidFederationTime;
import hla.rti.InvalidLookahead;
import hla.rti.InvalidOrderingHandle;
import hla.rti.InvalidRegionContext;
import hla.rti.InvalidResignAction;
import hla.rti.InvalidRetractionHandle;
import hla.rti.InvalidTransportationHandle;
import hla.rti.LogicalTime;
import hla.rti.LogicalTimeFactory;
import hla.rti.LogicalTimeInterval;
import hla.rti.LogicalTimeIntervalFactory;
import hla.rti.MobileFederateServices;
import hla.rti.NameNotFound;
import hla.rti.ObjectAlreadyRegistered;
import hla.rti.ObjectClassNotDefined;
import hla.rti.ObjectClassNotPublished;
import hla.rti.ObjectClassNotSubscribed;
import hla.rti.ObjectNotKnown;
import hla.rti.OwnershipAcquisitionPending;
import hla.rti.RTIinternalError;
import hla.rti.Region;
import hla.rti.RegionInUse;
import hla.rti.RegionNotKnown;
import hla.rti.RestoreInProgress;
import hla.rti.RestoreNotRequested;
import hla.rti.SaveInProgress;
import hla.rti.SaveNotInitiated;
import hla.rti.SpaceNotDefined;
import hla.rti.SpecifiedSaveLabelDoesNotExist;
import hla.rti.SuppliedAttributes;
import hla.rti.SuppliedParameters;
import hla.rti.SynchronizationLabelNotAnnounced;
import hla.rti.TimeAdvanceAlreadyInProgress;
import hla.rti.TimeConstrainedAlreadyEnabled;
import hla.rti.TimeConstrainedWasNotEnabled;
import hla.rti.TimeRegulationAlreadyEnabled;
import hla.rti.TimeRegulationWasNotEnabled;
import hla.rti.jlc.RTIambassadorEx;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;

/**
 * No method here is synchronized. The only mutable state is the pair of time factories: a
 * successful join writes them, and the query methods read them. Any thread ordering between those
 * calls therefore comes from the caller or from the layer behind rtiamb_.
 */
public class Rti13RtiAmbassador implements RTIambassadorEx {

    /**
     * Turns a FED file URL into an absolute local path string, because the native create call
     * takes a path rather than a URL. The protocol must equal "file" exactly. A null URL throws
     * NullPointerException at getProtocol, before any other check.
     */
    public String getAbsolutePathFromURL(URL fedFileUrl) throws CouldNotOpenFED {
        if (!fedFileUrl.getProtocol().equals("file")) {
            throw new CouldNotOpenFED("Illegal protocol " + fedFileUrl.getProtocol() + ", only the 'file' protocol is supported by the MAK RTI");
        }
        // Starts as null so the variable has a definite value after the try. Every path that
        // reaches the final return has assigned it a real File.
        File file = null;
        try {
            // File(URI) accepts only an absolute hierarchical URI that has a path and no
            // authority, query or fragment. For example, file:/tmp/a.fed gives /tmp/a.fed, and
            // percent escapes such as %20 are decoded to spaces on this route.
            file = new File(fedFileUrl.toURI());
        } catch (URISyntaxException urie) {
            // toURI fails when the URL text is not a legal URI, for example file:/tmp/my fed.fed
            // with an unencoded space, and that case becomes CouldNotOpenFED. This catch must come
            // before the generic one, because URISyntaxException is itself an Exception.
            throw new CouldNotOpenFED("Could not create URI from URL, URL " + fedFileUrl.toString() + " is malformed.");
        } catch (Exception e) {
            return new File(fedFileUrl.getFile()).getAbsolutePath();
        }
        // getAbsolutePath resolves a relative result against the process working directory. It
        // does not check that the file exists, so a missing FED file is only noticed further on.
        return file.getAbsolutePath();
    }

    /**
     * Creates the native ambassador eagerly. If that throws RTIinternalError, no instance is
     * produced. The time factories start as the static defaults through their field initializers.
     */
    public Rti13RtiAmbassador() throws RTIinternalError {
        rtiamb_ = new com.teltelio.makrti.jni.RTIambassador();
    }

    /**
     * Declares ErrorReadingFED and ConcurrentAccessAttempted so that these can pass straight
     * through from the native create call; nothing here raises them itself.
     */
    public void createFederationExecution(String name, URL fedFileUrl)
            throws FederationExecutionAlreadyExists, CouldNotOpenFED,
            ErrorReadingFED, RTIinternalError, ConcurrentAccessAttempted {
        // The path conversion runs first, so a non-file or malformed URL fails with
        // CouldNotOpenFED before the native layer is touched.
        String fedfile = getAbsolutePathFromURL(fedFileUrl);
        rtiamb_.createFederationExecution(name, fedfile);
    }

    public void destroyFederationExecution(String name)
            throws FederatesCurrentlyJoined, FederationExecutionDoesNotExist,
            RTIinternalError, ConcurrentAccessAttempted {
        // Forwarded unchanged. FederatesCurrentlyJoined and FederationExecutionDoesNotExist come
        // only from the native call; nothing here checks membership.
        rtiamb_.destroyFederationExecution(name);
    }

    /**
     * Joins with DEFAULT_MOBILE_SERVICES. Logical times later passed to this object and its
     * callbacks are then encoded and decoded with the default time and interval factories.
     */
    public int joinFederationExecution(String federate_type, String federation_execution, FederateAmbassador federate_ambassador)
            throws FederateAlreadyExecutionMember,
            FederationExecutionDoesNotExist, SaveInProgress,
            RestoreInProgress, RTIinternalError, ConcurrentAccessAttempted {
        // Delegating to the four-argument overload keeps the storing of the factories and the FED
        // exception mapping in one place.
        return joinFederationExecution(federate_type, federation_execution, federate_ambassador, DEFAULT_MOBILE_SERVICES);
    }

    /**
     * The factories carried by services are used twice: once inside the Rti13FederateAmbassador
     * built for callbacks, and once stored for this object's own time queries. Both sides
     * therefore decode time with the same factory.
     */
    public int joinFederationExecution(String federate_type, String federation_execution, FederateAmbassador federate_ambassador, MobileFederateServices services)
            throws FederateAlreadyExecutionMember,
            FederationExecutionDoesNotExist, SaveInProgress,
            RestoreInProgress, RTIinternalError, ConcurrentAccessAttempted {
        try {
            // The callback wrapper is built as an argument before the native call runs. A null
            // services therefore fails with NullPointerException before any join happens. The
            // returned int is the federate handle, passed back untouched.
            int handle = rtiamb_.joinFederationExecution(federate_type, federation_execution,
                    new Rti13FederateAmbassador(federate_ambassador, services._timeFactory));
            // The factories are assigned only after the native join returns. A join that throws
            // leaves the previous factories, initially the defaults, in place. A later successful
            // join on the same object replaces them.
            time_factory_ = services._timeFactory;
            // The interval factory is stored separately because queryLookahead decodes with it
            // rather than with the time factory.
            time_interval_factory_ = services._intervalFactory;
            return handle;
        } catch (CouldNotOpenFED e) {
            // The native join can report FED-file errors, but this interface method does not
            // declare them. They are rethrown as RTIinternalError, keeping the original message
            // and serial.
            throw new RTIinternalError(e.getMessage(), e.getSerial());
        } catch (ErrorReadingFED e) {
            throw new RTIinternalError(e.getMessage(), e.getSerial());
        }
    }

    public void resignFederationExecution(int resignAction)
            throws FederateOwnsAttributes,
            FederateNotExecutionMember, InvalidResignAction,
            RTIinternalError, ConcurrentAccessAttempted {
        // The resignAction int is forwarded as given. An unrecognised value is left for the native
        // side to reject as InvalidResignAction.
        rtiamb_.resignFederationExecution(resignAction);
    }

    /**
     * Converts the tag bytes with new String, which decodes through the platform default charset.
     * A null tag throws NullPointerException before the native call. Bytes that do not form valid
     * characters in that charset are replaced, so a receiver may not see the original bytes. Every
     * tag-taking method below converts the same way.
     */
    public void registerFederationSynchronizationPoint(String label, byte[] theUserSuppliedTag)
            throws FederateNotExecutionMember, SaveInProgress,
            RestoreInProgress, RTIinternalError,
            ConcurrentAccessAttempted {
        rtiamb_.registerFederationSynchronizationPoint(label, new String(theUserSuppliedTag));
    }

    /**
     * Restricts the synchronization point to the given federates by passing their native set.
     */
    public void registerFederationSynchronizationPoint(String label, byte[] theUserSuppliedTag, FederateHandleSet federates)
            throws FederateNotExecutionMember, SaveInProgress,
            RestoreInProgress, RTIinternalError,
            ConcurrentAccessAttempted {
        // The set must be an Rti13FederateHandleSet. Any other implementation fails with
        // ClassCastException, and null fails with NullPointerException when fhset_ is read, in
        // both cases before the native call.
        rtiamb_.registerFederationSynchronizationPoint(label, new String(theUserSuppliedTag),
                ((Rti13FederateHandleSet) federates).fhset_);
    }

    public void synchronizationPointAchieved(String label)
            throws SynchronizationLabelNotAnnounced,
            FederateNotExecutionMember, SaveInProgress,
            RestoreInProgress, RTIinternalError,
            ConcurrentAccessAttempted {
        // Announcement and the later synchronized callback arrive through the federate ambassador.
        // Nothing here records which labels have been announced.
        rtiamb_.synchronizationPointAchieved(label);
    }

    /**
     * Timed form of the save request. The time is serialized before forwarding, so the native side
     * receives bytes rather than a LogicalTime object.
     */
    public void requestFederationSave(String label, LogicalTime theTime)
            throws FederationTimeAlreadyPassed, InvalidFederationTime,
            FederateNotExecutionMember, SaveInProgress,
            RestoreInProgress, RTIinternalError, ConcurrentAccessAttempted {

        // encode(LogicalTime) sizes the buffer from encodedLength. Any LogicalTime implementation
        // is accepted here, but its encoding has to match the factory the other side decodes with.
        rtiamb_.requestFederationSave(label, encode(theTime));
    }

    public void requestFederationSave(String label)
            throws FederateNotExecutionMember, SaveInProgress,
            RestoreInProgress, RTIinternalError, ConcurrentAccessAttempted {
        // Untimed save: the native overload without a time argument is chosen. A null label is
        // forwarded as is.
        rtiamb_.requestFederationSave(label);
    }

    /**
     * In the HLA 1.3 save sequence this call follows the initiateFederateSave callback and
     * precedes federateSaveComplete or federateSaveNotComplete. Nothing in this class checks that
     * order.
     */
    public void federateSaveBegun()
            throws SaveNotInitiated, FederateNotExecutionMember,
            RestoreInProgress, RTIinternalError, ConcurrentAccessAttempted {
        rtiamb_.federateSaveBegun();
    }

    public void federateSaveComplete()
            throws SaveNotInitiated, FederateNotExecutionMember,
            RestoreInProgress, RTIinternalError, ConcurrentAccessAttempted {
        // Reports that this federate finished writing its save.
        rtiamb_.federateSaveComplete();
    }

    public void federateSaveNotComplete()
            throws SaveNotInitiated, FederateNotExecutionMember,
            RestoreInProgress, RTIinternalError, ConcurrentAccessAttempted {
        // Reports a failed local save. Like the other save steps, it is forwarded without local
        // state.
        rtiamb_.federateSaveNotComplete();
    }

    public void requestFederationRestore(String label)
            throws FederateNotExecutionMember, SaveInProgress,
            RestoreInProgress, RTIinternalError, ConcurrentAccessAttempted {
        // Starts a restore by label. Whether the label exists is decided behind rtiamb_; an
        // unknown label may surface later, for instance through tick.
        rtiamb_.requestFederationRestore(label);
    }

    public void federateRestoreComplete()
            throws RestoreNotRequested, FederateNotExecutionMember,
            SaveInProgress, RTIinternalError, ConcurrentAccessAttempted {
        // Restore handshake step, forwarded unchanged. RestoreNotRequested comes from the native
        // side.
        rtiamb_.federateRestoreComplete();
    }

    public void federateRestoreNotComplete()
            throws RestoreNotRequested, FederateNotExecutionMember,
            SaveInProgress, RTIinternalError, ConcurrentAccessAttempted {
        rtiamb_.federateRestoreNotComplete();
    }

    /**
     * Every method that takes an AttributeHandleSet passes the wrapper's inner ahset_. Sets must
     * therefore be Rti13AttributeHandleSet instances, or a ClassCastException is thrown before any
     * native call.
     */
    public void publishObjectClass(int classHandle,
                                   AttributeHandleSet attributeList)
            throws ObjectClassNotDefined, AttributeNotDefined,
            OwnershipAcquisitionPending, FederateNotExecutionMember,
            SaveInProgress, RestoreInProgress, RTIinternalError,
            ConcurrentAccessAttempted {
        rtiamb_.publishObjectClass(classHandle,
                ((Rti13AttributeHandleSet) attributeList).ahset_);
    }

    public void unpublishObjectClass(int classHandle)
            throws ObjectClassNotDefined, ObjectClassNotPublished,
            OwnershipAcquisitionPending, FederateNotExecutionMember,
            SaveInProgress, RestoreInProgress, RTIinternalError,
            ConcurrentAccessAttempted {
        // Unpublishes the whole class. No attribute set is involved, so no cast happens on this
        // path.
        rtiamb_.unpublishObjectClass(classHandle);
    }

    public void publishInteractionClass(int theInteraction)
            throws InteractionClassNotDefined, FederateNotExecutionMember,
            SaveInProgress, RestoreInProgress, RTIinternalError,
            ConcurrentAccessAttempted {
        // Interaction class handles are plain ints and need no conversion.
        rtiamb_.publishInteractionClass(theInteraction);
    }

    public void unpublishInteractionClass(int theInteraction)
            throws InteractionClassNotDefined,
            InteractionClassNotPublished, FederateNotExecutionMember,
            SaveInProgress, RestoreInProgress, RTIinternalError,
            ConcurrentAccessAttempted {
        rtiamb_.unpublishInteractionClass(theInteraction);
    }

    public void subscribeObjectClassAttributes(int theClass,
                                               AttributeHandleSet attributeList)
            throws ObjectClassNotDefined, AttributeNotDefined,
            FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
            RTIinternalError, ConcurrentAccessAttempted {
        // Active subscription with the unwrapped attribute set. The passive variant below differs
        // only in which native method is called.
        rtiamb_.subscribeObjectClassAttributes(theClass,
                ((Rti13AttributeHandleSet) attributeList).ahset_);
    }

    public void subscribeObjectClassAttributesPassively(int theClass,
                                                        AttributeHandleSet attributeList)
            throws ObjectClassNotDefined, AttributeNotDefined,
            FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
            RTIinternalError, ConcurrentAccessAttempted {
        rtiamb_.subscribeObjectClassAttributesPassively(theClass,
                ((Rti13AttributeHandleSet) attributeList).ahset_);
    }

    public void unsubscribeObjectClass(int theClass)
            throws ObjectClassNotDefined, ObjectClassNotSubscribed,
            FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
            RTIinternalError, ConcurrentAccessAttempted {
        // Drops the subscription for the class as a whole.
        rtiamb_.unsubscribeObjectClass(theClass);
    }

    /**
     * Declares FederateLoggingServiceCalls in addition to the usual exceptions; it can only
     * originate from the native call.
     */
    public void subscribeInteractionClass(int theClass)
            throws InteractionClassNotDefined, FederateNotExecutionMember,
            FederateLoggingServiceCalls, SaveInProgress,
            RestoreInProgress, RTIinternalError, ConcurrentAccessAttempted {
        rtiamb_.subscribeInteractionClass(theClass);
    }

    public void subscribeInteractionClassPassively(int theClass)
            throws InteractionClassNotDefined, FederateNotExecutionMember,
            FederateLoggingServiceCalls, SaveInProgress,
            RestoreInProgress, RTIinternalError, ConcurrentAccessAttempted {
        rtiamb_.subscribeInteractionClassPassively(theClass);
    }

    public void unsubscribeInteractionClass(int theClass)
            throws InteractionClassNotDefined, InteractionClassNotSubscribed,
            FederateNotExecutionMember, SaveInProgress,
            RestoreInProgress, RTIinternalError, ConcurrentAccessAttempted {
        // Forwarded unchanged. InteractionClassNotSubscribed is not translated here, unlike the
        // object-class region variant further down.
        rtiamb_.unsubscribeInteractionClass(theClass);
    }

    public int registerObjectInstance(int theClass)
            throws ObjectClassNotDefined, ObjectClassNotPublished,
            FederateNotExecutionMember, SaveInProgress,
            RestoreInProgress, RTIinternalError, ConcurrentAccessAttempted {
        // Lets the RTI choose the instance name. The returned int object handle is passed back
        // unchanged.
        return rtiamb_.registerObjectInstance(theClass);
    }

    public int registerObjectInstance(int theClass, String theObject)
            throws ObjectClassNotDefined, ObjectClassNotPublished,
            ObjectAlreadyRegistered, FederateNotExecutionMember,
            SaveInProgress, RestoreInProgress, RTIinternalError,
            ConcurrentAccessAttempted {
        // With a caller-chosen name, a duplicate is reported by the native side as
        // ObjectAlreadyRegistered.
        return rtiamb_.registerObjectInstance(theClass, theObject);
    }

    /**
     * Receive-order update. No retraction handle is produced because no time is given.
     */
    public void updateAttributeValues(int theObject,
                                      SuppliedAttributes theAttributes,
                                      byte[] theUserSuppliedTag)
            throws ObjectNotKnown, AttributeNotDefined, AttributeNotOwned,
            FederateNotExecutionMember, SaveInProgress,
            RestoreInProgress, RTIinternalError, ConcurrentAccessAttempted {
        // The attributes must be Rti13SuppliedAttributes, whose attrs_ carries the native values.
        rtiamb_.updateAttributeValues(theObject, ((Rti13SuppliedAttributes) theAttributes).attrs_, new String(theUserSuppliedTag));
    }

    /**
     * Timestamped update. It returns a handle that can later be passed to retract.
     */
    public EventRetractionHandle updateAttributeValues(int theObject,
                                                       SuppliedAttributes theAttributes,
                                                       byte[] theUserSuppliedTag,
                                                       LogicalTime theTime)
            throws ObjectNotKnown, AttributeNotDefined, AttributeNotOwned,
            InvalidFederationTime, FederateNotExecutionMember,
            SaveInProgress, RestoreInProgress, RTIinternalError,
            ConcurrentAccessAttempted {
        // Argument order differs from the public signature: the native overload takes the encoded
        // time before the tag. The native result is wrapped in a new Rti13EventRetractionHandle,
        // which retract later casts back.
        return new Rti13EventRetractionHandle(rtiamb_.updateAttributeValues(theObject,
                ((Rti13SuppliedAttributes) theAttributes).attrs_, encode(theTime),
                new String(theUserSuppliedTag)));
    }

    public void sendInteraction(int theInteraction,
                                SuppliedParameters theParameters,
                                byte[] theUserSuppliedTag)
            throws InteractionClassNotDefined, InteractionClassNotPublished,
            InteractionParameterNotDefined, FederateNotExecutionMember,
            SaveInProgress, RestoreInProgress, RTIinternalError,
            ConcurrentAccessAttempted {
        // Parameters must be Rti13SuppliedParameters, whose params_ is what the native side
        // receives.
        rtiamb_.sendInteraction(theInteraction,
                ((Rti13SuppliedParameters) theParameters).params_,
                new String(theUserSuppliedTag));
    }

    public EventRetractionHandle sendInteraction(int theInteraction,
                                                 SuppliedParameters theParameters,
                                                 byte[] theUserSuppliedTag,
                                                 LogicalTime theTime)
            throws InteractionClassNotDefined, InteractionClassNotPublished,
            InteractionParameterNotDefined, InvalidFederationTime,
            FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
            RTIinternalError, ConcurrentAccessAttempted {
        // Same time-before-tag ordering as the timed attribute update, with a new retraction
        // handle wrapped around the native result.
        return new Rti13EventRetractionHandle(rtiamb_.sendInteraction(theInteraction,
                ((Rti13SuppliedParameters) theParameters).params_, encode(theTime),
                new String(theUserSuppliedTag)));
    }

    public void deleteObjectInstance(int theObject, byte[] theUserSuppliedTag)
            throws ObjectNotKnown, DeletePrivilegeNotHeld,
            FederateNotExecutionMember, SaveInProgress,
            RestoreInProgress, RTIinternalError, ConcurrentAccessAttempted {
        // Untimed delete. The tag is converted through the default charset like every other tag.
        rtiamb_.deleteObjectInstance(theObject, new String(theUserSuppliedTag));
    }

    public EventRetractionHandle deleteObjectInstance(int theObject,
                                                      byte[] theUserSuppliedTag,
                                                      LogicalTime theTime)
            throws ObjectNotKnown, DeletePrivilegeNotHeld,
            InvalidFederationTime, FederateNotExecutionMember,
            SaveInProgress, RestoreInProgress, RTIinternalError,
            ConcurrentAccessAttempted {
        // Timed delete: time, then tag, into the native call, with the result wrapped for a later
        // retract.
        return new Rti13EventRetractionHandle(rtiamb_.deleteObjectInstance(theObject,
                encode(theTime), new String(theUserSuppliedTag)));
    }

    public void localDeleteObjectInstance(int theObject)
            throws ObjectNotKnown, FederateOwnsAttributes,
            FederateNotExecutionMember, SaveInProgress,
            RestoreInProgress, RTIinternalError, ConcurrentAccessAttempted {
        // Removes the instance only from this federate's view; nothing is sent with a tag.
        rtiamb_.localDeleteObjectInstance(theObject);
    }

    public void changeAttributeTransportationType(int theObject,
                                                  AttributeHandleSet theAttributes,
                                                  int theType)
            throws ObjectNotKnown, AttributeNotDefined, AttributeNotOwned,
            InvalidTransportationHandle, FederateNotExecutionMember,
            SaveInProgress, RestoreInProgress, RTIinternalError,
            ConcurrentAccessAttempted {
        // theType is a transportation handle int, such as one returned by getTransportationHandle,
        // forwarded without validation here.
        rtiamb_.changeAttributeTransportationType(theObject, ((Rti13AttributeHandleSet) theAttributes).ahset_, theType);
    }

    public void changeInteractionTransportationType(int theClass,
                                                    int theType)
            throws InteractionClassNotDefined, InteractionClassNotPublished,
            InvalidTransportationHandle, FederateNotExecutionMember,
            SaveInProgress, RestoreInProgress, RTIinternalError,
            ConcurrentAccessAttempted {
        // An invalid type is left to the native side, which reports it as
        // InvalidTransportationHandle.
        rtiamb_.changeInteractionTransportationType(theClass, theType);
    }

    public void requestObjectAttributeValueUpdate(int theObject, AttributeHandleSet theAttributes)
            throws ObjectNotKnown, AttributeNotDefined,
            FederateNotExecutionMember, SaveInProgress,
            RestoreInProgress, RTIinternalError, ConcurrentAccessAttempted {
        // Asks the owners of the attributes to provide values. The answers arrive later through
        // callbacks, not as a return value.
        rtiamb_.requestObjectAttributeValueUpdate(theObject, ((Rti13AttributeHandleSet) theAttributes).ahset_);
    }

    public void requestClassAttributeValueUpdate(int theClass, AttributeHandleSet theAttributes)
            throws ObjectClassNotDefined, AttributeNotDefined,
            FederateNotExecutionMember, SaveInProgress,
            RestoreInProgress, RTIinternalError, ConcurrentAccessAttempted {
        // Class-wide form of the update request, covering all instances of theClass.
        rtiamb_.requestClassAttributeValueUpdate(theClass, ((Rti13AttributeHandleSet) theAttributes).ahset_);
    }

    public void
    unconditionalAttributeOwnershipDivestiture(int theObject, AttributeHandleSet theAttributes)
            throws ObjectNotKnown, AttributeNotDefined, AttributeNotOwned,
            FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
            RTIinternalError, ConcurrentAccessAttempted {
        // Gives up ownership without negotiation. The attribute set is unwrapped as in the other
        // ownership calls.
        rtiamb_.unconditionalAttributeOwnershipDivestiture(theObject,
                ((Rti13AttributeHandleSet) theAttributes).ahset_);
    }

    public void
    negotiatedAttributeOwnershipDivestiture(int theObject,
                                            AttributeHandleSet theAttributes,
                                            byte[] theTag)
            throws ObjectNotKnown, AttributeNotDefined, AttributeNotOwned,
            AttributeAlreadyBeingDivested, FederateNotExecutionMember,
            SaveInProgress, RestoreInProgress, RTIinternalError,
            ConcurrentAccessAttempted {
        // Negotiated divestiture carries a tag, converted to a String before forwarding.
        rtiamb_.negotiatedAttributeOwnershipDivestiture(theObject,
                ((Rti13AttributeHandleSet) theAttributes).ahset_,
                new String(theTag));
    }

    public void attributeOwnershipAcquisition(int theObject,
                                              AttributeHandleSet desiredAttributes,
                                              byte[] theTag)
            throws ObjectNotKnown, ObjectClassNotPublished,
            AttributeNotDefined, AttributeNotPublished,
            FederateOwnsAttributes, FederateNotExecutionMember,
            SaveInProgress, RestoreInProgress, RTIinternalError,
            ConcurrentAccessAttempted {
        // Ownership acquisition with a tag. The result of the request is not returned here.
        rtiamb_.attributeOwnershipAcquisition(theObject,
                ((Rti13AttributeHandleSet) desiredAttributes).ahset_,
                new String(theTag));
    }

    public void attributeOwnershipAcquisitionIfAvailable
            (int theObject,
             AttributeHandleSet desiredAttributes)
            throws ObjectNotKnown, ObjectClassNotPublished,
            AttributeNotDefined, AttributeNotPublished,
            FederateOwnsAttributes, AttributeAlreadyBeingAcquired,
            FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
            RTIinternalError, ConcurrentAccessAttempted {

        // Acquires only attributes that are currently unowned or being divested. No tag is sent.
        rtiamb_.attributeOwnershipAcquisitionIfAvailable(theObject,
                ((Rti13AttributeHandleSet)
                        desiredAttributes).ahset_);
    }

    public AttributeHandleSet attributeOwnershipReleaseResponse(int theObject, AttributeHandleSet theAttributes)
            throws ObjectNotKnown, AttributeNotDefined, AttributeNotOwned,
            FederateWasNotAskedToReleaseAttribute, FederateNotExecutionMember,
            SaveInProgress, RestoreInProgress, RTIinternalError,
            ConcurrentAccessAttempted {
        // Returns the attributes the native call reports as released, in a fresh wrapper. The
        // caller's input set is passed by its inner ahset_ and not modified here.
        return new Rti13AttributeHandleSet(rtiamb_.attributeOwnershipReleaseResponse(theObject,
                ((Rti13AttributeHandleSet) theAttributes).ahset_));
    }

    public void cancelNegotiatedAttributeOwnershipDivestiture(int theObject, AttributeHandleSet theAttributes)
            throws ObjectNotKnown, AttributeNotDefined, AttributeNotOwned,
            AttributeDivestitureWasNotRequested, FederateNotExecutionMember,
            SaveInProgress, RestoreInProgress, RTIinternalError,
            ConcurrentAccessAttempted {
        // Cancels a pending negotiated divestiture for the unwrapped set.
        rtiamb_.cancelNegotiatedAttributeOwnershipDivestiture(theObject,
                ((Rti13AttributeHandleSet) theAttributes).ahset_);
    }

    public void cancelAttributeOwnershipAcquisition(int theObject, AttributeHandleSet theAttributes)
            throws ObjectNotKnown, AttributeNotDefined,
            AttributeAlreadyOwned, AttributeAcquisitionWasNotRequested,
            FederateNotExecutionMember,
            SaveInProgress, RestoreInProgress, RTIinternalError,
            ConcurrentAccessAttempted {
        // Cancels a pending acquisition. AttributeAlreadyOwned is raised by the native side if the
        // acquisition already completed.
        rtiamb_.cancelAttributeOwnershipAcquisition(theObject, ((Rti13AttributeHandleSet) theAttributes).ahset_);
    }

    public void queryAttributeOwnership(int theObject, int theAttribute)
            throws ObjectNotKnown, AttributeNotDefined,
            FederateNotExecutionMember,
            SaveInProgress, RestoreInProgress, RTIinternalError,
            ConcurrentAccessAttempted {
        // The ownership answer arrives through a callback. For a synchronous check,
        // isAttributeOwnedByFederate returns a boolean directly.
        rtiamb_.queryAttributeOwnership(theObject, theAttribute);
    }

    public boolean isAttributeOwnedByFederate(int theObject, int theAttribute)
            throws ObjectNotKnown, AttributeNotDefined,
            FederateNotExecutionMember,
            SaveInProgress, RestoreInProgress, RTIinternalError,
            ConcurrentAccessAttempted {
        // Returns the native boolean unchanged.
        return rtiamb_.isAttributeOwnedByFederate(theObject, theAttribute);
    }

    /**
     * Starts time regulation from theTime with the given lookahead.
     */
    public void enableTimeRegulation(LogicalTime theTime,
                                     LogicalTimeInterval theLookahead)
            throws TimeRegulationAlreadyEnabled,
            EnableTimeRegulationPending, TimeAdvanceAlreadyInProgress,
            InvalidFederationTime, InvalidLookahead,
            FederateNotExecutionMember, SaveInProgress,
            RestoreInProgress, RTIinternalError, ConcurrentAccessAttempted {
        // Overload resolution on the static types picks encode(LogicalTime) for the start time and
        // encode(LogicalTimeInterval) for the lookahead. Each value gets a buffer of exactly its
        // own encodedLength.
        rtiamb_.enableTimeRegulation(encode(theTime), encode(theLookahead));
    }

    public void disableTimeRegulation()
            throws TimeRegulationWasNotEnabled,
            FederateNotExecutionMember, SaveInProgress,
            RestoreInProgress, RTIinternalError, ConcurrentAccessAttempted {
        // Forwarded unchanged. TimeRegulationWasNotEnabled comes only from the native side.
        rtiamb_.disableTimeRegulation();
    }

    public void enableTimeConstrained()
            throws TimeConstrainedAlreadyEnabled,
            EnableTimeConstrainedPending, TimeAdvanceAlreadyInProgress,
            FederateNotExecutionMember, SaveInProgress,
            RestoreInProgress, RTIinternalError, ConcurrentAccessAttempted {
        // Takes no time argument, so no encoding or factory is involved.
        rtiamb_.enableTimeConstrained();
    }

    public void disableTimeConstrained()
            throws TimeConstrainedWasNotEnabled,
            FederateNotExecutionMember, SaveInProgress,
            RestoreInProgress, RTIinternalError, ConcurrentAccessAttempted {
        rtiamb_.disableTimeConstrained();
    }

    /**
     * All four advance requests and flushQueueRequest encode the time the same way. The grant
     * arrives later through the federate ambassador callback, not as a return value. A null time
     * throws NullPointerException inside encode.
     */
    public void timeAdvanceRequest(LogicalTime theTime)
            throws InvalidFederationTime, FederationTimeAlreadyPassed,
            TimeAdvanceAlreadyInProgress, EnableTimeRegulationPending,
            EnableTimeConstrainedPending, FederateNotExecutionMember,
            SaveInProgress, RestoreInProgress, RTIinternalError,
            ConcurrentAccessAttempted {
        rtiamb_.timeAdvanceRequest(encode(theTime));
    }

    public void timeAdvanceRequestAvailable(LogicalTime theTime)
            throws InvalidFederationTime, FederationTimeAlreadyPassed,
            TimeAdvanceAlreadyInProgress, EnableTimeRegulationPending,
            EnableTimeConstrainedPending, FederateNotExecutionMember,
            SaveInProgress, RestoreInProgress, RTIinternalError,
            ConcurrentAccessAttempted {
        // The available variant differs only in the native method called.
        rtiamb_.timeAdvanceRequestAvailable(encode(theTime));
    }

    public void nextEventRequest(LogicalTime theTime)
            throws InvalidFederationTime, FederationTimeAlreadyPassed,
            TimeAdvanceAlreadyInProgress, EnableTimeRegulationPending,
            EnableTimeConstrainedPending, FederateNotExecutionMember,
            SaveInProgress, RestoreInProgress, RTIinternalError,
            ConcurrentAccessAttempted {
        // Next-event variant, with the same encoding and the same exceptions.
        rtiamb_.nextEventRequest(encode(theTime));
    }

    public void nextEventRequestAvailable(LogicalTime theTime)
            throws InvalidFederationTime, FederationTimeAlreadyPassed,
            TimeAdvanceAlreadyInProgress, EnableTimeRegulationPending,
            EnableTimeConstrainedPending, FederateNotExecutionMember,
            SaveInProgress, RestoreInProgress, RTIinternalError,
            ConcurrentAccessAttempted {
        // Available variant of nextEventRequest.
        rtiamb_.nextEventRequestAvailable(encode(theTime));
    }

    public void flushQueueRequest(LogicalTime theTime)
            throws InvalidFederationTime, FederationTimeAlreadyPassed,
            TimeAdvanceAlreadyInProgress, EnableTimeRegulationPending,
            EnableTimeConstrainedPending, FederateNotExecutionMember,
            SaveInProgress, RestoreInProgress, RTIinternalError,
            ConcurrentAccessAttempted {
        // Flushes queued events up to theTime; encoded like the other requests.
        rtiamb_.flushQueueRequest(encode(theTime));
    }

    public void enableAsynchronousDelivery()
            throws AsynchronousDeliveryAlreadyEnabled,
            FederateNotExecutionMember, SaveInProgress,
            RestoreInProgress, RTIinternalError, ConcurrentAccessAttempted {
        // Forwarded unchanged. AsynchronousDeliveryAlreadyEnabled comes from the native call.
        rtiamb_.enableAsynchronousDelivery();
    }

    public void disableAsynchronousDelivery()
            throws AsynchronousDeliveryAlreadyDisabled,
            FederateNotExecutionMember, SaveInProgress,
            RestoreInProgress, RTIinternalError, ConcurrentAccessAttempted {
        // Counterpart of enableAsynchronousDelivery, again with no local state.
        rtiamb_.disableAsynchronousDelivery();
    }

    /**
     * Returns a new LogicalTime decoded from the native bytes rather than a cached value.
     */
    public LogicalTime queryLBTS()
            throws FederateNotExecutionMember, SaveInProgress,
            RestoreInProgress, RTIinternalError, ConcurrentAccessAttempted {
        try {
            // Decodes from offset 0 with the time factory stored at join; before any join, the
            // default factory is used. A decoding failure becomes RTIinternalError with the
            // original message and serial.
            return time_factory_.decode(rtiamb_.queryLBTS(), 0);
        } catch (CouldNotDecode e) {
            throw new RTIinternalError(e.getMessage(), e.getSerial());
        }
    }

    public LogicalTime queryFederateTime()
            throws FederateNotExecutionMember, SaveInProgress,
            RestoreInProgress, RTIinternalError, ConcurrentAccessAttempted {
        try {
            // Same decode path as queryLBTS, applied to the federate's current time.
            return time_factory_.decode(rtiamb_.queryFederateTime(), 0);
        } catch (CouldNotDecode e) {
            throw new RTIinternalError(e.getMessage(), e.getSerial());
        }
    }

    public LogicalTime queryMinNextEventTime()
            throws FederateNotExecutionMember,
            SaveInProgress, RestoreInProgress, RTIinternalError,
            ConcurrentAccessAttempted {
        try {
            // Same decode path, applied to the minimum next event time.
            return time_factory_.decode(rtiamb_.queryMinNextEventTime(), 0);
        } catch (CouldNotDecode e) {
            throw new RTIinternalError(e.getMessage(), e.getSerial());
        }
    }

    public void modifyLookahead(LogicalTimeInterval theLookahead)
            throws InvalidLookahead, FederateNotExecutionMember,
            SaveInProgress, RestoreInProgress, RTIinternalError,
            ConcurrentAccessAttempted {
        // The new lookahead goes through encode(LogicalTimeInterval), not the LogicalTime
        // overload.
        rtiamb_.modifyLookahead(encode(theLookahead));
    }

    public LogicalTimeInterval queryLookahead()
            throws FederateNotExecutionMember,
            SaveInProgress, RestoreInProgress, RTIinternalError,
            ConcurrentAccessAttempted {
        try {
            // Lookahead bytes are decoded with the interval factory, not the time factory. The two
            // must match what the native side writes for intervals.
            return time_interval_factory_.decode(rtiamb_.queryLookahead(), 0);
        } catch (CouldNotDecode e) {
            throw new RTIinternalError(e.getMessage(), e.getSerial());
        }
    }

    /**
     * Retracts an event sent earlier with a timestamp.
     */
    public void retract(EventRetractionHandle theHandle)
            throws InvalidRetractionHandle, FederateNotExecutionMember,
            SaveInProgress, RestoreInProgress, RTIinternalError,
            ConcurrentAccessAttempted {

        // Unlike the other wrappers, the handle object itself is cast and passed on, not an inner
        // field. A handle from another implementation throws ClassCastException.
        rtiamb_.retract((Rti13EventRetractionHandle) theHandle);
    }

    public void changeAttributeOrderType(int theObject, AttributeHandleSet theAttributes, int theType)
            throws ObjectNotKnown, AttributeNotDefined, AttributeNotOwned,
            InvalidOrderingHandle, FederateNotExecutionMember,
            SaveInProgress, RestoreInProgress, RTIinternalError,
            ConcurrentAccessAttempted {
        // theType is an ordering handle int, such as one from getOrderingHandle, forwarded
        // unchanged.
        rtiamb_.changeAttributeOrderType(theObject, ((Rti13AttributeHandleSet) theAttributes).ahset_, theType);
    }

    public void changeInteractionOrderType(int theClass, int theType)
            throws InteractionClassNotDefined, InteractionClassNotPublished,
            InvalidOrderingHandle, FederateNotExecutionMember,
            SaveInProgress, RestoreInProgress, RTIinternalError,
            ConcurrentAccessAttempted {
        // Interaction counterpart of changeAttributeOrderType.
        rtiamb_.changeInteractionOrderType(theClass, theType);
    }

    public Region createRegion(int theSpace, int numberOfExtents)
            throws SpaceNotDefined, InvalidExtents,
            FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError, ConcurrentAccessAttempted {
        // Each call wraps the native region in a new Rti13Region. That wrapper is what the other
        // region methods later unwrap through region_.
        return new Rti13Region(rtiamb_.createRegion(theSpace, numberOfExtents));
    }

    public void notifyOfRegionModification(Region modifiedRegion)
            throws RegionNotKnown, InvalidExtents,
            FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError, ConcurrentAccessAttempted {
        // Maps onto the native method notifyAboutRegionModification, whose name differs from the
        // interface name.
        rtiamb_.notifyAboutRegionModification(((Rti13Region) modifiedRegion).region_);
    }

    public void deleteRegion(Region theRegion)
            throws RegionNotKnown, RegionInUse,
            FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError, ConcurrentAccessAttempted {
        // Passes the inner native region. RegionInUse comes from the native side when the region
        // is still associated.
        rtiamb_.deleteRegion(((Rti13Region) theRegion).region_);
    }

    public int registerObjectInstanceWithRegion(int theClass,
                                                int[] attributes,
                                                Region[] regions)
            throws ObjectClassNotDefined, ObjectClassNotPublished,
            AttributeNotDefined, AttributeNotPublished, RegionNotKnown,
            InvalidRegionContext, FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError, ConcurrentAccessAttempted {
        // The attributes array is passed as is, and the regions go through regionArray, which
        // keeps their order. The pairing of attributes[i] with regions[i] therefore survives.
        return rtiamb_.registerObjectInstanceWithRegion(theClass,
                attributes,
                regionArray(regions));
    }

    public int registerObjectInstanceWithRegion(int theClass,
                                                String theObject,
                                                int[] attributes,
                                                Region[] regions)
            throws ObjectClassNotDefined, ObjectClassNotPublished,
            AttributeNotDefined, AttributeNotPublished, RegionNotKnown,
            InvalidRegionContext, ObjectAlreadyRegistered, FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError,
            ConcurrentAccessAttempted {
        // Named variant with the same array handling. A duplicate name is reported by the native
        // side as ObjectAlreadyRegistered.
        return rtiamb_.registerObjectInstanceWithRegion(theClass,
                theObject,
                attributes,
                regionArray(regions));
    }

    public void associateRegionForUpdates(Region region,
                                          int theObject,
                                          AttributeHandleSet attributes)
            throws ObjectNotKnown, AttributeNotDefined, InvalidRegionContext, RegionNotKnown, FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError,
            ConcurrentAccessAttempted {
        // Both the region and the attribute set must be Rti13 wrappers. The region is cast first,
        // so a wrong region type fails before the set is touched.
        rtiamb_.associateRegionForUpdates(((Rti13Region) region).region_,
                theObject,
                ((Rti13AttributeHandleSet) attributes).ahset_);
    }

    public void unassociateRegionForUpdates(Region theRegion,
                                            int theObject)
            throws ObjectNotKnown, InvalidRegionContext, RegionNotKnown,
            FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError, ConcurrentAccessAttempted {
        // Only the region is unwrapped; the object handle is an int.
        rtiamb_.unassociateRegionForUpdates(((Rti13Region) theRegion).region_,
                theObject);
    }

    public void subscribeObjectClassAttributesWithRegion(int theClass,
                                                         Region region,
                                                         AttributeHandleSet attributeList)
            throws ObjectClassNotDefined, AttributeNotDefined,
            RegionNotKnown, InvalidRegionContext,
            FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError, ConcurrentAccessAttempted {
        // Subscription limited to the region. The passive variant below calls a different native
        // method with the same arguments.
        rtiamb_.subscribeObjectClassAttributesWithRegion(theClass,
                ((Rti13Region) region).region_,
                ((Rti13AttributeHandleSet) attributeList).ahset_);
    }

    public void subscribeObjectClassAttributesPassivelyWithRegion(int theClass,
                                                                  Region region,
                                                                  AttributeHandleSet attributeList)
            throws ObjectClassNotDefined, AttributeNotDefined,
            RegionNotKnown, InvalidRegionContext,
            FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError, ConcurrentAccessAttempted {
        rtiamb_.subscribeObjectClassAttributesPassivelyWithRegion(theClass,
                ((Rti13Region) region).region_,
                ((Rti13AttributeHandleSet) attributeList).ahset_);
    }

    /**
     * Region unsubscribe for object classes. It declares FederateNotSubscribed rather than
     * ObjectClassNotSubscribed.
     */
    public void unsubscribeObjectClassWithRegion(int theClass,
                                                 Region region)
            throws ObjectClassNotDefined, RegionNotKnown,
            FederateNotSubscribed, FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError, ConcurrentAccessAttempted {
        try {
            rtiamb_.unsubscribeObjectClassWithRegion(theClass,
                    ((Rti13Region) region).region_);
        } catch (ObjectClassNotSubscribed e) {
            // The native call reports ObjectClassNotSubscribed, which this interface method does
            // not declare. It is rethrown as FederateNotSubscribed, keeping the message and
            // serial.
            throw new FederateNotSubscribed(e.getMessage(), e.getSerial());
        }
    }

    public void subscribeInteractionClassWithRegion(int theClass,
                                                    Region region)
            throws InteractionClassNotDefined, RegionNotKnown,
            InvalidRegionContext, FederateLoggingServiceCalls,
            FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError, ConcurrentAccessAttempted {
        // Region subscription for an interaction class. FederateLoggingServiceCalls passes through
        // from the native side.
        rtiamb_.subscribeInteractionClassWithRegion(theClass, ((Rti13Region) region).region_);
    }

    public void subscribeInteractionClassPassivelyWithRegion(int theClass,
                                                             Region region)
            throws InteractionClassNotDefined, RegionNotKnown,
            InvalidRegionContext, FederateLoggingServiceCalls,
            FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError, ConcurrentAccessAttempted {
        rtiamb_.subscribeInteractionClassPassivelyWithRegion(theClass, ((Rti13Region) region).region_);
    }

    public void unsubscribeInteractionClassWithRegion(int theClass,
                                                      Region region)
            throws InteractionClassNotDefined, InteractionClassNotSubscribed,
            RegionNotKnown, FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError, ConcurrentAccessAttempted {
        // Unlike the object-class case above, InteractionClassNotSubscribed passes through
        // untranslated.
        rtiamb_.unsubscribeInteractionClassWithRegion(theClass, ((Rti13Region) region).region_);
    }

    public void sendInteractionWithRegion(int theInteraction,
                                          SuppliedParameters theParameters,
                                          byte[] tag,
                                          Region region)
            throws InteractionClassNotDefined, InteractionClassNotPublished,
            InteractionParameterNotDefined, RegionNotKnown, InvalidRegionContext, FederateNotExecutionMember, SaveInProgress, RestoreInProgress, RTIinternalError,
            ConcurrentAccessAttempted {
        // Untimed regional send. The arguments follow the public order: parameters, tag, region.
        rtiamb_.sendInteractionWithRegion(theInteraction, ((Rti13SuppliedParameters) theParameters).params_, new String(tag), ((Rti13Region) region).region_);
    }

    public EventRetractionHandle sendInteractionWithRegion(int theInteraction,
                                                           SuppliedParameters theParameters,
                                                           byte[] tag,
                                                           Region region,
                                                           LogicalTime theTime)
            throws InteractionClassNotDefined, InteractionClassNotPublished, InteractionParameterNotDefined,
            InvalidFederationTime, RegionNotKnown, InvalidRegionContext, FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
            RTIinternalError, ConcurrentAccessAttempted {
        // In the timed regional send, the native order is parameters, encoded time, tag, then
        // region, which differs from the public signature where the tag comes before the region
        // and the time. The result is wrapped for retract.
        return new Rti13EventRetractionHandle(rtiamb_.sendInteractionWithRegion(theInteraction,
                ((Rti13SuppliedParameters) theParameters).params_,
                encode(theTime),
                new String(tag),
                ((Rti13Region) region).region_));
    }

    public void requestClassAttributeValueUpdateWithRegion(int theClass,
                                                           AttributeHandleSet theAttributes,
                                                           Region region)
            throws ObjectClassNotDefined, AttributeNotDefined, RegionNotKnown,
            FederateNotExecutionMember, SaveInProgress, RestoreInProgress,
            RTIinternalError, ConcurrentAccessAttempted {
        // Requests updates only for instances in the given region's scope. The set is unwrapped
        // before the region.
        rtiamb_.requestClassAttributeValueUpdateWithRegion(theClass,
                ((Rti13AttributeHandleSet) theAttributes).ahset_,
                ((Rti13Region) region).region_);
    }

    /**
     * The name and handle lookups in this interface do not declare ConcurrentAccessAttempted. Each
     * lookup below rethrows it as RTIinternalError with a fixed message, so the original message
     * and serial are dropped.
     */
    public int getObjectClassHandle(String theName)
            throws NameNotFound, FederateNotExecutionMember, RTIinternalError {
        try {
            return rtiamb_.getObjectClassHandle(theName);
        } catch (ConcurrentAccessAttempted e) {
            throw new RTIinternalError("concurrent access attempted");
        }
    }

    /**
     * Reverse of getObjectClassHandle, with the same exception translation.
     */
    public String getObjectClassName(int theHandle)
            throws ObjectClassNotDefined, FederateNotExecutionMember, RTIinternalError {
        try {
            return rtiamb_.getObjectClassName(theHandle);
        } catch (ConcurrentAccessAttempted e) {
            throw new RTIinternalError("concurrent access attempted");
        }
    }

    /**
     * whichObject is an object class handle, not an instance handle: the native call receives it
     * alongside the attribute name.
     */
    public int getAttributeHandle(String theName, int whichObject)
            throws ObjectClassNotDefined, NameNotFound,
            FederateNotExecutionMember, RTIinternalError {
        try {
            return rtiamb_.getAttributeHandle(theName, whichObject);
        } catch (ConcurrentAccessAttempted e) {
            throw new RTIinternalError("concurrent access attempted");
        }
    }

    /**
     * Reverse of getAttributeHandle, using the same class-handle argument.
     */
    public String getAttributeName(int theHandle, int whichClass)
            throws ObjectClassNotDefined, AttributeNotDefined,
            FederateNotExecutionMember, RTIinternalError {
        try {
            return rtiamb_.getAttributeName(theHandle, whichClass);
        } catch (ConcurrentAccessAttempted e) {
            throw new RTIinternalError("concurrent access attempted");
        }
    }

    /**
     * Interaction class lookup by name. A NameNotFound passes through.
     */
    public int getInteractionClassHandle(String theName)
            throws NameNotFound, FederateNotExecutionMember, RTIinternalError {
        try {
            return rtiamb_.getInteractionClassHandle(theName);
        } catch (ConcurrentAccessAttempted e) {
            throw new RTIinternalError("concurrent access attempted");
        }
    }

    public String getInteractionClassName(int theHandle)
            throws InteractionClassNotDefined, FederateNotExecutionMember, RTIinternalError {
        try {
            return rtiamb_.getInteractionClassName(theHandle);
        } catch (ConcurrentAccessAttempted e) {
            throw new RTIinternalError("concurrent access attempted");
        }
    }

    /**
     * Parameter handles are only meaningful together with the interaction class that is passed
     * with them.
     */
    public int getParameterHandle(String theName, int whichClass)
            throws InteractionClassNotDefined, NameNotFound,
            FederateNotExecutionMember, RTIinternalError {
        try {
            return rtiamb_.getParameterHandle(theName, whichClass);
        } catch (ConcurrentAccessAttempted e) {
            throw new RTIinternalError("concurrent access attempted");
        }
    }

    public String getParameterName(int theHandle, int whichClass)
            throws InteractionClassNotDefined, InteractionParameterNotDefined,
            FederateNotExecutionMember, RTIinternalError {
        try {
            return rtiamb_.getParameterName(theHandle, whichClass);
        } catch (ConcurrentAccessAttempted e) {
            throw new RTIinternalError("concurrent access attempted");
        }
    }

    /**
     * Looks up an instance by name; ObjectNotKnown passes through from the native side.
     */
    public int getObjectInstanceHandle(String theName)
            throws ObjectNotKnown, FederateNotExecutionMember, RTIinternalError {
        try {
            return rtiamb_.getObjectInstanceHandle(theName);
        } catch (ConcurrentAccessAttempted e) {
            throw new RTIinternalError("concurrent access attempted");
        }
    }

    public String getObjectInstanceName(int theHandle)
            throws ObjectNotKnown, FederateNotExecutionMember, RTIinternalError {
        try {
            return rtiamb_.getObjectInstanceName(theHandle);
        } catch (ConcurrentAccessAttempted e) {
            throw new RTIinternalError("concurrent access attempted");
        }
    }

    /**
     * Routing space lookups feed createRegion's theSpace argument.
     */
    public int getRoutingSpaceHandle(String theName)
            throws NameNotFound, FederateNotExecutionMember, RTIinternalError {
        try {
            return rtiamb_.getRoutingSpaceHandle(theName);
        } catch (ConcurrentAccessAttempted e) {
            throw new RTIinternalError("concurrent access attempted");
        }
    }

    public String getRoutingSpaceName(int theSpace)
            throws SpaceNotDefined, FederateNotExecutionMember, RTIinternalError {
        try {
            return rtiamb_.getRoutingSpaceName(theSpace);
        } catch (ConcurrentAccessAttempted e) {
            throw new RTIinternalError("concurrent access attempted");
        }
    }

    /**
     * Dimension handles are resolved within a routing space, given by whichSpace.
     */
    public int getDimensionHandle(String theName, int whichSpace)
            throws SpaceNotDefined, NameNotFound,
            FederateNotExecutionMember, RTIinternalError {
        try {
            return rtiamb_.getDimensionHandle(theName, whichSpace);
        } catch (ConcurrentAccessAttempted e) {
            throw new RTIinternalError("concurrent access attempted");
        }
    }

    public String getDimensionName(int theHandle, int whichSpace)
            throws SpaceNotDefined, DimensionNotDefined,
            FederateNotExecutionMember, RTIinternalError {
        try {
            return rtiamb_.getDimensionName(theHandle, whichSpace);
        } catch (ConcurrentAccessAttempted e) {
            throw new RTIinternalError("concurrent access attempted");
        }
    }

    /**
     * Returns the routing space bound to an attribute of a class.
     */
    public int getAttributeRoutingSpaceHandle(int theHandle,
                                              int whichClass)
            throws ObjectClassNotDefined, AttributeNotDefined, FederateNotExecutionMember, RTIinternalError {
        try {
            return rtiamb_.getAttributeRoutingSpaceHandle(theHandle, whichClass);
        } catch (ConcurrentAccessAttempted e) {
            throw new RTIinternalError("concurrent access attempted");
        }
    }

    /**
     * Maps an instance handle to its class handle.
     */
    public int getObjectClass(int objectHandle)
            throws ObjectNotKnown, FederateNotExecutionMember, RTIinternalError {
        try {
            return rtiamb_.getObjectClass(objectHandle);
        } catch (ConcurrentAccessAttempted e) {
            throw new RTIinternalError("concurrent access attempted");
        }
    }

    public int getInteractionRoutingSpaceHandle(int theClass)
            throws InteractionClassNotDefined, FederateNotExecutionMember, RTIinternalError {
        try {
            return rtiamb_.getInteractionRoutingSpaceHandle(theClass);
        } catch (ConcurrentAccessAttempted e) {
            throw new RTIinternalError("concurrent access attempted");
        }
    }

    /**
     * Gives the int handle expected by changeAttributeTransportationType and
     * changeInteractionTransportationType.
     */
    public int getTransportationHandle(String theName)
            throws NameNotFound, FederateNotExecutionMember, RTIinternalError {
        try {
            return rtiamb_.getTransportationHandle(theName);
        } catch (ConcurrentAccessAttempted e) {
            throw new RTIinternalError("concurrent access attempted");
        }
    }

    /**
     * InvalidTransportationHandle passes through for an unknown handle.
     */
    public String getTransportationName(int theHandle)
            throws InvalidTransportationHandle,
            FederateNotExecutionMember, RTIinternalError {
        try {
            return rtiamb_.getTransportationName(theHandle);
        } catch (ConcurrentAccessAttempted e) {
            throw new RTIinternalError("concurrent access attempted");
        }
    }

    /**
     * Gives the int handle expected by the order-type change methods.
     */
    public int getOrderingHandle(String theName)
            throws NameNotFound, FederateNotExecutionMember, RTIinternalError {
        try {
            return rtiamb_.getOrderingHandle(theName);
        } catch (ConcurrentAccessAttempted e) {
            throw new RTIinternalError("concurrent access attempted");
        }
    }

    public String getOrderingName(int theHandle)
            throws InvalidOrderingHandle,
            FederateNotExecutionMember, RTIinternalError {
        try {
            return rtiamb_.getOrderingName(theHandle);
        } catch (ConcurrentAccessAttempted e) {
            throw new RTIinternalError("concurrent access attempted");
        }
    }

    /**
     * The advisory switches declare SaveInProgress and RestoreInProgress but not
     * ConcurrentAccessAttempted, so each one applies the same fixed-message translation as the
     * lookups.
     */
    public void enableClassRelevanceAdvisorySwitch()
            throws FederateNotExecutionMember,
            SaveInProgress, RestoreInProgress, RTIinternalError {
        try {
            rtiamb_.enableClassRelevanceAdvisorySwitch();
        } catch (ConcurrentAccessAttempted e) {
            throw new RTIinternalError("concurrent access attempted");
        }
    }

    public void disableClassRelevanceAdvisorySwitch()
            throws FederateNotExecutionMember,
            SaveInProgress, RestoreInProgress, RTIinternalError {
        try {
            rtiamb_.disableClassRelevanceAdvisorySwitch();
        } catch (ConcurrentAccessAttempted e) {
            throw new RTIinternalError("concurrent access attempted");
        }
    }

    /**
     * Same pattern, for the attribute relevance switch.
     */
    public void enableAttributeRelevanceAdvisorySwitch()
            throws FederateNotExecutionMember,
            SaveInProgress, RestoreInProgress, RTIinternalError {
        try {
            rtiamb_.enableAttributeRelevanceAdvisorySwitch();
        } catch (ConcurrentAccessAttempted e) {
            throw new RTIinternalError("concurrent access attempted");
        }
    }

    public void disableAttributeRelevanceAdvisorySwitch()
            throws FederateNotExecutionMember,
            SaveInProgress, RestoreInProgress, RTIinternalError {
        try {
            rtiamb_.disableAttributeRelevanceAdvisorySwitch();
        } catch (ConcurrentAccessAttempted e) {
            throw new RTIinternalError("concurrent access attempted");
        }
    }

    /**
     * Same pattern, for the attribute scope switch.
     */
    public void enableAttributeScopeAdvisorySwitch()
            throws FederateNotExecutionMember,
            SaveInProgress, RestoreInProgress, RTIinternalError {
        try {
            rtiamb_.enableAttributeScopeAdvisorySwitch();
        } catch (ConcurrentAccessAttempted e) {
            throw new RTIinternalError("concurrent access attempted");
        }
    }

    public void disableAttributeScopeAdvisorySwitch()
            throws FederateNotExecutionMember,
            SaveInProgress, RestoreInProgress, RTIinternalError {
        try {
            rtiamb_.disableAttributeScopeAdvisorySwitch();
        } catch (ConcurrentAccessAttempted e) {
            throw new RTIinternalError("concurrent access attempted");
        }
    }

    /**
     * Same pattern, for the interaction relevance switch.
     */
    public void enableInteractionRelevanceAdvisorySwitch()
            throws FederateNotExecutionMember,
            SaveInProgress, RestoreInProgress, RTIinternalError {
        try {
            rtiamb_.enableInteractionRelevanceAdvisorySwitch();
        } catch (ConcurrentAccessAttempted e) {
            throw new RTIinternalError("concurrent access attempted");
        }
    }

    public void disableInteractionRelevanceAdvisorySwitch()
            throws FederateNotExecutionMember,
            SaveInProgress, RestoreInProgress, RTIinternalError {
        try {
            rtiamb_.disableInteractionRelevanceAdvisorySwitch();
        } catch (ConcurrentAccessAttempted e) {
            throw new RTIinternalError("concurrent access attempted");
        }
    }

    /**
     * Runs the native callback processing once. Federate ambassador callbacks are expected to
     * arrive during this call.
     */
    public void tick()
            throws RTIinternalError, ConcurrentAccessAttempted {
        try {
            rtiamb_.tick();
        } catch (SpecifiedSaveLabelDoesNotExist e) {
            // SpecifiedSaveLabelDoesNotExist is not declared here. It becomes RTIinternalError
            // with fixed text, while the timed overload below keeps the original message and
            // serial.
            throw new RTIinternalError("specified save label does not exist");
        }
    }

    /**
     * Returns the native result unchanged. min and max are not checked here, so a min larger than
     * max is left to the native side.
     */
    public boolean tick(double min, double max)
            throws RTIinternalError, ConcurrentAccessAttempted {
        try {
            return rtiamb_.tick(min, max);
        } catch (SpecifiedSaveLabelDoesNotExist e) {
            throw new RTIinternalError(e.getMessage(), e.getSerial());
        }
    }

    /**
     * Each call builds a new wrapper, so two calls with the same token return distinct objects,
     * and == between them is false.
     */
    public Region getRegion(int regionToken) throws FederateNotExecutionMember, RegionNotKnown, RTIinternalError, ConcurrentAccessAttempted {
        return new Rti13Region(rtiamb_.getRegion(regionToken));
    }

    public int getRegionToken(Region region) throws FederateNotExecutionMember, RegionNotKnown, RTIinternalError, ConcurrentAccessAttempted {
        // Inverse of getRegion. It works on the inner region_, so any Rti13Region wrapping the
        // same native region gives the same token.
        return rtiamb_.getRegionToken(((Rti13Region) region).region_);
    }

    /**
     * Allocates exactly encodedLength bytes and writes from offset 0, so the buffer has no slack.
     * For example, an encodedLength of 8 gives an 8-byte array. A null time throws
     * NullPointerException before any native call.
     */
    private static byte[] encode(LogicalTime time) {
        byte[] buffer = new byte[time.encodedLength()];
        time.encode(buffer, 0);
        return buffer;
    }

    /**
     * Interval counterpart of encode(LogicalTime). The overload is chosen by static type, so a
     * value typed as LogicalTimeInterval always takes this path.
     */
    private static byte[] encode(LogicalTimeInterval interval) {
        byte[] buffer = new byte[interval.encodedLength()];
        interval.encode(buffer, 0);
        return buffer;
    }

    /**
     * Unwraps each Region to its native region, keeping length and order. An empty array gives an
     * empty array. A null array or a null element throws NullPointerException, and a foreign
     * Region implementation throws ClassCastException.
     */
    private static com.teltelio.makrti.jni.Region[] regionArray(Region[] regions) {
        com.teltelio.makrti.jni.Region[] rti13Regions = new com.teltelio.makrti.jni.Region[regions.length];
        // The loop bound is the output length, which equals the input length, so every input
        // element is visited once.
        for (int i = 0; i < rti13Regions.length; i++) {
            rti13Regions[i] = ((Rti13Region) regions[i]).region_;
        }
        return rti13Regions;
    }

    // instance data
    private final com.teltelio.makrti.jni.RTIambassador rtiamb_;
    /**
     * Written only after a successful join and read by the three time queries. It starts at the
     * shared default, so queries made before a join decode with that factory.
     */
    private LogicalTimeFactory time_factory_ = DEFAULT_TIME_FACTORY;
    /**
     * Paired with time_factory_ and replaced at the same point in join, so both always come from
     * the same MobileFederateServices after a successful join.
     */
    private LogicalTimeIntervalFactory time_interval_factory_ =
            DEFAULT_TIME_INTERVAL_FACTORY;

    // static data
    private final static LogicalTimeFactory DEFAULT_TIME_FACTORY =
            new LogicalTimeDoubleFactory();
    /**
     * Static initializers run in textual order. This field and the time factory above it must stay
     * declared before DEFAULT_MOBILE_SERVICES, which reads them.
     */
    private final static LogicalTimeIntervalFactory DEFAULT_TIME_INTERVAL_FACTORY =
            new LogicalTimeIntervalDoubleFactory();
    /**
     * Built from the two shared default factories, so a default join and the fields' initial
     * values use the very same factory instances.
     */
    private final static MobileFederateServices DEFAULT_MOBILE_SERVICES =
            new MobileFederateServices(DEFAULT_TIME_FACTORY,
                    DEFAULT_TIME_INTERVAL_FACTORY);
}
