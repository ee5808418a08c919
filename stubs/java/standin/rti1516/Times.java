// Stand-in for the native RTI library (HLA 1516): the natives of DtJniLogicalTime(Interval) and their factories.
package standin.rti1516;

import com.teltelio.makrti1516.jni.DtJniLogicalTime;
import com.teltelio.makrti1516.jni.DtJniLogicalTimeFactory;
import com.teltelio.makrti1516.jni.DtJniLogicalTimeInterval;
import com.teltelio.makrti1516.jni.DtJniLogicalTimeIntervalFactory;

import standin.jni.Natives;
import standin.jni.Reflect;
import standin.rti.RtiError;

/**
 * A native time or interval is a registry entry holding one double (initial / zero 0.0, final
 * Double.MAX_VALUE, epsilon 1e-9, as the project's time.DtLogicalTimeDouble). Encoded as 8 bytes
 * of the IEEE 754 pattern, most significant first, the same bytes DtLogicalTimeDouble writes.
 */
public final class Times {
    static final double FINAL = Double.MAX_VALUE;
    static final double EPSILON = 0.000000001;

    private Times() {
    }

    /** The value behind a time or interval. */
    static final class Value {
        double v;

        Value(double v) {
            this.v = v;
        }
    }

    static Value of(Object timeOrInterval) {
        return (Value) Reflect.target(timeOrInterval);
    }

    static DtJniLogicalTime time(double v) {
        return Reflect.construct(DtJniLogicalTime.class, Long.valueOf(Natives.put(new Value(v))), Boolean.TRUE);
    }

    static DtJniLogicalTimeInterval interval(double v) {
        return Reflect.construct(DtJniLogicalTimeInterval.class, Long.valueOf(Natives.put(new Value(v))), Boolean.TRUE);
    }

    static byte[] bytes(double v) {
        byte[] b = new byte[8];
        write(v, b, 0);
        return b;
    }

    static void write(double v, byte[] buffer, int pos) {
        long l = Double.doubleToLongBits(v);
        for (int i = 0; i < 8; i++) buffer[pos + i] = (byte) (l >>> (56 - 8 * i));
    }

    /** The double encoded at pos; length is what the project passes (the whole buffer's length). */
    static double read(byte[] buffer, int pos, int length) {
        if (buffer == null || pos < 0 || length < 8 || pos + 8 > buffer.length)
            throw new RtiError("CouldNotDecode", "a logical time needs 8 bytes");
        long l = 0;
        for (int i = 0; i < 8; i++) l = (l << 8) | (buffer[pos + i] & 0xff);
        return Double.longBitsToDouble(l);
    }

    private static int sign(double a, double b) {
        return a < b ? -1 : a > b ? 1 : 0;
    }

    // ----------------------------------------------------------------- DtJniLogicalTime

    public static boolean isInitial(DtJniLogicalTime self) {
        return of(self).v == 0.0;
    }

    public static boolean isFinal(DtJniLogicalTime self) {
        return of(self).v == FINAL;
    }

    public static int encodedLength(DtJniLogicalTime self) {
        return 8;
    }

    public static void encode(DtJniLogicalTime self, byte[] buffer, int pos, int length) {
        write(of(self).v, buffer, pos);
    }

    /** In place; a result before the initial time throws IllegalTimeArithmetic. */
    public static void add(DtJniLogicalTime self, DtJniLogicalTimeInterval interval) {
        set(self, of(self).v + of(interval).v);
    }

    public static void subtract(DtJniLogicalTime self, DtJniLogicalTimeInterval interval) {
        set(self, of(self).v - of(interval).v);
    }

    private static void set(DtJniLogicalTime self, double v) {
        if (Double.isNaN(v) || v < 0) throw new RtiError("IllegalTimeArithmetic", "time " + v + " is before the initial time");
        of(self).v = Math.min(v, FINAL);
    }

    public static void copyFrom(DtJniLogicalTime self, DtJniLogicalTime other) {
        of(self).v = of(other).v;
    }

    /** The distance between two times, never negative. */
    public static DtJniLogicalTimeInterval distance(DtJniLogicalTime self, DtJniLogicalTime other) {
        return interval(Math.abs(of(self).v - of(other).v));
    }

    /** This time against the other: negative when this one is earlier. */
    public static int compareTo(DtJniLogicalTime self, DtJniLogicalTime other) {
        return sign(of(self).v, of(other).v);
    }

    public static String toString(DtJniLogicalTime self) {
        return Double.toString(of(self).v);
    }

    public static void finalize(DtJniLogicalTime self) {
        if (Reflect.owns(self)) Natives.free(Reflect.ptr(self));
    }

    // ----------------------------------------------------------------- DtJniLogicalTimeInterval

    public static boolean isZero(DtJniLogicalTimeInterval self) {
        return of(self).v == 0.0;
    }

    public static boolean isEpsilon(DtJniLogicalTimeInterval self) {
        return of(self).v == EPSILON;
    }

    public static int encodedLength(DtJniLogicalTimeInterval self) {
        return 8;
    }

    public static void encode(DtJniLogicalTimeInterval self, byte[] buffer, int pos, int length) {
        write(of(self).v, buffer, pos);
    }

    /** In place. */
    public static void subtract(DtJniLogicalTimeInterval self, DtJniLogicalTimeInterval other) {
        of(self).v -= of(other).v;
    }

    public static void copyFrom(DtJniLogicalTimeInterval self, DtJniLogicalTimeInterval other) {
        of(self).v = of(other).v;
    }

    public static int compareTo(DtJniLogicalTimeInterval self, DtJniLogicalTimeInterval other) {
        return sign(of(self).v, of(other).v);
    }

    public static String toString(DtJniLogicalTimeInterval self) {
        return Double.toString(of(self).v);
    }

    public static void finalize(DtJniLogicalTimeInterval self) {
        if (Reflect.owns(self)) Natives.free(Reflect.ptr(self));
    }

    // ----------------------------------------------------------------- the factories

    public static DtJniLogicalTime create(DtJniLogicalTimeFactory self, double v) {
        return time(v);
    }

    public static DtJniLogicalTime decode(DtJniLogicalTimeFactory self, byte[] buffer, int pos, int length) {
        return time(read(buffer, pos, length));
    }

    public static DtJniLogicalTime makeInitial(DtJniLogicalTimeFactory self) {
        return time(0.0);
    }

    public static DtJniLogicalTime makeFinal(DtJniLogicalTimeFactory self) {
        return time(FINAL);
    }

    public static DtJniLogicalTimeInterval create(DtJniLogicalTimeIntervalFactory self, double v) {
        return interval(v);
    }

    public static DtJniLogicalTimeInterval decode(DtJniLogicalTimeIntervalFactory self, byte[] buffer, int pos, int length) {
        return interval(read(buffer, pos, length));
    }

    public static DtJniLogicalTimeInterval makeZero(DtJniLogicalTimeIntervalFactory self) {
        return interval(0.0);
    }

    public static DtJniLogicalTimeInterval makeEpsilon(DtJniLogicalTimeIntervalFactory self) {
        return interval(EPSILON);
    }
}
