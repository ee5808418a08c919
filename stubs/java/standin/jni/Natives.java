// Stand-in for the native RTI library: the registry behind the myNativePtr of non-handle objects.
package standin.jni;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Java objects standing for native ones (sets, maps, lists, iterators, times, ambassadors ...),
 * keyed by the value a project object keeps in myNativePtr. Keys start at 1 and are never reused.
 */
public final class Natives {
    private static final Map<Long, Object> OBJECTS = new ConcurrentHashMap<Long, Object>();
    private static final AtomicLong LAST = new AtomicLong();

    private Natives() {
    }

    public static long put(Object o) {
        long key = LAST.incrementAndGet();
        OBJECTS.put(key, o);
        return key;
    }

    /** The object under key, or null when there is none (0, or freed). */
    public static Object get(long key) {
        return OBJECTS.get(key);
    }

    public static void free(long key) {
        OBJECTS.remove(key);
    }
}
