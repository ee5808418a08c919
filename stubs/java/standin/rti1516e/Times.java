// Stand-in for the native RTI library (HLA 1516e): the DtJniLogicalTime(Interval) and their factories' natives.
package standin.rti1516e;

import com.teltelio.makrti1516e.DtLogicalTime;
import com.teltelio.makrti1516e.DtLogicalTimeInterval;
import com.teltelio.makrti1516e.jni.DtJniLogicalTime;
import com.teltelio.makrti1516e.jni.DtJniLogicalTimeInterval;

import hla.rti1516e.LogicalTime;
import hla.rti1516e.LogicalTimeInterval;

import java.lang.reflect.Method;

import standin.jni.Natives;
import standin.jni.Reflect;
import standin.rti.RtiError;

/**
 * A native time or interval is a registry entry holding a double[1] (the float64 time of the
 * stand-in: initial 0, final Double.MAX_VALUE, epsilon Double.MIN_VALUE), encoded as 8 bytes
 * big-endian. add and subtract change the object in place, as the project's callers need.
 */
public final class Times {
    private Times() {
    }

    public static boolean covers(Class<?> c) {
        return c.getSimpleName().startsWith("DtJniLogicalTime");
    }

    /** A new DtJniLogicalTime or DtJniLogicalTimeInterval (cls) holding v. */
    public static <T> T make(Class<T> cls, double v) {
        return Reflect.construct(cls, Long.valueOf(Natives.put(new double[] {v})), Boolean.TRUE);
    }

    /**
     * The value of a time or interval of this project (DtHLAfloat64Time, DtLogicalTime,
     * DtJniLogicalTime and their interval kin); anything else fails with the exception named kind
     * (IllegalArgumentException when kind is null).
     */
    public static double value(Object t, String kind) {
        if (t instanceof DtLogicalTime) t = Reflect.get(t, "myNativeTime");
        if (t instanceof DtLogicalTimeInterval) t = Reflect.get(t, "myNativeInterval");
        Object v = t instanceof DtJniLogicalTime || t instanceof DtJniLogicalTimeInterval ? Reflect.target(t) : null;
        if (v instanceof double[]) return ((double[]) v)[0];
        String m = "not a time of this RTI: " + t;
        throw kind == null ? new IllegalArgumentException(m) : new RtiError(kind, m);
    }

    private static double[] box(Object self) {
        return (double[]) Reflect.target(self);
    }

    private static double checked(double v) {
        if (v < 0 || Double.isNaN(v) || Double.isInfinite(v)) throw new RtiError("IllegalTimeArithmetic", "time " + v);
        return v;
    }

    // ------------------------------------------------------------------ DtJniLogicalTime

    public static boolean isInitial(DtJniLogicalTime self) {
        return box(self)[0] == 0;
    }

    public static boolean isFinal(DtJniLogicalTime self) {
        return box(self)[0] == Double.MAX_VALUE;
    }

    public static LogicalTime add(DtJniLogicalTime self, LogicalTimeInterval i) {
        double[] b = box(self);
        b[0] = checked(b[0] + value(i, "InvalidLogicalTimeInterval"));
        return self;
    }

    public static LogicalTime subtract(DtJniLogicalTime self, LogicalTimeInterval i) {
        double[] b = box(self);
        b[0] = checked(b[0] - value(i, "InvalidLogicalTimeInterval"));
        return self;
    }

    /** This time minus the other. */
    public static DtJniLogicalTimeInterval distance(DtJniLogicalTime self, LogicalTime other) {
        return make(DtJniLogicalTimeInterval.class, box(self)[0] - value(other, null));
    }

    public static int compareTo(DtJniLogicalTime self, LogicalTime other) {
        return Double.compare(box(self)[0], value(other, null));
    }

    public static void copyFrom(DtJniLogicalTime self, DtJniLogicalTime other) {
        box(self)[0] = box(other)[0];
    }

    public static void encode(DtJniLogicalTime self, byte[] buffer, int offset) {
        if (buffer == null || offset < 0 || offset + 8 > buffer.length) throw new RtiError("CouldNotEncode", "a time needs 8 bytes");
        put(box(self)[0], buffer, offset);
    }

    // ------------------------------------------------------------------ DtJniLogicalTimeInterval

    public static boolean isZero(DtJniLogicalTimeInterval self) {
        return box(self)[0] == 0;
    }

    public static boolean isEpsilon(DtJniLogicalTimeInterval self) {
        return box(self)[0] == Double.MIN_VALUE;
    }

    public static LogicalTimeInterval add(DtJniLogicalTimeInterval self, LogicalTimeInterval i) {
        box(self)[0] += value(i, null);
        return self;
    }

    public static LogicalTimeInterval subtract(DtJniLogicalTimeInterval self, LogicalTimeInterval i) {
        box(self)[0] -= value(i, null);
        return self;
    }

    public static int compareTo(DtJniLogicalTimeInterval self, LogicalTimeInterval other) {
        return Double.compare(box(self)[0], value(other, null));
    }

    public static void copyFrom(DtJniLogicalTimeInterval self, DtJniLogicalTimeInterval other) {
        box(self)[0] = box(other)[0];
    }

    public static void encode(DtJniLogicalTimeInterval self, byte[] buffer, int offset) {
        put(box(self)[0], buffer, offset);
    }

    // ------------------------------------------------------------------ both, and the factories

    public static String toString(Object self) {
        return Double.toString(box(self)[0]);
    }

    public static int encodedLength(Object self) {
        return 8;
    }

    public static void finalize(Object self) {
        if (Reflect.owns(self)) Natives.free(Reflect.ptr(self));
    }

    public static Object create(Method m, Object factory, double v) {
        return make(m.getReturnType(), v);
    }

    public static Object decode(Method m, Object factory, byte[] buffer, int offset, int length) {
        return decodeAt(m, buffer, offset);
    }

    public static Object decodeInterval(Method m, Object factory, byte[] buffer, int offset) {
        return decodeAt(m, buffer, offset);
    }

    public static Object makeInitial(Method m, Object factory) {
        return make(m.getReturnType(), 0);
    }

    public static Object makeFinal(Method m, Object factory) {
        return make(m.getReturnType(), Double.MAX_VALUE);
    }

    public static Object makeZero(Method m, Object factory) {
        return make(m.getReturnType(), 0);
    }

    public static Object makeEpsilon(Method m, Object factory) {
        return make(m.getReturnType(), Double.MIN_VALUE);
    }

    private static Object decodeAt(Method m, byte[] buffer, int offset) {
        if (buffer == null || offset < 0 || offset + 8 > buffer.length) throw new RtiError("CouldNotDecode", "a time needs 8 bytes");
        long bits = 0;
        for (int i = 0; i < 8; i++) bits = (bits << 8) | (buffer[offset + i] & 0xff);
        return make(m.getReturnType(), Double.longBitsToDouble(bits));
    }

    private static void put(double v, byte[] buffer, int offset) {
        long bits = Double.doubleToLongBits(v);
        for (int i = 0; i < 8; i++) buffer[offset + i] = (byte) (bits >>> (56 - 8 * i));
    }
}
