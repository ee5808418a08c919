// Stand-in for the HLA 1516e Java API (hla.rti1516e), written from this project's callers.
package hla.rti1516e;

import hla.rti1516e.exceptions.RTIinternalError;

import java.util.ServiceLoader;

/** Finds an RtiFactory among those registered under META-INF/services/hla.rti1516e.RtiFactory. */
public class RtiFactoryFactory {
    /**
     * Returns the first registered factory whose class name, or the name of whose package, equals
     * name.
     */
    public static RtiFactory getRtiFactory(String name) throws RTIinternalError {
        for (RtiFactory factory : ServiceLoader.load(RtiFactory.class)) {
            String className = factory.getClass().getName();
            int dot = className.lastIndexOf('.');
            String packageName = dot < 0 ? "" : className.substring(0, dot);
            if (className.equals(name) || packageName.equals(name)) {
                return factory;
            }
        }
        throw new RTIinternalError("No RtiFactory found for " + name);
    }
}
