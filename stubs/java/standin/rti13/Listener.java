// Stand-in for the native RTI library (HLA 1.3): the model's callbacks turned into jni.FederateAmbassador calls.
package standin.rti13;

import com.teltelio.makrti.jni.AttributeHandleSet;
import com.teltelio.makrti.jni.EventRetractionHandle;
import com.teltelio.makrti.jni.FederateAmbassador;
import com.teltelio.makrti.jni.ReceivedInteraction;
import com.teltelio.makrti.jni.ReflectedAttributes;

import hla.rti.SpecifiedSaveLabelDoesNotExist;

import standin.rti.Federate;
import standin.rti.FederateListener;
import standin.rti.Order;
import standin.rti.RtiError;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Calls the project's jni.FederateAmbassador with the types it expects: int handles, String tags,
 * times encoded as LogicalTimeDouble encodes them, jni sets and value lists. Time stamps and
 * retraction handles come with reflect / receive / remove only when the message arrives in time
 * stamp order. A checked exception of the federate ambassador leaves tick as RTIinternalError
 * (SpecifiedSaveLabelDoesNotExist as itself).
 */
final class Listener implements FederateListener {
    private final FederateAmbassador fa;
    /** The joined federate, for reading the regions that come with values. */
    Federate fed;

    Listener(FederateAmbassador fa) {
        this.fa = fa;
    }

    private interface Call {
        void run() throws Exception;
    }

    private static void deliver(Call c) {
        try {
            c.run();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RtiError(e instanceof SpecifiedSaveLabelDoesNotExist ? "SpecifiedSaveLabelDoesNotExist" : "RTIinternalError",
                    "the federate ambassador threw " + e);
        }
    }

    private static AttributeHandleSet set(Set<Integer> s) {
        return Containers.wrap(AttributeHandleSet.class, new LinkedHashSet<Integer>(s));
    }

    private static String tag(byte[] t) {
        return new String(t);
    }

    private Containers.Values values(Map<Integer, byte[]> m, Order received, int transport, Set<Integer> regions) {
        Containers.Values v = new Containers.Values();
        v.map.putAll(m);
        v.order = Ambassador.ordering(received);
        v.transport = transport;
        for (int r : regions) {
            try {
                v.region = Containers.snapshot(fed, r);
            } catch (RtiError deleted) {
                continue;
            }
            break;
        }
        return v;
    }

    // federation management

    public void synchronizationPointRegistrationSucceeded(String label) {
        deliver(() -> fa.synchronizationPointRegistrationSucceeded(label));
    }

    public void synchronizationPointRegistrationFailed(String label, String reason) {
        deliver(() -> fa.synchronizationPointRegistrationFailed(label));
    }

    public void announceSynchronizationPoint(String label, byte[] tag) {
        deliver(() -> fa.announceSynchronizationPoint(label, tag(tag)));
    }

    public void federationSynchronized(String label, Set<Integer> failed) {
        deliver(() -> fa.federationSynchronized(label));
    }

    public void initiateFederateSave(String label, Double time) {
        deliver(() -> fa.initiateFederateSave(label));
    }

    public void federationSaved() {
        deliver(() -> fa.federationSaved());
    }

    public void federationNotSaved(String reason) {
        deliver(() -> fa.federationNotSaved());
    }

    public void federationSaveStatusResponse(int[] federates, String[] statuses) {
    }

    public void requestFederationRestoreSucceeded(String label) {
        deliver(() -> fa.requestFederationRestoreSucceeded(label));
    }

    public void requestFederationRestoreFailed(String label, String reason) {
        deliver(() -> fa.requestFederationRestoreFailed(label, reason));
    }

    public void federationRestoreBegun() {
        deliver(() -> fa.federationRestoreBegun());
    }

    public void initiateFederateRestore(String label, String federateName, int federateHandle) {
        deliver(() -> fa.initiateFederateRestore(label, federateHandle));
    }

    public void federationRestored() {
        deliver(() -> fa.federationRestored());
    }

    public void federationNotRestored(String reason) {
        deliver(() -> fa.federationNotRestored());
    }

    public void federationRestoreStatusResponse(int[] preRestoreHandles, int[] postRestoreHandles, String[] statuses) {
    }

    // declaration management

    public void startRegistrationForObjectClass(int objectClass) {
        deliver(() -> fa.startRegistrationForObjectClass(objectClass));
    }

    public void stopRegistrationForObjectClass(int objectClass) {
        deliver(() -> fa.stopRegistrationForObjectClass(objectClass));
    }

    public void turnInteractionsOn(int interactionClass) {
        deliver(() -> fa.turnInteractionsOn(interactionClass));
    }

    public void turnInteractionsOff(int interactionClass) {
        deliver(() -> fa.turnInteractionsOff(interactionClass));
    }

    // object management

    public void objectInstanceNameReservationSucceeded(String name) {
    }

    public void objectInstanceNameReservationFailed(String name) {
    }

    public void multipleObjectInstanceNameReservationSucceeded(Set<String> names) {
    }

    public void multipleObjectInstanceNameReservationFailed(Set<String> names) {
    }

    public void discoverObjectInstance(int object, int knownClass, String name, int producingFederate) {
        deliver(() -> fa.discoverObjectInstance(object, knownClass, name));
    }

    public void reflectAttributeValues(int object, Map<Integer, byte[]> values, byte[] tag, Order sentOrder, int transportation,
            Double time, Order receivedOrder, long retraction, int producingFederate, Set<Integer> sentRegions) {
        ReflectedAttributes ra = Containers.wrap(ReflectedAttributes.class, values(values, receivedOrder, transportation, sentRegions));
        if (receivedOrder == Order.TIMESTAMP)
            deliver(() -> fa.reflectAttributeValues(object, ra, Ambassador.encode(time), tag(tag),
                    new EventRetractionHandle((int) retraction, producingFederate)));
        else deliver(() -> fa.reflectAttributeValues(object, ra, tag(tag)));
    }

    public void receiveInteraction(int interactionClass, Map<Integer, byte[]> parameters, byte[] tag, Order sentOrder,
            int transportation, Double time, Order receivedOrder, long retraction, int producingFederate, Set<Integer> sentRegions) {
        ReceivedInteraction ri = Containers.wrap(ReceivedInteraction.class, values(parameters, receivedOrder, transportation, sentRegions));
        if (receivedOrder == Order.TIMESTAMP)
            deliver(() -> fa.receiveInteraction(interactionClass, ri, Ambassador.encode(time), tag(tag),
                    new EventRetractionHandle((int) retraction, producingFederate)));
        else deliver(() -> fa.receiveInteraction(interactionClass, ri, tag(tag)));
    }

    public void removeObjectInstance(int object, byte[] tag, Order sentOrder, Double time, Order receivedOrder, long retraction,
            int producingFederate) {
        if (receivedOrder == Order.TIMESTAMP)
            deliver(() -> fa.removeObjectInstance(object, Ambassador.encode(time), tag(tag),
                    new EventRetractionHandle((int) retraction, producingFederate)));
        else deliver(() -> fa.removeObjectInstance(object, tag(tag)));
    }

    public void attributesInScope(int object, Set<Integer> attributes) {
        deliver(() -> fa.attributesInScope(object, set(attributes)));
    }

    public void attributesOutOfScope(int object, Set<Integer> attributes) {
        deliver(() -> fa.attributesOutOfScope(object, set(attributes)));
    }

    public void provideAttributeValueUpdate(int object, Set<Integer> attributes, byte[] tag) {
        deliver(() -> fa.provideAttributeValueUpdate(object, set(attributes)));
    }

    public void turnUpdatesOnForObjectInstance(int object, Set<Integer> attributes) {
        deliver(() -> fa.turnUpdatesOnForObjectInstance(object, set(attributes)));
    }

    public void turnUpdatesOffForObjectInstance(int object, Set<Integer> attributes) {
        deliver(() -> fa.turnUpdatesOffForObjectInstance(object, set(attributes)));
    }

    public void confirmAttributeTransportationTypeChange(int object, Set<Integer> attributes, int transportation) {
    }

    public void reportAttributeTransportationType(int object, int attribute, int transportation) {
    }

    public void confirmInteractionTransportationTypeChange(int interactionClass, int transportation) {
    }

    public void reportInteractionTransportationType(int federate, int interactionClass, int transportation) {
    }

    // ownership management

    public void requestAttributeOwnershipAssumption(int object, Set<Integer> attributes, byte[] tag) {
        deliver(() -> fa.requestAttributeOwnershipAssumption(object, set(attributes), tag(tag)));
    }

    public void requestDivestitureConfirmation(int object, Set<Integer> attributes) {
    }

    public void attributeOwnershipDivestitureNotification(int object, Set<Integer> attributes) {
        deliver(() -> fa.attributeOwnershipDivestitureNotification(object, set(attributes)));
    }

    public void attributeOwnershipAcquisitionNotification(int object, Set<Integer> attributes, byte[] tag) {
        deliver(() -> fa.attributeOwnershipAcquisitionNotification(object, set(attributes)));
    }

    public void attributeOwnershipUnavailable(int object, Set<Integer> attributes) {
        deliver(() -> fa.attributeOwnershipUnavailable(object, set(attributes)));
    }

    public void requestAttributeOwnershipRelease(int object, Set<Integer> attributes, byte[] tag) {
        deliver(() -> fa.requestAttributeOwnershipRelease(object, set(attributes), tag(tag)));
    }

    public void confirmAttributeOwnershipAcquisitionCancellation(int object, Set<Integer> attributes) {
        deliver(() -> fa.confirmAttributeOwnershipAcquisitionCancellation(object, set(attributes)));
    }

    public void informAttributeOwnership(int object, int attribute, int owner) {
        deliver(() -> fa.informAttributeOwnership(object, attribute, owner));
    }

    public void attributeIsNotOwned(int object, int attribute) {
        deliver(() -> fa.attributeIsNotOwned(object, attribute));
    }

    // time management

    public void timeRegulationEnabled(double time) {
        deliver(() -> fa.timeRegulationEnabled(Ambassador.encode(time)));
    }

    public void timeConstrainedEnabled(double time) {
        deliver(() -> fa.timeConstrainedEnabled(Ambassador.encode(time)));
    }

    public void timeAdvanceGrant(double time) {
        deliver(() -> fa.timeAdvanceGrant(Ambassador.encode(time)));
    }

    public void requestRetraction(long retraction, int sender) {
        deliver(() -> fa.requestRetraction(new EventRetractionHandle((int) retraction, sender)));
    }
}
