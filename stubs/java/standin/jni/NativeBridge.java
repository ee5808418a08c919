// Stand-in for the native RTI library: the Java side of the JNI bridge in stubs/native/bridge.c.
package standin.jni;

import standin.rti.RtiError;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Called by the C bridge: natives() when a library loads, dispatch() on every native call.
 * <p>
 * The implementation of native m of project class X is a public static method m of one of the
 * classes in standin.&lt;ver&gt;.Natives.IMPLEMENTATIONS (searched in order). Its parameters are an
 * optional leading java.lang.reflect.Method (the native itself), then the receiver (instance
 * natives), then the native's parameters; each must be assignable from the native's type. An
 * implementation class may declare {@code public static boolean covers(Class<?> x)}; it is then
 * searched only for the classes it covers.
 */
public final class NativeBridge {

    private NativeBridge() {
    }

    /** A resolved native: the project's method and its implementation. */
    private static final class Target {
        final Method nativeMethod;
        final Method impl;
        final boolean passMethod;
        final Class<?> versionNatives;

        Target(Method nativeMethod, Method impl, boolean passMethod, Class<?> versionNatives) {
            this.nativeMethod = nativeMethod;
            this.impl = impl;
            this.passMethod = passMethod;
            this.versionNatives = versionNatives;
        }
    }

    private static final Map<Class<?>, Map<String, Target>> CACHE = new ConcurrentHashMap<Class<?>, Map<String, Target>>();

    /** The package of the project classes whose natives a library provides. */
    private static String jniPackage(String library) {
        if (library.startsWith("makRtiJava1516e")) {
            return "com.teltelio.makrti1516e.jni";
        }
        if (library.startsWith("makRtiJava1516")) {
            return "com.teltelio.makrti1516.jni";
        }
        if (library.startsWith("makRtiJava13")) {
            return "com.teltelio.makrti.jni";
        }
        throw new UnsatisfiedLinkError("no stand-in for library " + library);
    }

    /**
     * The native methods of the library's classes, 5 entries each: declaring Class, name, JNI
     * signature, type codes (one per parameter, then the return's), Boolean isStatic.
     */
    public static Object[] natives(String library) throws Exception {
        ClassLoader loader = NativeBridge.class.getClassLoader();
        List<Object> out = new ArrayList<Object>();
        for (String name : classNames(loader, jniPackage(library))) {
            Class<?> c = Class.forName(name, false, loader);
            for (Method m : c.getDeclaredMethods()) {
                if (!Modifier.isNative(m.getModifiers())) {
                    continue;
                }
                StringBuilder codes = new StringBuilder();
                for (Class<?> p : m.getParameterTypes()) {
                    codes.append(code(p));
                }
                codes.append(code(m.getReturnType()));
                out.add(c);
                out.add(m.getName());
                out.add(signature(m));
                out.add(codes.toString());
                out.add(Boolean.valueOf(Modifier.isStatic(m.getModifiers())));
            }
        }
        return out.toArray();
    }

    /** The classes of one package (not its subpackages), from folders and jars of the class path. */
    private static TreeSet<String> classNames(ClassLoader loader, String pkg) throws Exception {
        String path = pkg.replace('.', '/');
        TreeSet<String> names = new TreeSet<String>();
        Enumeration<URL> urls = loader.getResources(path);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                String[] files = new File(URLDecoder.decode(url.getPath(), "UTF-8")).list();
                for (String f : files == null ? new String[0] : files) {
                    if (f.endsWith(".class")) {
                        names.add(pkg + "." + f.substring(0, f.length() - 6));
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarURLConnection connection = (JarURLConnection) url.openConnection();
                connection.setUseCaches(false);
                JarFile jar = connection.getJarFile();
                try {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
                        String entry = e.nextElement().getName();
                        if (entry.startsWith(path + "/") && entry.endsWith(".class")
                                && entry.indexOf('/', path.length() + 1) < 0) {
                            names.add(entry.substring(0, entry.length() - 6).replace('/', '.'));
                        }
                    }
                } finally {
                    jar.close();
                }
            }
        }
        return names;
    }

    private static char code(Class<?> c) {
        if (!c.isPrimitive()) {
            return 'L';
        }
        return descriptor(c).charAt(0);
    }

    private static String descriptor(Class<?> c) {
        if (c == void.class) return "V";
        if (c == boolean.class) return "Z";
        if (c == byte.class) return "B";
        if (c == char.class) return "C";
        if (c == short.class) return "S";
        if (c == int.class) return "I";
        if (c == long.class) return "J";
        if (c == float.class) return "F";
        if (c == double.class) return "D";
        if (c.isArray()) return c.getName().replace('.', '/');
        return "L" + c.getName().replace('.', '/') + ";";
    }

    private static String signature(Method m) {
        StringBuilder s = new StringBuilder("(");
        for (Class<?> p : m.getParameterTypes()) {
            s.append(descriptor(p));
        }
        return s.append(')').append(descriptor(m.getReturnType())).toString();
    }

    /**
     * Runs native name+sig of cls: self is the receiver (null for a static native), args the boxed
     * arguments. Returns the boxed result (null for void).
     */
    public static Object dispatch(Object self, Class<?> cls, String name, String sig, Object[] args) throws Throwable {
        Target t = resolve(cls, name, sig);
        boolean instance = !Modifier.isStatic(t.nativeMethod.getModifiers());
        Object[] call = new Object[args.length + (t.passMethod ? 1 : 0) + (instance ? 1 : 0)];
        int i = 0;
        if (t.passMethod) {
            call[i++] = t.nativeMethod;
        }
        if (instance) {
            call[i++] = self;
        }
        System.arraycopy(args, 0, call, i, args.length);
        Object result;
        try {
            result = t.impl.invoke(null, call);
        } catch (InvocationTargetException e) {
            throw project(e.getCause(), t.versionNatives);
        }
        Class<?> r = t.nativeMethod.getReturnType();
        if (r == void.class) {
            return null;
        }
        if (r.isPrimitive() ? !Reflect.box(r).isInstance(result) : result != null && !r.isInstance(result)) {
            throw new ClassCastException(t.impl + " returned " + result + " for " + cls.getName() + "." + name + sig);
        }
        return result;
    }

    private static Target resolve(Class<?> cls, String name, String sig) throws Exception {
        Map<String, Target> byClass = CACHE.get(cls);
        if (byClass == null) {
            CACHE.putIfAbsent(cls, new ConcurrentHashMap<String, Target>());
            byClass = CACHE.get(cls);
        }
        String key = name + sig;
        Target t = byClass.get(key);
        if (t != null) {
            return t;
        }
        Method nativeMethod = null;
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().equals(name) && signature(m).equals(sig)) {
                nativeMethod = m;
            }
        }
        Class<?> versionNatives = versionNatives(cls);
        Class<?>[] params = nativeMethod.getParameterTypes();
        Class<?>[] wanted = params;
        if (!Modifier.isStatic(nativeMethod.getModifiers())) {
            wanted = new Class<?>[params.length + 1];
            wanted[0] = cls;
            System.arraycopy(params, 0, wanted, 1, params.length);
        }
        for (Class<?> impl : (Class<?>[]) versionNatives.getField("IMPLEMENTATIONS").get(null)) {
            if (!covers(impl, cls)) {
                continue;
            }
            Method found = find(impl, name, wanted);
            if (found != null) {
                found.setAccessible(true);
                Class<?>[] q = found.getParameterTypes();
                t = new Target(nativeMethod, found, q.length > wanted.length, versionNatives);
                byClass.put(key, t);
                return t;
            }
        }
        throw new UnsatisfiedLinkError("no stand-in implementation of " + cls.getName() + "." + name + sig);
    }

    private static Method find(Class<?> impl, String name, Class<?>[] wanted) {
        for (Method m : impl.getMethods()) {
            if (!m.getName().equals(name) || !Modifier.isStatic(m.getModifiers())) {
                continue;
            }
            Class<?>[] q = m.getParameterTypes();
            int off = q.length > 0 && q[0] == Method.class ? 1 : 0;
            if (q.length - off != wanted.length) {
                continue;
            }
            boolean ok = true;
            for (int j = 0; j < wanted.length && ok; j++) {
                ok = q[off + j].isAssignableFrom(wanted[j]);
            }
            if (ok) {
                return m;
            }
        }
        return null;
    }

    private static boolean covers(Class<?> impl, Class<?> cls) throws Exception {
        Method covers;
        try {
            covers = impl.getMethod("covers", Class.class);
        } catch (NoSuchMethodException e) {
            return true;
        }
        return ((Boolean) covers.invoke(null, cls)).booleanValue();
    }

    /** standin.rti1516e.Natives, standin.rti1516.Natives or standin.rti13.Natives, by X's package. */
    private static Class<?> versionNatives(Class<?> cls) throws ClassNotFoundException {
        String n = cls.getName();
        String ver = n.startsWith("com.teltelio.makrti1516e.") ? "rti1516e"
            : n.startsWith("com.teltelio.makrti1516.") ? "rti1516"
            : n.startsWith("com.teltelio.makrti.") ? "rti13" : null;
        if (ver == null) {
            throw new UnsatisfiedLinkError("no stand-in RTI version for " + n);
        }
        return Class.forName("standin." + ver + ".Natives", true, cls.getClassLoader());
    }

    /** An RtiError becomes the exception of that name in the version's package, else RTIinternalError. */
    private static Throwable project(Throwable e, Class<?> versionNatives) throws Exception {
        if (!(e instanceof RtiError)) {
            return e;
        }
        RtiError error = (RtiError) e;
        String pkg = (String) versionNatives.getField("EXCEPTION_PACKAGE").get(null);
        ClassLoader loader = versionNatives.getClassLoader();
        Class<?> x;
        String message = error.getMessage();
        try {
            x = Class.forName(pkg + "." + error.kind, true, loader);
        } catch (ClassNotFoundException none) {
            x = Class.forName(pkg + ".RTIinternalError", true, loader);
            message = error.kind + ": " + message;
        }
        return (Throwable) x.getConstructor(String.class).newInstance(message);
    }
}
