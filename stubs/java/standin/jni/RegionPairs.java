// Stand-in for the native RTI library: the DtJniAttributeSetRegionSetPair(List)(Factory) natives (1516, 1516e).
package standin.jni;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A pair is a registry entry holding copies of an attribute handle set and a region handle set; a
 * pair list is a registry entry holding a List of such pairs, compared by content.
 */
public final class RegionPairs {
    private RegionPairs() {
    }

    /** Attribute handle numbers and region handle numbers. */
    public static final class Pair {
        public final Set<Long> attributes = new LinkedHashSet<Long>();
        public final Set<Long> regions = new LinkedHashSet<Long>();

        Pair copy() {
            Pair p = new Pair();
            p.attributes.addAll(attributes);
            p.regions.addAll(regions);
            return p;
        }

        public boolean equals(Object o) {
            return o instanceof Pair && attributes.equals(((Pair) o).attributes) && regions.equals(((Pair) o).regions);
        }

        public int hashCode() {
            return attributes.hashCode() * 31 + regions.hashCode();
        }
    }

    public static boolean covers(Class<?> c) {
        return c.getSimpleName().startsWith("DtJniAttributeSetRegionSetPair");
    }

    /** The live pairs of a pair list object. */
    @SuppressWarnings("unchecked")
    public static List<Pair> of(Object list) {
        return (List<Pair>) Reflect.target(list);
    }

    /** The pair of a pair object. */
    public static Pair pair(Object pair) {
        return (Pair) Reflect.target(pair);
    }

    /** The pair's constructor takes its myNativePtr from here, then sets both sets. */
    public static long getNativePtr(Object self) {
        return Natives.put(new Pair());
    }

    public static void setAttrs(Object self, Object attributes) {
        Pair p = pair(self);
        p.attributes.clear();
        p.attributes.addAll(HandleSets.of(attributes));
    }

    public static void setRegions(Object self, Object regions) {
        Pair p = pair(self);
        p.regions.clear();
        p.regions.addAll(HandleSets.of(regions));
    }

    public static Object create(Method m, Object factory, int capacity) {
        return Reflect.construct(m.getReturnType(), Long.valueOf(Natives.put(new ArrayList<Pair>())), Boolean.TRUE);
    }

    public static void add(Object self, Object pair) {
        of(self).add(pair(pair).copy());
    }

    public static void add(Object self, int index, Object pair) {
        of(self).add(index, pair(pair).copy());
    }

    public static void clear(Object self) {
        of(self).clear();
    }

    public static boolean contains(Object self, Object pair) {
        return of(self).contains(pair(pair));
    }

    /** Removes the pair at index and hands it back as a new pair object. */
    public static Object remove(Method m, Object self, int index) {
        Pair p = of(self).remove(index);
        return Reflect.construct(m.getReturnType(), Long.valueOf(Natives.put(p)), Boolean.TRUE);
    }

    /** Removes the first pair with the same content. */
    public static boolean remove(Object self, Object pair) {
        return of(self).remove(pair(pair));
    }

    public static void finalize(Object self) {
        if (Reflect.owns(self)) {
            Natives.free(Reflect.ptr(self));
        }
    }
}
