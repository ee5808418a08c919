// Stand-in for the native RTI library (HLA 1516 and 1516e): the natives DtJniLogicalTime(Interval) and their factories share.
package standin.jni;

import java.lang.reflect.Method;

import standin.rti.RtiError;

/**
 * A native time or interval of either version is a registry entry holding a double[1], encoded as
 * the 8 bytes of its IEEE 754 pattern, most significant first. Initial and zero are 0, final
 * Double.MAX_VALUE. What the versions do differently (epsilon, arithmetic, distance, compare, the
 * encode and decode checks) stays in standin.rti1516.Times and standin.rti1516e.Times.
 */
public final class LogicalTimes {
    public static final double FINAL = Double.MAX_VALUE;

    private LogicalTimes() {
    }

    public static boolean covers(Class<?> c) {
        return c.getSimpleName().startsWith("DtJniLogicalTime");
    }

    /** A new DtJniLogicalTime or DtJniLogicalTimeInterval (cls) holding v. */
    public static <T> T make(Class<T> cls, double v) {
        return Reflect.construct(cls, Long.valueOf(Natives.put(new double[] {v})), Boolean.TRUE);
    }

    /** The cell holding the value of a time or interval. */
    public static double[] box(Object timeOrInterval) {
        return (double[]) Reflect.target(timeOrInterval);
    }

    public static byte[] bytes(double v) {
        byte[] b = new byte[8];
        write(v, b, 0);
        return b;
    }

    public static void write(double v, byte[] buffer, int pos) {
        long bits = Double.doubleToLongBits(v);
        for (int i = 0; i < 8; i++) buffer[pos + i] = (byte) (bits >>> (56 - 8 * i));
    }

    /** The double encoded at pos; fewer than 8 bytes there throw CouldNotDecode. */
    public static double read(byte[] buffer, int pos) {
        if (buffer == null || pos < 0 || pos + 8 > buffer.length) throw new RtiError("CouldNotDecode", "a logical time needs 8 bytes");
        long bits = 0;
        for (int i = 0; i < 8; i++) bits = (bits << 8) | (buffer[pos + i] & 0xff);
        return Double.longBitsToDouble(bits);
    }

    // ------------------------------------------------------------------ times and intervals

    public static boolean isInitial(Object self) {
        return box(self)[0] == 0;
    }

    public static boolean isFinal(Object self) {
        return box(self)[0] == FINAL;
    }

    public static boolean isZero(Object self) {
        return box(self)[0] == 0;
    }

    public static int encodedLength(Object self) {
        return 8;
    }

    public static void copyFrom(Object self, Object other) {
        box(self)[0] = box(other)[0];
    }

    public static String toString(Object self) {
        return Double.toString(box(self)[0]);
    }

    public static void finalize(Object self) {
        if (Reflect.owns(self)) Natives.free(Reflect.ptr(self));
    }

    // ------------------------------------------------------------------ the factories: a time or an interval, as the native returns

    public static Object create(Method m, Object factory, double v) {
        return make(m.getReturnType(), v);
    }

    public static Object makeInitial(Method m, Object factory) {
        return make(m.getReturnType(), 0);
    }

    public static Object makeFinal(Method m, Object factory) {
        return make(m.getReturnType(), FINAL);
    }

    public static Object makeZero(Method m, Object factory) {
        return make(m.getReturnType(), 0);
    }
}
