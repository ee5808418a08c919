// Stand-in for the native RTI library (HLA 1516e): the natives of DtJniRTIambassador and DtJniRTI1516e over the in-process RTI.
package standin.rti1516e;

import com.teltelio.makrti1516e.DtFederateAmbassador;
import com.teltelio.makrti1516e.DtMessageRetractionHandle;
import com.teltelio.makrti1516e.DtTransportationTypeHandle;
import com.teltelio.makrti1516e.jni.DtJniAttributeHandle;
import com.teltelio.makrti1516e.jni.DtJniAttributeHandleSet;
import com.teltelio.makrti1516e.jni.DtJniAttributeHandleValueMap;
import com.teltelio.makrti1516e.jni.DtJniAttributeSetRegionSetPairList;
import com.teltelio.makrti1516e.jni.DtJniDimensionHandle;
import com.teltelio.makrti1516e.jni.DtJniDimensionHandleSet;
import com.teltelio.makrti1516e.jni.DtJniFederateHandle;
import com.teltelio.makrti1516e.jni.DtJniFederateHandleSet;
import com.teltelio.makrti1516e.jni.DtJniInteractionClassHandle;
import com.teltelio.makrti1516e.jni.DtJniMessageRetractionHandle;
import com.teltelio.makrti1516e.jni.DtJniObjectClassHandle;
import com.teltelio.makrti1516e.jni.DtJniObjectInstanceHandle;
import com.teltelio.makrti1516e.jni.DtJniParameterHandle;
import com.teltelio.makrti1516e.jni.DtJniParameterHandleValueMap;
import com.teltelio.makrti1516e.jni.DtJniRTIambassador;
import com.teltelio.makrti1516e.jni.DtJniRegionHandle;
import com.teltelio.makrti1516e.jni.DtJniRegionHandleSet;
import com.teltelio.makrti1516e.jni.DtJniTransportationTypeHandle;
import com.teltelio.makrti1516e.time.DtHLAfloat64Interval;
import com.teltelio.makrti1516e.time.DtHLAfloat64Time;
import com.teltelio.makrti1516e.time.DtHLAfloat64TimeFactory;

import hla.rti1516e.LogicalTime;
import hla.rti1516e.LogicalTimeFactory;
import hla.rti1516e.LogicalTimeInterval;
import hla.rti1516e.MessageRetractionReturn;
import hla.rti1516e.RangeBounds;
import hla.rti1516e.ResignAction;
import hla.rti1516e.ServiceGroup;
import hla.rti1516e.TimeQueryReturn;
import hla.rti1516e.TransportationTypeHandle;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import standin.jni.HandleSets;
import standin.jni.Handles;
import standin.jni.Natives;
import standin.jni.Reflect;
import standin.jni.RegionPairs;
import standin.jni.ValueMaps;
import standin.rti.CallbackQueue;
import standin.rti.Federate;
import standin.rti.Federation;
import standin.rti.Order;
import standin.rti.Rti;
import standin.rti.RtiError;

/**
 * An ambassador's myNativePtr keys an {@link Amb}: the callback queue made at connect (HLA_EVOKED:
 * delivered inside evokeCallback / evokeMultipleCallbacks; HLA_IMMEDIATE: by a stand-in thread),
 * the project's DtFederateAmbassador, and the federate of the model once joined. Each native
 * unwraps its arguments into the model's ints, sets and maps, checks connection and membership,
 * and calls the model.
 */
public final class Ambassador {
    private Ambassador() {
    }

    public static boolean covers(Class<?> c) {
        return c == DtJniRTIambassador.class || c.getSimpleName().equals("DtJniRTI1516e");
    }

    /** The state behind one DtJniRTIambassador. */
    static final class Amb {
        DtFederateAmbassador fedAmb;
        CallbackQueue queue;
        Federate federate;
    }

    // ------------------------------------------------------------------ plumbing

    private static RtiError err(String kind, String message) {
        return new RtiError(kind, message);
    }

    private static Amb amb(DtJniRTIambassador self) {
        return (Amb) Natives.get(Reflect.ptr(self));
    }

    private static Amb connected(DtJniRTIambassador self) {
        Amb a = amb(self);
        if (a.queue == null) throw err("NotConnected", "not connected");
        return a;
    }

    private static void outsideCallback(Amb a) {
        if (a.queue.isInCallback()) throw err("CallNotAllowedFromWithinCallback", "called from within a callback");
    }

    private static boolean joined(Amb a) {
        return a.federate != null && a.federate.isJoined();
    }

    private static Federate fed(DtJniRTIambassador self) {
        Amb a = connected(self);
        if (!joined(a)) throw err("FederateNotExecutionMember", "not joined");
        return a.federate;
    }

    private static Federation fdn(DtJniRTIambassador self) {
        return fed(self).federation();
    }

    private static int h(Object handle) {
        return (int) Handles.value(handle);
    }

    private static Set<Integer> ints(Object handleSet) {
        Set<Integer> s = new LinkedHashSet<Integer>();
        for (Long l : HandleSets.of(handleSet)) s.add(l.intValue());
        return s;
    }

    private static Map<Integer, byte[]> values(Object valueMap) {
        Map<Integer, byte[]> m = new LinkedHashMap<Integer, byte[]>();
        for (Map.Entry<Long, byte[]> e : ValueMaps.of(valueMap).entrySet()) m.put(e.getKey().intValue(), e.getValue());
        return m;
    }

    /** attribute -> regions of every pair of the list. */
    private static Map<Integer, Set<Integer>> pairs(Object pairList) {
        Map<Integer, Set<Integer>> m = new LinkedHashMap<Integer, Set<Integer>>();
        for (RegionPairs.Pair p : RegionPairs.of(pairList))
            for (Long a : p.attributes) {
                if (!m.containsKey(a.intValue())) m.put(a.intValue(), new LinkedHashSet<Integer>());
                for (Long r : p.regions) m.get(a.intValue()).add(r.intValue());
            }
        return m;
    }

    private static <T> T handle(Class<T> c, long value) {
        return Handles.make(c, value);
    }

    private static <T> T set(Class<T> c, Set<Integer> s) {
        return HandleSets.make(c, Listener.longs(s));
    }

    private static double time(LogicalTime t) {
        return Times.value(t, "InvalidLogicalTime");
    }

    private static double lookahead(LogicalTimeInterval t) {
        return Times.value(t, "InvalidLookahead");
    }

    private static MessageRetractionReturn retraction(long r) {
        return new MessageRetractionReturn(r != 0, new DtMessageRetractionHandle(handle(DtJniMessageRetractionHandle.class, r)));
    }

    private static TimeQueryReturn query(Double t) {
        return new TimeQueryReturn(t != null, t == null ? null : new DtHLAfloat64Time(t));
    }

    /** The number of a transportation type handle (HLA_RELIABLE 1, HLA_BEST_EFFORT 2, or a name the FDD defines). */
    private static int transport(DtJniRTIambassador self, TransportationTypeHandle t) {
        Federation fd = fdn(self);
        if (!(t instanceof DtTransportationTypeHandle)) throw err("InvalidTransportationType", String.valueOf(t));
        String n = ((DtJniTransportationTypeHandle) Reflect.get(t, "myTransportationTypeHandle")).myTransportStr;
        if ("HLA_RELIABLE".equals(n)) return 1;
        if ("HLA_BEST_EFFORT".equals(n)) return 2;
        try {
            return fd.transportationTypeHandle(n);
        } catch (RtiError e) {
            throw err("InvalidTransportationType", n);
        }
    }

    // ------------------------------------------------------------------ the RTI, connection, federation management

    public static String rtiName() {
        return "RTI stand-in";
    }

    public static String rtiVersion() {
        return "1.0 (in-process stand-in, no network)";
    }

    public static String getHLAversion(DtJniRTIambassador self) {
        return "IEEE 1516-2010";
    }

    public static long getNativePtr(DtJniRTIambassador self) {
        return Natives.put(new Amb());
    }

    public static void finalize(DtJniRTIambassador self) {
        Natives.free(Reflect.ptr(self));
    }

    public static void connect(DtJniRTIambassador self, DtFederateAmbassador fa, String model, String settings) {
        Amb a = amb(self);
        if (a.queue != null) throw err("AlreadyConnected", "already connected");
        if (!"HLA_EVOKED".equals(model) && !"HLA_IMMEDIATE".equals(model)) throw err("UnsupportedCallbackModel", model);
        a.fedAmb = fa;
        a.queue = new CallbackQueue("HLA_IMMEDIATE".equals(model));
    }

    /** Without a callback model: HLA_EVOKED. */
    public static void connect(DtJniRTIambassador self, DtFederateAmbassador fa, String settings) {
        connect(self, fa, "HLA_EVOKED", settings);
    }

    public static void disconnect(DtJniRTIambassador self) {
        Amb a = amb(self);
        if (a.queue == null) return;
        outsideCallback(a);
        if (joined(a)) throw err("FederateIsExecutionMember", "still joined");
        a.queue.close();
        a.queue = null;
    }

    private static void create(DtJniRTIambassador self, String name, String[] fom, String timeImplementation) {
        connected(self);
        if (timeImplementation != null && !timeImplementation.equals("HLAfloat64Time"))
            throw err("CouldNotCreateLogicalTimeFactory", timeImplementation + " (this RTI has HLAfloat64Time)");
        Rti.createFederation(name, fom, false, "HLAfloat64Time");
    }

    public static void createFederationExecution(DtJniRTIambassador self, String name, String[] fom, String mim, String time) {
        create(self, name, fom, time);
    }

    public static void createFederationExecution(DtJniRTIambassador self, String name, String[] fom, String mim) {
        create(self, name, fom, null);
    }

    public static void createFederationExecution(DtJniRTIambassador self, String name, String[] fom) {
        create(self, name, fom, null);
    }

    /** One FDD path ("" when none was given). */
    public static void createFederationExecution(DtJniRTIambassador self, String name, String fom) {
        create(self, name, fom.length() == 0 ? new String[0] : new String[] {fom}, null);
    }

    public static void destroyFederationExecution(DtJniRTIambassador self, String name) {
        connected(self);
        Rti.destroyFederation(name);
    }

    public static void listFederationExecutions(DtJniRTIambassador self) {
        Amb a = connected(self);
        Map<String, String> list = Rti.listFederations();
        DtFederateAmbassador fa = a.fedAmb;
        a.queue.post(() -> Listener.report(fa, list));
    }

    private static DtJniFederateHandle join(DtJniRTIambassador self, String name, String type, String federation, String[] fom) {
        Amb a = connected(self);
        outsideCallback(a);
        if (joined(a)) throw err("FederateAlreadyExecutionMember", a.federate.name());
        Federation fd = Rti.federation(federation);
        a.federate = fd.join(name, type, fom, new Listener(a.fedAmb, fd), a.queue);
        return handle(DtJniFederateHandle.class, a.federate.handle());
    }

    public static DtJniFederateHandle joinFederationExecution(DtJniRTIambassador self, String name, String type, String federation,
            String[] fom) {
        return join(self, name, type, federation, fom);
    }

    public static DtJniFederateHandle joinFederationExecution(DtJniRTIambassador self, String type, String federation, String[] fom) {
        return join(self, null, type, federation, fom);
    }

    public static DtJniFederateHandle joinFederationExecution(DtJniRTIambassador self, String name, String type, String federation) {
        return join(self, name, type, federation, null);
    }

    public static DtJniFederateHandle joinFederationExecution(DtJniRTIambassador self, String type, String federation) {
        return join(self, null, type, federation, null);
    }

    public static void resignFederationExecution(DtJniRTIambassador self, String action) {
        Federate f = fed(self);
        outsideCallback(amb(self));
        f.resign(action);
    }

    public static ResignAction getAutomaticResignDirective(DtJniRTIambassador self) {
        return ResignAction.valueOf(fed(self).getAutomaticResignDirective());
    }

    public static void setAutomaticResignDirective(DtJniRTIambassador self, String action) {
        fed(self).setAutomaticResignDirective(action);
    }

    public static void registerFederationSynchronizationPoint(DtJniRTIambassador self, String label, byte[] tag) {
        fed(self).registerFederationSynchronizationPoint(label, tag, null);
    }

    public static void registerFederationSynchronizationPoint(DtJniRTIambassador self, String label, byte[] tag,
            DtJniFederateHandleSet federates) {
        fed(self).registerFederationSynchronizationPoint(label, tag, ints(federates));
    }

    public static void synchronizationPointAchieved(DtJniRTIambassador self, String label) {
        fed(self).synchronizationPointAchieved(label, true);
    }

    public static void synchronizationPointAchieved(DtJniRTIambassador self, String label, boolean success) {
        fed(self).synchronizationPointAchieved(label, success);
    }

    public static void requestFederationSave(DtJniRTIambassador self, String label) {
        fed(self).requestFederationSave(label, null);
    }

    public static void requestFederationSave(DtJniRTIambassador self, String label, LogicalTime t) {
        fed(self).requestFederationSave(label, time(t));
    }

    public static void federateSaveBegun(DtJniRTIambassador self) {
        fed(self).federateSaveBegun();
    }

    public static void federateSaveComplete(DtJniRTIambassador self) {
        fed(self).federateSaveComplete();
    }

    public static void federateSaveNotComplete(DtJniRTIambassador self) {
        fed(self).federateSaveNotComplete();
    }

    public static void abortFederationSave(DtJniRTIambassador self) {
        fed(self).abortFederationSave();
    }

    public static void queryFederationSaveStatus(DtJniRTIambassador self) {
        fed(self).queryFederationSaveStatus();
    }

    public static void requestFederationRestore(DtJniRTIambassador self, String label) {
        fed(self).requestFederationRestore(label);
    }

    public static void federateRestoreComplete(DtJniRTIambassador self) {
        fed(self).federateRestoreComplete();
    }

    public static void federateRestoreNotComplete(DtJniRTIambassador self) {
        fed(self).federateRestoreNotComplete();
    }

    public static void abortFederationRestore(DtJniRTIambassador self) {
        fed(self).abortFederationRestore();
    }

    public static void queryFederationRestoreStatus(DtJniRTIambassador self) {
        fed(self).queryFederationRestoreStatus();
    }

    // ------------------------------------------------------------------ declaration management

    public static void publishObjectClassAttributes(DtJniRTIambassador self, DtJniObjectClassHandle c, DtJniAttributeHandleSet a) {
        fed(self).publishObjectClassAttributes(h(c), ints(a), false);
    }

    public static void unpublishObjectClass(DtJniRTIambassador self, DtJniObjectClassHandle c) {
        fed(self).unpublishObjectClass(h(c));
    }

    public static void unpublishObjectClassAttributes(DtJniRTIambassador self, DtJniObjectClassHandle c, DtJniAttributeHandleSet a) {
        fed(self).unpublishObjectClassAttributes(h(c), ints(a));
    }

    public static void publishInteractionClass(DtJniRTIambassador self, DtJniInteractionClassHandle c) {
        fed(self).publishInteractionClass(h(c));
    }

    public static void unpublishInteractionClass(DtJniRTIambassador self, DtJniInteractionClassHandle c) {
        fed(self).unpublishInteractionClass(h(c));
    }

    public static void subscribeObjectClassAttributes(DtJniRTIambassador self, DtJniObjectClassHandle c, DtJniAttributeHandleSet a) {
        fed(self).subscribeObjectClassAttributes(h(c), ints(a), false, false);
    }

    public static void subscribeObjectClassAttributes(DtJniRTIambassador self, DtJniObjectClassHandle c, DtJniAttributeHandleSet a,
            String rate) {
        fdn(self).updateRateValue(rate);
        fed(self).subscribeObjectClassAttributes(h(c), ints(a), false, false);
    }

    public static void subscribeObjectClassAttributesPassively(DtJniRTIambassador self, DtJniObjectClassHandle c,
            DtJniAttributeHandleSet a) {
        fed(self).subscribeObjectClassAttributes(h(c), ints(a), true, false);
    }

    public static void subscribeObjectClassAttributesPassively(DtJniRTIambassador self, DtJniObjectClassHandle c,
            DtJniAttributeHandleSet a, String rate) {
        fdn(self).updateRateValue(rate);
        fed(self).subscribeObjectClassAttributes(h(c), ints(a), true, false);
    }

    public static void unsubscribeObjectClass(DtJniRTIambassador self, DtJniObjectClassHandle c) {
        fed(self).unsubscribeObjectClass(h(c));
    }

    public static void unsubscribeObjectClassAttributes(DtJniRTIambassador self, DtJniObjectClassHandle c, DtJniAttributeHandleSet a) {
        fed(self).unsubscribeObjectClassAttributes(h(c), ints(a));
    }

    public static void subscribeInteractionClass(DtJniRTIambassador self, DtJniInteractionClassHandle c) {
        fed(self).subscribeInteractionClass(h(c), false);
    }

    public static void subscribeInteractionClassPassively(DtJniRTIambassador self, DtJniInteractionClassHandle c) {
        fed(self).subscribeInteractionClass(h(c), true);
    }

    public static void unsubscribeInteractionClass(DtJniRTIambassador self, DtJniInteractionClassHandle c) {
        fed(self).unsubscribeInteractionClass(h(c));
    }

    // ------------------------------------------------------------------ object management

    public static void reserveObjectInstanceName(DtJniRTIambassador self, String name) {
        fed(self).reserveObjectInstanceName(name);
    }

    public static void releaseObjectInstanceName(DtJniRTIambassador self, String name) {
        fed(self).releaseObjectInstanceName(name);
    }

    public static void reserveMultipleObjectInstanceName(DtJniRTIambassador self, Set<String> names) {
        fed(self).reserveMultipleObjectInstanceNames(names);
    }

    public static void releaseMultipleObjectInstanceName(DtJniRTIambassador self, Set<String> names) {
        fed(self).releaseMultipleObjectInstanceNames(names);
    }

    public static DtJniObjectInstanceHandle registerObjectInstance(DtJniRTIambassador self, DtJniObjectClassHandle c) {
        return handle(DtJniObjectInstanceHandle.class, fed(self).registerObjectInstance(h(c), null));
    }

    public static DtJniObjectInstanceHandle registerObjectInstance(DtJniRTIambassador self, DtJniObjectClassHandle c, String name) {
        return handle(DtJniObjectInstanceHandle.class, fed(self).registerObjectInstance(h(c), name));
    }

    public static void updateAttributeValues(DtJniRTIambassador self, DtJniObjectInstanceHandle o, DtJniAttributeHandleValueMap m,
            byte[] tag) {
        fed(self).updateAttributeValues(h(o), values(m), tag, null);
    }

    public static MessageRetractionReturn updateAttributeValues(DtJniRTIambassador self, DtJniObjectInstanceHandle o,
            DtJniAttributeHandleValueMap m, byte[] tag, LogicalTime t) {
        return retraction(fed(self).updateAttributeValues(h(o), values(m), tag, time(t)));
    }

    public static void sendInteraction(DtJniRTIambassador self, DtJniInteractionClassHandle c, DtJniParameterHandleValueMap m,
            byte[] tag) {
        fed(self).sendInteraction(h(c), values(m), tag, null);
    }

    public static MessageRetractionReturn sendInteraction(DtJniRTIambassador self, DtJniInteractionClassHandle c,
            DtJniParameterHandleValueMap m, byte[] tag, LogicalTime t) {
        return retraction(fed(self).sendInteraction(h(c), values(m), tag, time(t)));
    }

    public static void deleteObjectInstance(DtJniRTIambassador self, DtJniObjectInstanceHandle o, byte[] tag) {
        fed(self).deleteObjectInstance(h(o), tag, null);
    }

    public static MessageRetractionReturn deleteObjectInstance(DtJniRTIambassador self, DtJniObjectInstanceHandle o, byte[] tag,
            LogicalTime t) {
        return retraction(fed(self).deleteObjectInstance(h(o), tag, time(t)));
    }

    public static void localDeleteObjectInstance(DtJniRTIambassador self, DtJniObjectInstanceHandle o) {
        fed(self).localDeleteObjectInstance(h(o));
    }

    public static void requestAttributeValueUpdate(DtJniRTIambassador self, DtJniObjectInstanceHandle o, DtJniAttributeHandleSet a,
            byte[] tag) {
        fed(self).requestObjectAttributeValueUpdate(h(o), ints(a), tag);
    }

    public static void requestAttributeValueUpdate(DtJniRTIambassador self, DtJniObjectClassHandle c, DtJniAttributeHandleSet a,
            byte[] tag) {
        fed(self).requestClassAttributeValueUpdate(h(c), ints(a), tag);
    }

    public static void requestAttributeTransportationTypeChange(DtJniRTIambassador self, DtJniObjectInstanceHandle o,
            DtJniAttributeHandleSet a, TransportationTypeHandle t) {
        fed(self).changeAttributeTransportationType(h(o), ints(a), transport(self, t), true);
    }

    public static void queryAttributeTransportationType(DtJniRTIambassador self, DtJniObjectInstanceHandle o, DtJniAttributeHandle a) {
        fed(self).queryAttributeTransportationType(h(o), h(a));
    }

    public static void requestInteractionTransportationTypeChange(DtJniRTIambassador self, DtJniInteractionClassHandle c,
            TransportationTypeHandle t) {
        fed(self).changeInteractionTransportationType(h(c), transport(self, t), true);
    }

    public static void queryInteractionTransportationType(DtJniRTIambassador self, DtJniFederateHandle f, DtJniInteractionClassHandle c) {
        fed(self).queryInteractionTransportationType(h(f), h(c));
    }

    // ------------------------------------------------------------------ ownership management

    public static void unconditionalAttributeOwnershipDivestiture(DtJniRTIambassador self, DtJniObjectInstanceHandle o,
            DtJniAttributeHandleSet a) {
        fed(self).unconditionalAttributeOwnershipDivestiture(h(o), ints(a));
    }

    public static void negotiatedAttributeOwnershipDivestiture(DtJniRTIambassador self, DtJniObjectInstanceHandle o,
            DtJniAttributeHandleSet a, byte[] tag) {
        fed(self).negotiatedAttributeOwnershipDivestiture(h(o), ints(a), tag);
    }

    public static void confirmDivestiture(DtJniRTIambassador self, DtJniObjectInstanceHandle o, DtJniAttributeHandleSet a, byte[] tag) {
        fed(self).confirmDivestiture(h(o), ints(a), tag);
    }

    public static void attributeOwnershipAcquisition(DtJniRTIambassador self, DtJniObjectInstanceHandle o, DtJniAttributeHandleSet a,
            byte[] tag) {
        fed(self).attributeOwnershipAcquisition(h(o), ints(a), tag);
    }

    public static void attributeOwnershipAcquisitionIfAvailable(DtJniRTIambassador self, DtJniObjectInstanceHandle o,
            DtJniAttributeHandleSet a) {
        fed(self).attributeOwnershipAcquisitionIfAvailable(h(o), ints(a));
    }

    public static void attributeOwnershipReleaseDenied(DtJniRTIambassador self, DtJniObjectInstanceHandle o, DtJniAttributeHandleSet a) {
        fed(self).attributeOwnershipReleaseDenied(h(o), ints(a));
    }

    public static DtJniAttributeHandleSet attributeOwnershipDivestitureIfWanted(DtJniRTIambassador self, DtJniObjectInstanceHandle o,
            DtJniAttributeHandleSet a) {
        return set(DtJniAttributeHandleSet.class, fed(self).attributeOwnershipDivestitureIfWanted(h(o), ints(a)));
    }

    public static void cancelNegotiatedAttributeOwnershipDivestiture(DtJniRTIambassador self, DtJniObjectInstanceHandle o,
            DtJniAttributeHandleSet a) {
        fed(self).cancelNegotiatedAttributeOwnershipDivestiture(h(o), ints(a));
    }

    public static void cancelAttributeOwnershipAcquisition(DtJniRTIambassador self, DtJniObjectInstanceHandle o,
            DtJniAttributeHandleSet a) {
        fed(self).cancelAttributeOwnershipAcquisition(h(o), ints(a));
    }

    public static void queryAttributeOwnership(DtJniRTIambassador self, DtJniObjectInstanceHandle o, DtJniAttributeHandle a) {
        fed(self).queryAttributeOwnership(h(o), h(a));
    }

    public static boolean isAttributeOwnedByFederate(DtJniRTIambassador self, DtJniObjectInstanceHandle o, DtJniAttributeHandle a) {
        return fed(self).isAttributeOwnedByFederate(h(o), h(a));
    }

    // ------------------------------------------------------------------ time management

    public static void enableTimeRegulation(DtJniRTIambassador self, LogicalTimeInterval l) {
        fed(self).enableTimeRegulation(lookahead(l));
    }

    public static void disableTimeRegulation(DtJniRTIambassador self) {
        fed(self).disableTimeRegulation();
    }

    public static void enableTimeConstrained(DtJniRTIambassador self) {
        fed(self).enableTimeConstrained();
    }

    public static void disableTimeConstrained(DtJniRTIambassador self) {
        fed(self).disableTimeConstrained();
    }

    public static void timeAdvanceRequest(DtJniRTIambassador self, LogicalTime t) {
        fed(self).timeAdvanceRequest(time(t));
    }

    public static void timeAdvanceRequestAvailable(DtJniRTIambassador self, LogicalTime t) {
        fed(self).timeAdvanceRequestAvailable(time(t));
    }

    public static void nextMessageRequest(DtJniRTIambassador self, LogicalTime t) {
        fed(self).nextMessageRequest(time(t));
    }

    public static void nextMessageRequestAvailable(DtJniRTIambassador self, LogicalTime t) {
        fed(self).nextMessageRequestAvailable(time(t));
    }

    public static void flushQueueRequest(DtJniRTIambassador self, LogicalTime t) {
        fed(self).flushQueueRequest(time(t));
    }

    public static void enableAsynchronousDelivery(DtJniRTIambassador self) {
        fed(self).enableAsynchronousDelivery();
    }

    public static void disableAsynchronousDelivery(DtJniRTIambassador self) {
        fed(self).disableAsynchronousDelivery();
    }

    public static TimeQueryReturn queryGALT(DtJniRTIambassador self) {
        return query(fed(self).queryGALT());
    }

    public static TimeQueryReturn queryLITS(DtJniRTIambassador self) {
        return query(fed(self).queryLITS());
    }

    public static LogicalTime queryLogicalTime(DtJniRTIambassador self) {
        return new DtHLAfloat64Time(fed(self).queryLogicalTime());
    }

    public static void modifyLookahead(DtJniRTIambassador self, LogicalTimeInterval l) {
        fed(self).modifyLookahead(lookahead(l));
    }

    public static LogicalTimeInterval queryLookahead(DtJniRTIambassador self) {
        return new DtHLAfloat64Interval(fed(self).queryLookahead());
    }

    public static void retract(DtJniRTIambassador self, DtJniMessageRetractionHandle r) {
        fed(self).retract(Handles.value(r));
    }

    public static void changeAttributeOrderType(DtJniRTIambassador self, DtJniObjectInstanceHandle o, DtJniAttributeHandleSet a,
            String order) {
        fed(self).changeAttributeOrderType(h(o), ints(a), Order.valueOf(order));
    }

    public static void changeInteractionOrderType(DtJniRTIambassador self, DtJniInteractionClassHandle c, String order) {
        fed(self).changeInteractionOrderType(h(c), Order.valueOf(order));
    }

    public static LogicalTimeFactory getTimeFactory(DtJniRTIambassador self) {
        fed(self);
        return new DtHLAfloat64TimeFactory();
    }

    // ------------------------------------------------------------------ data distribution management

    public static DtJniRegionHandle createRegion(DtJniRTIambassador self, DtJniDimensionHandleSet d) {
        return handle(DtJniRegionHandle.class, fed(self).createRegion(ints(d)));
    }

    public static void commitRegionModifications(DtJniRTIambassador self, DtJniRegionHandleSet r) {
        fed(self).commitRegionModifications(ints(r));
    }

    public static void deleteRegion(DtJniRTIambassador self, DtJniRegionHandle r) {
        fed(self).deleteRegion(h(r));
    }

    public static DtJniObjectInstanceHandle registerObjectInstanceWithRegions(DtJniRTIambassador self, DtJniObjectClassHandle c,
            DtJniAttributeSetRegionSetPairList l) {
        return handle(DtJniObjectInstanceHandle.class, fed(self).registerObjectInstanceWithRegions(h(c), pairs(l), null));
    }

    public static DtJniObjectInstanceHandle registerObjectInstanceWithRegions(DtJniRTIambassador self, DtJniObjectClassHandle c,
            DtJniAttributeSetRegionSetPairList l, String name) {
        return handle(DtJniObjectInstanceHandle.class, fed(self).registerObjectInstanceWithRegions(h(c), pairs(l), name));
    }

    public static void associateRegionsForUpdates(DtJniRTIambassador self, DtJniObjectInstanceHandle o,
            DtJniAttributeSetRegionSetPairList l) {
        fed(self).associateRegionsForUpdates(h(o), pairs(l));
    }

    public static void unassociateRegionsForUpdates(DtJniRTIambassador self, DtJniObjectInstanceHandle o,
            DtJniAttributeSetRegionSetPairList l) {
        fed(self).unassociateRegionsForUpdates(h(o), pairs(l));
    }

    public static void subscribeObjectClassAttributesWithRegions(DtJniRTIambassador self, DtJniObjectClassHandle c,
            DtJniAttributeSetRegionSetPairList l) {
        fed(self).subscribeObjectClassAttributesWithRegions(h(c), pairs(l), false);
    }

    public static void subscribeObjectClassAttributesWithRegions(DtJniRTIambassador self, DtJniObjectClassHandle c,
            DtJniAttributeSetRegionSetPairList l, String rate) {
        fdn(self).updateRateValue(rate);
        fed(self).subscribeObjectClassAttributesWithRegions(h(c), pairs(l), false);
    }

    public static void subscribeObjectClassAttributesPassivelyWithRegions(DtJniRTIambassador self, DtJniObjectClassHandle c,
            DtJniAttributeSetRegionSetPairList l) {
        fed(self).subscribeObjectClassAttributesWithRegions(h(c), pairs(l), true);
    }

    public static void subscribeObjectClassAttributesPassivelyWithRegions(DtJniRTIambassador self, DtJniObjectClassHandle c,
            DtJniAttributeSetRegionSetPairList l, String rate) {
        fdn(self).updateRateValue(rate);
        fed(self).subscribeObjectClassAttributesWithRegions(h(c), pairs(l), true);
    }

    public static void unsubscribeObjectClassAttributesWithRegions(DtJniRTIambassador self, DtJniObjectClassHandle c,
            DtJniAttributeSetRegionSetPairList l) {
        fed(self).unsubscribeObjectClassAttributesWithRegions(h(c), pairs(l));
    }

    public static void subscribeInteractionClassWithRegions(DtJniRTIambassador self, DtJniInteractionClassHandle c,
            DtJniRegionHandleSet r) {
        fed(self).subscribeInteractionClassWithRegions(h(c), ints(r), false);
    }

    public static void subscribeInteractionClassPassivelyWithRegions(DtJniRTIambassador self, DtJniInteractionClassHandle c,
            DtJniRegionHandleSet r) {
        fed(self).subscribeInteractionClassWithRegions(h(c), ints(r), true);
    }

    public static void unsubscribeInteractionClassWithRegions(DtJniRTIambassador self, DtJniInteractionClassHandle c,
            DtJniRegionHandleSet r) {
        fed(self).unsubscribeInteractionClassWithRegions(h(c), ints(r));
    }

    public static void sendInteractionWithRegions(DtJniRTIambassador self, DtJniInteractionClassHandle c,
            DtJniParameterHandleValueMap m, DtJniRegionHandleSet r, byte[] tag) {
        fed(self).sendInteractionWithRegions(h(c), values(m), ints(r), tag, null);
    }

    public static MessageRetractionReturn sendInteractionWithRegions(DtJniRTIambassador self, DtJniInteractionClassHandle c,
            DtJniParameterHandleValueMap m, DtJniRegionHandleSet r, byte[] tag, LogicalTime t) {
        return retraction(fed(self).sendInteractionWithRegions(h(c), values(m), ints(r), tag, time(t)));
    }

    public static void requestAttributeValueUpdateWithRegions(DtJniRTIambassador self, DtJniObjectClassHandle c,
            DtJniAttributeSetRegionSetPairList l, byte[] tag) {
        fed(self).requestAttributeValueUpdateWithRegions(h(c), pairs(l), tag);
    }

    public static DtJniDimensionHandleSet getDimensionHandleSet(DtJniRTIambassador self, DtJniRegionHandle r) {
        return set(DtJniDimensionHandleSet.class, fed(self).regionDimensions(h(r)));
    }

    public static RangeBounds getRangeBounds(DtJniRTIambassador self, DtJniRegionHandle r, DtJniDimensionHandle d) {
        long[] b = fed(self).getRangeBounds(h(r), h(d));
        return new RangeBounds(b[0], b[1]);
    }

    public static void setRangeBounds(DtJniRTIambassador self, DtJniRegionHandle r, DtJniDimensionHandle d, RangeBounds b) {
        if (b == null) throw err("InvalidRangeBound", "null");
        fed(self).setRangeBounds(h(r), h(d), b.lower, b.upper);
    }

    // ------------------------------------------------------------------ support services

    public static DtJniFederateHandle getFederateHandle(DtJniRTIambassador self, String name) {
        return handle(DtJniFederateHandle.class, fdn(self).federateHandle(name));
    }

    public static String getFederateName(DtJniRTIambassador self, DtJniFederateHandle f) {
        return fdn(self).federateName(h(f));
    }

    public static DtJniObjectClassHandle getObjectClassHandle(DtJniRTIambassador self, String name) {
        return handle(DtJniObjectClassHandle.class, fdn(self).objectClassHandle(name));
    }

    public static String getObjectClassName(DtJniRTIambassador self, DtJniObjectClassHandle c) {
        return fdn(self).objectClassName(h(c));
    }

    public static DtJniObjectClassHandle getKnownObjectClassHandle(DtJniRTIambassador self, DtJniObjectInstanceHandle o) {
        return handle(DtJniObjectClassHandle.class, fed(self).knownObjectClass(h(o)));
    }

    public static DtJniObjectInstanceHandle getObjectInstanceHandle(DtJniRTIambassador self, String name) {
        return handle(DtJniObjectInstanceHandle.class, fed(self).objectInstanceHandle(name));
    }

    public static String getObjectInstanceName(DtJniRTIambassador self, DtJniObjectInstanceHandle o) {
        return fed(self).objectInstanceName(h(o));
    }

    public static DtJniAttributeHandle getAttributeHandle(DtJniRTIambassador self, DtJniObjectClassHandle c, String name) {
        return handle(DtJniAttributeHandle.class, fdn(self).attributeHandle(h(c), name));
    }

    public static String getAttributeName(DtJniRTIambassador self, DtJniObjectClassHandle c, DtJniAttributeHandle a) {
        return fdn(self).attributeName(h(c), h(a));
    }

    public static double getUpdateRateValue(DtJniRTIambassador self, String designator) {
        return fdn(self).updateRateValue(designator);
    }

    public static double getUpdateRateValueForAttribute(DtJniRTIambassador self, DtJniObjectInstanceHandle o, DtJniAttributeHandle a) {
        return fed(self).updateRateValueForAttribute(h(o), h(a));
    }

    public static DtJniInteractionClassHandle getInteractionClassHandle(DtJniRTIambassador self, String name) {
        return handle(DtJniInteractionClassHandle.class, fdn(self).interactionClassHandle(name));
    }

    public static String getInteractionClassName(DtJniRTIambassador self, DtJniInteractionClassHandle c) {
        return fdn(self).interactionClassName(h(c));
    }

    public static DtJniParameterHandle getParameterHandle(DtJniRTIambassador self, DtJniInteractionClassHandle c, String name) {
        return handle(DtJniParameterHandle.class, fdn(self).parameterHandle(h(c), name));
    }

    public static String getParameterName(DtJniRTIambassador self, DtJniInteractionClassHandle c, DtJniParameterHandle p) {
        return fdn(self).parameterName(h(c), h(p));
    }

    /** An order name ("Receive", "TimeStamp" ...) to its OrderType constant name. */
    public static String getOrderType(DtJniRTIambassador self, String name) {
        return fdn(self).orderType(name).name();
    }

    public static String getOrderName(DtJniRTIambassador self, String type) {
        return fdn(self).orderName(Order.valueOf(type));
    }

    public static TransportationTypeHandle getTransportationTypeHandle(DtJniRTIambassador self, String name) {
        int t = fdn(self).transportationTypeHandle(name);
        return new DtTransportationTypeHandle(t == 1 ? "HLA_RELIABLE" : t == 2 ? "HLA_BEST_EFFORT" : fdn(self).transportationTypeName(t));
    }

    public static String getTransportationTypeName(DtJniRTIambassador self, TransportationTypeHandle t) {
        return fdn(self).transportationTypeName(transport(self, t));
    }

    public static DtJniDimensionHandleSet getAvailableDimensionsForClassAttribute(DtJniRTIambassador self, DtJniObjectClassHandle c,
            DtJniAttributeHandle a) {
        return set(DtJniDimensionHandleSet.class, fdn(self).availableDimensionsForClassAttribute(h(c), h(a)));
    }

    public static DtJniDimensionHandleSet getAvailableDimensionsForInteractionClass(DtJniRTIambassador self,
            DtJniInteractionClassHandle c) {
        return set(DtJniDimensionHandleSet.class, fdn(self).availableDimensionsForInteractionClass(h(c)));
    }

    public static DtJniDimensionHandle getDimensionHandle(DtJniRTIambassador self, String name) {
        return handle(DtJniDimensionHandle.class, fdn(self).dimensionHandle(name));
    }

    public static String getDimensionName(DtJniRTIambassador self, DtJniDimensionHandle d) {
        return fdn(self).dimensionName(h(d));
    }

    public static long getDimensionUpperBound(DtJniRTIambassador self, DtJniDimensionHandle d) {
        return fdn(self).dimensionUpperBound(h(d));
    }

    public static long normalizeFederateHandle(DtJniRTIambassador self, DtJniFederateHandle f) {
        fdn(self).federateName(h(f));
        return Handles.value(f);
    }

    public static long normalizeServiceGroup(DtJniRTIambassador self, String group) {
        fed(self);
        try {
            return ServiceGroup.valueOf(group).ordinal();
        } catch (RuntimeException e) {
            throw err("InvalidServiceGroup", group);
        }
    }

    public static void enableObjectClassRelevanceAdvisorySwitch(DtJniRTIambassador self) {
        fed(self).setObjectClassRelevanceAdvisorySwitch(true, true);
    }

    public static void disableObjectClassRelevanceAdvisorySwitch(DtJniRTIambassador self) {
        fed(self).setObjectClassRelevanceAdvisorySwitch(false, true);
    }

    public static void enableAttributeRelevanceAdvisorySwitch(DtJniRTIambassador self) {
        fed(self).setAttributeRelevanceAdvisorySwitch(true, true);
    }

    public static void disableAttributeRelevanceAdvisorySwitch(DtJniRTIambassador self) {
        fed(self).setAttributeRelevanceAdvisorySwitch(false, true);
    }

    public static void enableAttributeScopeAdvisorySwitch(DtJniRTIambassador self) {
        fed(self).setAttributeScopeAdvisorySwitch(true, true);
    }

    public static void disableAttributeScopeAdvisorySwitch(DtJniRTIambassador self) {
        fed(self).setAttributeScopeAdvisorySwitch(false, true);
    }

    public static void enableInteractionRelevanceAdvisorySwitch(DtJniRTIambassador self) {
        fed(self).setInteractionRelevanceAdvisorySwitch(true, true);
    }

    public static void disableInteractionRelevanceAdvisorySwitch(DtJniRTIambassador self) {
        fed(self).setInteractionRelevanceAdvisorySwitch(false, true);
    }

    // ------------------------------------------------------------------ callbacks

    /** Not connected: nothing to deliver. */
    public static boolean evokeCallback(DtJniRTIambassador self, double seconds) {
        Amb a = amb(self);
        return a.queue != null && a.queue.evokeCallback(seconds);
    }

    public static boolean evokeMultipleCallbacks(DtJniRTIambassador self, double min, double max) {
        Amb a = amb(self);
        return a.queue != null && a.queue.evokeMultipleCallbacks(min, max);
    }

    public static void enableCallbacks(DtJniRTIambassador self) {
        Amb a = amb(self);
        if (a.queue != null) a.queue.enableCallbacks();
    }

    public static void disableCallbacks(DtJniRTIambassador self) {
        Amb a = amb(self);
        if (a.queue != null) a.queue.disableCallbacks();
    }
}
