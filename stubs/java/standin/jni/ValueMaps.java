// Stand-in for the native RTI library: the DtJni*HandleValueMap and factory natives (1516, 1516e).
package standin.jni;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

/**
 * A value map is a registry entry holding a LinkedHashMap&lt;Long, byte[]&gt; from handle numbers
 * to values (copied in and out, as native memory would be). keys() gives DtJni*Handle objects of
 * the map's kind.
 */
public final class ValueMaps {
    private ValueMaps() {
    }

    public static boolean covers(Class<?> c) {
        String n = c.getSimpleName();
        return n.startsWith("DtJni") && (n.endsWith("HandleValueMap") || n.endsWith("HandleValueMapFactory"));
    }

    /** A new map object of class mapClass (owning its entry) holding a copy of values. */
    public static <T> T make(Class<T> mapClass, Map<Long, byte[]> values) {
        return Reflect.construct(mapClass, Long.valueOf(Natives.put(new LinkedHashMap<Long, byte[]>(values))), Boolean.TRUE);
    }

    /** The live contents of a map object. */
    @SuppressWarnings("unchecked")
    public static Map<Long, byte[]> of(Object map) {
        return (Map<Long, byte[]>) Reflect.target(map);
    }

    public static Object create(Method m, Object factory, int capacity) {
        return make(m.getReturnType(), new LinkedHashMap<Long, byte[]>());
    }

    /** DtJniAttributeHandleValueMap gives DtJniAttributeHandle keys, and so on. */
    public static Vector<Object> keys(Method m, Object self) throws ClassNotFoundException {
        Class<?> mapClass = m.getDeclaringClass();
        String handleName = mapClass.getName().replaceFirst("ValueMap$", "");
        Class<?> handleClass = Class.forName(handleName, false, mapClass.getClassLoader());
        Vector<Object> keys = new Vector<Object>();
        for (Long handle : of(self).keySet()) {
            keys.add(Handles.make(handleClass, handle.longValue()));
        }
        return keys;
    }

    public static byte[] get(Object self, Object key) {
        return copy(of(self).get(Handles.value(key)));
    }

    public static byte[] put(Object self, Object key, byte[] value) {
        return of(self).put(Handles.value(key), copy(value));
    }

    public static byte[] remove(Object self, Object key) {
        return of(self).remove(Handles.value(key));
    }

    public static void clear(Object self) {
        of(self).clear();
    }

    public static void finalize(Object self) {
        if (Reflect.owns(self)) {
            Natives.free(Reflect.ptr(self));
        }
    }

    private static byte[] copy(byte[] b) {
        return b == null ? null : b.clone();
    }
}
