// Stand-in for the native RTI library (HLA 1.3): the natives of com.teltelio.makrti.jni.RTIambassador.
package standin.rti13;

import com.teltelio.makrti.jni.AttributeHandleSet;
import com.teltelio.makrti.jni.EventRetractionHandle;
import com.teltelio.makrti.jni.FederateAmbassador;
import com.teltelio.makrti.jni.FederateHandleSet;
import com.teltelio.makrti.jni.RTIambassador;
import com.teltelio.makrti.jni.Region;
import com.teltelio.makrti.jni.SuppliedAttributes;
import com.teltelio.makrti.jni.SuppliedParameters;

import standin.jni.Natives;
import standin.jni.Reflect;
import standin.rti.CallbackQueue;
import standin.rti.Federate;
import standin.rti.Federation;
import standin.rti.Order;
import standin.rti.Rti;
import standin.rti.RtiError;
import standin.rti13.Containers.Region13;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The RTI ambassador of HLA 1.3 over the in-process RTI (standin.rti). Its _native_ptr keys an
 * {@link Amb}. A service called from within one of this ambassador's callbacks throws
 * ConcurrentAccessAttempted; every service but create, destroy, join and tick needs a joined
 * federate (FederateNotExecutionMember). Times and lookaheads are 8-byte big-endian doubles (the
 * encoding of LogicalTimeDouble); ordering handles are 1 receive, 2 timestamp; transportation
 * handles 1 reliable, 2 best_effort. Errors of the model keep their name where 1.3 has it, are
 * renamed where 1.3 names the condition otherwise (KINDS), and become RTIinternalError where the
 * native does not declare them.
 */
public final class Ambassador {
    private Ambassador() {
    }

    /** The state behind one jni.RTIambassador. */
    static final class Amb {
        Federate fed;
        CallbackQueue queue;
        final Map<Integer, Region13> regions = new HashMap<Integer, Region13>();
        // declarations made, for the NotPublished / NotSubscribed errors of 1.3
        final Set<Integer> objectsPublished = new HashSet<Integer>(), interactionsPublished = new HashSet<Integer>();
        final Set<Integer> objectsSubscribed = new HashSet<Integer>(), interactionsSubscribed = new HashSet<Integer>();
        final Set<List<Integer>> objectRegionSubs = new HashSet<List<Integer>>(), interactionRegionSubs = new HashSet<List<Integer>>();
    }

    private interface Body<T> {
        T run(Federate f);
    }

    private static final String[] KINDS = {
        "ObjectInstanceNotKnown", "ObjectNotKnown", "InvalidObjectClassHandle", "ObjectClassNotDefined",
        "InvalidAttributeHandle", "AttributeNotDefined", "InvalidInteractionClassHandle", "InteractionClassNotDefined",
        "InvalidParameterHandle", "InteractionParameterNotDefined", "InvalidDimensionHandle", "DimensionNotDefined",
        "InvalidTransportationName", "NameNotFound", "InvalidTransportationType", "InvalidTransportationHandle",
        "InvalidOrderName", "NameNotFound", "InvalidOrderType", "InvalidOrderingHandle",
        "SynchronizationPointLabelNotAnnounced", "SynchronizationLabelNotAnnounced", "FederateHasNotBegunSave", "SaveNotInitiated",
        "InvalidLogicalTime", "InvalidFederationTime", "LogicalTimeAlreadyPassed", "FederationTimeAlreadyPassed",
        "InTimeAdvancingState", "TimeAdvanceAlreadyInProgress", "RequestForTimeRegulationPending", "EnableTimeRegulationPending",
        "RequestForTimeConstrainedPending", "EnableTimeConstrainedPending", "TimeRegulationIsNotEnabled", "TimeRegulationWasNotEnabled",
        "TimeConstrainedIsNotEnabled", "TimeConstrainedWasNotEnabled", "InvalidMessageRetractionHandle", "InvalidRetractionHandle",
        "MessageCanNoLongerBeRetracted", "InvalidRetractionHandle", "InvalidRegion", "RegionNotKnown",
        "RegionNotCreatedByThisFederate", "RegionNotKnown", "RegionInUseForUpdateOrSubscription", "RegionInUse",
        "InvalidRangeBound", "InvalidExtents", "RegionDoesNotContainSpecifiedDimension", "InvalidExtents",
        "ObjectInstanceNameInUse", "ObjectAlreadyRegistered", "CallNotAllowedFromWithinCallback", "ConcurrentAccessAttempted",
    };

    // ---------------------------------------------------------------- plumbing

    private static Amb amb(RTIambassador self) {
        return (Amb) Natives.get(((Long) Reflect.get(self, "_native_ptr")).longValue());
    }

    /** Runs b (f null when not joined) with the 1.3 errors. */
    private static <T> T any(RTIambassador self, Body<T> b) {
        Amb a = amb(self);
        try {
            if (a.queue != null && a.queue.isInCallback())
                throw new RtiError("ConcurrentAccessAttempted", "called from within a callback");
            return b.run(a.fed);
        } catch (RtiError e) {
            throw to13(e);
        }
    }

    /** As any, for a joined federate. */
    private static <T> T joined(RTIambassador self, Body<T> b) {
        return any(self, f -> {
            if (f == null) throw new RtiError("FederateNotExecutionMember", "not joined");
            return b.run(f);
        });
    }

    /** The 1.3 name of the error; RTIinternalError if the calling native does not declare it. */
    private static RtiError to13(RtiError e) {
        String kind = e.kind;
        for (int i = 0; i < KINDS.length; i += 2)
            if (KINDS[i].equals(kind)) kind = KINDS[i + 1];
        for (StackTraceElement s : new Throwable().getStackTrace()) {
            if (!s.getClassName().equals(RTIambassador.class.getName())) continue;
            for (Method m : RTIambassador.class.getDeclaredMethods())
                if (m.getName().equals(s.getMethodName()))
                    for (Class<?> x : m.getExceptionTypes())
                        if (x.getSimpleName().equals(kind)) return new RtiError(kind, e.getMessage());
            return new RtiError("RTIinternalError", kind + ": " + e.getMessage());
        }
        return new RtiError(kind, e.getMessage());
    }

    static byte[] encode(double time) {
        return ByteBuffer.allocate(8).putDouble(time).array();
    }

    private static double decode(byte[] b, String kind) {
        if (b == null || b.length < 8) throw new RtiError(kind, "a time is 8 bytes");
        return ByteBuffer.wrap(b).getDouble();
    }

    static int ordering(Order o) {
        return o == Order.TIMESTAMP ? 2 : 1;
    }

    private static Order order(int handle) {
        if (handle != 1 && handle != 2) throw new RtiError("InvalidOrderingHandle", "ordering " + handle);
        return handle == 2 ? Order.TIMESTAMP : Order.RECEIVE;
    }

    @SuppressWarnings("unchecked")
    private static Set<Integer> set(Object s) {
        return new LinkedHashSet<Integer>((Set<Integer>) Containers.target(s));
    }

    private static Map<Integer, byte[]> values(Object v) {
        return ((Containers.Values) Containers.target(v)).map;
    }

    private static byte[] tag(String t) {
        return t == null ? null : t.getBytes();
    }

    private static int region(Region r) {
        return ((Region13) Containers.target(r)).handle;
    }

    /** Every attribute of the set in one region. */
    private static Map<Integer, Set<Integer>> inRegion(Set<Integer> attributes, int region) {
        Map<Integer, Set<Integer>> m = new LinkedHashMap<Integer, Set<Integer>>();
        for (int a : attributes) m.put(a, Collections.singleton(region));
        return m;
    }

    private static EventRetractionHandle erh(long retraction, Federate f) {
        return new EventRetractionHandle((int) retraction, f.handle());
    }

    // ---------------------------------------------------------------- federation management

    public static void __RTIambassador(RTIambassador self) {
        Reflect.set(self, "_native_ptr", Natives.put(new Amb()));
    }

    public static void finalize(RTIambassador self) {
        Natives.free(((Long) Reflect.get(self, "_native_ptr")).longValue());
    }

    public static void createFederationExecution(RTIambassador self, String name, String fedFile) {
        any(self, f -> Rti.createFederation(name, new String[] {fedFile}, true));
    }

    public static void destroyFederationExecution(RTIambassador self, String name) {
        any(self, f -> {
            Rti.destroyFederation(name);
            return null;
        });
    }

    public static int joinFederationExecution(RTIambassador self, String federateType, String federation, FederateAmbassador fa) {
        Amb a = amb(self);
        return any(self, f -> {
            if (f != null) throw new RtiError("FederateAlreadyExecutionMember", "joined as " + f.type());
            Listener l = new Listener(fa);
            CallbackQueue q = new CallbackQueue(false);
            Federate g = Rti.join(federation, null, federateType, null, l, q);
            g.setConfirmDivestiture(false);
            g.setRequireNameReservation(false);
            l.fed = g;
            a.fed = g;
            a.queue = q;
            return g.handle();
        });
    }

    /** 1 RELEASE_ATTRIBUTES, 2 DELETE_OBJECTS, 3 DELETE_OBJECTS_AND_RELEASE_ATTRIBUTES, 4 NO_ACTION. */
    public static void resignFederationExecution(RTIambassador self, int action) {
        joined(self, f -> {
            if (action < 1 || action > 4) throw new RtiError("InvalidResignAction", "resign action " + action);
            f.resign(true, action == 2 || action == 3, action == 1 || action == 3);
            Natives.free(((Long) Reflect.get(self, "_native_ptr")).longValue());
            return null;
        });
        Reflect.set(self, "_native_ptr", Natives.put(new Amb()));
    }

    public static boolean tick(RTIambassador self) {
        Amb a = amb(self);
        return any(self, f -> {
            while (a.queue != null && a.queue.hasPending()) a.queue.evokeCallback(0);
            return false;
        });
    }

    public static boolean tick(RTIambassador self, double min, double max) {
        Amb a = amb(self);
        return any(self, f -> a.queue != null && a.queue.evokeMultipleCallbacks(min, max));
    }

    public static void registerFederationSynchronizationPoint(RTIambassador self, String label, String tag) {
        joined(self, f -> {
            f.registerFederationSynchronizationPoint(label, tag(tag), null);
            return null;
        });
    }

    public static void registerFederationSynchronizationPoint(RTIambassador self, String label, String tag, FederateHandleSet set) {
        joined(self, f -> {
            f.registerFederationSynchronizationPoint(label, tag(tag), set(set));
            return null;
        });
    }

    public static void synchronizationPointAchieved(RTIambassador self, String label) {
        joined(self, f -> {
            f.synchronizationPointAchieved(label, true);
            return null;
        });
    }

    public static void requestFederationSave(RTIambassador self, String label) {
        joined(self, f -> {
            f.requestFederationSave(label, null);
            return null;
        });
    }

    public static void requestFederationSave(RTIambassador self, String label, byte[] time) {
        joined(self, f -> {
            f.requestFederationSave(label, decode(time, "InvalidFederationTime"));
            return null;
        });
    }

    public static void federateSaveBegun(RTIambassador self) {
        joined(self, f -> {
            f.federateSaveBegun();
            return null;
        });
    }

    public static void federateSaveComplete(RTIambassador self) {
        joined(self, f -> {
            f.federateSaveComplete();
            return null;
        });
    }

    public static void federateSaveNotComplete(RTIambassador self) {
        joined(self, f -> {
            f.federateSaveNotComplete();
            return null;
        });
    }

    public static void requestFederationRestore(RTIambassador self, String label) {
        joined(self, f -> {
            f.requestFederationRestore(label);
            return null;
        });
    }

    public static void federateRestoreComplete(RTIambassador self) {
        joined(self, f -> {
            f.federateRestoreComplete();
            return null;
        });
    }

    public static void federateRestoreNotComplete(RTIambassador self) {
        joined(self, f -> {
            f.federateRestoreNotComplete();
            return null;
        });
    }

    // ---------------------------------------------------------------- declaration management

    public static void publishObjectClass(RTIambassador self, int cls, AttributeHandleSet attributes) {
        Amb a = amb(self);
        joined(self, f -> {
            f.publishObjectClassAttributes(cls, set(attributes), true);
            return a.objectsPublished.add(cls);
        });
    }

    public static void unpublishObjectClass(RTIambassador self, int cls) {
        Amb a = amb(self);
        joined(self, f -> {
            f.federation().objectClassName(cls);
            if (!a.objectsPublished.contains(cls)) throw new RtiError("ObjectClassNotPublished", "object class " + cls);
            f.unpublishObjectClass(cls);
            return a.objectsPublished.remove(cls);
        });
    }

    public static void publishInteractionClass(RTIambassador self, int cls) {
        Amb a = amb(self);
        joined(self, f -> {
            f.publishInteractionClass(cls);
            return a.interactionsPublished.add(cls);
        });
    }

    public static void unpublishInteractionClass(RTIambassador self, int cls) {
        Amb a = amb(self);
        joined(self, f -> {
            f.federation().interactionClassName(cls);
            if (!a.interactionsPublished.contains(cls)) throw new RtiError("InteractionClassNotPublished", "interaction class " + cls);
            f.unpublishInteractionClass(cls);
            return a.interactionsPublished.remove(cls);
        });
    }

    private static void subscribeObjects(RTIambassador self, int cls, Region r, AttributeHandleSet attributes, boolean passive) {
        Amb a = amb(self);
        joined(self, f -> {
            if (r == null) f.subscribeObjectClassAttributes(cls, set(attributes), passive, true);
            else f.subscribeObjectClassAttributesWithRegions(cls, inRegion(set(attributes), region(r)), passive);
            return r == null ? a.objectsSubscribed.add(cls) : a.objectRegionSubs.add(Arrays.asList(cls, region(r)));
        });
    }

    public static void subscribeObjectClassAttributes(RTIambassador self, int cls, AttributeHandleSet attributes) {
        subscribeObjects(self, cls, null, attributes, false);
    }

    public static void subscribeObjectClassAttributesPassively(RTIambassador self, int cls, AttributeHandleSet attributes) {
        subscribeObjects(self, cls, null, attributes, true);
    }

    public static void subscribeObjectClassAttributesWithRegion(RTIambassador self, int cls, Region r, AttributeHandleSet attributes) {
        subscribeObjects(self, cls, r, attributes, false);
    }

    public static void subscribeObjectClassAttributesPassivelyWithRegion(RTIambassador self, int cls, Region r,
            AttributeHandleSet attributes) {
        subscribeObjects(self, cls, r, attributes, true);
    }

    public static void unsubscribeObjectClass(RTIambassador self, int cls) {
        Amb a = amb(self);
        joined(self, f -> {
            f.federation().objectClassName(cls);
            if (!a.objectsSubscribed.contains(cls)) throw new RtiError("ObjectClassNotSubscribed", "object class " + cls);
            f.unsubscribeObjectClassAttributes(cls, f.federation().attributesOf(cls));
            return a.objectsSubscribed.remove(cls);
        });
    }

    public static void unsubscribeObjectClassWithRegion(RTIambassador self, int cls, Region r) {
        Amb a = amb(self);
        joined(self, f -> {
            f.federation().objectClassName(cls);
            if (!a.objectRegionSubs.contains(Arrays.asList(cls, region(r))))
                throw new RtiError("ObjectClassNotSubscribed", "object class " + cls + " with region " + region(r));
            f.unsubscribeObjectClassAttributesWithRegions(cls, inRegion(f.federation().attributesOf(cls), region(r)));
            return a.objectRegionSubs.remove(Arrays.asList(cls, region(r)));
        });
    }

    private static void subscribeInteractions(RTIambassador self, int cls, Region r, boolean passive) {
        Amb a = amb(self);
        joined(self, f -> {
            if (r == null) f.subscribeInteractionClass(cls, passive);
            else f.subscribeInteractionClassWithRegions(cls, Collections.singleton(region(r)), passive);
            return r == null ? a.interactionsSubscribed.add(cls) : a.interactionRegionSubs.add(Arrays.asList(cls, region(r)));
        });
    }

    public static void subscribeInteractionClass(RTIambassador self, int cls) {
        subscribeInteractions(self, cls, null, false);
    }

    public static void subscribeInteractionClassPassively(RTIambassador self, int cls) {
        subscribeInteractions(self, cls, null, true);
    }

    public static void subscribeInteractionClassWithRegion(RTIambassador self, int cls, Region r) {
        subscribeInteractions(self, cls, r, false);
    }

    public static void subscribeInteractionClassPassivelyWithRegion(RTIambassador self, int cls, Region r) {
        subscribeInteractions(self, cls, r, true);
    }

    public static void unsubscribeInteractionClass(RTIambassador self, int cls) {
        Amb a = amb(self);
        joined(self, f -> {
            f.federation().interactionClassName(cls);
            if (!a.interactionsSubscribed.contains(cls)) throw new RtiError("InteractionClassNotSubscribed", "interaction class " + cls);
            f.unsubscribeInteractionClass(cls);
            a.interactionRegionSubs.removeIf(p -> p.get(0) == cls);
            return a.interactionsSubscribed.remove(cls);
        });
    }

    public static void unsubscribeInteractionClassWithRegion(RTIambassador self, int cls, Region r) {
        Amb a = amb(self);
        joined(self, f -> {
            f.federation().interactionClassName(cls);
            if (!a.interactionRegionSubs.contains(Arrays.asList(cls, region(r))))
                throw new RtiError("InteractionClassNotSubscribed", "interaction class " + cls + " with region " + region(r));
            f.unsubscribeInteractionClassWithRegions(cls, Collections.singleton(region(r)));
            return a.interactionRegionSubs.remove(Arrays.asList(cls, region(r)));
        });
    }

    // ---------------------------------------------------------------- object management

    public static int registerObjectInstance(RTIambassador self, int cls) {
        return joined(self, f -> f.registerObjectInstance(cls, null));
    }

    public static int registerObjectInstance(RTIambassador self, int cls, String name) {
        return joined(self, f -> f.registerObjectInstance(cls, name));
    }

    public static int registerObjectInstanceWithRegion(RTIambassador self, int cls, int[] attributes, Region[] regions) {
        return registerObjectInstanceWithRegion(self, cls, null, attributes, regions);
    }

    /** attributes[i] is updated in regions[i]. */
    public static int registerObjectInstanceWithRegion(RTIambassador self, int cls, String name, int[] attributes, Region[] regions) {
        return joined(self, f -> {
            Map<Integer, Set<Integer>> m = new LinkedHashMap<Integer, Set<Integer>>();
            for (int i = 0; i < attributes.length; i++) {
                if (!m.containsKey(attributes[i])) m.put(attributes[i], new LinkedHashSet<Integer>());
                m.get(attributes[i]).add(region(regions[i]));
            }
            return f.registerObjectInstanceWithRegions(cls, m, name);
        });
    }

    public static void updateAttributeValues(RTIambassador self, int object, SuppliedAttributes values, String tag) {
        joined(self, f -> f.updateAttributeValues(object, values(values), tag(tag), null));
    }

    public static EventRetractionHandle updateAttributeValues(RTIambassador self, int object, SuppliedAttributes values, byte[] time,
            String tag) {
        return joined(self, f -> erh(f.updateAttributeValues(object, values(values), tag(tag), decode(time, "InvalidFederationTime")), f));
    }

    public static void sendInteraction(RTIambassador self, int cls, SuppliedParameters values, String tag) {
        joined(self, f -> f.sendInteraction(cls, values(values), tag(tag), null));
    }

    public static EventRetractionHandle sendInteraction(RTIambassador self, int cls, SuppliedParameters values, byte[] time, String tag) {
        return joined(self, f -> erh(f.sendInteraction(cls, values(values), tag(tag), decode(time, "InvalidFederationTime")), f));
    }

    public static void sendInteractionWithRegion(RTIambassador self, int cls, SuppliedParameters values, String tag, Region r) {
        joined(self, f -> f.sendInteractionWithRegions(cls, values(values), Collections.singleton(region(r)), tag(tag), null));
    }

    public static EventRetractionHandle sendInteractionWithRegion(RTIambassador self, int cls, SuppliedParameters values, byte[] time,
            String tag, Region r) {
        return joined(self, f -> erh(f.sendInteractionWithRegions(cls, values(values), Collections.singleton(region(r)), tag(tag),
                decode(time, "InvalidFederationTime")), f));
    }

    public static void deleteObjectInstance(RTIambassador self, int object, String tag) {
        joined(self, f -> f.deleteObjectInstance(object, tag(tag), null));
    }

    public static EventRetractionHandle deleteObjectInstance(RTIambassador self, int object, byte[] time, String tag) {
        return joined(self, f -> erh(f.deleteObjectInstance(object, tag(tag), decode(time, "InvalidFederationTime")), f));
    }

    public static void localDeleteObjectInstance(RTIambassador self, int object) {
        joined(self, f -> {
            f.localDeleteObjectInstance(object);
            return null;
        });
    }

    public static void changeAttributeTransportationType(RTIambassador self, int object, AttributeHandleSet attributes, int type) {
        joined(self, f -> {
            f.changeAttributeTransportationType(object, set(attributes), type, false);
            return null;
        });
    }

    public static void changeInteractionTransportationType(RTIambassador self, int cls, int type) {
        joined(self, f -> {
            f.changeInteractionTransportationType(cls, type, false);
            return null;
        });
    }

    public static void changeAttributeOrderType(RTIambassador self, int object, AttributeHandleSet attributes, int type) {
        joined(self, f -> {
            f.changeAttributeOrderType(object, set(attributes), order(type));
            return null;
        });
    }

    public static void changeInteractionOrderType(RTIambassador self, int cls, int type) {
        joined(self, f -> {
            f.changeInteractionOrderType(cls, order(type));
            return null;
        });
    }

    public static void requestObjectAttributeValueUpdate(RTIambassador self, int object, AttributeHandleSet attributes) {
        joined(self, f -> {
            f.requestObjectAttributeValueUpdate(object, set(attributes), null);
            return null;
        });
    }

    public static void requestClassAttributeValueUpdate(RTIambassador self, int cls, AttributeHandleSet attributes) {
        joined(self, f -> {
            f.requestClassAttributeValueUpdate(cls, set(attributes), null);
            return null;
        });
    }

    public static void requestClassAttributeValueUpdateWithRegion(RTIambassador self, int cls, AttributeHandleSet attributes, Region r) {
        joined(self, f -> {
            f.requestAttributeValueUpdateWithRegions(cls, inRegion(set(attributes), region(r)), null);
            return null;
        });
    }

    // ---------------------------------------------------------------- ownership management

    public static void unconditionalAttributeOwnershipDivestiture(RTIambassador self, int object, AttributeHandleSet attributes) {
        joined(self, f -> {
            f.unconditionalAttributeOwnershipDivestiture(object, set(attributes));
            return null;
        });
    }

    public static void negotiatedAttributeOwnershipDivestiture(RTIambassador self, int object, AttributeHandleSet attributes, String tag) {
        joined(self, f -> {
            f.negotiatedAttributeOwnershipDivestiture(object, set(attributes), tag(tag));
            return null;
        });
    }

    public static void attributeOwnershipAcquisition(RTIambassador self, int object, AttributeHandleSet attributes, String tag) {
        joined(self, f -> {
            f.attributeOwnershipAcquisition(object, set(attributes), tag(tag));
            return null;
        });
    }

    public static void attributeOwnershipAcquisitionIfAvailable(RTIambassador self, int object, AttributeHandleSet attributes) {
        joined(self, f -> {
            f.attributeOwnershipAcquisitionIfAvailable(object, set(attributes));
            return null;
        });
    }

    /** Releases those of the attributes another federate asked for and returns them. */
    public static AttributeHandleSet attributeOwnershipReleaseResponse(RTIambassador self, int object, AttributeHandleSet attributes) {
        return joined(self, f -> {
            Set<Integer> released = f.attributeOwnershipDivestitureIfWanted(object, set(attributes));
            if (released.isEmpty() && !set(attributes).isEmpty())
                throw new RtiError("FederateWasNotAskedToReleaseAttribute", "object " + object);
            return Containers.wrap(AttributeHandleSet.class, released);
        });
    }

    public static void cancelNegotiatedAttributeOwnershipDivestiture(RTIambassador self, int object, AttributeHandleSet attributes) {
        joined(self, f -> {
            f.cancelNegotiatedAttributeOwnershipDivestiture(object, set(attributes));
            return null;
        });
    }

    public static void cancelAttributeOwnershipAcquisition(RTIambassador self, int object, AttributeHandleSet attributes) {
        joined(self, f -> {
            f.cancelAttributeOwnershipAcquisition(object, set(attributes));
            return null;
        });
    }

    public static void queryAttributeOwnership(RTIambassador self, int object, int attribute) {
        joined(self, f -> {
            f.queryAttributeOwnership(object, attribute);
            return null;
        });
    }

    public static boolean isAttributeOwnedByFederate(RTIambassador self, int object, int attribute) {
        return joined(self, f -> f.isAttributeOwnedByFederate(object, attribute));
    }

    // ---------------------------------------------------------------- time management

    /** Regulation starts at the federate time given, or later if the federate is already past it. */
    public static void enableTimeRegulation(RTIambassador self, byte[] time, byte[] lookahead) {
        joined(self, f -> {
            double t = decode(time, "InvalidFederationTime");
            if (Double.isNaN(t) || t < 0) throw new RtiError("InvalidFederationTime", "time " + t);
            f.enableTimeRegulation(t, decode(lookahead, "InvalidLookahead"));
            return null;
        });
    }

    public static void disableTimeRegulation(RTIambassador self) {
        joined(self, f -> {
            f.disableTimeRegulation();
            return null;
        });
    }

    public static void enableTimeConstrained(RTIambassador self) {
        joined(self, f -> {
            f.enableTimeConstrained();
            return null;
        });
    }

    public static void disableTimeConstrained(RTIambassador self) {
        joined(self, f -> {
            f.disableTimeConstrained();
            return null;
        });
    }

    public static void timeAdvanceRequest(RTIambassador self, byte[] time) {
        joined(self, f -> {
            f.timeAdvanceRequest(decode(time, "InvalidFederationTime"));
            return null;
        });
    }

    public static void timeAdvanceRequestAvailable(RTIambassador self, byte[] time) {
        joined(self, f -> {
            f.timeAdvanceRequestAvailable(decode(time, "InvalidFederationTime"));
            return null;
        });
    }

    public static void nextEventRequest(RTIambassador self, byte[] time) {
        joined(self, f -> {
            f.nextMessageRequest(decode(time, "InvalidFederationTime"));
            return null;
        });
    }

    public static void nextEventRequestAvailable(RTIambassador self, byte[] time) {
        joined(self, f -> {
            f.nextMessageRequestAvailable(decode(time, "InvalidFederationTime"));
            return null;
        });
    }

    public static void flushQueueRequest(RTIambassador self, byte[] time) {
        joined(self, f -> {
            f.flushQueueRequest(decode(time, "InvalidFederationTime"));
            return null;
        });
    }

    public static void enableAsynchronousDelivery(RTIambassador self) {
        joined(self, f -> {
            f.enableAsynchronousDelivery();
            return null;
        });
    }

    public static void disableAsynchronousDelivery(RTIambassador self) {
        joined(self, f -> {
            f.disableAsynchronousDelivery();
            return null;
        });
    }

    /** Unbounded: +Infinity, the final LogicalTimeDouble. */
    public static byte[] queryLBTS(RTIambassador self) {
        return joined(self, f -> {
            Double t = f.queryGALT();
            return encode(t == null ? Double.POSITIVE_INFINITY : t);
        });
    }

    public static byte[] queryFederateTime(RTIambassador self) {
        return joined(self, f -> encode(f.queryLogicalTime()));
    }

    public static byte[] queryMinNextEventTime(RTIambassador self) {
        return joined(self, f -> {
            Double t = f.queryLITS();
            return encode(t == null ? Double.POSITIVE_INFINITY : t);
        });
    }

    /** 0 while not regulating. */
    public static byte[] queryLookahead(RTIambassador self) {
        return joined(self, f -> encode(f.isRegulating() ? f.queryLookahead() : 0));
    }

    public static void modifyLookahead(RTIambassador self, byte[] lookahead) {
        joined(self, f -> {
            f.modifyLookahead(decode(lookahead, "InvalidLookahead"));
            return null;
        });
    }

    public static void retract(RTIambassador self, EventRetractionHandle h) {
        joined(self, f -> {
            if (h.sendingFederate != f.handle()) throw new RtiError("InvalidRetractionHandle", "sent by federate " + h.sendingFederate);
            f.retract(h.theSerialNumber);
            return null;
        });
    }

    // ---------------------------------------------------------------- data distribution management

    public static Region createRegion(RTIambassador self, int space, int extents) {
        Amb a = amb(self);
        return joined(self, f -> {
            Region13 r = Containers.snapshot(f, f.createRegion(space, extents));
            a.regions.put(r.handle, r);
            return Containers.wrap(Region.class, r);
        });
    }

    /** The ranges set on the region become the ones the RTI matches. */
    public static void notifyAboutRegionModification(RTIambassador self, Region region) {
        joined(self, f -> {
            Region13 r = (Region13) Containers.target(region);
            for (int e = 0; e < r.extents.size(); e++)
                for (Map.Entry<Integer, long[]> d : r.extents.get(e).entrySet())
                    f.setRangeBounds(r.handle, e, d.getKey(), d.getValue()[0], d.getValue()[1]);
            f.commitRegionModifications(Collections.singleton(r.handle));
            return null;
        });
    }

    public static void deleteRegion(RTIambassador self, Region region) {
        Amb a = amb(self);
        joined(self, f -> {
            f.deleteRegion(region(region));
            return a.regions.remove(region(region));
        });
    }

    /** This federate's regions are shared with the wrappers createRegion gave; others are read now. */
    public static Region getRegion(RTIambassador self, int token) {
        Amb a = amb(self);
        return joined(self, f -> {
            Region13 r = a.regions.get(token);
            return Containers.wrap(Region.class, r != null ? r : Containers.snapshot(f, token));
        });
    }

    public static int getRegionToken(RTIambassador self, Region region) {
        return joined(self, f -> {
            f.regionSpace(region(region));
            return region(region);
        });
    }

    public static void associateRegionForUpdates(RTIambassador self, Region region, int object, AttributeHandleSet attributes) {
        joined(self, f -> {
            f.associateRegionsForUpdates(object, inRegion(set(attributes), region(region)));
            return null;
        });
    }

    public static void unassociateRegionForUpdates(RTIambassador self, Region region, int object) {
        joined(self, f -> {
            f.unassociateRegionsForUpdates(object, inRegion(f.federation().attributesOf(f.knownObjectClass(object)), region(region)));
            return null;
        });
    }

    // ---------------------------------------------------------------- support services

    public static int getObjectClassHandle(RTIambassador self, String name) {
        return joined(self, f -> f.federation().objectClassHandle(name));
    }

    public static String getObjectClassName(RTIambassador self, int cls) {
        return joined(self, f -> f.federation().objectClassName(cls));
    }

    public static int getAttributeHandle(RTIambassador self, String name, int cls) {
        return joined(self, f -> f.federation().attributeHandle(cls, name));
    }

    public static String getAttributeName(RTIambassador self, int attribute, int cls) {
        return joined(self, f -> f.federation().attributeName(cls, attribute));
    }

    public static int getInteractionClassHandle(RTIambassador self, String name) {
        return joined(self, f -> f.federation().interactionClassHandle(name));
    }

    public static String getInteractionClassName(RTIambassador self, int cls) {
        return joined(self, f -> f.federation().interactionClassName(cls));
    }

    public static int getParameterHandle(RTIambassador self, String name, int cls) {
        return joined(self, f -> f.federation().parameterHandle(cls, name));
    }

    public static String getParameterName(RTIambassador self, int parameter, int cls) {
        return joined(self, f -> f.federation().parameterName(cls, parameter));
    }

    public static int getObjectInstanceHandle(RTIambassador self, String name) {
        return joined(self, f -> f.objectInstanceHandle(name));
    }

    public static String getObjectInstanceName(RTIambassador self, int object) {
        return joined(self, f -> f.objectInstanceName(object));
    }

    public static int getObjectClass(RTIambassador self, int object) {
        return joined(self, f -> f.knownObjectClass(object));
    }

    public static int getRoutingSpaceHandle(RTIambassador self, String name) {
        return joined(self, f -> f.federation().routingSpaceHandle(name));
    }

    public static String getRoutingSpaceName(RTIambassador self, int space) {
        return joined(self, f -> f.federation().routingSpaceName(space));
    }

    public static int getDimensionHandle(RTIambassador self, String name, int space) {
        return joined(self, f -> {
            f.federation().routingSpaceName(space);
            return f.federation().dimensionHandle(name, space);
        });
    }

    public static String getDimensionName(RTIambassador self, int dimension, int space) {
        return joined(self, f -> {
            Federation fd = f.federation();
            fd.routingSpaceName(space);
            if (fd.dimensionSpace(dimension) != space) throw new RtiError("DimensionNotDefined", "dimension " + dimension);
            return fd.dimensionName(dimension);
        });
    }

    /** (attribute, class), the order of the native and of HLA 1.3. */
    public static int getAttributeRoutingSpaceHandle(RTIambassador self, int attribute, int cls) {
        return joined(self, f -> f.federation().attributeRoutingSpace(cls, attribute));
    }

    public static int getInteractionRoutingSpaceHandle(RTIambassador self, int cls) {
        return joined(self, f -> f.federation().interactionRoutingSpace(cls));
    }

    public static int getTransportationHandle(RTIambassador self, String name) {
        return joined(self, f -> f.federation().transportationTypeHandle(name));
    }

    public static String getTransportationName(RTIambassador self, int type) {
        return joined(self, f -> {
            String n = f.federation().transportationTypeName(type);
            return type == 1 ? "reliable" : type == 2 ? "best_effort" : n;
        });
    }

    public static int getOrderingHandle(RTIambassador self, String name) {
        return joined(self, f -> ordering(f.federation().orderType(name)));
    }

    public static String getOrderingName(RTIambassador self, int type) {
        return joined(self, f -> order(type) == Order.TIMESTAMP ? "timestamp" : "receive");
    }

    public static void enableClassRelevanceAdvisorySwitch(RTIambassador self) {
        joined(self, f -> {
            f.setObjectClassRelevanceAdvisorySwitch(true, false);
            return null;
        });
    }

    public static void disableClassRelevanceAdvisorySwitch(RTIambassador self) {
        joined(self, f -> {
            f.setObjectClassRelevanceAdvisorySwitch(false, false);
            return null;
        });
    }

    public static void enableAttributeRelevanceAdvisorySwitch(RTIambassador self) {
        joined(self, f -> {
            f.setAttributeRelevanceAdvisorySwitch(true, false);
            return null;
        });
    }

    public static void disableAttributeRelevanceAdvisorySwitch(RTIambassador self) {
        joined(self, f -> {
            f.setAttributeRelevanceAdvisorySwitch(false, false);
            return null;
        });
    }

    public static void enableAttributeScopeAdvisorySwitch(RTIambassador self) {
        joined(self, f -> {
            f.setAttributeScopeAdvisorySwitch(true, false);
            return null;
        });
    }

    public static void disableAttributeScopeAdvisorySwitch(RTIambassador self) {
        joined(self, f -> {
            f.setAttributeScopeAdvisorySwitch(false, false);
            return null;
        });
    }

    public static void enableInteractionRelevanceAdvisorySwitch(RTIambassador self) {
        joined(self, f -> {
            f.setInteractionRelevanceAdvisorySwitch(true, false);
            return null;
        });
    }

    public static void disableInteractionRelevanceAdvisorySwitch(RTIambassador self) {
        joined(self, f -> {
            f.setInteractionRelevanceAdvisorySwitch(false, false);
            return null;
        });
    }
}
