// Stand-in for the native RTI library (HLA 1516e): delivers the in-process RTI's callbacks to the project's DtFederateAmbassador.
package standin.rti1516e;

import com.teltelio.makrti1516e.DtFederateAmbassador;
import com.teltelio.makrti1516e.DtFederateHandleSaveStatusPair;
import com.teltelio.makrti1516e.DtFederateHandleSet;
import com.teltelio.makrti1516e.DtFederateRestoreStatus;
import com.teltelio.makrti1516e.DtFederationExecutionInformationSet;
import com.teltelio.makrti1516e.jni.DtJniAttributeHandle;
import com.teltelio.makrti1516e.jni.DtJniAttributeHandleSet;
import com.teltelio.makrti1516e.jni.DtJniAttributeHandleValueMap;
import com.teltelio.makrti1516e.jni.DtJniFederateHandle;
import com.teltelio.makrti1516e.jni.DtJniFederateHandleSet;
import com.teltelio.makrti1516e.jni.DtJniInteractionClassHandle;
import com.teltelio.makrti1516e.jni.DtJniMessageRetractionHandle;
import com.teltelio.makrti1516e.jni.DtJniObjectClassHandle;
import com.teltelio.makrti1516e.jni.DtJniObjectInstanceHandle;
import com.teltelio.makrti1516e.jni.DtJniParameterHandleValueMap;
import com.teltelio.makrti1516e.jni.DtJniRegionHandleSet;
import com.teltelio.makrti1516e.jni.DtJniSupplementalReceiveInfo;
import com.teltelio.makrti1516e.jni.DtJniSupplementalReflectInfo;
import com.teltelio.makrti1516e.jni.DtJniSupplementalRemoveInfo;
import com.teltelio.makrti1516e.jni.DtJniTransportationTypeHandle;
import com.teltelio.makrti1516e.time.DtHLAfloat64Time;

import hla.rti1516e.FederationExecutionInformation;

import java.util.Map;
import java.util.Set;

import standin.jni.HandleSets;
import standin.jni.Handles;
import standin.jni.Reflect;
import standin.jni.ValueMaps;
import standin.rti.Federation;
import standin.rti.FederateListener;
import standin.rti.Order;
import standin.rti.RtiError;

import static standin.jni.Ints.longValues;
import static standin.jni.Ints.longs;

/**
 * One joined federate's callbacks, in the argument types DtFederateAmbassador takes: DtJni*
 * handles, sets and maps, enum values as their constant names, transportation "RELIABLE" or
 * "BEST_EFFORT", times as DtHLAfloat64Time. A checked exception of the federate ambassador leaves
 * the evoke call as that exception.
 */
final class Listener implements FederateListener {
    private final DtFederateAmbassador fa;
    private final Federation fd;

    Listener(DtFederateAmbassador fa, Federation fd) {
        this.fa = fa;
        this.fd = fd;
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
            throw new RtiError(e.getClass().getSimpleName(), e.getMessage());
        }
    }

    /** reportFederationExecutions with the federations of this JVM. */
    static void report(DtFederateAmbassador fa, Map<String, String> federations) {
        DtFederationExecutionInformationSet s = new DtFederationExecutionInformationSet();
        for (Map.Entry<String, String> e : federations.entrySet()) s.add(new FederationExecutionInformation(e.getKey(), e.getValue()));
        call(() -> fa.reportFederationExecutions(s));
    }

    // ------------------------------------------------------------------ conversions

    private static DtJniObjectInstanceHandle object(int h) {
        return Handles.make(DtJniObjectInstanceHandle.class, h);
    }

    private static DtJniAttributeHandle attribute(int h) {
        return Handles.make(DtJniAttributeHandle.class, h);
    }

    private static DtJniFederateHandle federate(int h) {
        return Handles.make(DtJniFederateHandle.class, h);
    }

    private static DtJniInteractionClassHandle interaction(int h) {
        return Handles.make(DtJniInteractionClassHandle.class, h);
    }

    private static DtJniObjectClassHandle objectClass(int h) {
        return Handles.make(DtJniObjectClassHandle.class, h);
    }

    private static DtJniMessageRetractionHandle retraction(long h) {
        return Handles.make(DtJniMessageRetractionHandle.class, h);
    }

    private static DtJniAttributeHandleSet attributes(Set<Integer> s) {
        return HandleSets.make(DtJniAttributeHandleSet.class, longs(s));
    }

    private static DtHLAfloat64Time time(double t) {
        return new DtHLAfloat64Time(t);
    }

    private static String transport(int t) {
        return t == 1 ? "RELIABLE" : "BEST_EFFORT";
    }

    /** The handle object a reflect or receive carries: named as the handle factory names the two defaults. */
    private DtJniTransportationTypeHandle transportHandle(int t) {
        DtJniTransportationTypeHandle h = new DtJniTransportationTypeHandle(transportName(fd, t));
        h.setNativeHandle(t);
        return h;
    }

    /** The name of transportation type t: HLA_RELIABLE, HLA_BEST_EFFORT or the name the FDD gives it. */
    static String transportName(Federation fd, int t) {
        return t == 1 ? "HLA_RELIABLE" : t == 2 ? "HLA_BEST_EFFORT" : fd.transportationTypeName(t);
    }

    // ------------------------------------------------------------------ federation management

    public void synchronizationPointRegistrationSucceeded(String label) {
        call(() -> fa.synchronizationPointRegistrationSucceeded(label));
    }

    public void synchronizationPointRegistrationFailed(String label, String reason) {
        call(() -> fa.synchronizationPointRegistrationFailed(label, reason));
    }

    public void announceSynchronizationPoint(String label, byte[] tag) {
        call(() -> fa.announceSynchronizationPoint(label, tag));
    }

    public void federationSynchronized(String label, Set<Integer> failed) {
        DtJniFederateHandleSet s = HandleSets.make(DtJniFederateHandleSet.class, longs(failed));
        call(() -> fa.federationSynchronized(label, Reflect.construct(DtFederateHandleSet.class, s)));
    }

    public void initiateFederateSave(String label, Double time) {
        if (time == null) call(() -> fa.initiateFederateSave(label));
        else call(() -> fa.initiateFederateSave(label, time(time)));
    }

    public void federationSaved() {
        call(() -> fa.federationSaved());
    }

    public void federationNotSaved(String reason) {
        call(() -> fa.federationNotSaved(reason));
    }

    public void federationSaveStatusResponse(int[] federates, String[] statuses) {
        DtFederateHandleSaveStatusPair[] r = new DtFederateHandleSaveStatusPair[federates.length];
        for (int i = 0; i < r.length; i++) r[i] = new DtFederateHandleSaveStatusPair(federate(federates[i]), statuses[i]);
        call(() -> fa.federationSaveStatusResponse(r));
    }

    public void requestFederationRestoreSucceeded(String label) {
        call(() -> fa.requestFederationRestoreSucceeded(label));
    }

    public void requestFederationRestoreFailed(String label, String reason) {
        call(() -> fa.requestFederationRestoreFailed(label));
    }

    public void federationRestoreBegun() {
        call(() -> fa.federationRestoreBegun());
    }

    public void initiateFederateRestore(String label, String federateName, int federateHandle) {
        call(() -> fa.initiateFederateRestore(label, federateName, federate(federateHandle)));
    }

    public void federationRestored() {
        call(() -> fa.federationRestored());
    }

    public void federationNotRestored(String reason) {
        call(() -> fa.federationNotRestored(reason));
    }

    public void federationRestoreStatusResponse(int[] pre, int[] post, String[] statuses) {
        DtFederateRestoreStatus[] r = new DtFederateRestoreStatus[pre.length];
        for (int i = 0; i < r.length; i++) r[i] = new DtFederateRestoreStatus(federate(pre[i]), federate(post[i]), statuses[i]);
        call(() -> fa.federationRestoreStatusResponse(r));
    }

    // ------------------------------------------------------------------ declaration management

    public void startRegistrationForObjectClass(int c) {
        call(() -> fa.startRegistrationForObjectClass(objectClass(c)));
    }

    public void stopRegistrationForObjectClass(int c) {
        call(() -> fa.stopRegistrationForObjectClass(objectClass(c)));
    }

    public void turnInteractionsOn(int c) {
        call(() -> fa.turnInteractionsOn(interaction(c)));
    }

    public void turnInteractionsOff(int c) {
        call(() -> fa.turnInteractionsOff(interaction(c)));
    }

    // ------------------------------------------------------------------ object management

    public void objectInstanceNameReservationSucceeded(String name) {
        call(() -> fa.objectInstanceNameReservationSucceeded(name));
    }

    public void objectInstanceNameReservationFailed(String name) {
        call(() -> fa.objectInstanceNameReservationFailed(name));
    }

    public void multipleObjectInstanceNameReservationSucceeded(Set<String> names) {
        call(() -> fa.multipleObjectInstanceNameReservationSucceeded(names));
    }

    public void multipleObjectInstanceNameReservationFailed(Set<String> names) {
        call(() -> fa.multipleObjectInstanceNameReservationFailed(names));
    }

    public void discoverObjectInstance(int object, int knownClass, String name, int producingFederate) {
        call(() -> fa.discoverObjectInstance(object(object), objectClass(knownClass), name));
    }

    public void reflectAttributeValues(int object, Map<Integer, byte[]> values, byte[] tag, Order sentOrder, int transportation,
            Double time, Order receivedOrder, long retraction, int producingFederate, Set<Integer> sentRegions) {
        DtJniObjectInstanceHandle o = object(object);
        DtJniAttributeHandleValueMap m = ValueMaps.make(DtJniAttributeHandleValueMap.class, longValues(values));
        DtJniTransportationTypeHandle t = transportHandle(transportation);
        DtJniSupplementalReflectInfo info = new DtJniSupplementalReflectInfo(federate(producingFederate),
            HandleSets.make(DtJniRegionHandleSet.class, longs(sentRegions)));
        String sent = sentOrder.name();
        if (time == null) call(() -> fa.reflectAttributeValues(o, m, tag, sent, t, info));
        else if (retraction == 0) call(() -> fa.reflectAttributeValues(o, m, tag, sent, t, time(time), receivedOrder.name(), info));
        else call(() -> fa.reflectAttributeValues(o, m, tag, sent, t, time(time), receivedOrder.name(), retraction(retraction), info));
    }

    public void receiveInteraction(int interactionClass, Map<Integer, byte[]> parameters, byte[] tag, Order sentOrder,
            int transportation, Double time, Order receivedOrder, long retraction, int producingFederate, Set<Integer> sentRegions) {
        DtJniInteractionClassHandle c = interaction(interactionClass);
        DtJniParameterHandleValueMap m = ValueMaps.make(DtJniParameterHandleValueMap.class, longValues(parameters));
        DtJniTransportationTypeHandle t = transportHandle(transportation);
        DtJniSupplementalReceiveInfo info = new DtJniSupplementalReceiveInfo(federate(producingFederate),
            HandleSets.make(DtJniRegionHandleSet.class, longs(sentRegions)));
        String sent = sentOrder.name();
        if (time == null) call(() -> fa.receiveInteraction(c, m, tag, sent, t, info));
        else if (retraction == 0) call(() -> fa.receiveInteraction(c, m, tag, sent, t, time(time), receivedOrder.name(), info));
        else call(() -> fa.receiveInteraction(c, m, tag, sent, t, time(time), receivedOrder.name(), retraction(retraction), info));
    }

    public void removeObjectInstance(int object, byte[] tag, Order sentOrder, Double time, Order receivedOrder, long retraction,
            int producingFederate) {
        DtJniObjectInstanceHandle o = object(object);
        DtJniSupplementalRemoveInfo info = new DtJniSupplementalRemoveInfo(federate(producingFederate));
        String sent = sentOrder.name();
        if (time == null) call(() -> fa.removeObjectInstance(o, tag, sent, info));
        else if (retraction == 0) call(() -> fa.removeObjectInstance(o, tag, sent, time(time), receivedOrder.name(), info));
        else call(() -> fa.removeObjectInstance(o, tag, sent, time(time), receivedOrder.name(), retraction(retraction), info));
    }

    public void attributesInScope(int object, Set<Integer> attributes) {
        call(() -> fa.attributesInScope(object(object), attributes(attributes)));
    }

    public void attributesOutOfScope(int object, Set<Integer> attributes) {
        call(() -> fa.attributesOutOfScope(object(object), attributes(attributes)));
    }

    public void provideAttributeValueUpdate(int object, Set<Integer> attributes, byte[] tag) {
        call(() -> fa.provideAttributeValueUpdate(object(object), attributes(attributes), tag));
    }

    public void turnUpdatesOnForObjectInstance(int object, Set<Integer> attributes) {
        call(() -> fa.turnUpdatesOnForObjectInstance(object(object), attributes(attributes)));
    }

    public void turnUpdatesOffForObjectInstance(int object, Set<Integer> attributes) {
        call(() -> fa.turnUpdatesOffForObjectInstance(object(object), attributes(attributes)));
    }

    public void confirmAttributeTransportationTypeChange(int object, Set<Integer> attributes, int transportation) {
        call(() -> fa.confirmAttributeTransportationTypeChange(object(object), attributes(attributes), transport(transportation)));
    }

    public void reportAttributeTransportationType(int object, int attribute, int transportation) {
        call(() -> fa.reportAttributeTransportationType(object(object), attribute(attribute), transport(transportation)));
    }

    public void confirmInteractionTransportationTypeChange(int interactionClass, int transportation) {
        call(() -> fa.confirmInteractionTransportationTypeChange(interaction(interactionClass), transport(transportation)));
    }

    public void reportInteractionTransportationType(int federate, int interactionClass, int transportation) {
        call(() -> fa.reportInteractionTransportationType(federate(federate), interaction(interactionClass), transport(transportation)));
    }

    // ------------------------------------------------------------------ ownership management

    public void requestAttributeOwnershipAssumption(int object, Set<Integer> attributes, byte[] tag) {
        call(() -> fa.requestAttributeOwnershipAssumption(object(object), attributes(attributes), tag));
    }

    public void requestDivestitureConfirmation(int object, Set<Integer> attributes) {
        call(() -> fa.requestDivestitureConfirmation(object(object), attributes(attributes)));
    }

    /** The 1.3 form: never posted to a 1516e federate, which confirms its divestitures. */
    public void attributeOwnershipDivestitureNotification(int object, Set<Integer> attributes) {
    }

    public void attributeOwnershipAcquisitionNotification(int object, Set<Integer> attributes, byte[] tag) {
        call(() -> fa.attributeOwnershipAcquisitionNotification(object(object), attributes(attributes), tag));
    }

    public void attributeOwnershipUnavailable(int object, Set<Integer> attributes) {
        call(() -> fa.attributeOwnershipUnavailable(object(object), attributes(attributes)));
    }

    public void requestAttributeOwnershipRelease(int object, Set<Integer> attributes, byte[] tag) {
        call(() -> fa.requestAttributeOwnershipRelease(object(object), attributes(attributes), tag));
    }

    public void confirmAttributeOwnershipAcquisitionCancellation(int object, Set<Integer> attributes) {
        call(() -> fa.confirmAttributeOwnershipAcquisitionCancellation(object(object), attributes(attributes)));
    }

    public void informAttributeOwnership(int object, int attribute, int owner) {
        call(() -> fa.informAttributeOwnership(object(object), attribute(attribute), federate(owner)));
    }

    public void attributeIsNotOwned(int object, int attribute) {
        call(() -> fa.attributeIsNotOwned(object(object), attribute(attribute)));
    }

    // ------------------------------------------------------------------ time management

    public void timeRegulationEnabled(double t) {
        call(() -> fa.timeRegulationEnabled(time(t)));
    }

    public void timeConstrainedEnabled(double t) {
        call(() -> fa.timeConstrainedEnabled(time(t)));
    }

    public void timeAdvanceGrant(double t) {
        call(() -> fa.timeAdvanceGrant(time(t)));
    }

    public void requestRetraction(long r, int sender) {
        call(() -> fa.requestRetraction(retraction(r)));
    }
}
