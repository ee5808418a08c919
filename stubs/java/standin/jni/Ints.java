// Stand-in for the native RTI library (HLA 1516 and 1516e): handle numbers between the project's objects and the model's ints.
package standin.jni;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The project's handles, handle sets, value maps and region pair lists keep their numbers as
 * longs; the model (standin.rti) takes and gives ints. Both directions, order kept.
 */
public final class Ints {
    private Ints() {
    }

    public static int h(Object handle) {
        return (int) Handles.value(handle);
    }

    public static Set<Integer> ints(Object handleSet) {
        Set<Integer> out = new LinkedHashSet<Integer>();
        for (Long l : HandleSets.of(handleSet)) out.add(l.intValue());
        return out;
    }

    public static Map<Integer, byte[]> values(Object valueMap) {
        Map<Integer, byte[]> out = new LinkedHashMap<Integer, byte[]>();
        for (Map.Entry<Long, byte[]> e : ValueMaps.of(valueMap).entrySet()) out.put(e.getKey().intValue(), e.getValue());
        return out;
    }

    /** attribute -> regions of every pair of the list. */
    public static Map<Integer, Set<Integer>> pairs(Object pairList) {
        Map<Integer, Set<Integer>> out = new LinkedHashMap<Integer, Set<Integer>>();
        for (RegionPairs.Pair p : RegionPairs.of(pairList))
            for (Long a : p.attributes) {
                Set<Integer> r = out.get(a.intValue());
                if (r == null) out.put(a.intValue(), r = new LinkedHashSet<Integer>());
                for (Long g : p.regions) r.add(g.intValue());
            }
        return out;
    }

    /** The other way: for HandleSets.make. */
    public static List<Long> longs(Collection<Integer> ints) {
        List<Long> out = new ArrayList<Long>();
        for (int i : ints) out.add(Long.valueOf(i));
        return out;
    }

    /** The other way: for ValueMaps.make. */
    public static Map<Long, byte[]> longValues(Map<Integer, byte[]> values) {
        Map<Long, byte[]> out = new LinkedHashMap<Long, byte[]>();
        for (Map.Entry<Integer, byte[]> e : values.entrySet()) out.put(Long.valueOf(e.getKey()), e.getValue());
        return out;
    }
}
