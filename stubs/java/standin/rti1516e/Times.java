// Stand-in for the native RTI library (HLA 1516e): the DtJniLogicalTime(Interval) and their factories' natives.
package standin.rti1516e;

import com.teltelio.makrti1516e.DtLogicalTime;
import com.teltelio.makrti1516e.DtLogicalTimeInterval;
import com.teltelio.makrti1516e.jni.DtJniLogicalTime;
import com.teltelio.makrti1516e.jni.DtJniLogicalTimeInterval;

import hla.rti1516e.LogicalTime;
import hla.rti1516e.LogicalTimeInterval;

import java.lang.reflect.Method;

import standin.jni.LogicalTimes;
import standin.jni.Reflect;
import standin.rti.RtiError;

import static standin.jni.LogicalTimes.box;

/**
 * What 1516e does its own way; the rest is standin.jni.LogicalTimes. The float64 time of the
 * stand-in: epsilon Double.MIN_VALUE; add and subtract change the object in place and return it,
 * as the project's callers need, and take any time or interval of this project.
 */
public final class Times {
    private Times() {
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

    private static double checked(double v) {
        if (v < 0 || Double.isNaN(v) || Double.isInfinite(v)) throw new RtiError("IllegalTimeArithmetic", "time " + v);
        return v;
    }

    // ------------------------------------------------------------------ DtJniLogicalTime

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

    /** The distance between two times, never negative. */
    public static DtJniLogicalTimeInterval distance(DtJniLogicalTime self, LogicalTime other) {
        return LogicalTimes.make(DtJniLogicalTimeInterval.class, Math.abs(box(self)[0] - value(other, null)));
    }

    public static int compareTo(DtJniLogicalTime self, LogicalTime other) {
        return Double.compare(box(self)[0], value(other, null));
    }

    public static void encode(DtJniLogicalTime self, byte[] buffer, int offset) {
        if (buffer == null || offset < 0 || offset + 8 > buffer.length) throw new RtiError("CouldNotEncode", "a time needs 8 bytes");
        LogicalTimes.write(box(self)[0], buffer, offset);
    }

    // ------------------------------------------------------------------ DtJniLogicalTimeInterval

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

    public static void encode(DtJniLogicalTimeInterval self, byte[] buffer, int offset) {
        LogicalTimes.write(box(self)[0], buffer, offset);
    }

    // ------------------------------------------------------------------ the factories: decode ignores the length

    public static Object decode(Method m, Object factory, byte[] buffer, int offset, int length) {
        return LogicalTimes.make(m.getReturnType(), LogicalTimes.read(buffer, offset));
    }

    public static Object decodeInterval(Method m, Object factory, byte[] buffer, int offset) {
        return LogicalTimes.make(m.getReturnType(), LogicalTimes.read(buffer, offset));
    }

    public static Object makeEpsilon(Method m, Object factory) {
        return LogicalTimes.make(m.getReturnType(), Double.MIN_VALUE);
    }
}
