// Stand-in for the native RTI library (HLA 1516e): the natives of DtJniRTIambassador and DtJniRTI1516e over the in-process RTI.
package standin.rti1516e;

import com.teltelio.makrti1516e.DtFederateAmbassador;
import com.teltelio.makrti1516e.DtMessageRetractionHandle;
import com.teltelio.makrti1516e.DtTransportationTypeHandle;
import com.teltelio.makrti1516e.jni.DtJniAttributeHandle;
import com.teltelio.makrti1516e.jni.DtJniAttributeHandleSet;
import com.teltelio.makrti1516e.jni.DtJniAttributeSetRegionSetPairList;
import com.teltelio.makrti1516e.jni.DtJniDimensionHandle;
import com.teltelio.makrti1516e.jni.DtJniFederateHandle;
import com.teltelio.makrti1516e.jni.DtJniInteractionClassHandle;
import com.teltelio.makrti1516e.jni.DtJniMessageRetractionHandle;
import com.teltelio.makrti1516e.jni.DtJniObjectClassHandle;
import com.teltelio.makrti1516e.jni.DtJniObjectInstanceHandle;
import com.teltelio.makrti1516e.jni.DtJniRTIambassador;
import com.teltelio.makrti1516e.jni.DtJniRegionHandle;
import com.teltelio.makrti1516e.time.DtHLAfloat64Interval;
import com.teltelio.makrti1516e.time.DtHLAfloat64Time;
import com.teltelio.makrti1516e.time.DtHLAfloat64TimeFactory;

import hla.rti1516e.LogicalTime;
import hla.rti1516e.LogicalTimeFactory;
import hla.rti1516e.LogicalTimeInterval;
import hla.rti1516e.MessageRetractionReturn;
import hla.rti1516e.RangeBounds;
import hla.rti1516e.ResignAction;
import hla.rti1516e.TimeQueryReturn;
import hla.rti1516e.TransportationTypeHandle;

import java.util.Map;
import java.util.Set;

import standin.jni.Ambassadors;
import standin.jni.Handles;
import standin.jni.Natives;
import standin.jni.Reflect;
import standin.rti.CallbackQueue;
import standin.rti.Federate;
import standin.rti.Federation;
import standin.rti.Rti;
import standin.rti.RtiError;

import static standin.jni.Ambassadors.fdn;
import static standin.jni.Ambassadors.fed;
import static standin.jni.Ints.h;
import static standin.jni.Ints.ints;
import static standin.jni.Ints.pairs;

/**
 * An ambassador's myNativePtr keys an {@link Amb}: the callback queue made at connect (HLA_EVOKED:
 * delivered inside evokeCallback / evokeMultipleCallbacks; HLA_IMMEDIATE: by a stand-in thread),
 * the project's DtFederateAmbassador, and the federate of the model once joined. Each native
 * unwraps its arguments into the model's ints, sets and maps, checks connection and membership,
 * and calls the model. The services 1516 has alike are standin.jni.Ambassadors.
 */
public final class Ambassador {
    private Ambassador() {
    }

    public static boolean covers(Class<?> c) {
        return c == DtJniRTIambassador.class || c.getSimpleName().equals("DtJniRTI1516e");
    }

    /** The state behind one DtJniRTIambassador; its queue is null until connect. */
    static final class Amb extends Ambassadors.State {
        DtFederateAmbassador fedAmb;

        protected double modelTime(Object t) {
            return Times.value(t, "InvalidLogicalTime");
        }

        protected double modelLookahead(Object t) {
            return Times.value(t, "InvalidLookahead");
        }

        /** A MessageRetractionReturn. */
        protected Object retraction(long r) {
            return new MessageRetractionReturn(r != 0, new DtMessageRetractionHandle(handle(DtJniMessageRetractionHandle.class, r)));
        }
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

    private static <T> T handle(Class<T> c, long value) {
        return Handles.make(c, value);
    }

    private static TimeQueryReturn query(Double t) {
        return new TimeQueryReturn(t != null, t == null ? null : new DtHLAfloat64Time(t));
    }

    /** The number of a transportation type handle (HLA_RELIABLE 1, HLA_BEST_EFFORT 2, or a name the FDD defines). */
    private static int transport(DtJniRTIambassador self, TransportationTypeHandle t) {
        Federation fd = fdn(self);
        if (!(t instanceof DtTransportationTypeHandle)) throw err("InvalidTransportationType", String.valueOf(t));
        String n = t.toString();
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

    /**
     * The local settings designator is accepted but ignored here, whereas an IEEE 1516-2010 RTI
     * uses it to choose its connection settings; the callback model is the only argument that
     * changes the new queue.
     */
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
        // Only HLAfloat64Time is accepted here, so a request for HLAinteger64Time throws, unlike
        // IEEE 1516-2010, under which an RTI offers both HLAinteger64Time and HLAfloat64Time.
        if (timeImplementation != null && !timeImplementation.equals("HLAfloat64Time"))
            throw err("CouldNotCreateLogicalTimeFactory", timeImplementation + " (this RTI has HLAfloat64Time)");
        Rti.createFederation(name, fom, false);
    }

    /**
     * The MIM designator is ignored here, whereas under IEEE 1516-2010 it names a module that
     * replaces the standard MIM for the new federation.
     */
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
        // Only the federations of this process's in-process model are reported, through one
        // reportFederationExecutions callback on the queue, whereas an RTI reports every
        // federation execution it knows of.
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

    public static void synchronizationPointAchieved(DtJniRTIambassador self, String label, boolean success) {
        fed(self).synchronizationPointAchieved(label, success);
    }

    public static void abortFederationSave(DtJniRTIambassador self) {
        fed(self).abortFederationSave();
    }

    public static void abortFederationRestore(DtJniRTIambassador self) {
        fed(self).abortFederationRestore();
    }

    // ------------------------------------------------------------------ declaration management

    public static void subscribeObjectClassAttributes(DtJniRTIambassador self, DtJniObjectClassHandle c, DtJniAttributeHandleSet a,
            String rate) {
        fdn(self).updateRateValue(rate);
        fed(self).subscribeObjectClassAttributes(h(c), ints(a), false, false);
    }

    public static void subscribeObjectClassAttributesPassively(DtJniRTIambassador self, DtJniObjectClassHandle c,
            DtJniAttributeHandleSet a, String rate) {
        fdn(self).updateRateValue(rate);
        fed(self).subscribeObjectClassAttributes(h(c), ints(a), true, false);
    }

    // ------------------------------------------------------------------ object management

    public static void releaseObjectInstanceName(DtJniRTIambassador self, String name) {
        fed(self).releaseObjectInstanceName(name);
    }

    public static void reserveMultipleObjectInstanceName(DtJniRTIambassador self, Set<String> names) {
        fed(self).reserveMultipleObjectInstanceNames(names);
    }

    public static void releaseMultipleObjectInstanceName(DtJniRTIambassador self, Set<String> names) {
        fed(self).releaseMultipleObjectInstanceNames(names);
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

    public static void attributeOwnershipReleaseDenied(DtJniRTIambassador self, DtJniObjectInstanceHandle o, DtJniAttributeHandleSet a) {
        fed(self).attributeOwnershipReleaseDenied(h(o), ints(a));
    }

    // ------------------------------------------------------------------ time management

    public static TimeQueryReturn queryGALT(DtJniRTIambassador self) {
        return query(fed(self).queryGALT());
    }

    public static TimeQueryReturn queryLITS(DtJniRTIambassador self) {
        return query(fed(self).queryLITS());
    }

    public static LogicalTime queryLogicalTime(DtJniRTIambassador self) {
        return new DtHLAfloat64Time(fed(self).queryLogicalTime());
    }

    public static LogicalTimeInterval queryLookahead(DtJniRTIambassador self) {
        return new DtHLAfloat64Interval(fed(self).queryLookahead());
    }

    public static LogicalTimeFactory getTimeFactory(DtJniRTIambassador self) {
        // The factory is always for HLAfloat64Time, matching the only time type create accepts;
        // fed(self) is called so that a federate that has not joined is rejected first.
        fed(self);
        return new DtHLAfloat64TimeFactory();
    }

    // ------------------------------------------------------------------ data distribution management

    public static void subscribeObjectClassAttributesWithRegions(DtJniRTIambassador self, DtJniObjectClassHandle c,
            DtJniAttributeSetRegionSetPairList l, String rate) {
        fdn(self).updateRateValue(rate);
        fed(self).subscribeObjectClassAttributesWithRegions(h(c), pairs(l), false);
    }

    public static void subscribeObjectClassAttributesPassivelyWithRegions(DtJniRTIambassador self, DtJniObjectClassHandle c,
            DtJniAttributeSetRegionSetPairList l, String rate) {
        fdn(self).updateRateValue(rate);
        fed(self).subscribeObjectClassAttributesWithRegions(h(c), pairs(l), true);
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

    public static double getUpdateRateValue(DtJniRTIambassador self, String designator) {
        return fdn(self).updateRateValue(designator);
    }

    public static double getUpdateRateValueForAttribute(DtJniRTIambassador self, DtJniObjectInstanceHandle o, DtJniAttributeHandle a) {
        return fed(self).updateRateValueForAttribute(h(o), h(a));
    }

    public static TransportationTypeHandle getTransportationTypeHandle(DtJniRTIambassador self, String name) {
        return new DtTransportationTypeHandle(Listener.transportName(fdn(self), fdn(self).transportationTypeHandle(name)));
    }

    public static String getTransportationTypeName(DtJniRTIambassador self, TransportationTypeHandle t) {
        return fdn(self).transportationTypeName(transport(self, t));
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
