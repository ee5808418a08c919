// Stand-in for the native RTI library (HLA 1516): the natives of DtJniRTIambassador and DtJniRTI1516, over the in-process RTI.
package standin.rti1516;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import com.teltelio.makrti1516.DtFederateAmbassador;
import com.teltelio.makrti1516.DtLogicalTimeFactory;
import com.teltelio.makrti1516.DtLogicalTimeIntervalFactory;
import com.teltelio.makrti1516.jni.DtJniAttributeHandle;
import com.teltelio.makrti1516.jni.DtJniAttributeHandleSet;
import com.teltelio.makrti1516.jni.DtJniAttributeHandleValueMap;
import com.teltelio.makrti1516.jni.DtJniAttributeSetRegionSetPairList;
import com.teltelio.makrti1516.jni.DtJniDimensionHandle;
import com.teltelio.makrti1516.jni.DtJniDimensionHandleSet;
import com.teltelio.makrti1516.jni.DtJniFederateHandle;
import com.teltelio.makrti1516.jni.DtJniFederateHandleRestoreStatusPair;
import com.teltelio.makrti1516.jni.DtJniFederateHandleSaveStatusPair;
import com.teltelio.makrti1516.jni.DtJniFederateHandleSet;
import com.teltelio.makrti1516.jni.DtJniInteractionClassHandle;
import com.teltelio.makrti1516.jni.DtJniMessageRetractionHandle;
import com.teltelio.makrti1516.jni.DtJniObjectClassHandle;
import com.teltelio.makrti1516.jni.DtJniObjectInstanceHandle;
import com.teltelio.makrti1516.jni.DtJniParameterHandle;
import com.teltelio.makrti1516.jni.DtJniParameterHandleValueMap;
import com.teltelio.makrti1516.jni.DtJniRTIambassador;
import com.teltelio.makrti1516.jni.DtJniRegionHandle;
import com.teltelio.makrti1516.jni.DtJniRegionHandleSet;

import hla.rti1516.CouldNotDecode;
import hla.rti1516.LogicalTime;
import hla.rti1516.LogicalTimeFactory;
import hla.rti1516.LogicalTimeInterval;
import hla.rti1516.LogicalTimeIntervalFactory;
import hla.rti1516.RangeBounds;
import hla.rti1516.TimeQueryReturn;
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
 * One registry entry per DtJniRTIambassador (its myNativePtr): the time factories given to
 * setTimeFactories, the callback queue that evokeCallback / evokeMultipleCallbacks empty, and the
 * federate of the join. Services before a join, or after the resign, throw
 * FederateNotExecutionMember. Handles go in and out as their numbers; times as the double that
 * their 8-byte encoding holds, and back through the time factories of the join (without them the
 * project's DtLogicalTimeFactory / DtLogicalTimeIntervalFactory).
 */
public final class Ambassador {
    private Ambassador() {
    }

    /** What the native ambassador holds. */
    static final class State {
        LogicalTimeFactory timeFactory;
        LogicalTimeIntervalFactory intervalFactory;
        final CallbackQueue queue = new CallbackQueue(false);
        Federate federate;

        LogicalTime time(double t) {
            LogicalTimeFactory f = timeFactory != null ? timeFactory : new DtLogicalTimeFactory();
            try {
                return f.decode(Times.bytes(t), 0);
            } catch (CouldNotDecode e) {
                throw new RtiError("RTIinternalError", "the time factory could not decode " + t + ": " + e);
            }
        }

        LogicalTimeInterval interval(double t) {
            LogicalTimeIntervalFactory f = intervalFactory != null ? intervalFactory : new DtLogicalTimeIntervalFactory();
            try {
                return f.decode(Times.bytes(t), 0);
            } catch (CouldNotDecode e) {
                throw new RtiError("RTIinternalError", "the interval factory could not decode " + t + ": " + e);
            }
        }
    }

    static State state(DtJniRTIambassador self) {
        return (State) Reflect.target(self);
    }

    static Federate fed(DtJniRTIambassador self) {
        Federate f = state(self).federate;
        if (f == null || !f.isJoined()) throw new RtiError("FederateNotExecutionMember", "not joined");
        return f;
    }

    static Federation fd(DtJniRTIambassador self) {
        return fed(self).federation();
    }

    // ------------------------------------------------------------------ conversions

    static int h(Object handle) {
        return (int) Handles.value(handle);
    }

    static Set<Integer> ints(Object handleSet) {
        Set<Integer> out = new LinkedHashSet<Integer>();
        for (Long l : HandleSets.of(handleSet)) out.add(l.intValue());
        return out;
    }

    static Map<Integer, byte[]> values(Object valueMap) {
        Map<Integer, byte[]> out = new LinkedHashMap<Integer, byte[]>();
        for (Map.Entry<Long, byte[]> e : ValueMaps.of(valueMap).entrySet()) out.put(e.getKey().intValue(), e.getValue());
        return out;
    }

    /** attribute -> regions of every pair of the list. */
    static Map<Integer, Set<Integer>> pairs(Object pairList) {
        Map<Integer, Set<Integer>> out = new LinkedHashMap<Integer, Set<Integer>>();
        for (RegionPairs.Pair p : RegionPairs.of(pairList))
            for (Long a : p.attributes) {
                Set<Integer> r = out.get(a.intValue());
                if (r == null) out.put(a.intValue(), r = new LinkedHashSet<Integer>());
                for (Long g : p.regions) r.add(g.intValue());
            }
        return out;
    }

    /** The double a time or interval encodes in 8 bytes; anything else is an InvalidLogicalTime (or InvalidLookahead). */
    static double time(LogicalTime t) {
        if (t == null) throw new RtiError("InvalidLogicalTime", "no time");
        byte[] b = new byte[t.encodedLength()];
        t.encode(b, 0);
        if (b.length != 8) throw new RtiError("InvalidLogicalTime", "not an 8-byte time: " + t);
        return Times.read(b, 0, 8);
    }

    static double interval(LogicalTimeInterval t) {
        if (t == null) throw new RtiError("InvalidLookahead", "no interval");
        byte[] b = new byte[t.encodedLength()];
        t.encode(b, 0);
        if (b.length != 8) throw new RtiError("InvalidLookahead", "not an 8-byte interval: " + t);
        return Times.read(b, 0, 8);
    }

    static int transportation(String type) {
        if ("HLA_RELIABLE".equals(type)) return 1;
        if ("HLA_BEST_EFFORT".equals(type)) return 2;
        throw new RtiError("InvalidTransportationType", String.valueOf(type));
    }

    static Order order(String type) {
        if ("RECEIVE".equals(type)) return Order.RECEIVE;
        if ("TIMESTAMP".equals(type)) return Order.TIMESTAMP;
        throw new RtiError("InvalidOrderType", String.valueOf(type));
    }

    static DtJniMessageRetractionHandle retraction(long r) {
        return Callbacks.retraction(r);
    }

    // ------------------------------------------------------------------ DtJniRTI1516

    public static String rtiName() {
        return "RTI stand-in";
    }

    public static String rtiVersion() {
        return "HLA 1516 stand-in 1.0";
    }

    // ------------------------------------------------------------------ the ambassador itself

    public static long getNativePtr(DtJniRTIambassador self) {
        return Natives.put(new State());
    }

    public static void finalize(DtJniRTIambassador self) {
        if (Reflect.owns(self)) Natives.free(Reflect.ptr(self));
    }

    /** The jni status pairs are never built (DtFederateAmbassador takes those of com.teltelio.makrti1516): nothing to free. */
    public static void finalize(DtJniFederateHandleSaveStatusPair self) {
    }

    public static void finalize(DtJniFederateHandleRestoreStatusPair self) {
    }

    public static void setTimeFactories(DtJniRTIambassador self, LogicalTimeFactory tf, LogicalTimeIntervalFactory itf) {
        State s = state(self);
        s.timeFactory = tf;
        s.intervalFactory = itf;
    }

    public static String getHLAversion(DtJniRTIambassador self) {
        return "IEEE 1516-2000";
    }

    // ------------------------------------------------------------------ federation management

    public static void createFederationExecution(DtJniRTIambassador self, String name, String fdd) {
        Rti.createFederation(name, new String[] {fdd}, false, null);
    }

    public static void destroyFederationExecution(DtJniRTIambassador self, String name) {
        Rti.destroyFederation(name);
    }

    public static DtJniFederateHandle joinFederationExecution(DtJniRTIambassador self, String type, String federation,
            DtFederateAmbassador fa) {
        State s = state(self);
        if (s.federate != null && s.federate.isJoined())
            throw new RtiError("FederateAlreadyExecutionMember", "joined to " + s.federate.federation().name());
        s.federate = Rti.join(federation, null, type, null, new Callbacks(s, fa), s.queue);
        return Callbacks.federate(s.federate.handle());
    }

    public static void resignFederationExecution(DtJniRTIambassador self, String action) {
        fed(self).resign(action);
    }

    public static void registerFederationSynchronizationPoint(DtJniRTIambassador self, String label, byte[] tag) {
        fed(self).registerFederationSynchronizationPoint(label, tag, null);
    }

    public static void registerFederationSynchronizationPoint(DtJniRTIambassador self, String label, byte[] tag,
            DtJniFederateHandleSet set) {
        fed(self).registerFederationSynchronizationPoint(label, tag, ints(set));
    }

    public static void synchronizationPointAchieved(DtJniRTIambassador self, String label) {
        fed(self).synchronizationPointAchieved(label, true);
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

    public static void subscribeObjectClassAttributesPassively(DtJniRTIambassador self, DtJniObjectClassHandle c,
            DtJniAttributeHandleSet a) {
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

    public static DtJniObjectInstanceHandle registerObjectInstance(DtJniRTIambassador self, DtJniObjectClassHandle c) {
        return Callbacks.object(fed(self).registerObjectInstance(h(c), null));
    }

    public static DtJniObjectInstanceHandle registerObjectInstance(DtJniRTIambassador self, DtJniObjectClassHandle c, String name) {
        return Callbacks.object(fed(self).registerObjectInstance(h(c), name));
    }

    public static void updateAttributeValues(DtJniRTIambassador self, DtJniObjectInstanceHandle o, DtJniAttributeHandleValueMap v,
            byte[] tag) {
        fed(self).updateAttributeValues(h(o), values(v), tag, null);
    }

    public static DtJniMessageRetractionHandle updateAttributeValues(DtJniRTIambassador self, DtJniObjectInstanceHandle o,
            DtJniAttributeHandleValueMap v, byte[] tag, LogicalTime t) {
        return retraction(fed(self).updateAttributeValues(h(o), values(v), tag, time(t)));
    }

    public static void sendInteraction(DtJniRTIambassador self, DtJniInteractionClassHandle c, DtJniParameterHandleValueMap v,
            byte[] tag) {
        fed(self).sendInteraction(h(c), values(v), tag, null);
    }

    public static DtJniMessageRetractionHandle sendInteraction(DtJniRTIambassador self, DtJniInteractionClassHandle c,
            DtJniParameterHandleValueMap v, byte[] tag, LogicalTime t) {
        return retraction(fed(self).sendInteraction(h(c), values(v), tag, time(t)));
    }

    public static void deleteObjectInstance(DtJniRTIambassador self, DtJniObjectInstanceHandle o, byte[] tag) {
        fed(self).deleteObjectInstance(h(o), tag, null);
    }

    public static DtJniMessageRetractionHandle deleteObjectInstance(DtJniRTIambassador self, DtJniObjectInstanceHandle o, byte[] tag,
            LogicalTime t) {
        return retraction(fed(self).deleteObjectInstance(h(o), tag, time(t)));
    }

    public static void localDeleteObjectInstance(DtJniRTIambassador self, DtJniObjectInstanceHandle o) {
        fed(self).localDeleteObjectInstance(h(o));
    }

    public static void changeAttributeTransportationType(DtJniRTIambassador self, DtJniObjectInstanceHandle o,
            DtJniAttributeHandleSet a, String type) {
        fed(self).changeAttributeTransportationType(h(o), ints(a), transportation(type), false);
    }

    public static void changeInteractionTransportationType(DtJniRTIambassador self, DtJniInteractionClassHandle c, String type) {
        fed(self).changeInteractionTransportationType(h(c), transportation(type), false);
    }

    public static void requestInstanceAttributeValueUpdate(DtJniRTIambassador self, DtJniObjectInstanceHandle o,
            DtJniAttributeHandleSet a, byte[] tag) {
        fed(self).requestObjectAttributeValueUpdate(h(o), ints(a), tag);
    }

    public static void requestClassAttributeValueUpdate(DtJniRTIambassador self, DtJniObjectClassHandle c, DtJniAttributeHandleSet a,
            byte[] tag) {
        fed(self).requestClassAttributeValueUpdate(h(c), ints(a), tag);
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

    public static void confirmDivestiture(DtJniRTIambassador self, DtJniObjectInstanceHandle o, DtJniAttributeHandleSet a,
            byte[] tag) {
        fed(self).confirmDivestiture(h(o), ints(a), tag);
    }

    public static void attributeOwnershipAcquisition(DtJniRTIambassador self, DtJniObjectInstanceHandle o,
            DtJniAttributeHandleSet a, byte[] tag) {
        fed(self).attributeOwnershipAcquisition(h(o), ints(a), tag);
    }

    public static void attributeOwnershipAcquisitionIfAvailable(DtJniRTIambassador self, DtJniObjectInstanceHandle o,
            DtJniAttributeHandleSet a) {
        fed(self).attributeOwnershipAcquisitionIfAvailable(h(o), ints(a));
    }

    public static DtJniAttributeHandleSet attributeOwnershipDivestitureIfWanted(DtJniRTIambassador self,
            DtJniObjectInstanceHandle o, DtJniAttributeHandleSet a) {
        return Callbacks.attributes(fed(self).attributeOwnershipDivestitureIfWanted(h(o), ints(a)));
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

    public static void enableTimeRegulation(DtJniRTIambassador self, LogicalTimeInterval lookahead) {
        fed(self).enableTimeRegulation(interval(lookahead));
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

    /** Not valid (with the final time) when no other federate regulates. */
    public static TimeQueryReturn queryGALT(DtJniRTIambassador self) {
        return query(self, fed(self).queryGALT());
    }

    public static TimeQueryReturn queryLITS(DtJniRTIambassador self) {
        return query(self, fed(self).queryLITS());
    }

    private static TimeQueryReturn query(DtJniRTIambassador self, Double t) {
        State s = state(self);
        return t == null ? new TimeQueryReturn(false, s.time(Times.FINAL)) : new TimeQueryReturn(true, s.time(t));
    }

    public static LogicalTime queryLogicalTime(DtJniRTIambassador self) {
        return state(self).time(fed(self).queryLogicalTime());
    }

    public static void modifyLookahead(DtJniRTIambassador self, LogicalTimeInterval lookahead) {
        fed(self).modifyLookahead(interval(lookahead));
    }

    public static LogicalTimeInterval queryLookahead(DtJniRTIambassador self) {
        return state(self).interval(fed(self).queryLookahead());
    }

    public static void retract(DtJniRTIambassador self, DtJniMessageRetractionHandle r) {
        fed(self).retract(Handles.value(r));
    }

    public static void changeAttributeOrderType(DtJniRTIambassador self, DtJniObjectInstanceHandle o, DtJniAttributeHandleSet a,
            String type) {
        fed(self).changeAttributeOrderType(h(o), ints(a), order(type));
    }

    public static void changeInteractionOrderType(DtJniRTIambassador self, DtJniInteractionClassHandle c, String type) {
        fed(self).changeInteractionOrderType(h(c), order(type));
    }

    // ------------------------------------------------------------------ data distribution management

    public static DtJniRegionHandle createRegion(DtJniRTIambassador self, DtJniDimensionHandleSet dimensions) {
        return Handles.make(DtJniRegionHandle.class, fed(self).createRegion(ints(dimensions)));
    }

    public static void commitRegionModifications(DtJniRTIambassador self, DtJniRegionHandleSet regions) {
        fed(self).commitRegionModifications(ints(regions));
    }

    public static void deleteRegion(DtJniRTIambassador self, DtJniRegionHandle r) {
        fed(self).deleteRegion(h(r));
    }

    public static DtJniObjectInstanceHandle registerObjectInstanceWithRegions(DtJniRTIambassador self, DtJniObjectClassHandle c,
            DtJniAttributeSetRegionSetPairList pairs) {
        return Callbacks.object(fed(self).registerObjectInstanceWithRegions(h(c), pairs(pairs), null));
    }

    public static DtJniObjectInstanceHandle registerObjectInstanceWithRegions(DtJniRTIambassador self, DtJniObjectClassHandle c,
            DtJniAttributeSetRegionSetPairList pairs, String name) {
        return Callbacks.object(fed(self).registerObjectInstanceWithRegions(h(c), pairs(pairs), name));
    }

    public static void associateRegionsForUpdates(DtJniRTIambassador self, DtJniObjectInstanceHandle o,
            DtJniAttributeSetRegionSetPairList pairs) {
        fed(self).associateRegionsForUpdates(h(o), pairs(pairs));
    }

    public static void unassociateRegionsForUpdates(DtJniRTIambassador self, DtJniObjectInstanceHandle o,
            DtJniAttributeSetRegionSetPairList pairs) {
        fed(self).unassociateRegionsForUpdates(h(o), pairs(pairs));
    }

    public static void subscribeObjectClassAttributesWithRegions(DtJniRTIambassador self, DtJniObjectClassHandle c,
            DtJniAttributeSetRegionSetPairList pairs) {
        fed(self).subscribeObjectClassAttributesWithRegions(h(c), pairs(pairs), false);
    }

    public static void subscribeObjectClassAttributesPassivelyWithRegions(DtJniRTIambassador self, DtJniObjectClassHandle c,
            DtJniAttributeSetRegionSetPairList pairs) {
        fed(self).subscribeObjectClassAttributesWithRegions(h(c), pairs(pairs), true);
    }

    public static void unsubscribeObjectClassAttributesWithRegions(DtJniRTIambassador self, DtJniObjectClassHandle c,
            DtJniAttributeSetRegionSetPairList pairs) {
        fed(self).unsubscribeObjectClassAttributesWithRegions(h(c), pairs(pairs));
    }

    public static void subscribeInteractionClassWithRegions(DtJniRTIambassador self, DtJniInteractionClassHandle c,
            DtJniRegionHandleSet regions) {
        fed(self).subscribeInteractionClassWithRegions(h(c), ints(regions), false);
    }

    public static void subscribeInteractionClassPassivelyWithRegions(DtJniRTIambassador self, DtJniInteractionClassHandle c,
            DtJniRegionHandleSet regions) {
        fed(self).subscribeInteractionClassWithRegions(h(c), ints(regions), true);
    }

    public static void unsubscribeInteractionClassWithRegions(DtJniRTIambassador self, DtJniInteractionClassHandle c,
            DtJniRegionHandleSet regions) {
        fed(self).unsubscribeInteractionClassWithRegions(h(c), ints(regions));
    }

    public static void sendInteractionWithRegions(DtJniRTIambassador self, DtJniInteractionClassHandle c,
            DtJniParameterHandleValueMap v, DtJniRegionHandleSet regions, byte[] tag) {
        fed(self).sendInteractionWithRegions(h(c), values(v), ints(regions), tag, null);
    }

    public static DtJniMessageRetractionHandle sendInteractionWithRegions(DtJniRTIambassador self, DtJniInteractionClassHandle c,
            DtJniParameterHandleValueMap v, DtJniRegionHandleSet regions, byte[] tag, LogicalTime t) {
        return retraction(fed(self).sendInteractionWithRegions(h(c), values(v), ints(regions), tag, time(t)));
    }

    public static void requestAttributeValueUpdateWithRegions(DtJniRTIambassador self, DtJniObjectClassHandle c,
            DtJniAttributeSetRegionSetPairList pairs, byte[] tag) {
        fed(self).requestAttributeValueUpdateWithRegions(h(c), pairs(pairs), tag);
    }

    public static DtJniDimensionHandleSet getDimensionHandleSet(DtJniRTIambassador self, DtJniRegionHandle r) {
        return HandleSets.make(DtJniDimensionHandleSet.class, Callbacks.longs(fed(self).regionDimensions(h(r))));
    }

    public static RangeBounds getRangeBounds(DtJniRTIambassador self, DtJniRegionHandle r, DtJniDimensionHandle d) {
        long[] b = fed(self).getRangeBounds(h(r), h(d));
        return new RangeBounds(b[0], b[1]);
    }

    public static void setRangeBounds(DtJniRTIambassador self, DtJniRegionHandle r, DtJniDimensionHandle d, RangeBounds b) {
        if (b == null) throw new RtiError("InvalidRangeBound", "no bounds");
        fed(self).setRangeBounds(h(r), h(d), b.lower, b.upper);
    }

    // ------------------------------------------------------------------ support services

    public static DtJniObjectClassHandle getObjectClassHandle(DtJniRTIambassador self, String name) {
        return Handles.make(DtJniObjectClassHandle.class, fd(self).objectClassHandle(name));
    }

    public static String getObjectClassName(DtJniRTIambassador self, DtJniObjectClassHandle c) {
        return fd(self).objectClassName(h(c));
    }

    public static DtJniAttributeHandle getAttributeHandle(DtJniRTIambassador self, DtJniObjectClassHandle c, String name) {
        return Handles.make(DtJniAttributeHandle.class, fd(self).attributeHandle(h(c), name));
    }

    public static String getAttributeName(DtJniRTIambassador self, DtJniObjectClassHandle c, DtJniAttributeHandle a) {
        return fd(self).attributeName(h(c), h(a));
    }

    public static DtJniInteractionClassHandle getInteractionClassHandle(DtJniRTIambassador self, String name) {
        return Handles.make(DtJniInteractionClassHandle.class, fd(self).interactionClassHandle(name));
    }

    public static String getInteractionClassName(DtJniRTIambassador self, DtJniInteractionClassHandle c) {
        return fd(self).interactionClassName(h(c));
    }

    public static DtJniParameterHandle getParameterHandle(DtJniRTIambassador self, DtJniInteractionClassHandle c, String name) {
        return Handles.make(DtJniParameterHandle.class, fd(self).parameterHandle(h(c), name));
    }

    public static String getParameterName(DtJniRTIambassador self, DtJniInteractionClassHandle c, DtJniParameterHandle p) {
        return fd(self).parameterName(h(c), h(p));
    }

    public static DtJniObjectInstanceHandle getObjectInstanceHandle(DtJniRTIambassador self, String name) {
        return Callbacks.object(fed(self).objectInstanceHandle(name));
    }

    public static String getObjectInstanceName(DtJniRTIambassador self, DtJniObjectInstanceHandle o) {
        return fed(self).objectInstanceName(h(o));
    }

    public static DtJniDimensionHandle getDimensionHandle(DtJniRTIambassador self, String name) {
        return Handles.make(DtJniDimensionHandle.class, fd(self).dimensionHandle(name));
    }

    public static String getDimensionName(DtJniRTIambassador self, DtJniDimensionHandle d) {
        return fd(self).dimensionName(h(d));
    }

    public static long getDimensionUpperBound(DtJniRTIambassador self, DtJniDimensionHandle d) {
        return fd(self).dimensionUpperBound(h(d));
    }

    public static DtJniDimensionHandleSet getAvailableDimensionsForClassAttribute(DtJniRTIambassador self, DtJniObjectClassHandle c,
            DtJniAttributeHandle a) {
        return HandleSets.make(DtJniDimensionHandleSet.class, Callbacks.longs(fd(self).availableDimensionsForClassAttribute(h(c), h(a))));
    }

    public static DtJniObjectClassHandle getKnownObjectClassHandle(DtJniRTIambassador self, DtJniObjectInstanceHandle o) {
        return Handles.make(DtJniObjectClassHandle.class, fed(self).knownObjectClass(h(o)));
    }

    public static DtJniDimensionHandleSet getAvailableDimensionsForInteractionClass(DtJniRTIambassador self,
            DtJniInteractionClassHandle c) {
        return HandleSets.make(DtJniDimensionHandleSet.class, Callbacks.longs(fd(self).availableDimensionsForInteractionClass(h(c))));
    }

    /** A transportation name of the FDD -> HLA_RELIABLE / HLA_BEST_EFFORT (1516 knows no others). */
    public static String getTransportationType(DtJniRTIambassador self, String name) {
        int t = fd(self).transportationTypeHandle(name);
        if (t != 1 && t != 2) throw new RtiError("InvalidTransportationName", name);
        return Callbacks.transportation(t);
    }

    public static String getTransportationName(DtJniRTIambassador self, String type) {
        return fd(self).transportationTypeName(transportation(type));
    }

    public static String getOrderType(DtJniRTIambassador self, String name) {
        return fd(self).orderType(name).name();
    }

    public static String getOrderName(DtJniRTIambassador self, String type) {
        return fd(self).orderName(order(type));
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

    /** The federate's handle number (of a federate that joined this federation). */
    public static long normalizeFederateHandle(DtJniRTIambassador self, DtJniFederateHandle f) {
        fd(self).federateName(h(f));
        return Handles.value(f);
    }

    /** The ServiceGroup constants in their order, from 0. */
    public static long normalizeServiceGroup(DtJniRTIambassador self, String group) {
        fed(self);
        String[] groups = {"FEDERATION_MANAGEMENT", "DECLARATION_MANAGEMENT", "OBJECT_MANAGEMENT", "OWNERSHIP_MANAGEMENT",
            "TIME_MANAGEMENT", "DATA_DISTRIBUTION_MANAGEMENT", "SUPPORT_SERVICES"};
        for (int i = 0; i < groups.length; i++)
            if (groups[i].equals(group)) return i;
        throw new RtiError("InvalidServiceGroup", String.valueOf(group));
    }

    public static boolean evokeCallback(DtJniRTIambassador self, double seconds) {
        fed(self);
        return state(self).queue.evokeCallback(seconds);
    }

    public static boolean evokeMultipleCallbacks(DtJniRTIambassador self, double min, double max) {
        fed(self);
        return state(self).queue.evokeMultipleCallbacks(min, max);
    }

    public static void enableCallbacks(DtJniRTIambassador self) {
        fed(self);
        state(self).queue.enableCallbacks();
    }

    public static void disableCallbacks(DtJniRTIambassador self) {
        fed(self);
        state(self).queue.disableCallbacks();
    }
}
