/*
 * Receives callbacks in the JNI interface's form and forwards every one to a wrapped
 * hla.rti.FederateAmbassador, converting arguments on the way. String tags become byte arrays
 * through getBytes, and JNI attribute handle sets are wrapped in Rti13AttributeHandleSet.
 * Interactions and reflected attributes get their Rti13 wrappers, and retraction handles are
 * copied into Rti13EventRetractionHandle. Encoded times are decoded from offset 0 by the supplied
 * LogicalTimeFactory, and a CouldNotDecode is reported as FederateInternalError, which is the only
 * exception converted here. The adapter keeps no state besides its two final references.
 */
package com.teltelio.makrti;

import com.teltelio.makrti.jni.AttributeHandleSet;
import com.teltelio.makrti.jni.EventRetractionHandle;
import com.teltelio.makrti.jni.FederateAmbassador;
import com.teltelio.makrti.jni.ReceivedInteraction;
import com.teltelio.makrti.jni.ReflectedAttributes;

import hla.rti.AttributeAcquisitionWasNotCanceled;
import hla.rti.AttributeAcquisitionWasNotRequested;
import hla.rti.AttributeAlreadyOwned;
import hla.rti.AttributeDivestitureWasNotRequested;
import hla.rti.AttributeNotKnown;
import hla.rti.AttributeNotOwned;
import hla.rti.AttributeNotPublished;
import hla.rti.CouldNotDecode;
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
import hla.rti.LogicalTimeFactory;
import hla.rti.ObjectClassNotKnown;
import hla.rti.ObjectClassNotPublished;
import hla.rti.ObjectNotKnown;
import hla.rti.SpecifiedSaveLabelDoesNotExist;
import hla.rti.TimeAdvanceWasNotInProgress;
import hla.rti.UnableToPerformSave;

/**
* Adapts native federate ambassador callbacks to an hla.rti.FederateAmbassador.
*/
class Rti13FederateAmbassador implements FederateAmbassador {
    
    /**
     * Target of every callback. Any exception it throws propagates out of these methods unchanged.
     */
    private final hla.rti.FederateAmbassador fedamb_;
    /**
     * Used only by the timed callbacks, to turn the byte[] time into a LogicalTime. It must
     * understand the byte form the JNI side sends.
     */
    private final LogicalTimeFactory time_factory_;
        
    /**
     * Neither argument is checked. A null ambassador fails with NullPointerException at the first
     * callback, and a null factory fails the same way at the first timed callback.
     */
    Rti13FederateAmbassador(hla.rti.FederateAmbassador fedamb, LogicalTimeFactory time_factory)
    {
        fedamb_ = fedamb;
        time_factory_ = time_factory;
    }
    
    public void announceSynchronizationPoint (String label, String asciiTag) 
    throws FederateInternalError
    {
        // getBytes uses the JVM's default charset, so the tag bytes the delegate sees depend on
        // that setting. A null tag throws NullPointerException before the delegate is called. The
        // label stays a String.
        fedamb_.announceSynchronizationPoint(label, asciiTag.getBytes());
    }    

    public void attributeIsNotOwned(int theObject, 
                                     int theAttribute) 
    throws ObjectNotKnown, AttributeNotKnown, FederateInternalError 
    {
        // Plain pass-through: object and attribute handles stay ints and nothing is converted.
        fedamb_.attributeIsNotOwned(theObject, theAttribute);
    }


    public void attributeOwnedByRTI(int theObject, 
                                     int theAttribute) 
    throws ObjectNotKnown, AttributeNotKnown, FederateInternalError
    {
        fedamb_.attributeOwnedByRTI(theObject, theAttribute);
    }
    
    public void attributeOwnershipAcquisitionNotification(int theObject, 
                                                            AttributeHandleSet securedAttributes)
    throws ObjectNotKnown, AttributeNotKnown, AttributeAcquisitionWasNotRequested,
        AttributeAlreadyOwned, AttributeNotPublished, FederateInternalError
    {
        // The wrapper stores the JNI set itself, not a copy, so the delegate reads exactly the set
        // passed in. A new wrapper is built on every callback.
        fedamb_.attributeOwnershipAcquisitionNotification(theObject, 
                new Rti13AttributeHandleSet(securedAttributes));               
    }
    
    public void attributeOwnershipDivestitureNotification(int theObject, 
                                                            AttributeHandleSet releasedAttributes)
    throws ObjectNotKnown, AttributeNotKnown, AttributeNotOwned, 
        AttributeDivestitureWasNotRequested, FederateInternalError 
    {
        fedamb_.attributeOwnershipDivestitureNotification(theObject, 
                new Rti13AttributeHandleSet(releasedAttributes));
    }
    
    public void attributeOwnershipUnavailable(int theObject, 
                                               AttributeHandleSet theAttributes) 
    throws ObjectNotKnown, AttributeNotKnown, AttributeAlreadyOwned,
        AttributeAcquisitionWasNotRequested, FederateInternalError  
    {
        fedamb_.attributeOwnershipUnavailable(theObject,
                new Rti13AttributeHandleSet(theAttributes));
    }

    public void attributesInScope(int objectHandle, AttributeHandleSet attrs)
        throws ObjectNotKnown, AttributeNotKnown, FederateInternalError
    {
        // Same wrapping as the ownership callbacks, while the object handle is passed on
        // unchanged.
        fedamb_.attributesInScope(objectHandle, new Rti13AttributeHandleSet(attrs));
    }
    
    public void attributesOutOfScope(int objectHandle, AttributeHandleSet attrs)
        throws ObjectNotKnown, AttributeNotKnown, FederateInternalError
    {
        fedamb_.attributesOutOfScope(objectHandle, new Rti13AttributeHandleSet(attrs));
    }
    
    public void confirmAttributeOwnershipAcquisitionCancellation(int theObject, 
                                                                  AttributeHandleSet theAttributes)
    throws ObjectNotKnown, AttributeNotKnown, AttributeAlreadyOwned,
        AttributeAcquisitionWasNotCanceled, FederateInternalError 
    {
        fedamb_.confirmAttributeOwnershipAcquisitionCancellation(theObject,
                new Rti13AttributeHandleSet(theAttributes));
    }
    
    public void discoverObjectInstance(int theObject, 
                                        int theObjectClass, 
                                        String objectName) 
    throws CouldNotDiscover, ObjectClassNotKnown, FederateInternalError
    {
        // The object name stays a String, unlike the tags in other callbacks, which are turned
        // into bytes.
        fedamb_.discoverObjectInstance(theObject, theObjectClass, objectName);
    }
    
    public void federationNotRestored () throws FederateInternalError
    {
        fedamb_.federationNotRestored();
    }

    public void federationNotSaved () throws FederateInternalError
    {
        fedamb_.federationNotSaved();
    }
    
    public void federationRestoreBegun() throws FederateInternalError
    {
        fedamb_.federationRestoreBegun();
    }

    public void federationRestored() throws FederateInternalError
    {
        fedamb_.federationRestored();
    }
  
    public void federationSaved() throws FederateInternalError {
      
        fedamb_.federationSaved();
    }
    
    public void federationSynchronized(String label) 
    throws FederateInternalError 
    {
        // Only the label is forwarded, since this callback carries no tag.
        fedamb_.federationSynchronized(label);
    }
  
  
    public void informAttributeOwnership(int theObject, 
                                          int theAttribute, 
                                          int theOwner)
    throws ObjectNotKnown, AttributeNotKnown, FederateInternalError 
    {
        fedamb_.informAttributeOwnership(theObject, theAttribute, theOwner);
    }

    
    public void initiateFederateRestore (String label, int federate) 
    throws SpecifiedSaveLabelDoesNotExist, CouldNotRestore, FederateInternalError
    {
        // The label and the federate handle pass through without conversion.
        fedamb_.initiateFederateRestore(label, federate);
    }
    
    public void initiateFederateSave (String label) 
    throws UnableToPerformSave, FederateInternalError
    {
        fedamb_.initiateFederateSave(label);
    }
    
    public void provideAttributeValueUpdate(int theObject, 
                                             AttributeHandleSet theAttributes)                 
    throws ObjectNotKnown, AttributeNotKnown, AttributeNotOwned, FederateInternalError
    {
        // The requested attributes are wrapped so the delegate sees an hla.rti.AttributeHandleSet.
        fedamb_.provideAttributeValueUpdate(theObject, 
                new Rti13AttributeHandleSet(theAttributes));
    }
    
    /**
     * In the timed form, the JNI order is parameters, time, tag, retraction handle, but the
     * delegate takes parameters, tag bytes, time, handle, so the arguments are reordered here.
     */
    public void receiveInteraction(int            theInteraction,
                                    ReceivedInteraction theParameters,                               
                                    byte[]          theTime,
                                    String          theTag,                         
                                    EventRetractionHandle     retractionHandle)                         
    throws InteractionClassNotKnown, InteractionParameterNotKnown, 
        InvalidFederationTime, FederateInternalError
    {
        try 
        {
            // Java evaluates arguments left to right, so the parameter wrapper is built and the
            // tag converted before the time is decoded. If decoding fails, the delegate is never
            // called.
            fedamb_.receiveInteraction(theInteraction,
                    new Rti13ReceivedInteraction(theParameters), theTag.getBytes(),
                    time_factory_.decode(theTime, 0),
                    new Rti13EventRetractionHandle(retractionHandle)
                    );
        } catch (CouldNotDecode ce)
        {
            // CouldNotDecode is not among this method's declared exceptions, so it is rethrown as
            // FederateInternalError. For example, a decode message "X" becomes "failed to decode
            // time: X".
            throw new FederateInternalError("failed to decode time: " + ce.getMessage());
        }
    }
    
    public void receiveInteraction(int           theInteraction,
                                    ReceivedInteraction theParameters,
                                    String         theTag)
    throws InteractionClassNotKnown, InteractionParameterNotKnown, 
        FederateInternalError
    {
        // The untimed form carries no time or retraction handle, so nothing can fail to decode and
        // no try block is needed.
        fedamb_.receiveInteraction(theInteraction, 
                new Rti13ReceivedInteraction(theParameters), theTag.getBytes());
    }
    
    /**
     * Reordered the same way as the timed receiveInteraction: the tag bytes come before the
     * decoded time in the delegate call.
     */
    public void reflectAttributeValues(int theObject, 
                                        ReflectedAttributes theAttributes,                                  
                                        byte[] theTime,
                                        String theAsciiTag,                    
                                        EventRetractionHandle retractionHandle)
    throws ObjectNotKnown, AttributeNotKnown, FederateOwnsAttributes,
        InvalidFederationTime, FederateInternalError
    {
        try 
        {
            // Each call builds new wrappers for the reflected attributes and for the retraction
            // handle before the delegate runs.
            fedamb_.reflectAttributeValues(theObject, 
                    new Rti13ReflectedAttributes(theAttributes), 
                    theAsciiTag.getBytes(), 
                    time_factory_.decode(theTime, 0),
                    new Rti13EventRetractionHandle(retractionHandle)
                    );
        } catch (CouldNotDecode ce)
        {
            // Same rethrow as in receiveInteraction, with the decoder's message after the fixed
            // prefix.
            throw new FederateInternalError("failed to decode time: " + ce.getMessage());
        }    
    }
    
    public void reflectAttributeValues(int theObject, 
                                        ReflectedAttributes theAttributes,     
                                        String theAsciiTag)
    throws ObjectNotKnown, AttributeNotKnown, FederateOwnsAttributes,
        FederateInternalError
    {
        // The untimed form converts only the tag, and there is no decode step that could fail.
        fedamb_.reflectAttributeValues(theObject,
                new Rti13ReflectedAttributes(theAttributes), 
                theAsciiTag.getBytes());
    }
    
    public void removeObjectInstance(int theObject, String theAsciiTag)
    throws ObjectNotKnown, FederateInternalError
    {
        // Only the tag is converted, and the object handle passes through.
        fedamb_.removeObjectInstance(theObject, theAsciiTag.getBytes());
    }

    /**
     * The JNI order puts the time before the tag, but the delegate takes the tag first, so the two
     * are swapped below.
     */
    public void removeObjectInstance(int theObject, byte[] theTime, String theAsciiTag, 
                                      EventRetractionHandle retractionHandle)
    throws ObjectNotKnown, InvalidFederationTime, FederateInternalError
    {
        try 
        {
            fedamb_.removeObjectInstance(theObject,
                    theAsciiTag.getBytes(), 
                    time_factory_.decode(theTime, 0),
                    new Rti13EventRetractionHandle(retractionHandle)
            );
        } catch (CouldNotDecode ce)
        {
            // The decoding failure becomes FederateInternalError, as in the other timed callbacks.
            throw new FederateInternalError("failed to decode time: " + ce.getMessage());
        }
    }
    
    public void requestAttributeOwnershipAssumption(int          theObject,
                                                     AttributeHandleSet theOfferedAttributes,
                                                     String         theAsciiTag)
    throws ObjectNotKnown, AttributeNotKnown, AttributeAlreadyOwned,
    AttributeNotPublished, FederateInternalError
    {
        // The offered set is wrapped and the tag turned into bytes, as in the other ownership
        // requests.
        fedamb_.requestAttributeOwnershipAssumption(theObject, 
                new Rti13AttributeHandleSet(theOfferedAttributes), theAsciiTag.getBytes());
    }
    
    public void requestAttributeOwnershipRelease(int          theObject,
                                                  AttributeHandleSet theCandidateAttributes,
                                                  String         theAsciiTag)
    throws ObjectNotKnown, AttributeNotKnown, AttributeNotOwned, 
    FederateInternalError
    {
        // Same conversions as the assumption request: the candidate set is wrapped and the tag
        // turned into bytes.
        fedamb_.requestAttributeOwnershipRelease(theObject,
                new Rti13AttributeHandleSet(theCandidateAttributes), theAsciiTag.getBytes());
    }
  
    public void requestFederationRestoreFailed (String label, String reason) 
    throws FederateInternalError
    {
        // The reason stays a String and is not converted to bytes.
        fedamb_.requestFederationRestoreFailed(label, reason);
    }

    public void requestFederationRestoreSucceeded (String label) 
    throws FederateInternalError
    {
        fedamb_.requestFederationRestoreSucceeded(label);
    }

    public void requestRetraction(EventRetractionHandle eventRetractionHandle)
    throws EventNotKnown, FederateInternalError
    {
        // Copies the handle's serial number and sending federate into an
        // Rti13EventRetractionHandle, so the delegate gets an object that implements the hla.rti
        // interface.
        fedamb_.requestRetraction(new Rti13EventRetractionHandle(eventRetractionHandle));
    }

    public void startRegistrationForObjectClass(int theClass) 
    throws ObjectClassNotPublished, FederateInternalError
    {
        // The class handle passes through unchanged; stopRegistrationForObjectClass below works
        // the same way.
        fedamb_.startRegistrationForObjectClass(theClass);
    }
    
    public void stopRegistrationForObjectClass(int theClass) 
    throws ObjectClassNotPublished, FederateInternalError
    {
        fedamb_.stopRegistrationForObjectClass(theClass);
    }
    
    public void synchronizationPointRegistrationFailed(String label) 
    throws FederateInternalError 
    {
        fedamb_.synchronizationPointRegistrationFailed(label);
    }

    public void synchronizationPointRegistrationSucceeded (String label) 
    throws FederateInternalError 
    {
        fedamb_.synchronizationPointRegistrationSucceeded(label);
    }
    
    public void timeAdvanceGrant(byte[] theTime)
    throws InvalidFederationTime, TimeAdvanceWasNotInProgress, 
        FederationTimeAlreadyPassed, FederateInternalError
    {
        try
        {
            // The delegate receives whatever LogicalTime the factory decodes, read from offset 0
            // of the granted time bytes.
            fedamb_.timeAdvanceGrant(time_factory_.decode(theTime, 0));
        }
        catch (CouldNotDecode ce)
        {
            // A granted time that cannot be decoded surfaces as FederateInternalError, not as one
            // of the time-advance exceptions this method declares.
            throw new FederateInternalError("failed to decode time: " + ce.getMessage());
        }    
    }
    
    public void timeConstrainedEnabled(byte[] time) 
    throws InvalidFederationTime, EnableTimeConstrainedWasNotPending, 
        FederateInternalError
    {
        try
        {
            // Same decode and rethrow as timeAdvanceGrant, applied to the time passed with the
            // constrained-enabled callback.
            fedamb_.timeConstrainedEnabled(time_factory_.decode(time, 0));
        }
        catch (CouldNotDecode ce)
        {
            throw new FederateInternalError("failed to decode time: " + ce.getMessage());
        }    
    }
    
    public void timeRegulationEnabled(byte[] time) 
    throws InvalidFederationTime, EnableTimeRegulationWasNotPending, 
        FederateInternalError 
    {
        try
        {
            // Same decode and rethrow as timeAdvanceGrant, applied to the time passed with the
            // regulation-enabled callback.
            fedamb_.timeRegulationEnabled(time_factory_.decode(time, 0));
        }
        catch (CouldNotDecode ce)
        {
            throw new FederateInternalError("failed to decode time: " + ce.getMessage());
        }    
    }
    
  
    public void turnInteractionsOff(int theHandle) 
    throws InteractionClassNotPublished, FederateInternalError
    {
        // The interaction class handle passes through unchanged, as in turnInteractionsOn.
        fedamb_.turnInteractionsOff(theHandle);
    }
    
    public void turnInteractionsOn(int theHandle) 
    throws InteractionClassNotPublished, FederateInternalError
    {
        fedamb_.turnInteractionsOn(theHandle);
    }
    
    public void turnUpdatesOffForObjectInstance(int theObject, 
                                                 AttributeHandleSet theAttributes)
    throws ObjectNotKnown, AttributeNotOwned, FederateInternalError 
    {
        // Wraps the attribute set so the delegate sees hla.rti types, while the object handle
        // stays unchanged.
        fedamb_.turnUpdatesOffForObjectInstance(theObject,
                new Rti13AttributeHandleSet(theAttributes));
    }
    
    public void turnUpdatesOnForObjectInstance(int theObject, 
                                                AttributeHandleSet theAttributes)
    throws ObjectNotKnown, AttributeNotOwned, FederateInternalError
    {
        fedamb_.turnUpdatesOnForObjectInstance(theObject,
                new Rti13AttributeHandleSet(theAttributes));
    }
    
}
