// Stand-in for the native RTI library (HLA 1516): the natives of DtJniRTIambassador and DtJniRTI1516, over the in-process RTI.
package standin.rti1516;

import com.teltelio.makrti1516.DtFederateAmbassador;
import com.teltelio.makrti1516.DtLogicalTimeFactory;
import com.teltelio.makrti1516.DtLogicalTimeIntervalFactory;
import com.teltelio.makrti1516.jni.DtJniAttributeHandleSet;
import com.teltelio.makrti1516.jni.DtJniDimensionHandle;
import com.teltelio.makrti1516.jni.DtJniFederateHandle;
import com.teltelio.makrti1516.jni.DtJniFederateHandleRestoreStatusPair;
import com.teltelio.makrti1516.jni.DtJniFederateHandleSaveStatusPair;
import com.teltelio.makrti1516.jni.DtJniInteractionClassHandle;
import com.teltelio.makrti1516.jni.DtJniObjectClassHandle;
import com.teltelio.makrti1516.jni.DtJniObjectInstanceHandle;
import com.teltelio.makrti1516.jni.DtJniRTIambassador;
import com.teltelio.makrti1516.jni.DtJniRegionHandle;

import hla.rti1516.CouldNotDecode;
import hla.rti1516.LogicalTime;
import hla.rti1516.LogicalTimeFactory;
import hla.rti1516.LogicalTimeInterval;
import hla.rti1516.LogicalTimeIntervalFactory;
import hla.rti1516.RangeBounds;
import hla.rti1516.TimeQueryReturn;
import standin.jni.Ambassadors;
import standin.jni.LogicalTimes;
import standin.jni.Natives;
import standin.jni.Reflect;
import standin.rti.CallbackQueue;
import standin.rti.Rti;
import standin.rti.RtiError;

import static standin.jni.Ambassadors.fdn;
import static standin.jni.Ambassadors.fed;
import static standin.jni.Ints.h;
import static standin.jni.Ints.ints;

/**
 * One registry entry per DtJniRTIambassador (its myNativePtr): the time factories given to
 * setTimeFactories, the callback queue that evokeCallback / evokeMultipleCallbacks empty, and the
 * federate of the join. Services before a join, or after the resign, throw
 * FederateNotExecutionMember. Handles go in and out as their numbers; times as the double that
 * their 8-byte encoding holds, and back through the time factories of the join (without them the
 * project's DtLogicalTimeFactory / DtLogicalTimeIntervalFactory). The services 1516e has alike are
 * standin.jni.Ambassadors.
 */
public final class Ambassador {
    private Ambassador() {
    }

    /** What the native ambassador holds. */
    static final class State extends Ambassadors.State {
        LogicalTimeFactory timeFactory;
        LogicalTimeIntervalFactory intervalFactory;

        State() {
            queue = new CallbackQueue(false);
        }

        LogicalTime time(double t) {
            LogicalTimeFactory f = timeFactory != null ? timeFactory : new DtLogicalTimeFactory();
            try {
                return f.decode(LogicalTimes.bytes(t), 0);
            } catch (CouldNotDecode e) {
                throw new RtiError("RTIinternalError", "the time factory could not decode " + t + ": " + e);
            }
        }

        LogicalTimeInterval interval(double t) {
            LogicalTimeIntervalFactory f = intervalFactory != null ? intervalFactory : new DtLogicalTimeIntervalFactory();
            try {
                return f.decode(LogicalTimes.bytes(t), 0);
            } catch (CouldNotDecode e) {
                throw new RtiError("RTIinternalError", "the interval factory could not decode " + t + ": " + e);
            }
        }

        protected double modelTime(Object t) {
            return Ambassador.time((LogicalTime) t);
        }

        protected double modelLookahead(Object t) {
            return Ambassador.interval((LogicalTimeInterval) t);
        }

        /** A DtJniMessageRetractionHandle. */
        protected Object retraction(long r) {
            return Callbacks.retraction(r);
        }
    }

    static State state(DtJniRTIambassador self) {
        return (State) Reflect.target(self);
    }

    // ------------------------------------------------------------------ conversions

    /** The double a time or interval encodes in 8 bytes; anything else is an InvalidLogicalTime (or InvalidLookahead). */
    static double time(LogicalTime t) {
        if (t == null) throw new RtiError("InvalidLogicalTime", "no time");
        byte[] b = new byte[t.encodedLength()];
        t.encode(b, 0);
        if (b.length != 8) throw new RtiError("InvalidLogicalTime", "not an 8-byte time: " + t);
        return LogicalTimes.read(b, 0);
    }

    static double interval(LogicalTimeInterval t) {
        if (t == null) throw new RtiError("InvalidLookahead", "no interval");
        byte[] b = new byte[t.encodedLength()];
        t.encode(b, 0);
        if (b.length != 8) throw new RtiError("InvalidLookahead", "not an 8-byte interval: " + t);
        return LogicalTimes.read(b, 0);
    }

    static int transportation(String type) {
        if ("HLA_RELIABLE".equals(type)) return 1;
        if ("HLA_BEST_EFFORT".equals(type)) return 2;
        throw new RtiError("InvalidTransportationType", String.valueOf(type));
    }

    // ------------------------------------------------------------------ DtJniRTI1516

    public static String rtiName() {
        // A fixed name, unlike the native library it imitates, which reports the name of its own
        // RTI.
        return "RTI stand-in";
    }

    public static String rtiVersion() {
        // A fixed version string, unlike the native library it imitates, which reports its own RTI
        // version.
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
        Rti.createFederation(name, new String[] {fdd}, false);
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

    // ------------------------------------------------------------------ object management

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

    // ------------------------------------------------------------------ time management

    /** Not valid (with the final time) when no other federate regulates. */
    public static TimeQueryReturn queryGALT(DtJniRTIambassador self) {
        return query(self, fed(self).queryGALT());
    }

    public static TimeQueryReturn queryLITS(DtJniRTIambassador self) {
        return query(self, fed(self).queryLITS());
    }

    private static TimeQueryReturn query(DtJniRTIambassador self, Double t) {
        State s = state(self);
        return t == null ? new TimeQueryReturn(false, s.time(LogicalTimes.FINAL)) : new TimeQueryReturn(true, s.time(t));
    }

    public static LogicalTime queryLogicalTime(DtJniRTIambassador self) {
        return state(self).time(fed(self).queryLogicalTime());
    }

    public static LogicalTimeInterval queryLookahead(DtJniRTIambassador self) {
        return state(self).interval(fed(self).queryLookahead());
    }

    // ------------------------------------------------------------------ data distribution management

    public static RangeBounds getRangeBounds(DtJniRTIambassador self, DtJniRegionHandle r, DtJniDimensionHandle d) {
        long[] b = fed(self).getRangeBounds(h(r), h(d));
        return new RangeBounds(b[0], b[1]);
    }

    public static void setRangeBounds(DtJniRTIambassador self, DtJniRegionHandle r, DtJniDimensionHandle d, RangeBounds b) {
        if (b == null) throw new RtiError("InvalidRangeBound", "no bounds");
        fed(self).setRangeBounds(h(r), h(d), b.lower, b.upper);
    }

    // ------------------------------------------------------------------ support services

    /** A transportation name of the FDD -> HLA_RELIABLE / HLA_BEST_EFFORT (1516 knows no others). */
    public static String getTransportationType(DtJniRTIambassador self, String name) {
        int t = fdn(self).transportationTypeHandle(name);
        if (t != 1 && t != 2) throw new RtiError("InvalidTransportationName", name);
        return Callbacks.transportation(t);
    }

    public static String getTransportationName(DtJniRTIambassador self, String type) {
        return fdn(self).transportationTypeName(transportation(type));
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
