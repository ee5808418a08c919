// Stand-in for the native RTI library (all HLA versions): the callbacks of the in-process RTI.
package standin.rti;

import java.util.Map;
import java.util.Set;

/**
 * The callbacks the model delivers to one joined federate, in version-neutral types. A version layer
 * implements it and calls the project's federate ambassador. They run inside
 * {@link CallbackQueue#evokeCallback}/{@link CallbackQueue#evokeMultipleCallbacks} on the caller's
 * thread (or on the queue's thread in immediate mode), never under the model's lock.
 *
 * Handles are ints (retraction handles longs, 0 = none); times are doubles, a null Double means
 * "no time"; tags are never null (byte[0] when empty); sets and maps are fresh copies. Enumerated
 * values are strings spelled as the 1516e enum constants (SaveStatus, RestoreStatus,
 * SaveFailureReason, RestoreFailureReason, SynchronizationPointFailureReason).
 */
public interface FederateListener {
    // federation management
    void synchronizationPointRegistrationSucceeded(String label);

    /** reason: SYNCHRONIZATION_POINT_LABEL_NOT_UNIQUE or SYNCHRONIZATION_SET_MEMBER_NOT_JOINED */
    void synchronizationPointRegistrationFailed(String label, String reason);

    void announceSynchronizationPoint(String label, byte[] tag);

    /** failed: federates that achieved the point with success = false. */
    void federationSynchronized(String label, Set<Integer> failed);

    /** time null for a save without time. */
    void initiateFederateSave(String label, Double time);

    void federationSaved();

    void federationNotSaved(String reason);

    /** federates[i] has statuses[i]. */
    void federationSaveStatusResponse(int[] federates, String[] statuses);

    void requestFederationRestoreSucceeded(String label);

    void requestFederationRestoreFailed(String label, String reason);

    void federationRestoreBegun();

    /** federateName / federateHandle: those the federate had when the save was taken. */
    void initiateFederateRestore(String label, String federateName, int federateHandle);

    void federationRestored();

    void federationNotRestored(String reason);

    void federationRestoreStatusResponse(int[] preRestoreHandles, int[] postRestoreHandles, String[] statuses);

    // declaration management
    void startRegistrationForObjectClass(int objectClass);

    void stopRegistrationForObjectClass(int objectClass);

    void turnInteractionsOn(int interactionClass);

    void turnInteractionsOff(int interactionClass);

    // object management
    void objectInstanceNameReservationSucceeded(String name);

    void objectInstanceNameReservationFailed(String name);

    void multipleObjectInstanceNameReservationSucceeded(Set<String> names);

    void multipleObjectInstanceNameReservationFailed(Set<String> names);

    void discoverObjectInstance(int object, int knownClass, String name, int producingFederate);

    /**
     * sentOrder is the order the message was sent in, receivedOrder the one it is delivered in
     * (TIMESTAMP only at a constrained federate); time is null if the sender gave none; retraction
     * is 0 unless the message is time-stamp ordered; sentRegions: the sender's update regions that
     * overlap this federate's subscription (empty without regions).
     */
    void reflectAttributeValues(int object, Map<Integer, byte[]> values, byte[] tag, Order sentOrder,
            int transportation, Double time, Order receivedOrder, long retraction, int producingFederate,
            Set<Integer> sentRegions);

    /** interactionClass: the class the federate subscribes to (the sent class or a superclass). */
    void receiveInteraction(int interactionClass, Map<Integer, byte[]> parameters, byte[] tag, Order sentOrder,
            int transportation, Double time, Order receivedOrder, long retraction, int producingFederate,
            Set<Integer> sentRegions);

    void removeObjectInstance(int object, byte[] tag, Order sentOrder, Double time, Order receivedOrder,
            long retraction, int producingFederate);

    void attributesInScope(int object, Set<Integer> attributes);

    void attributesOutOfScope(int object, Set<Integer> attributes);

    void provideAttributeValueUpdate(int object, Set<Integer> attributes, byte[] tag);

    void turnUpdatesOnForObjectInstance(int object, Set<Integer> attributes);

    void turnUpdatesOffForObjectInstance(int object, Set<Integer> attributes);

    void confirmAttributeTransportationTypeChange(int object, Set<Integer> attributes, int transportation);

    void reportAttributeTransportationType(int object, int attribute, int transportation);

    void confirmInteractionTransportationTypeChange(int interactionClass, int transportation);

    void reportInteractionTransportationType(int federate, int interactionClass, int transportation);

    // ownership management
    void requestAttributeOwnershipAssumption(int object, Set<Integer> attributes, byte[] tag);

    /** 1516 / 1516e negotiated divestiture: an acquirer waits for confirmDivestiture. */
    void requestDivestitureConfirmation(int object, Set<Integer> attributes);

    /** 1.3 negotiated divestiture (Federate.setConfirmDivestiture(false)): the attributes went to an acquirer. */
    void attributeOwnershipDivestitureNotification(int object, Set<Integer> attributes);

    void attributeOwnershipAcquisitionNotification(int object, Set<Integer> attributes, byte[] tag);

    void attributeOwnershipUnavailable(int object, Set<Integer> attributes);

    void requestAttributeOwnershipRelease(int object, Set<Integer> attributes, byte[] tag);

    void confirmAttributeOwnershipAcquisitionCancellation(int object, Set<Integer> attributes);

    void informAttributeOwnership(int object, int attribute, int owner);

    void attributeIsNotOwned(int object, int attribute);

    // time management
    void timeRegulationEnabled(double time);

    void timeConstrainedEnabled(double time);

    void timeAdvanceGrant(double time);

    /** sender: the federate that sent the retracted message. */
    void requestRetraction(long retraction, int sender);
}
