// Stand-in for the native RTI library: the DtJni*Handle and DtJni*HandleFactory natives (1516, 1516e).
package standin.jni;

import standin.rti.RtiError;

import java.lang.reflect.Method;

/**
 * A handle carries its number itself in myNativePtr; toString gives it in decimal and encode
 * writes it as 8 bytes big-endian. Covers the handle kinds of com.teltelio.makrti1516.jni and
 * com.teltelio.makrti1516e.jni (not the transportation type handle, which holds a name).
 */
public final class Handles {
    private Handles() {
    }

    public static boolean covers(Class<?> c) {
        String n = c.getSimpleName();
        return n.startsWith("DtJni") && (n.endsWith("Handle") || n.endsWith("HandleFactory"))
            && !n.contains("TransportationType");
    }

    /** A new handle object of class handleClass holding value (how the RTI hands handles to Java). */
    public static <T> T make(Class<T> handleClass, long value) {
        return Reflect.construct(handleClass, Long.valueOf(value), Boolean.TRUE);
    }

    /** The number a handle object holds. */
    public static long value(Object handle) {
        return Reflect.ptr(handle);
    }

    public static Object clone(Method m, Object self) {
        return make(m.getDeclaringClass(), value(self));
    }

    public static boolean equals(Object self, Object other) {
        return other != null && value(self) == value(other);
    }

    public static boolean lessthan(Object self, Object other) {
        return value(self) < value(other);
    }

    public static String toString(Object self) {
        return Long.toString(value(self));
    }

    public static int encodedLength(Object self) {
        return 8;
    }

    /** Writes the 8 bytes at pos; length is the room the caller gives from pos. */
    public static void encode(Object self, byte[] buffer, int pos, int length) {
        long v = value(self);
        for (int i = 0; i < 8; i++) {
            buffer[pos + i] = (byte) (v >>> (56 - 8 * i));
        }
    }

    /** A handle's own create() has nothing to set up; a factory's create() gives handle 0. */
    public static Object create(Method m, Object self) {
        return m.getReturnType() == void.class ? null : make(m.getReturnType(), 0);
    }

    /** The handle encoded at pos (the project passes the buffer's whole length as length). */
    public static Object decode(Method m, Object factory, byte[] buffer, int pos, int length) {
        if (buffer == null || pos < 0 || length < 8 || pos + 8 > buffer.length) {
            throw new RtiError("CouldNotDecode", "a handle needs 8 bytes");
        }
        long v = 0;
        for (int i = 0; i < 8; i++) {
            v = (v << 8) | (buffer[pos + i] & 0xff);
        }
        return make(m.getReturnType(), v);
    }

    /** A handle owns nothing in the registry. */
    public static void finalize(Object self) {
    }
}
