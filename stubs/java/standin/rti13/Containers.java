// Stand-in for the native RTI library (HLA 1.3): the handle sets, value lists and regions of com.teltelio.makrti.jni.
package standin.rti13;

import com.teltelio.makrti.jni.AttributeHandleSet;
import com.teltelio.makrti.jni.FederateHandleSet;
import com.teltelio.makrti.jni.RTIambassador;

import standin.jni.Natives;
import standin.jni.Reflect;
import standin.rti.Federate;
import standin.rti.RtiError;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The natives of the 1.3 containers. Each object's _native_ptr is a key of the standin.jni registry:
 * AttributeHandleSet and FederateHandleSet hold a LinkedHashSet of Integer handles; SuppliedAttributes,
 * SuppliedParameters, ReflectedAttributes and ReceivedInteraction hold {@link Values}; Region holds a
 * {@link Region13}. Positions (index) count in insertion order.
 */
public final class Containers {
    private Containers() {
    }

    /** Handle-value pairs; received ones also carry how they came (ordering, transportation, region). */
    static final class Values {
        final LinkedHashMap<Integer, byte[]> map = new LinkedHashMap<Integer, byte[]>();
        int order, transport;
        Region13 region;
    }

    /** A 1.3 region: ranges set here reach the RTI with notifyOfRegionModification. Shared by its wrappers. */
    static final class Region13 {
        final int handle, space;
        final List<Map<Integer, long[]>> extents = new ArrayList<Map<Integer, long[]>>();

        Region13(int handle, int space) {
            this.handle = handle;
            this.space = space;
        }
    }

    /** Every native class of com.teltelio.makrti.jni but the ambassador. */
    public static boolean covers(Class<?> c) {
        return c.getName().startsWith("com.teltelio.makrti.jni.") && c != RTIambassador.class;
    }

    static Object target(Object self) {
        return Natives.get(((Long) Reflect.get(self, "_native_ptr")).longValue());
    }

    /** A new project object of cls (its (long, boolean) constructor) that owns o. */
    static <T> T wrap(Class<T> cls, Object o) {
        return Reflect.construct(cls, Natives.put(o), true);
    }

    /** The region as this federate can read it now from the RTI. */
    static Region13 snapshot(Federate f, int h) {
        Region13 r = new Region13(h, f.regionSpace(h));
        Set<Integer> dims = f.regionDimensions(h);
        for (int e = 0, n = f.regionExtentCount(h); e < n; e++) {
            Map<Integer, long[]> m = new LinkedHashMap<Integer, long[]>();
            for (int d : dims) m.put(d, f.getRangeBounds(h, e, d));
            r.extents.add(m);
        }
        return r;
    }

    @SuppressWarnings("unchecked")
    private static Set<Integer> set(Object self) {
        return (Set<Integer>) target(self);
    }

    private static Values values(Object self) {
        return (Values) target(self);
    }

    private static RtiError outOfBounds(String what) {
        return new RtiError("ArrayIndexOutOfBounds", what);
    }

    /** The handles in order, checking index. */
    private static int handle(Object self, int index) {
        Object o = target(self);
        List<Integer> l = new ArrayList<Integer>(o instanceof Set ? set(self) : ((Values) o).map.keySet());
        if (index < 0 || index >= l.size()) throw outOfBounds("index " + index + " of " + l.size());
        return l.get(index);
    }

    // ---- factories: AttributeHandleSetFactory, FederateHandleSetFactory, Supplied*Factory

    public static Object create(Method m, int capacity) {
        Class<?> r = m.getReturnType();
        boolean set = r == AttributeHandleSet.class || r == FederateHandleSet.class;
        return wrap(r, set ? new LinkedHashSet<Integer>() : new Values());
    }

    // ---- sets and value lists

    public static void add(Object self, int handle) {
        set(self).add(handle);
    }

    public static void add(Object self, int handle, byte[] value) {
        values(self).map.put(handle, value == null ? new byte[0] : value.clone());
    }

    public static Object clone(Object self) {
        return wrap(self.getClass(), new LinkedHashSet<Integer>(set(self)));
    }

    public static void empty(Object self) {
        Object o = target(self);
        if (o instanceof Set) set(self).clear();
        else ((Values) o).map.clear();
    }

    public static boolean equals(Object self, Object other) {
        return other != null && other.getClass() == self.getClass() && target(self).equals(target(other));
    }

    public static int hashCode(Object self) {
        return target(self).hashCode();
    }

    public static String toString(Object self) {
        return target(self).toString();
    }

    public static boolean isEmpty(Object self) {
        return set(self).isEmpty();
    }

    public static boolean isMember(Object self, int handle) {
        return set(self).contains(handle);
    }

    /** By handle; a handle not there is AttributeNotDefined for an attribute set, ArrayIndexOutOfBounds otherwise. */
    public static void remove(Object self, int handle) {
        Object o = target(self);
        boolean had = o instanceof Set ? set(self).remove(handle) : ((Values) o).map.remove(handle) != null;
        if (!had) throw new RtiError(self instanceof AttributeHandleSet ? "AttributeNotDefined" : "ArrayIndexOutOfBounds",
                "handle " + handle + " is not there");
    }

    public static int size(Object self) {
        Object o = target(self);
        return o instanceof Set ? set(self).size() : ((Values) o).map.size();
    }

    public static int getHandle(Object self, int index) {
        return handle(self, index);
    }

    public static byte[] getValue(Object self, int index) {
        return values(self).map.get(handle(self, index)).clone();
    }

    public static int getValueLength(Object self, int index) {
        return values(self).map.get(handle(self, index)).length;
    }

    public static int getOrderType(Object self) {
        return values(self).order;
    }

    public static int getOrderType(Object self, int index) {
        handle(self, index);
        return values(self).order;
    }

    public static int getTransportType(Object self) {
        return values(self).transport;
    }

    public static int getTransportType(Object self, int index) {
        handle(self, index);
        return values(self).transport;
    }

    /** The sender's region the values came through; null if none. */
    public static com.teltelio.makrti.jni.Region getRegion(Object self) {
        Region13 r = values(self).region;
        return r == null ? null : wrap(com.teltelio.makrti.jni.Region.class, r);
    }

    public static com.teltelio.makrti.jni.Region getRegion(Object self, int index) {
        handle(self, index);
        return getRegion(self);
    }

    // ---- regions

    private static long[] range(Object self, int extent, int dimension) {
        Region13 r = (Region13) target(self);
        if (extent < 0 || extent >= r.extents.size()) throw outOfBounds("extent " + extent + " of " + r.extents.size());
        long[] b = r.extents.get(extent).get(dimension);
        if (b == null) throw outOfBounds("dimension " + dimension + " is not in routing space " + r.space);
        return b;
    }

    public static long getNumberOfExtents(Object self) {
        return ((Region13) target(self)).extents.size();
    }

    public static int getSpaceHandle(Object self) {
        return ((Region13) target(self)).space;
    }

    public static long getRangeLowerBound(Object self, int extent, int dimension) {
        return range(self, extent, dimension)[0];
    }

    public static long getRangeUpperBound(Object self, int extent, int dimension) {
        return range(self, extent, dimension)[1];
    }

    public static void setRangeLowerBound(Object self, int extent, int dimension, long value) {
        range(self, extent, dimension)[0] = value;
    }

    public static void setRangeUpperBound(Object self, int extent, int dimension, long value) {
        range(self, extent, dimension)[1] = value;
    }

    public static void finalize(Object self) {
        if (((Boolean) Reflect.get(self, "_native_ownership")).booleanValue())
            Natives.free(((Long) Reflect.get(self, "_native_ptr")).longValue());
    }
}
