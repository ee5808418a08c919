// Stand-in for the native RTI library: the DtJni*HandleSet, its factory and iterator natives (1516, 1516e).
package standin.jni;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A handle set is a registry entry holding a LinkedHashSet&lt;Long&gt; of handle numbers. Its
 * iterator is a registry entry iterating a snapshot; next() gives the handle wrapper of the parent
 * package (com.teltelio.makrti1516e.DtAttributeHandle for DtJniAttributeHandleSetIterator ...).
 */
public final class HandleSets {
    private HandleSets() {
    }

    public static boolean covers(Class<?> c) {
        String n = c.getSimpleName();
        return n.startsWith("DtJni")
            && (n.endsWith("HandleSet") || n.endsWith("HandleSetFactory") || n.endsWith("HandleSetIterator"));
    }

    /** A new set object of class setClass (owning its entry) holding handles. */
    public static <T> T make(Class<T> setClass, Collection<Long> handles) {
        return Reflect.construct(setClass, Long.valueOf(Natives.put(new LinkedHashSet<Long>(handles))), Boolean.TRUE);
    }

    /** The live handle numbers of a set object. */
    @SuppressWarnings("unchecked")
    public static Set<Long> of(Object set) {
        return (Set<Long>) Reflect.target(set);
    }

    public static Object create(Method m, Object factory) {
        return make(m.getReturnType(), new ArrayList<Long>());
    }

    public static Object clone(Method m, Object self) {
        return make(m.getDeclaringClass(), of(self));
    }

    public static boolean add(Object self, long handle) {
        return of(self).add(handle);
    }

    public static boolean remove(Object self, long handle) {
        return of(self).remove(handle);
    }

    public static void clear(Object self) {
        of(self).clear();
    }

    public static int size(Object self) {
        return of(self).size();
    }

    public static boolean contains(Object self, long handle) {
        return of(self).contains(handle);
    }

    /** Sets and iterators free their entry when they own it. */
    public static void finalize(Object self) {
        if (Reflect.owns(self)) {
            Natives.free(Reflect.ptr(self));
        }
    }

    /** Iterates a snapshot of this.myHandleSet. */
    public static long createNativeIterator(Object self) {
        return Natives.put(new ArrayList<Long>(of(Reflect.get(self, "myHandleSet"))).iterator());
    }

    public static boolean hasNext(Object self) {
        return iterator(self).hasNext();
    }

    /** The next handle as the parent package's wrapper, e.g. DtAttributeHandle(DtJniAttributeHandle). */
    public static Object next(Method m, Object self) throws ClassNotFoundException {
        long handle = iterator(self).next().longValue();
        Class<?> iteratorClass = m.getDeclaringClass();
        String jni = iteratorClass.getPackage().getName();
        String kind = iteratorClass.getSimpleName().replaceFirst("^DtJni", "").replaceFirst("SetIterator$", "");
        ClassLoader loader = iteratorClass.getClassLoader();
        Class<?> jniHandle = Class.forName(jni + ".DtJni" + kind, false, loader);
        Class<?> wrapper = Class.forName(jni.substring(0, jni.lastIndexOf('.')) + ".Dt" + kind, true, loader);
        return Reflect.construct(wrapper, Handles.make(jniHandle, handle));
    }

    @SuppressWarnings("unchecked")
    private static Iterator<Long> iterator(Object self) {
        return (Iterator<Long>) Reflect.target(self);
    }
}
