// Stand-in for the native RTI library (all HLA versions): one federation execution of the in-process RTI.
package standin.rti;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One federation execution: its object model (read at create, extended by the modules a join
 * names), its joined federates and everything they share (object instances, regions,
 * synchronization points, saves, restores). join returns a {@link Federate}, through which all
 * services go. The lookups here are the support services that need no federate (names and handles
 * of classes, attributes, interactions, parameters, dimensions, routing spaces, transportation and
 * order types, update rates, federates). One lock per federation guards all of it; callbacks are
 * posted to the federates' {@link CallbackQueue}s under it and run outside it.
 */
public final class Federation {
    final ReentrantLock lock = new ReentrantLock();
    private final String name;
    final boolean fed13;
    final Fom fom = new Fom();
    boolean destroyed;

    private int lastFederate, lastObject, lastRegion;
    private long lastRetraction, lastSeq;
    final LinkedHashMap<Integer, Federate> joined = new LinkedHashMap<Integer, Federate>();
    /** handle -> {name, type} of every federate that ever joined. */
    final Map<Integer, String[]> everJoined = new LinkedHashMap<Integer, String[]>();
    final LinkedHashMap<Integer, Instance> instances = new LinkedHashMap<Integer, Instance>();
    final Map<String, Instance> instanceNames = new HashMap<String, Instance>();
    final Map<String, Integer> reservedNames = new HashMap<String, Integer>();
    final LinkedHashMap<Integer, Region> regions = new LinkedHashMap<Integer, Region>();
    final LinkedHashMap<String, SyncPoint> syncPoints = new LinkedHashMap<String, SyncPoint>();
    final Map<String, SavedRecord> saved = new HashMap<String, SavedRecord>();
    Save save;
    Restore restore;
    final Map<Long, Retraction> retractions = new HashMap<Long, Retraction>();

    Federation(String name, boolean fed13) {
        this.name = name;
        this.fed13 = fed13;
    }

    // ====================================================================== state records

    static final class Instance {
        int handle;
        String name;
        Fom.ObjectClass cls;
        int registrant;
        final LinkedHashMap<Integer, InstanceAttribute> attributes = new LinkedHashMap<Integer, InstanceAttribute>();
    }

    static final class InstanceAttribute {
        Fom.Attribute def;
        int owner;
        int transport;
        Order order;
        boolean divesting;
        /** acquiring federate -> its request, in request order. */
        final LinkedHashMap<Integer, Acquisition> acquirers = new LinkedHashMap<Integer, Acquisition>();
        /** federate -> regions it associated for updates of this attribute. */
        final Map<Integer, Set<Integer>> updateRegions = new HashMap<Integer, Set<Integer>>();
    }

    static final class Acquisition {
        byte[] tag;
    }

    /** A subscription of one attribute (or interaction class): without region and/or with regions. */
    static final class Sub {
        boolean plain;
        boolean passive;
        final Set<Integer> regions = new LinkedHashSet<Integer>();

        boolean empty() {
            return !plain && regions.isEmpty();
        }
    }

    static final class Region {
        int handle;
        int owner;
        int space;
        final Set<Integer> dimensions = new LinkedHashSet<Integer>();
        /** extents (one for 1516 / 1516e), each dimension -> {lower, upper}; set vs. committed. */
        List<Map<Integer, long[]>> pending = new ArrayList<Map<Integer, long[]>>();
        List<Map<Integer, long[]>> committed = new ArrayList<Map<Integer, long[]>>();
    }

    static final class Msg {
        final double time;
        final long seq;
        final long retraction;
        final Runnable callback;
        Runnable atDelivery;

        Msg(double time, long seq, long retraction, Runnable callback) {
            this.time = time;
            this.seq = seq;
            this.retraction = retraction;
            this.callback = callback;
        }
    }

    static final class Retraction {
        int sender;
        double time;
        final Set<Integer> delivered = new LinkedHashSet<Integer>();
    }

    static final class SyncPoint {
        String label;
        byte[] tag;
        boolean everyone;
        final Set<Integer> members = new LinkedHashSet<Integer>();
        final Set<Integer> achieved = new LinkedHashSet<Integer>();
        final Set<Integer> failed = new LinkedHashSet<Integer>();
    }

    static final class Save {
        String label;
        Double time;
        final LinkedHashMap<Integer, String> status = new LinkedHashMap<Integer, String>();
        boolean failed, resigned;
    }

    static final class SavedRecord {
        final LinkedHashMap<Integer, String[]> federates = new LinkedHashMap<Integer, String[]>();
    }

    static final class Restore {
        String label;
        final LinkedHashMap<Integer, String> status = new LinkedHashMap<Integer, String>();
        /** current handle -> handle it had in the save. */
        final Map<Integer, Integer> preHandle = new HashMap<Integer, Integer>();
        boolean failed, resigned;
    }

    // ====================================================================== join

    /**
     * Joins a federate. federateName may be null (a name is made up); moreFomPaths: FOM modules to
     * merge (may be null). Throws FederateNameAlreadyInUse, FederationExecutionDoesNotExist,
     * SaveInProgress, RestoreInProgress, CouldNotOpenFDD / ErrorReadingFDD (FED for 1.3).
     */
    public Federate join(String federateName, String federateType, String[] moreFomPaths, FederateListener listener,
            CallbackQueue queue) {
        lock.lock();
        try {
            if (destroyed) throw new RtiError("FederationExecutionDoesNotExist", name);
            if (federateName != null && federateName.length() > 0)
                for (Federate f : joined.values())
                    if (f.name().equals(federateName)) throw new RtiError("FederateNameAlreadyInUse", federateName);
            if (save != null) throw new RtiError("SaveInProgress", "a save is in progress in " + name);
            if (restore != null) throw new RtiError("RestoreInProgress", "a restore is in progress in " + name);
            if (moreFomPaths != null)
                for (String p : moreFomPaths) loadFom(p);
            int h = ++lastFederate;
            String n = federateName == null || federateName.length() == 0 ? "HLAfederate" + h : federateName;
            Federate f = new Federate(this, h, n, federateType, listener, queue);
            joined.put(h, f);
            everJoined.put(h, new String[] { n, federateType });
            for (SyncPoint sp : syncPoints.values())
                if (sp.everyone) announce(sp, f);
            done();
            return f;
        } finally {
            lock.unlock();
        }
    }

    /** Reads one more FOM file, with the error names of this federation's HLA version. */
    void loadFom(String path) {
        fom.load(path, fed13 ? "CouldNotOpenFED" : "CouldNotOpenFDD", fed13 ? "ErrorReadingFED" : "ErrorReadingFDD");
    }

    // ====================================================================== support services

    public String name() {
        return name;
    }

    /** By qualified name (with or without the root class) or unique short name. Throws NameNotFound. */
    public int objectClassHandle(String className) {
        lock.lock();
        try {
            Fom.ObjectClass c = fom.findObjectClass(className);
            if (c == null) throw new RtiError("NameNotFound", "object class " + className);
            return c.handle;
        } finally {
            lock.unlock();
        }
    }

    /** The qualified name (root class first). Throws InvalidObjectClassHandle. */
    public String objectClassName(int objectClass) {
        lock.lock();
        try {
            return objectClass(objectClass, "InvalidObjectClassHandle").qualifiedName;
        } finally {
            lock.unlock();
        }
    }

    /** Throws InvalidObjectClassHandle, NameNotFound. */
    public int attributeHandle(int objectClass, String attributeName) {
        lock.lock();
        try {
            Fom.Attribute a = Fom.findAttribute(objectClass(objectClass, "InvalidObjectClassHandle"), attributeName);
            if (a == null) throw new RtiError("NameNotFound", "attribute " + attributeName);
            return a.handle;
        } finally {
            lock.unlock();
        }
    }

    /** Throws InvalidObjectClassHandle, InvalidAttributeHandle, AttributeNotDefined. */
    public String attributeName(int objectClass, int attribute) {
        lock.lock();
        try {
            Fom.ObjectClass c = objectClass(objectClass, "InvalidObjectClassHandle");
            if (!fom.attributes.containsKey(attribute)) throw new RtiError("InvalidAttributeHandle", "attribute " + attribute);
            return attribute(c, attribute).name;
        } finally {
            lock.unlock();
        }
    }

    /** All attributes of the class (inherited ones first). Throws InvalidObjectClassHandle. */
    public Set<Integer> attributesOf(int objectClass) {
        lock.lock();
        try {
            Set<Integer> out = new LinkedHashSet<Integer>();
            for (Fom.Attribute a : objectClass(objectClass, "InvalidObjectClassHandle").allAttributes()) out.add(a.handle);
            return out;
        } finally {
            lock.unlock();
        }
    }

    /** Throws NameNotFound. */
    public int interactionClassHandle(String className) {
        lock.lock();
        try {
            Fom.InteractionClass c = fom.findInteractionClass(className);
            if (c == null) throw new RtiError("NameNotFound", "interaction class " + className);
            return c.handle;
        } finally {
            lock.unlock();
        }
    }

    /** The qualified name. Throws InvalidInteractionClassHandle. */
    public String interactionClassName(int interactionClass) {
        lock.lock();
        try {
            return interactionClass(interactionClass, "InvalidInteractionClassHandle").qualifiedName;
        } finally {
            lock.unlock();
        }
    }

    /** Throws InvalidInteractionClassHandle, NameNotFound. */
    public int parameterHandle(int interactionClass, String parameterName) {
        lock.lock();
        try {
            Fom.Parameter p = Fom.findParameter(interactionClass(interactionClass, "InvalidInteractionClassHandle"), parameterName);
            if (p == null) throw new RtiError("NameNotFound", "parameter " + parameterName);
            return p.handle;
        } finally {
            lock.unlock();
        }
    }

    /** Throws InvalidInteractionClassHandle, InvalidParameterHandle, InteractionParameterNotDefined. */
    public String parameterName(int interactionClass, int parameter) {
        lock.lock();
        try {
            Fom.InteractionClass c = interactionClass(interactionClass, "InvalidInteractionClassHandle");
            if (!fom.parameters.containsKey(parameter)) throw new RtiError("InvalidParameterHandle", "parameter " + parameter);
            Fom.Parameter p = c.parameter(parameter);
            if (p == null) throw new RtiError("InteractionParameterNotDefined", "parameter " + parameter + " of " + c.qualifiedName);
            return p.name;
        } finally {
            lock.unlock();
        }
    }

    /** A joined federate by name. Throws NameNotFound. */
    public int federateHandle(String federateName) {
        lock.lock();
        try {
            for (Federate f : joined.values())
                if (f.name().equals(federateName)) return f.handle();
            throw new RtiError("NameNotFound", "federate " + federateName);
        } finally {
            lock.unlock();
        }
    }

    /** Name of a federate that joined (also after it resigned). Throws InvalidFederateHandle. */
    public String federateName(int federate) {
        lock.lock();
        try {
            String[] nt = everJoined.get(federate);
            if (nt == null) throw new RtiError("InvalidFederateHandle", "federate " + federate);
            return nt[0];
        } finally {
            lock.unlock();
        }
    }

    /** Throws NameNotFound. */
    public int dimensionHandle(String dimensionName) {
        return dimensionHandle(dimensionName, 0);
    }

    /** A dimension of a 1.3 routing space (space 0: any). Throws NameNotFound. */
    public int dimensionHandle(String dimensionName, int space) {
        lock.lock();
        try {
            Fom.Dimension d = fom.dimension(dimensionName, space);
            if (d == null) throw new RtiError("NameNotFound", "dimension " + dimensionName);
            return d.handle;
        } finally {
            lock.unlock();
        }
    }

    /** Throws InvalidDimensionHandle. */
    public String dimensionName(int dimension) {
        lock.lock();
        try {
            return dimension(dimension).name;
        } finally {
            lock.unlock();
        }
    }

    /** Throws InvalidDimensionHandle. */
    public long dimensionUpperBound(int dimension) {
        lock.lock();
        try {
            return dimension(dimension).upperBound;
        } finally {
            lock.unlock();
        }
    }

    /** The routing space of a 1.3 dimension (0 for 1516 / 1516e). Throws InvalidDimensionHandle. */
    public int dimensionSpace(int dimension) {
        lock.lock();
        try {
            return dimension(dimension).space;
        } finally {
            lock.unlock();
        }
    }

    /** Throws InvalidObjectClassHandle, InvalidAttributeHandle, AttributeNotDefined. */
    public Set<Integer> availableDimensionsForClassAttribute(int objectClass, int attribute) {
        lock.lock();
        try {
            Fom.ObjectClass c = objectClass(objectClass, "InvalidObjectClassHandle");
            if (!fom.attributes.containsKey(attribute)) throw new RtiError("InvalidAttributeHandle", "attribute " + attribute);
            return new LinkedHashSet<Integer>(attribute(c, attribute).dimensions);
        } finally {
            lock.unlock();
        }
    }

    /** Throws InvalidInteractionClassHandle. */
    public Set<Integer> availableDimensionsForInteractionClass(int interactionClass) {
        lock.lock();
        try {
            return new LinkedHashSet<Integer>(interactionClass(interactionClass, "InvalidInteractionClassHandle").dimensions);
        } finally {
            lock.unlock();
        }
    }

    /** 1.3 routing space by name. Throws NameNotFound. */
    public int routingSpaceHandle(String spaceName) {
        lock.lock();
        try {
            Fom.Space s = fom.space(spaceName);
            if (s == null) throw new RtiError("NameNotFound", "routing space " + spaceName);
            return s.handle;
        } finally {
            lock.unlock();
        }
    }

    /** Throws SpaceNotDefined. */
    public String routingSpaceName(int space) {
        lock.lock();
        try {
            return space(space).name;
        } finally {
            lock.unlock();
        }
    }

    /** The routing space of a 1.3 attribute, 0 if it has none. Throws ObjectClassNotDefined, AttributeNotDefined. */
    public int attributeRoutingSpace(int objectClass, int attribute) {
        lock.lock();
        try {
            return attribute(objectClass(objectClass, "ObjectClassNotDefined"), attribute).space;
        } finally {
            lock.unlock();
        }
    }

    /** The routing space of a 1.3 interaction class, 0 if it has none. Throws InteractionClassNotDefined. */
    public int interactionRoutingSpace(int interactionClass) {
        lock.lock();
        try {
            return interactionClass(interactionClass, "InteractionClassNotDefined").space;
        } finally {
            lock.unlock();
        }
    }

    /** HLAreliable = 1, HLAbestEffort = 2 (also "reliable", "best_effort"), then the FDD's own. Throws InvalidTransportationName. */
    public int transportationTypeHandle(String transportationName) {
        lock.lock();
        try {
            int t = transportationName == null ? 0 : fom.transport(transportationName);
            if (t == 0) throw new RtiError("InvalidTransportationName", String.valueOf(transportationName));
            return t;
        } finally {
            lock.unlock();
        }
    }

    /** Throws InvalidTransportationType. */
    public String transportationTypeName(int transportation) {
        lock.lock();
        try {
            String n = fom.transports.get(transportation);
            if (n == null) throw new RtiError("InvalidTransportationType", "transportation " + transportation);
            return n;
        } finally {
            lock.unlock();
        }
    }

    /** "Receive" / "TimeStamp" (any case, also "RECEIVE", "TIMESTAMP", "time_stamp"). Throws InvalidOrderName. */
    public Order orderType(String orderName) {
        try {
            return Fom.orderOf(orderName);
        } catch (RuntimeException e) {
            throw new RtiError("InvalidOrderName", String.valueOf(orderName));
        }
    }

    /** "Receive" or "TimeStamp". Throws InvalidOrderType for null. */
    public String orderName(Order order) {
        if (order == null) throw new RtiError("InvalidOrderType", "null");
        return order == Order.RECEIVE ? "Receive" : "TimeStamp";
    }

    /** The rate the FDD gives the update rate designator. Throws InvalidUpdateRateDesignator. */
    public double updateRateValue(String designator) {
        lock.lock();
        try {
            Double d = fom.updateRates.get(designator);
            if (d == null) throw new RtiError("InvalidUpdateRateDesignator", String.valueOf(designator));
            return d;
        } finally {
            lock.unlock();
        }
    }

    // ====================================================================== checked lookups (lock held)

    Fom.ObjectClass objectClass(int h, String kind) {
        Fom.ObjectClass c = fom.objectClasses.get(h);
        if (c == null) throw new RtiError(kind, "object class " + h);
        return c;
    }

    Fom.InteractionClass interactionClass(int h, String kind) {
        Fom.InteractionClass c = fom.interactionClasses.get(h);
        if (c == null) throw new RtiError(kind, "interaction class " + h);
        return c;
    }

    static Fom.Attribute attribute(Fom.ObjectClass c, int h) {
        Fom.Attribute a = c.attribute(h);
        if (a == null) throw new RtiError("AttributeNotDefined", "attribute " + h + " of " + c.qualifiedName);
        return a;
    }

    Fom.Dimension dimension(int h) {
        Fom.Dimension d = fom.dimensions.get(h);
        if (d == null) throw new RtiError("InvalidDimensionHandle", "dimension " + h);
        return d;
    }

    Fom.Space space(int h) {
        Fom.Space s = fom.spaces.get(h);
        if (s == null) throw new RtiError("SpaceNotDefined", "routing space " + h);
        return s;
    }

    // ====================================================================== engine (lock held)

    int newObjectHandle() {
        return ++lastObject;
    }

    int newRegionHandle() {
        return ++lastRegion;
    }

    long newSeq() {
        return ++lastSeq;
    }

    long lastRetraction() {
        return lastRetraction;
    }

    long newRetraction(Federate sender, double time) {
        Retraction r = new Retraction();
        r.sender = sender.handle();
        r.time = time;
        long h = ++lastRetraction;
        retractions.put(h, r);
        return h;
    }

    /** Posts a callback for f; it is dropped if f has resigned by the time it runs. */
    void post(final Federate f, final Runnable r) {
        f.queue().post(new Runnable() {
            public void run() {
                if (f.joinedFlag) r.run();
            }
        });
    }

    /** Runs after each state change: discoveries and relevance advisories, then time advances. */
    void done() {
        settle();
        timeProgress();
    }

    // ---------------------------------------------------------------- regions

    static boolean rangesOverlap(long[] a, long[] b) {
        return a[0] == b[0] || (a[0] < b[1] && b[0] < a[1]);
    }

    boolean regionsOverlap(int ra, int rb) {
        Region a = regions.get(ra), b = regions.get(rb);
        if (a == null || b == null) return false;
        if (a.space != 0 && b.space != 0 && a.space != b.space) return false;
        for (Map<Integer, long[]> ea : a.committed)
            for (Map<Integer, long[]> eb : b.committed) {
                boolean all = true;
                for (Map.Entry<Integer, long[]> e : ea.entrySet()) {
                    long[] r = eb.get(e.getKey());
                    if (r != null && !rangesOverlap(e.getValue(), r)) {
                        all = false;
                        break;
                    }
                }
                if (all) return true;
            }
        return false;
    }

    /**
     * The update regions (empty set = the default region, everywhere) that reach a subscription;
     * null if they do not reach it.
     */
    Set<Integer> reach(Set<Integer> updateRegions, Sub sub) {
        Set<Integer> out = new LinkedHashSet<Integer>();
        if (sub == null) return null;
        if (updateRegions == null || updateRegions.isEmpty()) return out;
        for (int u : updateRegions) {
            boolean hit = sub.plain;
            for (int s : sub.regions)
                if (!hit && regionsOverlap(u, s)) hit = true;
            if (hit) out.add(u);
        }
        return out.isEmpty() && !sub.plain ? null : out;
    }

    /** The update regions the owner of an attribute of an instance associated (null / empty: none). */
    Set<Integer> updateRegions(Instance o, int attribute) {
        InstanceAttribute ia = o.attributes.get(attribute);
        if (ia == null || ia.owner == 0) return null;
        return ia.updateRegions.get(ia.owner);
    }

    // ---------------------------------------------------------------- discovery and advisories

    /** The class at which f would discover o: the nearest subscribed class whose subscription o reaches. */
    Integer discoveryClass(Federate f, Instance o) {
        for (Fom.ObjectClass c = o.cls; c != null; c = c.parent) {
            Map<Integer, Sub> subs = f.objectSubs.get(c.handle);
            if (subs == null) continue;
            for (Map.Entry<Integer, Sub> e : subs.entrySet())
                if (reach(updateRegions(o, e.getKey()), e.getValue()) != null) return c.handle;
        }
        return null;
    }

    void discover(final Federate f, final Instance o, final int knownClass) {
        f.known.put(o.handle, knownClass);
        f.localDeleted.remove(o.handle);
        final String n = o.name;
        final int registrant = o.registrant;
        post(f, new Runnable() {
            public void run() {
                f.listener().discoverObjectInstance(o.handle, knownClass, n, registrant);
            }
        });
    }

    /** Drops what f knew about an instance. */
    void forget(Federate f, int object) {
        f.known.remove(object);
        f.inScope.remove(object);
        f.updatesOn.remove(object);
        f.localDeleted.remove(object);
    }

    private boolean activelySubscribedByOther(Federate f, Fom.ObjectClass cls) {
        for (Federate g : joined.values()) {
            if (g == f) continue;
            for (Fom.ObjectClass c = cls; c != null; c = c.parent) {
                Map<Integer, Sub> subs = g.objectSubs.get(c.handle);
                if (subs == null) continue;
                for (Map.Entry<Integer, Sub> e : subs.entrySet())
                    if (!e.getValue().passive) return true;
            }
        }
        return false;
    }

    private boolean updatesWanted(Federate f, Instance o, int attribute) {
        Set<Integer> u = o.attributes.get(attribute).updateRegions.get(f.handle());
        for (Federate g : joined.values()) {
            if (g == f) continue;
            for (Fom.ObjectClass c = o.cls; c != null; c = c.parent) {
                Map<Integer, Sub> subs = g.objectSubs.get(c.handle);
                Sub s = subs == null ? null : subs.get(attribute);
                if (s != null && !s.passive && reach(u, s) != null) return true;
            }
        }
        return false;
    }

    private void settle() {
        List<Federate> feds = new ArrayList<Federate>(joined.values());
        // discoveries
        for (Federate f : feds)
            for (Instance o : instances.values()) {
                if (f.known.containsKey(o.handle) || f.localDeleted.contains(o.handle) || o.registrant == f.handle()) continue;
                Integer k = discoveryClass(f, o);
                if (k != null) discover(f, o, k);
            }
        for (final Federate f : feds) {
            // start / stop registration
            Set<Integer> want = new LinkedHashSet<Integer>();
            for (Map.Entry<Integer, Set<Integer>> e : f.publishedObjects.entrySet())
                if (!e.getValue().isEmpty() && activelySubscribedByOther(f, fom.objectClasses.get(e.getKey())))
                    want.add(e.getKey());
            for (final int c : want)
                if (!f.registrationOn.contains(c) && f.objectClassRelevance)
                    post(f, new Runnable() {
                        public void run() {
                            f.listener().startRegistrationForObjectClass(c);
                        }
                    });
            for (final int c : f.registrationOn)
                if (!want.contains(c) && f.publishedObjects.containsKey(c) && f.objectClassRelevance)
                    post(f, new Runnable() {
                        public void run() {
                            f.listener().stopRegistrationForObjectClass(c);
                        }
                    });
            f.registrationOn.clear();
            f.registrationOn.addAll(want);
            // interactions on / off
            want = new LinkedHashSet<Integer>();
            for (int ic : f.publishedInteractions)
                if (interactionSubscribedByOther(f, fom.interactionClasses.get(ic))) want.add(ic);
            for (final int c : want)
                if (!f.interactionsOn.contains(c) && f.interactionRelevance)
                    post(f, new Runnable() {
                        public void run() {
                            f.listener().turnInteractionsOn(c);
                        }
                    });
            for (final int c : f.interactionsOn)
                if (!want.contains(c) && f.publishedInteractions.contains(c) && f.interactionRelevance)
                    post(f, new Runnable() {
                        public void run() {
                            f.listener().turnInteractionsOff(c);
                        }
                    });
            f.interactionsOn.clear();
            f.interactionsOn.addAll(want);
            // turn updates on / off for owned attributes
            for (final Instance o : instances.values()) {
                Set<Integer> on = new LinkedHashSet<Integer>();
                Set<Integer> owned = new LinkedHashSet<Integer>();
                for (InstanceAttribute ia : o.attributes.values())
                    if (ia.owner == f.handle()) {
                        owned.add(ia.def.handle);
                        if (updatesWanted(f, o, ia.def.handle)) on.add(ia.def.handle);
                    }
                Set<Integer> was = f.updatesOn.get(o.handle);
                if (was == null) was = new LinkedHashSet<Integer>();
                final Set<Integer> turnOn = new LinkedHashSet<Integer>(on);
                turnOn.removeAll(was);
                final Set<Integer> turnOff = new LinkedHashSet<Integer>(was);
                turnOff.removeAll(on);
                turnOff.retainAll(owned);
                if (f.attributeRelevance && !turnOn.isEmpty())
                    post(f, new Runnable() {
                        public void run() {
                            f.listener().turnUpdatesOnForObjectInstance(o.handle, turnOn);
                        }
                    });
                if (f.attributeRelevance && !turnOff.isEmpty())
                    post(f, new Runnable() {
                        public void run() {
                            f.listener().turnUpdatesOffForObjectInstance(o.handle, turnOff);
                        }
                    });
                if (on.isEmpty()) f.updatesOn.remove(o.handle);
                else f.updatesOn.put(o.handle, on);
            }
            // attributes in / out of scope of known instances
            for (Map.Entry<Integer, Integer> k : f.known.entrySet()) {
                final Instance o = instances.get(k.getKey());
                if (o == null) continue;
                Set<Integer> in = new LinkedHashSet<Integer>();
                Map<Integer, Sub> subs = f.objectSubs.get(k.getValue());
                if (subs != null)
                    for (Map.Entry<Integer, Sub> e : subs.entrySet()) {
                        InstanceAttribute ia = o.attributes.get(e.getKey());
                        if (ia != null && ia.owner != 0 && ia.owner != f.handle()
                                && reach(updateRegions(o, e.getKey()), e.getValue()) != null) in.add(e.getKey());
                    }
                Set<Integer> was = f.inScope.get(o.handle);
                if (was == null) was = new LinkedHashSet<Integer>();
                final Set<Integer> enter = new LinkedHashSet<Integer>(in);
                enter.removeAll(was);
                final Set<Integer> leave = new LinkedHashSet<Integer>(was);
                leave.removeAll(in);
                if (f.attributeScope && !enter.isEmpty())
                    post(f, new Runnable() {
                        public void run() {
                            f.listener().attributesInScope(o.handle, enter);
                        }
                    });
                if (f.attributeScope && !leave.isEmpty())
                    post(f, new Runnable() {
                        public void run() {
                            f.listener().attributesOutOfScope(o.handle, leave);
                        }
                    });
                if (in.isEmpty()) f.inScope.remove(o.handle);
                else f.inScope.put(o.handle, in);
            }
        }
    }

    private boolean interactionSubscribedByOther(Federate f, Fom.InteractionClass ic) {
        for (Federate g : joined.values()) {
            if (g == f) continue;
            for (Fom.InteractionClass c = ic; c != null; c = c.parent) {
                Sub s = g.interactionSubs.get(c.handle);
                if (s != null && !s.passive) return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- message delivery and time

    /**
     * Hands a message to g: time-stamp ordered ones wait in g's queue until g's time reaches them
     * (if g is constrained); receive ordered ones wait while g is constrained, not advancing and
     * without asynchronous delivery.
     */
    void route(Federate g, Msg m, boolean tso) {
        if (tso && g.constrained) {
            if (m.time <= g.time) deliver(g, m);
            else g.tsoQueue.add(m);
        } else if (g.constrained && !g.asynchronousDelivery && g.advance == null) {
            g.held.add(m);
        } else {
            deliver(g, m);
        }
    }

    void deliver(Federate g, Msg m) {
        if (m.atDelivery != null) m.atDelivery.run();
        post(g, m.callback);
        if (m.retraction != 0) {
            Retraction r = retractions.get(m.retraction);
            if (r != null) r.delivered.add(g.handle());
        }
    }

    void releaseHeld(Federate g) {
        List<Msg> l = new ArrayList<Msg>(g.held);
        g.held.clear();
        for (Msg m : l) deliver(g, m);
    }

    static PriorityQueue<Msg> newTsoQueue() {
        return new PriorityQueue<Msg>(11, new java.util.Comparator<Msg>() {
            public int compare(Msg a, Msg b) {
                int c = Double.compare(a.time, b.time);
                return c != 0 ? c : Long.compare(a.seq, b.seq);
            }
        });
    }

    static double earliest(Federate f) {
        Msg m = f.tsoQueue.peek();
        return m == null ? Double.POSITIVE_INFINITY : m.time;
    }

    /** Whether f's pending request may be granted below its requested time (next event or flush queue). */
    private static boolean isNext(Federate f) {
        return f.advance != null && (f.advance.kind == Federate.AdvanceKind.NMR || f.advance.kind == Federate.AdvanceKind.NMRA
                || f.advance.kind == Federate.AdvanceKind.FQR);
    }

    private static double rawBound(Federate g, double galt) {
        double base = g.advance == null ? g.time : g.advance.time;
        if (isNext(g) && g.constrained) base = Math.min(base, Math.min(earliest(g), galt));
        return Math.max(base + g.lookahead, g.boundFloor);
    }

    /** The least time stamp each regulating federate may still send (its time, or request, plus lookahead). */
    Map<Integer, Double> bounds() {
        Map<Integer, Double> b = new HashMap<Integer, Double>();
        List<Federate> regs = new ArrayList<Federate>();
        for (Federate g : joined.values())
            if (g.regulating) {
                regs.add(g);
                b.put(g.handle(), rawBound(g, Double.POSITIVE_INFINITY));
            }
        for (int i = 0; i <= regs.size(); i++) {
            boolean changed = false;
            for (Federate g : regs)
                if (isNext(g) && g.constrained) {
                    double v = rawBound(g, galt(b, g));
                    if (v < b.get(g.handle())) {
                        b.put(g.handle(), v);
                        changed = true;
                    }
                }
            if (!changed) break;
        }
        return b;
    }

    static double galt(Map<Integer, Double> bounds, Federate f) {
        double m = Double.POSITIVE_INFINITY;
        for (Map.Entry<Integer, Double> e : bounds.entrySet())
            if (e.getKey() != f.handle()) m = Math.min(m, e.getValue());
        return m;
    }

    double galt(Federate f) {
        return galt(bounds(), f);
    }

    /** The least time stamp f may send now (regulating). */
    double sendBound(Federate f) {
        Double b = bounds().get(f.handle());
        return b == null ? f.time + f.lookahead : b;
    }

    /** Grants pending time advances and enables pending constrained federates, as far as GALT allows. */
    void timeProgress() {
        // Stops after 10000 rounds. Each round enables or grants at most one federate and then
        // works out the bounds again, so any federate still grantable after that waits for the
        // next state change. An RTI instead keeps granting for as long as GALT allows.
        for (int guard = 0; guard < 10000; guard++) {
            boolean changed = false;
            Map<Integer, Double> b = bounds();
            for (final Federate f : new ArrayList<Federate>(joined.values())) {
                double galt = galt(b, f);
                if (f.constrainedWaiting && galt >= f.time) {
                    f.constrainedWaiting = false;
                    f.constrained = true;
                    f.constrainedUndelivered = true;
                    final double t = f.time;
                    post(f, new Runnable() {
                        public void run() {
                            atRun(new Runnable() {
                                public void run() {
                                    f.constrainedUndelivered = false;
                                }
                            });
                            f.listener().timeConstrainedEnabled(t);
                        }
                    });
                    changed = true;
                } else if (f.advance != null && tryGrant(f, galt)) {
                    changed = true;
                }
                if (changed) break;
            }
            if (!changed) return;
        }
    }

    private boolean tryGrant(Federate f, double galt) {
        Federate.Advance a = f.advance;
        if (!f.constrained) {
            grant(f, a.time);
            return true;
        }
        switch (a.kind) {
        case TAR:
            if (galt > a.time) {
                grant(f, a.time);
                return true;
            }
            return false;
        case TARA:
            if (galt >= a.time) {
                grant(f, a.time);
                return true;
            }
            return false;
        case NMR:
        case NMRA: {
            double g = Math.min(a.time, earliest(f));
            if (a.kind == Federate.AdvanceKind.NMR ? galt > g : galt >= g) {
                grant(f, g);
                return true;
            }
            return false;
        }
        default: { // FQR: everything queued now, then the least of request, GALT and those messages
            double g = Math.min(a.time, Math.min(galt, earliest(f)));
            while (!f.tsoQueue.isEmpty()) deliver(f, f.tsoQueue.poll());
            grant(f, Math.max(f.time, g));
            return true;
        }
        }
    }

    private void grant(final Federate f, final double t) {
        while (!f.tsoQueue.isEmpty() && f.tsoQueue.peek().time <= t) deliver(f, f.tsoQueue.poll());
        f.time = t;
        f.advance = null;
        post(f, new Runnable() {
            public void run() {
                f.listener().timeAdvanceGrant(t);
            }
        });
        for (Iterator<Retraction> it = retractions.values().iterator(); it.hasNext();) {
            Retraction r = it.next();
            if (r.sender == f.handle() && r.time < t) it.remove();
        }
        if (save != null && save.time != null && "NO_SAVE_IN_PROGRESS".equals(save.status.get(f.handle()))
                && f.time >= save.time)
            instructSave(f);
    }

    /** Runs r under this federation's lock (for callbacks that change state when they are delivered). */
    void atRun(Runnable r) {
        lock.lock();
        try {
            r.run();
        } finally {
            lock.unlock();
        }
    }

    // ---------------------------------------------------------------- synchronization points

    void announce(final SyncPoint sp, final Federate f) {
        sp.members.add(f.handle());
        post(f, new Runnable() {
            public void run() {
                f.listener().announceSynchronizationPoint(sp.label, sp.tag.clone());
            }
        });
    }

    void checkSync(final SyncPoint sp) {
        sp.members.retainAll(joined.keySet());
        if (!sp.achieved.containsAll(sp.members)) return;
        syncPoints.remove(sp.label);
        for (int h : sp.members) {
            final Federate f = joined.get(h);
            final Set<Integer> failed = new LinkedHashSet<Integer>(sp.failed);
            post(f, new Runnable() {
                public void run() {
                    f.listener().federationSynchronized(sp.label, failed);
                }
            });
        }
    }

    // ---------------------------------------------------------------- save and restore

    void instructSave(final Federate f) {
        final Save s = save;
        s.status.put(f.handle(), "FEDERATE_INSTRUCTED_TO_SAVE");
        post(f, new Runnable() {
            public void run() {
                atRun(new Runnable() {
                    public void run() {
                        if (save == s) f.deliveredSave = s;
                    }
                });
                f.listener().initiateFederateSave(s.label, s.time);
            }
        });
    }

    void checkSave() {
        final Save s = save;
        if (s == null) return;
        s.status.keySet().retainAll(joined.keySet());
        for (String st : s.status.values())
            if (!st.equals("FEDERATE_WAITING_FOR_FEDERATION_TO_SAVE")) return;
        save = null;
        if (!s.failed && !s.resigned) {
            SavedRecord rec = new SavedRecord();
            for (int h : s.status.keySet()) rec.federates.put(h, everJoined.get(h));
            saved.put(s.label, rec);
        }
        final String reason = s.failed ? "FEDERATE_REPORTED_FAILURE_DURING_SAVE"
                : s.resigned ? "FEDERATE_RESIGNED_DURING_SAVE" : null;
        for (int h : s.status.keySet()) {
            final Federate f = joined.get(h);
            post(f, new Runnable() {
                public void run() {
                    if (reason == null) f.listener().federationSaved();
                    else f.listener().federationNotSaved(reason);
                }
            });
        }
    }

    void endSave(final String reason) {
        Save s = save;
        save = null;
        for (int h : s.status.keySet()) {
            final Federate f = joined.get(h);
            if (f != null)
                post(f, new Runnable() {
                    public void run() {
                        f.listener().federationNotSaved(reason);
                    }
                });
        }
    }

    void checkRestore() {
        Restore r = restore;
        if (r == null) return;
        r.status.keySet().retainAll(joined.keySet());
        for (String st : r.status.values())
            if (!st.equals("FEDERATE_WAITING_FOR_FEDERATION_TO_RESTORE")) return;
        restore = null;
        final String reason = r.failed ? "FEDERATE_REPORTED_FAILURE_DURING_RESTORE"
                : r.resigned ? "FEDERATE_RESIGNED_DURING_RESTORE" : null;
        for (int h : r.status.keySet()) {
            final Federate f = joined.get(h);
            post(f, new Runnable() {
                public void run() {
                    if (reason == null) f.listener().federationRestored();
                    else f.listener().federationNotRestored(reason);
                }
            });
        }
    }

    void endRestore(final String reason) {
        Restore r = restore;
        restore = null;
        for (int h : r.status.keySet()) {
            final Federate f = joined.get(h);
            if (f != null)
                post(f, new Runnable() {
                    public void run() {
                        f.listener().federationNotRestored(reason);
                    }
                });
        }
    }

    // ---------------------------------------------------------------- ownership

    /** Gives attribute a of o to federate to; collects the notification to send. */
    void transfer(Instance o, int a, Federate to, Map<Federate, Set<Integer>> notify) {
        InstanceAttribute ia = o.attributes.get(a);
        ia.owner = to.handle();
        ia.divesting = false;
        ia.acquirers.remove(to.handle());
        Set<Integer> s = notify.get(to);
        if (s == null) notify.put(to, s = new LinkedHashSet<Integer>());
        s.add(a);
    }

    void notifyAcquired(final Instance o, Map<Federate, Set<Integer>> notify, final byte[] tag) {
        for (Map.Entry<Federate, Set<Integer>> e : notify.entrySet()) {
            final Federate f = e.getKey();
            final Set<Integer> attrs = e.getValue();
            post(f, new Runnable() {
                public void run() {
                    f.listener().attributeOwnershipAcquisitionNotification(o.handle, attrs, tag.clone());
                }
            });
        }
    }

    /** The first federate waiting to acquire the attribute, or null. */
    Federate firstAcquirer(InstanceAttribute ia) {
        for (int h : ia.acquirers.keySet()) {
            Federate f = joined.get(h);
            if (f != null) return f;
        }
        return null;
    }

    /** Releases attributes of o that owner gives up: to the first acquirer, else unowned (with assumption requests). */
    void release(Instance o, Collection<Integer> attrs, Federate owner) {
        byte[] tag = new byte[0];
        Map<Federate, Set<Integer>> notify = new LinkedHashMap<Federate, Set<Integer>>();
        Set<Integer> free = new LinkedHashSet<Integer>();
        for (int a : attrs) {
            InstanceAttribute ia = o.attributes.get(a);
            Federate to = firstAcquirer(ia);
            if (to != null) transfer(o, a, to, notify);
            else {
                ia.owner = 0;
                ia.divesting = false;
                free.add(a);
            }
        }
        notifyAcquired(o, notify, tag);
        if (!free.isEmpty()) askAssumption(o, free, owner, tag);
    }

    /** requestAttributeOwnershipAssumption at the other federates that know o and publish the attributes. */
    void askAssumption(final Instance o, Set<Integer> attrs, Federate except, final byte[] tag) {
        for (final Federate g : joined.values()) {
            if (g == except) continue;
            Integer k = g.known.get(o.handle);
            if (k == null) continue;
            final Set<Integer> mine = new LinkedHashSet<Integer>();
            for (int a : attrs)
                if (g.publishes(fom.objectClasses.get(k), a) && o.attributes.get(a).owner != g.handle()) mine.add(a);
            if (!mine.isEmpty())
                post(g, new Runnable() {
                    public void run() {
                        g.listener().requestAttributeOwnershipAssumption(o.handle, mine, tag.clone());
                    }
                });
        }
    }

    /**
     * After an acquisition request: attributes whose owner is divesting go to the acquirer (1.3) or
     * make the owner confirm (1516 / 1516e); the others make their owner asked to release.
     */
    void offerToOwners(final Instance o, Set<Integer> attrs, final byte[] tag) {
        Map<Federate, Set<Integer>> confirm = new LinkedHashMap<Federate, Set<Integer>>();
        Map<Federate, Set<Integer>> ask = new LinkedHashMap<Federate, Set<Integer>>();
        Map<Federate, Set<Integer>> auto = new LinkedHashMap<Federate, Set<Integer>>();
        for (int a : attrs) {
            InstanceAttribute ia = o.attributes.get(a);
            Federate owner = joined.get(ia.owner);
            if (owner == null) continue;
            Map<Federate, Set<Integer>> m = !ia.divesting ? ask : owner.confirmDivestiture ? confirm : auto;
            Set<Integer> s = m.get(owner);
            if (s == null) m.put(owner, s = new LinkedHashSet<Integer>());
            s.add(a);
        }
        for (Map.Entry<Federate, Set<Integer>> e : confirm.entrySet()) {
            final Federate owner = e.getKey();
            final Set<Integer> s = e.getValue();
            post(owner, new Runnable() {
                public void run() {
                    owner.listener().requestDivestitureConfirmation(o.handle, s);
                }
            });
        }
        for (Map.Entry<Federate, Set<Integer>> e : ask.entrySet()) {
            final Federate owner = e.getKey();
            final Set<Integer> s = e.getValue();
            post(owner, new Runnable() {
                public void run() {
                    owner.listener().requestAttributeOwnershipRelease(o.handle, s, tag.clone());
                }
            });
        }
        for (Map.Entry<Federate, Set<Integer>> e : auto.entrySet()) {
            final Federate owner = e.getKey();
            final Set<Integer> s = e.getValue();
            Map<Federate, Set<Integer>> notify = new LinkedHashMap<Federate, Set<Integer>>();
            for (int a : s) transfer(o, a, firstAcquirer(o.attributes.get(a)), notify);
            post(owner, new Runnable() {
                public void run() {
                    owner.listener().attributeOwnershipDivestitureNotification(o.handle, s);
                }
            });
            notifyAcquired(o, notify, tag);
        }
    }

    /** The federate allowed to delete o: the owner of its privilege-to-delete attribute, else its registrant. */
    int deleteHolder(Instance o) {
        Fom.Attribute p = Fom.privilegeAttribute(o.cls);
        if (p != null) return o.attributes.get(p.handle).owner;
        return joined.containsKey(o.registrant) ? o.registrant : 0;
    }

    /** Removes o from the federation and sends the remove to the federates that know it. */
    long deleteInstance(final Instance o, final Federate by, byte[] tag, Double time) {
        Fom.Attribute p = Fom.privilegeAttribute(o.cls);
        Order order = p == null ? Order.TIMESTAMP : o.attributes.get(p.handle).order;
        boolean tso = time != null && by.regulating && order == Order.TIMESTAMP;
        long retraction = tso ? newRetraction(by, time) : 0;
        instances.remove(o.handle);
        instanceNames.remove(o.name);
        forget(by, o.handle);
        final byte[] t = tag.clone();
        for (final Federate g : joined.values()) {
            if (g == by) {
                continue;
            }
            g.localDeleted.remove(o.handle);
            g.updatesOn.remove(o.handle);
            if (!g.known.containsKey(o.handle)) continue;
            final Order sent = tso ? Order.TIMESTAMP : Order.RECEIVE;
            final Order received = tso && g.constrained ? Order.TIMESTAMP : Order.RECEIVE;
            final Double tm = time;
            Msg m = new Msg(time == null ? 0 : time, newSeq(), retraction, new Runnable() {
                public void run() {
                    g.listener().removeObjectInstance(o.handle, t.clone(), sent, tm, received, retraction, by.handle());
                }
            });
            m.atDelivery = new Runnable() {
                public void run() {
                    forget(g, o.handle);
                }
            };
            route(g, m, tso);
        }
        return retraction;
    }

    /** Everything a resigning federate leaves behind, after its resign action. */
    void removeFederate(Federate f) {
        int h = f.handle();
        f.joinedFlag = false;
        joined.remove(h);
        for (Instance o : instances.values())
            for (InstanceAttribute ia : o.attributes.values()) {
                ia.acquirers.remove(h);
                ia.updateRegions.remove(h);
                if (ia.owner == h) ia.owner = 0;
            }
        for (Iterator<Integer> it = regions.keySet().iterator(); it.hasNext();)
            if (regions.get(it.next()).owner == h) it.remove();
        for (Iterator<Map.Entry<String, Integer>> it = reservedNames.entrySet().iterator(); it.hasNext();)
            if (it.next().getValue() == h) it.remove();
        for (SyncPoint sp : new ArrayList<SyncPoint>(syncPoints.values())) {
            sp.members.remove(h);
            sp.achieved.remove(h);
            if (!sp.members.isEmpty()) checkSync(sp);
            else syncPoints.remove(sp.label);
        }
        if (save != null && save.status.remove(h) != null) {
            save.resigned = true;
            checkSave();
        }
        if (restore != null && restore.status.remove(h) != null) {
            restore.resigned = true;
            checkRestore();
        }
        f.tsoQueue.clear();
        f.held.clear();
        done();
    }
}
