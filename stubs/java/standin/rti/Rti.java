// Stand-in for the native RTI library (all HLA versions): the federation executions of this JVM.
package standin.rti;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Entry point of the in-process RTI: the federation executions of this JVM, keyed by name.
 * create reads the FOM files, destroy ends an execution that nobody is joined to, join goes through
 * the {@link Federation}. Errors are {@link RtiError}s named after the 1516e exceptions.
 */
public final class Rti {
    private static final Map<String, Federation> federations = new LinkedHashMap<String, Federation>();

    private Rti() {
    }

    /**
     * Creates a federation execution from the FOM file(s) at the given absolute paths (XML object
     * model or 1.3 FED file, told apart by their content). fed13 selects the 1.3 error names:
     * CouldNotOpenFED / ErrorReadingFED instead of CouldNotOpenFDD / ErrorReadingFDD.
     * Throws FederationExecutionAlreadyExists.
     */
    public static Federation createFederation(String name, String[] fomPaths, boolean fed13) {
        synchronized (federations) {
            if (federations.containsKey(name)) throw new RtiError("FederationExecutionAlreadyExists", name);
        }
        Federation f = new Federation(name, fed13);
        if (fomPaths == null || fomPaths.length == 0) throw new RtiError(fed13 ? "CouldNotOpenFED" : "CouldNotOpenFDD", "no FOM file given");
        for (String p : fomPaths) f.loadFom(p);
        synchronized (federations) {
            if (federations.containsKey(name)) throw new RtiError("FederationExecutionAlreadyExists", name);
            federations.put(name, f);
        }
        return f;
    }

    /** Throws FederationExecutionDoesNotExist, FederatesCurrentlyJoined. */
    public static void destroyFederation(String name) {
        synchronized (federations) {
            Federation f = federation(name);
            f.lock.lock();
            try {
                if (!f.joined.isEmpty())
                    throw new RtiError("FederatesCurrentlyJoined", name + " has " + f.joined.size() + " joined federate(s)");
                f.destroyed = true;
            } finally {
                f.lock.unlock();
            }
            federations.remove(name);
        }
    }

    /** Throws FederationExecutionDoesNotExist. */
    public static Federation federation(String name) {
        synchronized (federations) {
            Federation f = federations.get(name);
            if (f == null) throw new RtiError("FederationExecutionDoesNotExist", String.valueOf(name));
            return f;
        }
    }

    /** Name -> logical time implementation name of every federation execution, in creation order. */
    public static Map<String, String> listFederations() {
        synchronized (federations) {
            Map<String, String> out = new LinkedHashMap<String, String>();
            for (Federation f : federations.values()) out.put(f.name(), "HLAfloat64Time");
            return out;
        }
    }

    /** Shorthand for federation(federationName).join(...). */
    public static Federate join(String federationName, String federateName, String federateType, String[] moreFomPaths,
            FederateListener listener, CallbackQueue queue) {
        return federation(federationName).join(federateName, federateType, moreFomPaths, listener, queue);
    }
}
