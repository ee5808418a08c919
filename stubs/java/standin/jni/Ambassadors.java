// Stand-in for the native RTI library (HLA 1516 and 1516e): the natives both versions' DtJniRTIambassador implement alike.
package standin.jni;

import java.lang.reflect.Method;

import standin.rti.CallbackQueue;
import standin.rti.Federate;
import standin.rti.Federation;
import standin.rti.Order;
import standin.rti.RtiError;

import static standin.jni.Ints.h;
import static standin.jni.Ints.ints;
import static standin.jni.Ints.longs;
import static standin.jni.Ints.pairs;
import static standin.jni.Ints.values;

/**
 * The services that read the same in 1516 and 1516e: each unwraps its arguments into the model's
 * ints, sets and maps, checks connection and membership, and calls the model. Handles and sets
 * come back as the class the native returns. What differs stays in standin.rti1516.Ambassador and
 * standin.rti1516e.Ambassador, which come first in their IMPLEMENTATIONS; times and retractions
 * cross through the version's {@link State}.
 */
public final class Ambassadors {
    private Ambassadors() {
    }

    public static boolean covers(Class<?> c) {
        return c.getSimpleName().equals("DtJniRTIambassador");
    }

    /** What a DtJniRTIambassador's myNativePtr keys; each version extends it. */
    public abstract static class State {
        /** Null until connect (1516, which has no connect, makes it at once). */
        public CallbackQueue queue;
        public Federate federate;

        /** The model's time of a LogicalTime the project hands over (InvalidLogicalTime when there is none). */
        protected abstract double modelTime(Object t);

        /** The model's interval of a lookahead the project hands over (InvalidLookahead when there is none). */
        protected abstract double modelLookahead(Object t);

        /** What a time stamped update, interaction or delete returns for the model's retraction number. */
        protected abstract Object retraction(long r);
    }

    public static State state(Object self) {
        return (State) Reflect.target(self);
    }

    /** The joined federate: NotConnected, else FederateNotExecutionMember, when there is none. */
    public static Federate fed(Object self) {
        State s = state(self);
        if (s.queue == null) throw new RtiError("NotConnected", "not connected");
        if (s.federate == null || !s.federate.isJoined()) throw new RtiError("FederateNotExecutionMember", "not joined");
        return s.federate;
    }

    public static Federation fdn(Object self) {
        return fed(self).federation();
    }

    // ------------------------------------------------------------------ federation management

    public static void registerFederationSynchronizationPoint(Object self, String label, byte[] tag) {
        fed(self).registerFederationSynchronizationPoint(label, tag, null);
    }

    public static void registerFederationSynchronizationPoint(Object self, String label, byte[] tag, Object federates) {
        fed(self).registerFederationSynchronizationPoint(label, tag, ints(federates));
    }

    public static void synchronizationPointAchieved(Object self, String label) {
        fed(self).synchronizationPointAchieved(label, true);
    }

    public static void requestFederationSave(Object self, String label) {
        fed(self).requestFederationSave(label, null);
    }

    public static void requestFederationSave(Object self, String label, Object t) {
        fed(self).requestFederationSave(label, state(self).modelTime(t));
    }

    public static void federateSaveBegun(Object self) {
        fed(self).federateSaveBegun();
    }

    public static void federateSaveComplete(Object self) {
        fed(self).federateSaveComplete();
    }

    public static void federateSaveNotComplete(Object self) {
        fed(self).federateSaveNotComplete();
    }

    public static void queryFederationSaveStatus(Object self) {
        fed(self).queryFederationSaveStatus();
    }

    public static void requestFederationRestore(Object self, String label) {
        fed(self).requestFederationRestore(label);
    }

    public static void federateRestoreComplete(Object self) {
        fed(self).federateRestoreComplete();
    }

    public static void federateRestoreNotComplete(Object self) {
        fed(self).federateRestoreNotComplete();
    }

    public static void queryFederationRestoreStatus(Object self) {
        fed(self).queryFederationRestoreStatus();
    }

    // ------------------------------------------------------------------ declaration management

    public static void publishObjectClassAttributes(Object self, Object c, Object a) {
        fed(self).publishObjectClassAttributes(h(c), ints(a), false);
    }

    public static void unpublishObjectClass(Object self, Object c) {
        fed(self).unpublishObjectClass(h(c));
    }

    public static void unpublishObjectClassAttributes(Object self, Object c, Object a) {
        fed(self).unpublishObjectClassAttributes(h(c), ints(a));
    }

    public static void publishInteractionClass(Object self, Object c) {
        fed(self).publishInteractionClass(h(c));
    }

    public static void unpublishInteractionClass(Object self, Object c) {
        fed(self).unpublishInteractionClass(h(c));
    }

    public static void subscribeObjectClassAttributes(Object self, Object c, Object a) {
        fed(self).subscribeObjectClassAttributes(h(c), ints(a), false, false);
    }

    public static void subscribeObjectClassAttributesPassively(Object self, Object c, Object a) {
        fed(self).subscribeObjectClassAttributes(h(c), ints(a), true, false);
    }

    public static void unsubscribeObjectClass(Object self, Object c) {
        fed(self).unsubscribeObjectClass(h(c));
    }

    public static void unsubscribeObjectClassAttributes(Object self, Object c, Object a) {
        fed(self).unsubscribeObjectClassAttributes(h(c), ints(a));
    }

    public static void subscribeInteractionClass(Object self, Object c) {
        fed(self).subscribeInteractionClass(h(c), false);
    }

    public static void subscribeInteractionClassPassively(Object self, Object c) {
        fed(self).subscribeInteractionClass(h(c), true);
    }

    public static void unsubscribeInteractionClass(Object self, Object c) {
        fed(self).unsubscribeInteractionClass(h(c));
    }

    // ------------------------------------------------------------------ object management

    public static void reserveObjectInstanceName(Object self, String name) {
        fed(self).reserveObjectInstanceName(name);
    }

    public static Object registerObjectInstance(Method m, Object self, Object c) {
        return Handles.make(m.getReturnType(), fed(self).registerObjectInstance(h(c), null));
    }

    public static Object registerObjectInstance(Method m, Object self, Object c, String name) {
        return Handles.make(m.getReturnType(), fed(self).registerObjectInstance(h(c), name));
    }

    public static void updateAttributeValues(Object self, Object o, Object v, byte[] tag) {
        fed(self).updateAttributeValues(h(o), values(v), tag, null);
    }

    public static Object updateAttributeValues(Object self, Object o, Object v, byte[] tag, Object t) {
        State s = state(self);
        return s.retraction(fed(self).updateAttributeValues(h(o), values(v), tag, s.modelTime(t)));
    }

    public static void sendInteraction(Object self, Object c, Object v, byte[] tag) {
        fed(self).sendInteraction(h(c), values(v), tag, null);
    }

    public static Object sendInteraction(Object self, Object c, Object v, byte[] tag, Object t) {
        State s = state(self);
        return s.retraction(fed(self).sendInteraction(h(c), values(v), tag, s.modelTime(t)));
    }

    public static void deleteObjectInstance(Object self, Object o, byte[] tag) {
        fed(self).deleteObjectInstance(h(o), tag, null);
    }

    public static Object deleteObjectInstance(Object self, Object o, byte[] tag, Object t) {
        State s = state(self);
        return s.retraction(fed(self).deleteObjectInstance(h(o), tag, s.modelTime(t)));
    }

    public static void localDeleteObjectInstance(Object self, Object o) {
        fed(self).localDeleteObjectInstance(h(o));
    }

    // ------------------------------------------------------------------ ownership management

    public static void unconditionalAttributeOwnershipDivestiture(Object self, Object o, Object a) {
        fed(self).unconditionalAttributeOwnershipDivestiture(h(o), ints(a));
    }

    public static void negotiatedAttributeOwnershipDivestiture(Object self, Object o, Object a, byte[] tag) {
        fed(self).negotiatedAttributeOwnershipDivestiture(h(o), ints(a), tag);
    }

    public static void confirmDivestiture(Object self, Object o, Object a, byte[] tag) {
        fed(self).confirmDivestiture(h(o), ints(a), tag);
    }

    public static void attributeOwnershipAcquisition(Object self, Object o, Object a, byte[] tag) {
        fed(self).attributeOwnershipAcquisition(h(o), ints(a), tag);
    }

    public static void attributeOwnershipAcquisitionIfAvailable(Object self, Object o, Object a) {
        fed(self).attributeOwnershipAcquisitionIfAvailable(h(o), ints(a));
    }

    public static Object attributeOwnershipDivestitureIfWanted(Method m, Object self, Object o, Object a) {
        return HandleSets.make(m.getReturnType(), longs(fed(self).attributeOwnershipDivestitureIfWanted(h(o), ints(a))));
    }

    public static void cancelNegotiatedAttributeOwnershipDivestiture(Object self, Object o, Object a) {
        fed(self).cancelNegotiatedAttributeOwnershipDivestiture(h(o), ints(a));
    }

    public static void cancelAttributeOwnershipAcquisition(Object self, Object o, Object a) {
        fed(self).cancelAttributeOwnershipAcquisition(h(o), ints(a));
    }

    public static void queryAttributeOwnership(Object self, Object o, Object a) {
        fed(self).queryAttributeOwnership(h(o), h(a));
    }

    public static boolean isAttributeOwnedByFederate(Object self, Object o, Object a) {
        return fed(self).isAttributeOwnedByFederate(h(o), h(a));
    }

    // ------------------------------------------------------------------ time management

    /** An OrderType constant name (RECEIVE, TIMESTAMP) to the model's order. */
    static Order order(String type) {
        try {
            return Order.valueOf(type);
        } catch (RuntimeException e) {
            throw new RtiError("InvalidOrderType", String.valueOf(type));
        }
    }

    public static void changeAttributeOrderType(Object self, Object o, Object a, String type) {
        fed(self).changeAttributeOrderType(h(o), ints(a), order(type));
    }

    public static void changeInteractionOrderType(Object self, Object c, String type) {
        fed(self).changeInteractionOrderType(h(c), order(type));
    }

    public static void enableTimeRegulation(Object self, Object lookahead) {
        fed(self).enableTimeRegulation(state(self).modelLookahead(lookahead));
    }

    public static void disableTimeRegulation(Object self) {
        fed(self).disableTimeRegulation();
    }

    public static void enableTimeConstrained(Object self) {
        fed(self).enableTimeConstrained();
    }

    public static void disableTimeConstrained(Object self) {
        fed(self).disableTimeConstrained();
    }

    public static void timeAdvanceRequest(Object self, Object t) {
        fed(self).timeAdvanceRequest(state(self).modelTime(t));
    }

    public static void timeAdvanceRequestAvailable(Object self, Object t) {
        fed(self).timeAdvanceRequestAvailable(state(self).modelTime(t));
    }

    public static void nextMessageRequest(Object self, Object t) {
        fed(self).nextMessageRequest(state(self).modelTime(t));
    }

    public static void nextMessageRequestAvailable(Object self, Object t) {
        fed(self).nextMessageRequestAvailable(state(self).modelTime(t));
    }

    public static void flushQueueRequest(Object self, Object t) {
        fed(self).flushQueueRequest(state(self).modelTime(t));
    }

    public static void enableAsynchronousDelivery(Object self) {
        fed(self).enableAsynchronousDelivery();
    }

    public static void disableAsynchronousDelivery(Object self) {
        fed(self).disableAsynchronousDelivery();
    }

    public static void modifyLookahead(Object self, Object lookahead) {
        fed(self).modifyLookahead(state(self).modelLookahead(lookahead));
    }

    public static void retract(Object self, Object r) {
        fed(self).retract(Handles.value(r));
    }

    // ------------------------------------------------------------------ data distribution management

    public static Object createRegion(Method m, Object self, Object dimensions) {
        return Handles.make(m.getReturnType(), fed(self).createRegion(ints(dimensions)));
    }

    public static void commitRegionModifications(Object self, Object regions) {
        fed(self).commitRegionModifications(ints(regions));
    }

    public static void deleteRegion(Object self, Object r) {
        fed(self).deleteRegion(h(r));
    }

    public static Object registerObjectInstanceWithRegions(Method m, Object self, Object c, Object pairs) {
        return Handles.make(m.getReturnType(), fed(self).registerObjectInstanceWithRegions(h(c), pairs(pairs), null));
    }

    public static Object registerObjectInstanceWithRegions(Method m, Object self, Object c, Object pairs, String name) {
        return Handles.make(m.getReturnType(), fed(self).registerObjectInstanceWithRegions(h(c), pairs(pairs), name));
    }

    public static void associateRegionsForUpdates(Object self, Object o, Object pairs) {
        fed(self).associateRegionsForUpdates(h(o), pairs(pairs));
    }

    public static void unassociateRegionsForUpdates(Object self, Object o, Object pairs) {
        fed(self).unassociateRegionsForUpdates(h(o), pairs(pairs));
    }

    public static void subscribeObjectClassAttributesWithRegions(Object self, Object c, Object pairs) {
        fed(self).subscribeObjectClassAttributesWithRegions(h(c), pairs(pairs), false);
    }

    public static void subscribeObjectClassAttributesPassivelyWithRegions(Object self, Object c, Object pairs) {
        fed(self).subscribeObjectClassAttributesWithRegions(h(c), pairs(pairs), true);
    }

    public static void unsubscribeObjectClassAttributesWithRegions(Object self, Object c, Object pairs) {
        fed(self).unsubscribeObjectClassAttributesWithRegions(h(c), pairs(pairs));
    }

    public static void subscribeInteractionClassWithRegions(Object self, Object c, Object regions) {
        fed(self).subscribeInteractionClassWithRegions(h(c), ints(regions), false);
    }

    public static void subscribeInteractionClassPassivelyWithRegions(Object self, Object c, Object regions) {
        fed(self).subscribeInteractionClassWithRegions(h(c), ints(regions), true);
    }

    public static void unsubscribeInteractionClassWithRegions(Object self, Object c, Object regions) {
        fed(self).unsubscribeInteractionClassWithRegions(h(c), ints(regions));
    }

    public static void sendInteractionWithRegions(Object self, Object c, Object v, Object regions, byte[] tag) {
        fed(self).sendInteractionWithRegions(h(c), values(v), ints(regions), tag, null);
    }

    public static Object sendInteractionWithRegions(Object self, Object c, Object v, Object regions, byte[] tag, Object t) {
        State s = state(self);
        return s.retraction(fed(self).sendInteractionWithRegions(h(c), values(v), ints(regions), tag, s.modelTime(t)));
    }

    public static void requestAttributeValueUpdateWithRegions(Object self, Object c, Object pairs, byte[] tag) {
        fed(self).requestAttributeValueUpdateWithRegions(h(c), pairs(pairs), tag);
    }

    public static Object getDimensionHandleSet(Method m, Object self, Object r) {
        return HandleSets.make(m.getReturnType(), longs(fed(self).regionDimensions(h(r))));
    }

    // ------------------------------------------------------------------ support services

    public static Object getObjectClassHandle(Method m, Object self, String name) {
        return Handles.make(m.getReturnType(), fdn(self).objectClassHandle(name));
    }

    public static String getObjectClassName(Object self, Object c) {
        return fdn(self).objectClassName(h(c));
    }

    public static Object getKnownObjectClassHandle(Method m, Object self, Object o) {
        return Handles.make(m.getReturnType(), fed(self).knownObjectClass(h(o)));
    }

    public static Object getObjectInstanceHandle(Method m, Object self, String name) {
        return Handles.make(m.getReturnType(), fed(self).objectInstanceHandle(name));
    }

    public static String getObjectInstanceName(Object self, Object o) {
        return fed(self).objectInstanceName(h(o));
    }

    public static Object getAttributeHandle(Method m, Object self, Object c, String name) {
        return Handles.make(m.getReturnType(), fdn(self).attributeHandle(h(c), name));
    }

    public static String getAttributeName(Object self, Object c, Object a) {
        return fdn(self).attributeName(h(c), h(a));
    }

    public static Object getInteractionClassHandle(Method m, Object self, String name) {
        return Handles.make(m.getReturnType(), fdn(self).interactionClassHandle(name));
    }

    public static String getInteractionClassName(Object self, Object c) {
        return fdn(self).interactionClassName(h(c));
    }

    public static Object getParameterHandle(Method m, Object self, Object c, String name) {
        return Handles.make(m.getReturnType(), fdn(self).parameterHandle(h(c), name));
    }

    public static String getParameterName(Object self, Object c, Object p) {
        return fdn(self).parameterName(h(c), h(p));
    }

    /** An order name ("Receive", "TimeStamp" ...) to its OrderType constant name. */
    public static String getOrderType(Object self, String name) {
        return fdn(self).orderType(name).name();
    }

    /** An OrderType constant name to its order name. */
    public static String getOrderName(Object self, String type) {
        return fdn(self).orderName(order(type));
    }

    /** The ServiceGroup constants (the same in 1516 and 1516e) in their order, from 0. */
    public static long normalizeServiceGroup(Object self, String group) {
        fed(self);
        String[] groups = {"FEDERATION_MANAGEMENT", "DECLARATION_MANAGEMENT", "OBJECT_MANAGEMENT", "OWNERSHIP_MANAGEMENT",
            "TIME_MANAGEMENT", "DATA_DISTRIBUTION_MANAGEMENT", "SUPPORT_SERVICES"};
        for (int i = 0; i < groups.length; i++)
            if (groups[i].equals(group)) return i;
        throw new RtiError("InvalidServiceGroup", String.valueOf(group));
    }

    public static Object getAvailableDimensionsForClassAttribute(Method m, Object self, Object c, Object a) {
        return HandleSets.make(m.getReturnType(), longs(fdn(self).availableDimensionsForClassAttribute(h(c), h(a))));
    }

    public static Object getAvailableDimensionsForInteractionClass(Method m, Object self, Object c) {
        return HandleSets.make(m.getReturnType(), longs(fdn(self).availableDimensionsForInteractionClass(h(c))));
    }

    public static Object getDimensionHandle(Method m, Object self, String name) {
        return Handles.make(m.getReturnType(), fdn(self).dimensionHandle(name));
    }

    public static String getDimensionName(Object self, Object d) {
        return fdn(self).dimensionName(h(d));
    }

    public static long getDimensionUpperBound(Object self, Object d) {
        return fdn(self).dimensionUpperBound(h(d));
    }

    /** The federate's handle number (of a federate that joined this federation). */
    public static long normalizeFederateHandle(Object self, Object f) {
        fdn(self).federateName(h(f));
        return Handles.value(f);
    }

    public static void enableObjectClassRelevanceAdvisorySwitch(Object self) {
        fed(self).setObjectClassRelevanceAdvisorySwitch(true, true);
    }

    public static void disableObjectClassRelevanceAdvisorySwitch(Object self) {
        fed(self).setObjectClassRelevanceAdvisorySwitch(false, true);
    }

    public static void enableAttributeRelevanceAdvisorySwitch(Object self) {
        fed(self).setAttributeRelevanceAdvisorySwitch(true, true);
    }

    public static void disableAttributeRelevanceAdvisorySwitch(Object self) {
        fed(self).setAttributeRelevanceAdvisorySwitch(false, true);
    }

    public static void enableAttributeScopeAdvisorySwitch(Object self) {
        fed(self).setAttributeScopeAdvisorySwitch(true, true);
    }

    public static void disableAttributeScopeAdvisorySwitch(Object self) {
        fed(self).setAttributeScopeAdvisorySwitch(false, true);
    }

    public static void enableInteractionRelevanceAdvisorySwitch(Object self) {
        fed(self).setInteractionRelevanceAdvisorySwitch(true, true);
    }

    public static void disableInteractionRelevanceAdvisorySwitch(Object self) {
        fed(self).setInteractionRelevanceAdvisorySwitch(false, true);
    }
}
