// Stand-in for the native RTI library (HLA 1516): the callbacks of the in-process RTI, handed to the project's DtFederateAmbassador.
package standin.rti1516;

import java.util.Map;
import java.util.Set;

import com.teltelio.makrti1516.DtFederateAmbassador;
import com.teltelio.makrti1516.DtFederateHandleRestoreStatusPair;
import com.teltelio.makrti1516.DtFederateHandleSaveStatusPair;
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

import hla.rti1516.LogicalTime;
import hla.rti1516.RTIinternalError;
import standin.jni.HandleSets;
import standin.jni.Handles;
import standin.jni.Reflect;
import standin.jni.ValueMaps;
import standin.rti.FederateListener;
import standin.rti.Order;

import static standin.jni.Ints.longValues;
import static standin.jni.Ints.longs;

/**
 * Turns the model's callbacks into the argument types DtFederateAmbassador takes: DtJni* handles,
 * sets and maps, tags never null, order / transportation types and failure reasons as the enum
 * constant names, times built by the time factory given at join, and the save / restore status
 * pairs of com.teltelio.makrti1516. An exception the user's ambassador throws leaves evoke: a
 * checked one as RTIinternalError with it as cause (evokeCallback declares no other), an unchecked
 * one as it is.
 */
final class Callbacks implements FederateListener {
    private final Ambassador.State amb;
    private final DtFederateAmbassador fa;

    Callbacks(Ambassador.State amb, DtFederateAmbassador fa) {
        this.amb = amb;
        this.fa = fa;
    }

    private interface Call {
        void run() throws Exception;
    }

    private static void call(Call c) {
        try {
            c.run();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            RTIinternalError r = new RTIinternalError("the federate ambassador threw " + e);
            r.initCause(e);
            Callbacks.<RuntimeException>sneaky(r);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneaky(Throwable t) throws T {
        throw (T) t;
    }

    // ------------------------------------------------------------------ conversions

    static DtJniObjectInstanceHandle object(int h) {
        return Handles.make(DtJniObjectInstanceHandle.class, h);
    }

    static DtJniFederateHandle federate(int h) {
        return Handles.make(DtJniFederateHandle.class, h);
    }

    static DtJniMessageRetractionHandle retraction(long h) {
        return Handles.make(DtJniMessageRetractionHandle.class, h);
    }

    static DtJniAttributeHandleSet attributes(Set<Integer> a) {
        return HandleSets.make(DtJniAttributeHandleSet.class, longs(a));
    }

    static DtJniRegionHandleSet regions(Set<Integer> r) {
        return HandleSets.make(DtJniRegionHandleSet.class, longs(r));
    }

    static String transportation(int t) {
        return t == 1 ? "HLA_RELIABLE" : "HLA_BEST_EFFORT";
    }

    /** The model names failure reasons as 1516e does (FEDERATE_RESIGNED_DURING_SAVE ...); 1516 drops the suffix. */
    static String reason(String r) {
        return r.replaceFirst("_DURING_(SAVE|RESTORE)$", "");
    }

    private LogicalTime time(double t) {
        return amb.time(t);
    }

    // ------------------------------------------------------------------ federation management

    public void synchronizationPointRegistrationSucceeded(final String label) {
        call(() -> fa.synchronizationPointRegistrationSucceeded(label));
    }

    public void synchronizationPointRegistrationFailed(final String label, final String reason) {
        call(() -> fa.synchronizationPointRegistrationFailed(label, reason));
    }

    public void announceSynchronizationPoint(final String label, final byte[] tag) {
        call(() -> fa.announceSynchronizationPoint(label, tag));
    }

    public void federationSynchronized(final String label, Set<Integer> failed) {
        call(() -> fa.federationSynchronized(label));
    }

    public void initiateFederateSave(final String label, final Double time) {
        call(() -> {
            if (time == null) fa.initiateFederateSave(label);
            else fa.initiateFederateSave(label, time(time));
        });
    }

    public void federationSaved() {
        call(() -> fa.federationSaved());
    }

    public void federationNotSaved(final String reason) {
        call(() -> fa.federationNotSaved(reason(reason)));
    }

    public void federationSaveStatusResponse(int[] federates, String[] statuses) {
        final DtFederateHandleSaveStatusPair[] pairs = new DtFederateHandleSaveStatusPair[federates.length];
        for (int i = 0; i < pairs.length; i++)
            pairs[i] = Reflect.construct(DtFederateHandleSaveStatusPair.class, federate(federates[i]), statuses[i]);
        call(() -> fa.federationSaveStatusResponse(pairs));
    }

    public void requestFederationRestoreSucceeded(final String label) {
        call(() -> fa.requestFederationRestoreSucceeded(label));
    }

    /** DtFederateAmbassador takes the reason (free text). */
    public void requestFederationRestoreFailed(String label, final String reason) {
        call(() -> fa.requestFederationRestoreFailed(reason));
    }

    public void federationRestoreBegun() {
        call(() -> fa.federationRestoreBegun());
    }

    /** The handle the federate had when the save was taken. */
    public void initiateFederateRestore(final String label, String federateName, final int federateHandle) {
        call(() -> fa.initiateFederateRestore(label, federate(federateHandle)));
    }

    public void federationRestored() {
        call(() -> fa.federationRestored());
    }

    public void federationNotRestored(final String reason) {
        call(() -> fa.federationNotRestored(reason(reason)));
    }

    /** Each pair names the federate by its handle now. */
    public void federationRestoreStatusResponse(int[] preRestoreHandles, int[] postRestoreHandles, String[] statuses) {
        final DtFederateHandleRestoreStatusPair[] pairs = new DtFederateHandleRestoreStatusPair[statuses.length];
        for (int i = 0; i < pairs.length; i++)
            pairs[i] = Reflect.construct(DtFederateHandleRestoreStatusPair.class, federate(postRestoreHandles[i]), statuses[i]);
        call(() -> fa.federationRestoreStatusResponse(pairs));
    }

    // ------------------------------------------------------------------ declaration management

    public void startRegistrationForObjectClass(final int objectClass) {
        call(() -> fa.startRegistrationForObjectClass(Handles.make(DtJniObjectClassHandle.class, objectClass)));
    }

    public void stopRegistrationForObjectClass(final int objectClass) {
        call(() -> fa.stopRegistrationForObjectClass(Handles.make(DtJniObjectClassHandle.class, objectClass)));
    }

    public void turnInteractionsOn(final int interactionClass) {
        call(() -> fa.turnInteractionsOn(Handles.make(DtJniInteractionClassHandle.class, interactionClass)));
    }

    public void turnInteractionsOff(final int interactionClass) {
        call(() -> fa.turnInteractionsOff(Handles.make(DtJniInteractionClassHandle.class, interactionClass)));
    }

    // ------------------------------------------------------------------ object management

    public void objectInstanceNameReservationSucceeded(final String name) {
        call(() -> fa.objectInstanceNameReservationSucceeded(name));
    }

    public void objectInstanceNameReservationFailed(final String name) {
        call(() -> fa.objectInstanceNameReservationFailed(name));
    }

    /** Not in 1516: never asked for. */
    public void multipleObjectInstanceNameReservationSucceeded(Set<String> names) {
    }

    public void multipleObjectInstanceNameReservationFailed(Set<String> names) {
    }

    public void discoverObjectInstance(final int object, final int knownClass, final String name, int producingFederate) {
        call(() -> fa.discoverObjectInstance(object(object), Handles.make(DtJniObjectClassHandle.class, knownClass), name));
    }

    /**
     * DtFederateAmbassador names its orders so: the one after the transportation is the order the
     * message is delivered in, the one after the time the order it was sent in. The time forms
     * are used when the sender gave a time, the retraction forms when it was sent time-stamp
     * ordered, the region forms when the sender's update regions reached this federate.
     */
    public void reflectAttributeValues(final int object, Map<Integer, byte[]> values, final byte[] tag, final Order sentOrder,
            int transportation, final Double time, final Order receivedOrder, final long retraction, int producingFederate,
            Set<Integer> sentRegions) {
        final DtJniObjectInstanceHandle o = object(object);
        final DtJniAttributeHandleValueMap v = ValueMaps.make(DtJniAttributeHandleValueMap.class, longValues(values));
        final String received = receivedOrder.name(), sent = sentOrder.name(), tr = transportation(transportation);
        final DtJniRegionHandleSet r = sentRegions.isEmpty() ? null : regions(sentRegions);
        call(() -> {
            if (time == null) {
                if (r == null) fa.reflectAttributeValues(o, v, tag, received, tr);
                else fa.reflectAttributeValues(o, v, tag, received, tr, r);
            } else if (retraction == 0) {
                if (r == null) fa.reflectAttributeValues(o, v, tag, received, tr, time(time), sent);
                else fa.reflectAttributeValues(o, v, tag, received, tr, time(time), sent, r);
            } else {
                if (r == null) fa.reflectAttributeValues(o, v, tag, received, tr, time(time), sent, retraction(retraction));
                else fa.reflectAttributeValues(o, v, tag, received, tr, time(time), sent, retraction(retraction), r);
            }
        });
    }

    /** The same forms as reflectAttributeValues. */
    public void receiveInteraction(final int interactionClass, Map<Integer, byte[]> parameters, final byte[] tag, final Order sentOrder,
            int transportation, final Double time, final Order receivedOrder, final long retraction, int producingFederate,
            Set<Integer> sentRegions) {
        final DtJniInteractionClassHandle c = Handles.make(DtJniInteractionClassHandle.class, interactionClass);
        final DtJniParameterHandleValueMap v = ValueMaps.make(DtJniParameterHandleValueMap.class, longValues(parameters));
        final String received = receivedOrder.name(), sent = sentOrder.name(), tr = transportation(transportation);
        final DtJniRegionHandleSet r = sentRegions.isEmpty() ? null : regions(sentRegions);
        call(() -> {
            if (time == null) {
                if (r == null) fa.receiveInteraction(c, v, tag, received, tr);
                else fa.receiveInteraction(c, v, tag, received, tr, r);
            } else if (retraction == 0) {
                if (r == null) fa.receiveInteraction(c, v, tag, received, tr, time(time), sent);
                else fa.receiveInteraction(c, v, tag, received, tr, time(time), sent, r);
            } else {
                if (r == null) fa.receiveInteraction(c, v, tag, received, tr, time(time), sent, retraction(retraction));
                else fa.receiveInteraction(c, v, tag, received, tr, time(time), sent, retraction(retraction), r);
            }
        });
    }

    public void removeObjectInstance(final int object, final byte[] tag, final Order sentOrder, final Double time,
            final Order receivedOrder, final long retraction, int producingFederate) {
        call(() -> {
            if (time == null) fa.removeObjectInstance(object(object), tag, receivedOrder.name());
            else if (retraction == 0) fa.removeObjectInstance(object(object), tag, receivedOrder.name(), time(time), sentOrder.name());
            else fa.removeObjectInstance(object(object), tag, receivedOrder.name(), time(time), sentOrder.name(), retraction(retraction));
        });
    }

    public void attributesInScope(final int object, final Set<Integer> attributes) {
        call(() -> fa.attributesInScope(object(object), attributes(attributes)));
    }

    public void attributesOutOfScope(final int object, final Set<Integer> attributes) {
        call(() -> fa.attributesOutOfScope(object(object), attributes(attributes)));
    }

    public void provideAttributeValueUpdate(final int object, final Set<Integer> attributes, final byte[] tag) {
        call(() -> fa.provideAttributeValueUpdate(object(object), attributes(attributes), tag));
    }

    public void turnUpdatesOnForObjectInstance(final int object, final Set<Integer> attributes) {
        call(() -> fa.turnUpdatesOnForObjectInstance(object(object), attributes(attributes)));
    }

    public void turnUpdatesOffForObjectInstance(final int object, final Set<Integer> attributes) {
        call(() -> fa.turnUpdatesOffForObjectInstance(object(object), attributes(attributes)));
    }

    /** 1516 changes transportation types without confirmation or query callbacks: never asked for. */
    public void confirmAttributeTransportationTypeChange(int object, Set<Integer> attributes, int transportation) {
    }

    public void reportAttributeTransportationType(int object, int attribute, int transportation) {
    }

    public void confirmInteractionTransportationTypeChange(int interactionClass, int transportation) {
    }

    public void reportInteractionTransportationType(int federate, int interactionClass, int transportation) {
    }

    // ------------------------------------------------------------------ ownership management

    public void requestAttributeOwnershipAssumption(final int object, final Set<Integer> attributes, final byte[] tag) {
        call(() -> fa.requestAttributeOwnershipAssumption(object(object), attributes(attributes), tag));
    }

    public void requestDivestitureConfirmation(final int object, final Set<Integer> attributes) {
        call(() -> fa.requestDivestitureConfirmation(object(object), attributes(attributes)));
    }

    /** 1.3 only (this layer keeps the 1516 confirmation step). */
    public void attributeOwnershipDivestitureNotification(int object, Set<Integer> attributes) {
    }

    public void attributeOwnershipAcquisitionNotification(final int object, final Set<Integer> attributes, final byte[] tag) {
        call(() -> fa.attributeOwnershipAcquisitionNotification(object(object), attributes(attributes), tag));
    }

    public void attributeOwnershipUnavailable(final int object, final Set<Integer> attributes) {
        call(() -> fa.attributeOwnershipUnavailable(object(object), attributes(attributes)));
    }

    public void requestAttributeOwnershipRelease(final int object, final Set<Integer> attributes, final byte[] tag) {
        call(() -> fa.requestAttributeOwnershipRelease(object(object), attributes(attributes), tag));
    }

    public void confirmAttributeOwnershipAcquisitionCancellation(final int object, final Set<Integer> attributes) {
        call(() -> fa.confirmAttributeOwnershipAcquisitionCancellation(object(object), attributes(attributes)));
    }

    public void informAttributeOwnership(final int object, final int attribute, final int owner) {
        call(() -> fa.informAttributeOwnership(object(object), Handles.make(DtJniAttributeHandle.class, attribute), federate(owner)));
    }

    public void attributeIsNotOwned(final int object, final int attribute) {
        call(() -> fa.attributeIsNotOwned(object(object), Handles.make(DtJniAttributeHandle.class, attribute)));
    }

    // ------------------------------------------------------------------ time management

    public void timeRegulationEnabled(final double time) {
        call(() -> fa.timeRegulationEnabled(time(time)));
    }

    public void timeConstrainedEnabled(final double time) {
        call(() -> fa.timeConstrainedEnabled(time(time)));
    }

    public void timeAdvanceGrant(final double time) {
        call(() -> fa.timeAdvanceGrant(time(time)));
    }

    public void requestRetraction(final long retraction, int sender) {
        call(() -> fa.requestRetraction(retraction(retraction)));
    }
}
