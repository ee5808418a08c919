// Stand-in for the native RTI library: reflection helpers for building and reading project objects.
package standin.jni;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** What native code does through JNI: private constructors and package-private fields. */
public final class Reflect {
    private static final Map<Class<?>, Map<String, Field>> FIELDS = new ConcurrentHashMap<Class<?>, Map<String, Field>>();

    private Reflect() {
    }

    /**
     * A new cls through any of its constructors (private ones too) whose parameters take args; a
     * primitive parameter takes its wrapper. Two constructors that both fit args give either one.
     */
    public static <T> T construct(Class<T> cls, Object... args) {
        for (Constructor<?> c : cls.getDeclaredConstructors()) {
            Class<?>[] p = c.getParameterTypes();
            boolean fits = p.length == args.length;
            for (int i = 0; fits && i < p.length; i++) {
                fits = args[i] == null ? !p[i].isPrimitive() : box(p[i]).isInstance(args[i]);
            }
            if (fits) {
                try {
                    c.setAccessible(true);
                    return cls.cast(c.newInstance(args));
                } catch (java.lang.reflect.InvocationTargetException e) {
                    throw unchecked(e.getCause());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException("no constructor of " + cls.getName() + " takes " + args.length + " such arguments");
    }

    /** The value of field name of obj, declared in its class or a superclass. */
    public static Object get(Object obj, String name) {
        try {
            return field(obj.getClass(), name).get(obj);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void set(Object obj, String name, Object value) {
        try {
            field(obj.getClass(), name).set(obj, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** obj.myNativePtr */
    public static long ptr(Object obj) {
        return ((Long) get(obj, "myNativePtr")).longValue();
    }

    /** obj.myOwnership */
    public static boolean owns(Object obj) {
        return ((Boolean) get(obj, "myOwnership")).booleanValue();
    }

    /** The registry object behind obj.myNativePtr. */
    public static Object target(Object obj) {
        return Natives.get(ptr(obj));
    }

    private static Field field(Class<?> cls, String name) {
        Map<String, Field> fields = FIELDS.get(cls);
        if (fields == null) {
            FIELDS.putIfAbsent(cls, new ConcurrentHashMap<String, Field>());
            fields = FIELDS.get(cls);
        }
        Field f = fields.get(name);
        if (f == null) {
            for (Class<?> c = cls; c != null && f == null; c = c.getSuperclass()) {
                try {
                    f = c.getDeclaredField(name);
                } catch (NoSuchFieldException e) {
                    // look in the superclass
                }
            }
            if (f == null) {
                throw new IllegalArgumentException(cls.getName() + " has no field " + name);
            }
            f.setAccessible(true);
            fields.put(name, f);
        }
        return f;
    }

    static Class<?> box(Class<?> c) {
        if (!c.isPrimitive()) return c;
        if (c == boolean.class) return Boolean.class;
        if (c == byte.class) return Byte.class;
        if (c == char.class) return Character.class;
        if (c == short.class) return Short.class;
        if (c == int.class) return Integer.class;
        if (c == long.class) return Long.class;
        if (c == float.class) return Float.class;
        return Double.class;
    }

    private static RuntimeException unchecked(Throwable t) {
        if (t instanceof RuntimeException) return (RuntimeException) t;
        if (t instanceof Error) throw (Error) t;
        return new IllegalStateException(t);
    }
}
