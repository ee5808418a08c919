// Stand-in for the native RTI library (all HLA versions): one joined federate and its services.
package standin.rti;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;

import standin.rti.Federation.Instance;
import standin.rti.Federation.InstanceAttribute;
import standin.rti.Federation.Msg;
import standin.rti.Federation.Region;
import standin.rti.Federation.Sub;

/**
 * A joined federate: every RTI service that needs one (federation management after join,
 * declaration, object, ownership, time and data distribution management, and the support services
 * that depend on what the federate knows). Obtained from {@link Federation#join}; after
 * {@link #resign} every service throws FederateNotExecutionMember. Each call takes the federation's
 * lock; callbacks go to the {@link CallbackQueue} given at join and reach the {@link FederateListener}.
 *
 * Conventions: handles are ints (retraction handles longs, 0 = no retraction handle), times doubles,
 * a null Double time = no time stamp; tags may be null (sent as byte[0]). Attribute-to-region
 * associations are a Map attribute -> regions. Errors are {@link RtiError}s whose kind is the 1516e
 * exception name (a version layer maps the few that its API names differently). Services that change
 * state throw SaveInProgress / RestoreInProgress once this federate got initiateFederateSave /
 * federationRestoreBegun and until the save / restore ends.
 */
public final class Federate {
    enum AdvanceKind {
        TAR, TARA, NMR, NMRA, FQR
    }

    static final class Advance {
        final AdvanceKind kind;
        final double time;

        Advance(AdvanceKind kind, double time) {
            this.kind = kind;
            this.time = time;
        }
    }

    private final Federation fd;
    private final int handle;
    private final String name;
    private final String type;
    private final FederateListener listener;
    private final CallbackQueue queue;
    volatile boolean joinedFlag = true;

    // declarations
    final Map<Integer, Set<Integer>> publishedObjects = new LinkedHashMap<Integer, Set<Integer>>();
    final Set<Integer> publishedInteractions = new LinkedHashSet<Integer>();
    final Map<Integer, Map<Integer, Sub>> objectSubs = new LinkedHashMap<Integer, Map<Integer, Sub>>();
    final Map<Integer, Sub> interactionSubs = new LinkedHashMap<Integer, Sub>();
    final Map<Integer, Integer> interactionTransport = new HashMap<Integer, Integer>();
    final Map<Integer, Order> interactionOrder = new HashMap<Integer, Order>();
    // instances known: object -> known class
    final Map<Integer, Integer> known = new LinkedHashMap<Integer, Integer>();
    final Set<Integer> localDeleted = new LinkedHashSet<Integer>();
    // advisories and their switches
    boolean objectClassRelevance = true, attributeRelevance, attributeScope, interactionRelevance = true;
    final Set<Integer> registrationOn = new LinkedHashSet<Integer>();
    final Set<Integer> interactionsOn = new LinkedHashSet<Integer>();
    final Map<Integer, Set<Integer>> updatesOn = new HashMap<Integer, Set<Integer>>();
    final Map<Integer, Set<Integer>> inScope = new HashMap<Integer, Set<Integer>>();
    // options a version layer sets
    boolean confirmDivestiture = true;
    boolean requireNameReservation = true;
    private String automaticResignDirective = "CANCEL_THEN_DELETE_THEN_DIVEST";
    // time
    double time, lookahead, boundFloor = Double.NEGATIVE_INFINITY;
    boolean regulating, regulationUndelivered, constrained, constrainedWaiting, constrainedUndelivered,
            asynchronousDelivery;
    Advance advance;
    final PriorityQueue<Msg> tsoQueue = Federation.newTsoQueue();
    final List<Msg> held = new ArrayList<Msg>();
    // save / restore this federate was told of
    Federation.Save deliveredSave;
    Federation.Restore deliveredRestore;

    Federate(Federation fd, int handle, String name, String type, FederateListener listener, CallbackQueue queue) {
        this.fd = fd;
        this.handle = handle;
        this.name = name;
        this.type = type;
        this.listener = listener;
        this.queue = queue;
        Boolean b;
        if ((b = fd.fom.switches.get("objectClassRelevanceAdvisory")) != null) objectClassRelevance = b;
        if ((b = fd.fom.switches.get("attributeRelevanceAdvisory")) != null) attributeRelevance = b;
        if ((b = fd.fom.switches.get("attributeScopeAdvisory")) != null) attributeScope = b;
        if ((b = fd.fom.switches.get("interactionRelevanceAdvisory")) != null) interactionRelevance = b;
    }

    // ====================================================================== plumbing

    private interface Body<T> {
        T run();
    }

    /** Runs b under the federation lock, after checking that this federate is joined (and not saving / restoring if active). */
    private <T> T call(boolean active, Body<T> b) {
        fd.lock.lock();
        try {
            if (!joinedFlag) throw new RtiError("FederateNotExecutionMember", name + " is not joined");
            if (active) {
                if (fd.save != null && deliveredSave == fd.save) throw new RtiError("SaveInProgress", fd.save.label);
                if (fd.restore != null && deliveredRestore == fd.restore) throw new RtiError("RestoreInProgress", fd.restore.label);
            }
            return b.run();
        } finally {
            fd.lock.unlock();
        }
    }

    private static RtiError err(String kind, String message) {
        return new RtiError(kind, message);
    }

    private static byte[] tag(byte[] t) {
        return t == null ? new byte[0] : t.clone();
    }

    private void post(Runnable r) {
        fd.post(this, r);
    }

    private Instance knownInstance(int object) {
        Instance o = fd.instances.get(object);
        if (o == null || !known.containsKey(object)) throw err("ObjectInstanceNotKnown", "object instance " + object);
        return o;
    }

    private InstanceAttribute attr(Instance o, int a) {
        InstanceAttribute ia = o.attributes.get(a);
        if (ia == null) throw err("AttributeNotDefined", "attribute " + a + " of " + o.cls.qualifiedName);
        return ia;
    }

    private void defined(Instance o, Collection<Integer> attrs) {
        for (int a : attrs) attr(o, a);
    }

    private void owned(Instance o, Collection<Integer> attrs) {
        for (int a : attrs)
            if (attr(o, a).owner != handle) throw err("AttributeNotOwned", "attribute " + a + " of object " + o.handle);
    }

    private static void definedIn(Fom.ObjectClass c, Collection<Integer> attrs) {
        for (int a : attrs) Federation.attribute(c, a);
    }

    /** Whether this federate publishes attribute a at class c (the delete privilege comes with any attribute). */
    boolean publishes(Fom.ObjectClass c, int a) {
        Set<Integer> p = publishedObjects.get(c.handle);
        if (p == null || p.isEmpty()) return false;
        Fom.Attribute priv = Fom.privilegeAttribute(c);
        return p.contains(a) || (priv != null && priv.handle == a);
    }

    private Region myRegion(int r) {
        Region g = region(r);
        if (g.owner != handle) throw err("RegionNotCreatedByThisFederate", "region " + r);
        return g;
    }

    private void checkContext(Set<Integer> regions, Set<Integer> dims, int space) {
        for (int r : regions) {
            Region g = myRegion(r);
            if (g.space != 0 ? g.space != space : !dims.containsAll(g.dimensions))
                throw err("InvalidRegionContext", "region " + r);
        }
    }

    private void checkAttributeRegions(Fom.ObjectClass c, Map<Integer, Set<Integer>> attributeRegions) {
        for (Map.Entry<Integer, Set<Integer>> e : attributeRegions.entrySet()) {
            Fom.Attribute a = Federation.attribute(c, e.getKey());
            checkContext(e.getValue(), a.dimensions, a.space);
        }
    }

    private void checkSendTime(Double t) {
        if (t == null) return;
        if (Double.isNaN(t) || t < 0) throw err("InvalidLogicalTime", "time " + t);
        if (regulating) {
            double b = fd.sendBound(this);
            if (t < b) throw err("InvalidLogicalTime", "time " + t + " is below logical time plus lookahead " + b);
        }
    }

    // ====================================================================== identity

    public int handle() {
        return handle;
    }

    public String name() {
        return name;
    }

    public String type() {
        return type;
    }

    public Federation federation() {
        return fd;
    }

    public FederateListener listener() {
        return listener;
    }

    public CallbackQueue queue() {
        return queue;
    }

    public boolean isJoined() {
        return joinedFlag;
    }

    /** 1516 / 1516e (default true): negotiated divestiture waits for confirmDivestiture; 1.3 (false): transfers at once. */
    public void setConfirmDivestiture(boolean confirm) {
        call(false, () -> {
            confirmDivestiture = confirm;
            return null;
        });
    }

    /** 1516e / 1516 (default true): registering with a name needs that name reserved; 1.3 (false): any free name. */
    public void setRequireNameReservation(boolean require) {
        call(false, () -> {
            requireNameReservation = require;
            return null;
        });
    }

    // ====================================================================== federation management

    /**
     * Resigns. Throws OwnershipAcquisitionPending (acquisitions pending and not cancelled),
     * FederateOwnsAttributes (attributes still owned and not divested). Objects deleted are those
     * this federate holds the delete privilege of.
     */
    public void resign(boolean cancelAcquisitions, boolean deleteObjects, boolean divest) {
        call(false, () -> {
            boolean pending = false;
            for (Instance o : fd.instances.values())
                for (InstanceAttribute ia : o.attributes.values())
                    if (ia.acquirers.containsKey(handle)) pending = true;
            if (pending && !cancelAcquisitions) throw err("OwnershipAcquisitionPending", name);
            List<Instance> delete = new ArrayList<Instance>();
            boolean ownsRest = false;
            for (Instance o : fd.instances.values()) {
                if (deleteObjects && fd.deleteHolder(o) == handle) delete.add(o);
                else
                    for (InstanceAttribute ia : o.attributes.values())
                        if (ia.owner == handle) ownsRest = true;
            }
            if (ownsRest && !divest) throw err("FederateOwnsAttributes", name);
            for (Instance o : fd.instances.values())
                for (InstanceAttribute ia : o.attributes.values()) ia.acquirers.remove(handle);
            for (Instance o : delete) fd.deleteInstance(o, this, new byte[0], null);
            if (divest)
                for (Instance o : new ArrayList<Instance>(fd.instances.values())) {
                    Set<Integer> mine = new LinkedHashSet<Integer>();
                    for (InstanceAttribute ia : o.attributes.values())
                        if (ia.owner == handle) mine.add(ia.def.handle);
                    if (!mine.isEmpty()) fd.release(o, mine, this);
                }
            fd.removeFederate(this);
            return null;
        });
    }

    /**
     * Resigns with a resign action named as the 1516 and 1516e ResignAction constants. Throws
     * InvalidResignAction.
     */
    public void resign(String action) {
        boolean[] a = resignAction(action);
        resign(a[0], a[1], a[2]);
    }

    private static boolean[] resignAction(String action) {
        String s = String.valueOf(action);
        if (s.equals("UNCONDITIONALLY_DIVEST_ATTRIBUTES")) return new boolean[] { false, false, true };
        if (s.equals("DELETE_OBJECTS")) return new boolean[] { false, true, false };
        if (s.equals("CANCEL_PENDING_OWNERSHIP_ACQUISITIONS")) return new boolean[] { true, false, false };
        if (s.equals("DELETE_OBJECTS_THEN_DIVEST")) return new boolean[] { false, true, true };
        if (s.equals("CANCEL_THEN_DELETE_THEN_DIVEST")) return new boolean[] { true, true, true };
        if (s.equals("NO_ACTION")) return new boolean[] { false, false, false };
        throw err("InvalidResignAction", s);
    }

    /** A 1516e ResignAction constant name (default CANCEL_THEN_DELETE_THEN_DIVEST). */
    public String getAutomaticResignDirective() {
        return call(false, () -> automaticResignDirective);
    }

    /** Throws InvalidResignAction. */
    public void setAutomaticResignDirective(String action) {
        call(false, () -> {
            resignAction(action);
            automaticResignDirective = action;
            return null;
        });
    }

    /**
     * Registers a synchronization point for the given federates (null or empty: every joined
     * federate, also those that join later). Answered by synchronizationPointRegistrationSucceeded /
     * Failed, then announceSynchronizationPoint at each member.
     */
    public void registerFederationSynchronizationPoint(String label, byte[] tag, Set<Integer> federates) {
        call(true, () -> {
            String reason = null;
            if (fd.syncPoints.containsKey(label)) reason = "SYNCHRONIZATION_POINT_LABEL_NOT_UNIQUE";
            else if (federates != null)
                for (int h : federates)
                    if (!fd.joined.containsKey(h)) reason = "SYNCHRONIZATION_SET_MEMBER_NOT_JOINED";
            if (reason != null) {
                final String r = reason;
                post(() -> listener.synchronizationPointRegistrationFailed(label, r));
                return null;
            }
            Federation.SyncPoint sp = new Federation.SyncPoint();
            sp.label = label;
            sp.tag = tag(tag);
            sp.everyone = federates == null || federates.isEmpty();
            fd.syncPoints.put(label, sp);
            post(() -> listener.synchronizationPointRegistrationSucceeded(label));
            for (Federate g : new ArrayList<Federate>(fd.joined.values()))
                if (sp.everyone || federates.contains(g.handle)) fd.announce(sp, g);
            return null;
        });
    }

    /** Throws SynchronizationPointLabelNotAnnounced. */
    public void synchronizationPointAchieved(String label, boolean success) {
        call(true, () -> {
            Federation.SyncPoint sp = fd.syncPoints.get(label);
            if (sp == null || !sp.members.contains(handle) || sp.achieved.contains(handle))
                throw err("SynchronizationPointLabelNotAnnounced", label);
            sp.achieved.add(handle);
            if (!success) sp.failed.add(handle);
            fd.checkSync(sp);
            return null;
        });
    }

    /**
     * Requests a save (time null: now; else each federate is told once its logical time reaches
     * it). Throws SaveInProgress, RestoreInProgress, InvalidLogicalTime, LogicalTimeAlreadyPassed.
     */
    public void requestFederationSave(String label, Double time) {
        call(true, () -> {
            if (fd.save != null) throw err("SaveInProgress", fd.save.label);
            if (fd.restore != null) throw err("RestoreInProgress", fd.restore.label);
            if (time != null) {
                if (Double.isNaN(time) || time < 0) throw err("InvalidLogicalTime", "time " + time);
                if (time < this.time) throw err("LogicalTimeAlreadyPassed", "time " + time);
            }
            Federation.Save s = new Federation.Save();
            s.label = label;
            s.time = time;
            fd.save = s;
            for (int h : fd.joined.keySet()) s.status.put(h, "NO_SAVE_IN_PROGRESS");
            for (Federate g : fd.joined.values())
                if (time == null || g.time >= time) fd.instructSave(g);
            return null;
        });
    }

    /** Throws SaveNotInitiated. */
    public void federateSaveBegun() {
        call(false, () -> {
            if (fd.save == null || deliveredSave != fd.save
                    || !"FEDERATE_INSTRUCTED_TO_SAVE".equals(fd.save.status.get(handle)))
                throw err("SaveNotInitiated", name);
            fd.save.status.put(handle, "FEDERATE_SAVING");
            return null;
        });
    }

    /** Throws FederateHasNotBegunSave (1.3: SaveNotInitiated). */
    public void federateSaveComplete() {
        saveDone(true);
    }

    /** Throws FederateHasNotBegunSave (1.3: SaveNotInitiated). */
    public void federateSaveNotComplete() {
        saveDone(false);
    }

    private void saveDone(boolean ok) {
        call(false, () -> {
            if (fd.save == null || !"FEDERATE_SAVING".equals(fd.save.status.get(handle))) throw err("FederateHasNotBegunSave", name);
            fd.save.status.put(handle, "FEDERATE_WAITING_FOR_FEDERATION_TO_SAVE");
            if (!ok) fd.save.failed = true;
            fd.checkSave();
            return null;
        });
    }

    /** federationNotSaved(SAVE_ABORTED) at all. Throws SaveNotInProgress. */
    public void abortFederationSave() {
        call(false, () -> {
            if (fd.save == null) throw err("SaveNotInProgress", name);
            fd.endSave("SAVE_ABORTED");
            return null;
        });
    }

    /** Answered by federationSaveStatusResponse (SaveStatus names) for every joined federate. */
    public void queryFederationSaveStatus() {
        call(false, () -> {
            int[] h = new int[fd.joined.size()];
            String[] st = new String[h.length];
            int i = 0;
            for (int g : fd.joined.keySet()) {
                h[i] = g;
                String s = fd.save == null ? null : fd.save.status.get(g);
                st[i++] = s == null ? "NO_SAVE_IN_PROGRESS" : s;
            }
            post(() -> listener.federationSaveStatusResponse(h, st));
            return null;
        });
    }

    /**
     * Requests a restore of a save this federation took: requestFederationRestoreSucceeded, then
     * federationRestoreBegun and initiateFederateRestore at each federate; requestFederationRestoreFailed
     * for a label never saved or a different set of federates (matched by name, then type).
     * Throws SaveInProgress, RestoreInProgress.
     */
    public void requestFederationRestore(String label) {
        call(true, () -> {
            if (fd.save != null) throw err("SaveInProgress", fd.save.label);
            if (fd.restore != null) throw err("RestoreInProgress", fd.restore.label);
            Federation.SavedRecord rec = fd.saved.get(label);
            Map<Integer, Integer> match = new HashMap<Integer, Integer>();
            String reason = null;
            if (rec == null) reason = "no save with label " + label;
            else if (rec.federates.size() != fd.joined.size()) reason = "the joined federates differ from those saved";
            else {
                Set<Integer> free = new LinkedHashSet<Integer>(rec.federates.keySet());
                for (Federate g : fd.joined.values())
                    for (int s : free)
                        if (rec.federates.get(s)[0].equals(g.name)) {
                            match.put(g.handle, s);
                            free.remove(s);
                            break;
                        }
                for (Federate g : fd.joined.values())
                    if (!match.containsKey(g.handle))
                        for (int s : free)
                            if (String.valueOf(rec.federates.get(s)[1]).equals(String.valueOf(g.type))) {
                                match.put(g.handle, s);
                                free.remove(s);
                                break;
                            }
                if (match.size() != fd.joined.size()) reason = "the joined federates differ from those saved";
            }
            if (reason != null) {
                final String r = reason;
                post(() -> listener.requestFederationRestoreFailed(label, r));
                return null;
            }
            final Federation.Restore rs = new Federation.Restore();
            rs.label = label;
            rs.preHandle.putAll(match);
            fd.restore = rs;
            post(() -> listener.requestFederationRestoreSucceeded(label));
            for (final Federate g : fd.joined.values()) {
                final int pre = match.get(g.handle);
                final String preName = rec.federates.get(pre)[0];
                rs.status.put(g.handle, "FEDERATE_RESTORING");
                fd.post(g, () -> {
                    fd.atRun(() -> {
                        if (fd.restore == rs) g.deliveredRestore = rs;
                    });
                    g.listener.federationRestoreBegun();
                });
                fd.post(g, () -> g.listener.initiateFederateRestore(label, preName, pre));
            }
            return null;
        });
    }

    /** Throws RestoreNotRequested. */
    public void federateRestoreComplete() {
        restoreDone(true);
    }

    /** Throws RestoreNotRequested. */
    public void federateRestoreNotComplete() {
        restoreDone(false);
    }

    private void restoreDone(boolean ok) {
        call(false, () -> {
            if (fd.restore == null || !"FEDERATE_RESTORING".equals(fd.restore.status.get(handle)))
                throw err("RestoreNotRequested", name);
            fd.restore.status.put(handle, "FEDERATE_WAITING_FOR_FEDERATION_TO_RESTORE");
            if (!ok) fd.restore.failed = true;
            fd.checkRestore();
            return null;
        });
    }

    /** federationNotRestored(RESTORE_ABORTED) at all. Throws RestoreNotInProgress. */
    public void abortFederationRestore() {
        call(false, () -> {
            if (fd.restore == null) throw err("RestoreNotInProgress", name);
            fd.endRestore("RESTORE_ABORTED");
            return null;
        });
    }

    /** Answered by federationRestoreStatusResponse (RestoreStatus names) for every joined federate. */
    public void queryFederationRestoreStatus() {
        call(false, () -> {
            int n = fd.joined.size();
            int[] pre = new int[n], post = new int[n];
            String[] st = new String[n];
            int i = 0;
            for (int g : fd.joined.keySet()) {
                Integer p = fd.restore == null ? null : fd.restore.preHandle.get(g);
                String s = fd.restore == null ? null : fd.restore.status.get(g);
                pre[i] = p == null ? g : p;
                post[i] = g;
                st[i++] = s == null ? "NO_RESTORE_IN_PROGRESS" : s;
            }
            post(() -> listener.federationRestoreStatusResponse(pre, post, st));
            return null;
        });
    }

    // ====================================================================== declaration management

    /** Throws ObjectClassNotDefined, AttributeNotDefined. replace (1.3): the set replaces the class's published set. */
    public void publishObjectClassAttributes(int objectClass, Set<Integer> attributes, boolean replace) {
        call(true, () -> {
            Fom.ObjectClass c = fd.objectClass(objectClass, "ObjectClassNotDefined");
            definedIn(c, attributes);
            Set<Integer> p = publishedObjects.get(objectClass);
            if (p == null) publishedObjects.put(objectClass, p = new LinkedHashSet<Integer>());
            if (replace) {
                Set<Integer> gone = new LinkedHashSet<Integer>(p);
                gone.removeAll(attributes);
                unpublish(c, gone);
            }
            p.addAll(attributes);
            fd.done();
            return null;
        });
    }

    /** Throws ObjectClassNotDefined, OwnershipAcquisitionPending. Owned attributes of its instances become unowned. */
    public void unpublishObjectClass(int objectClass) {
        call(true, () -> {
            Fom.ObjectClass c = fd.objectClass(objectClass, "ObjectClassNotDefined");
            Set<Integer> p = publishedObjects.get(objectClass);
            Set<Integer> all = new LinkedHashSet<Integer>();
            for (Fom.Attribute a : c.allAttributes()) all.add(a.handle);
            checkNoAcquisition(c, all);
            if (p != null) unpublish(c, all);
            publishedObjects.remove(objectClass);
            registrationOn.remove(objectClass);
            fd.done();
            return null;
        });
    }

    /** Throws ObjectClassNotDefined, AttributeNotDefined, OwnershipAcquisitionPending. */
    public void unpublishObjectClassAttributes(int objectClass, Set<Integer> attributes) {
        call(true, () -> {
            Fom.ObjectClass c = fd.objectClass(objectClass, "ObjectClassNotDefined");
            definedIn(c, attributes);
            checkNoAcquisition(c, attributes);
            Set<Integer> p = publishedObjects.get(objectClass);
            if (p != null) {
                unpublish(c, attributes);
                p.removeAll(attributes);
                if (p.isEmpty()) {
                    publishedObjects.remove(objectClass);
                    registrationOn.remove(objectClass);
                }
            }
            fd.done();
            return null;
        });
    }

    private void checkNoAcquisition(Fom.ObjectClass c, Collection<Integer> attrs) {
        for (Instance o : fd.instances.values())
            if (o.cls == c)
                for (int a : attrs) {
                    InstanceAttribute ia = o.attributes.get(a);
                    if (ia != null && ia.acquirers.containsKey(handle)) throw err("OwnershipAcquisitionPending", "attribute " + a);
                }
    }

    /** Attributes no longer published: owned ones of instances of exactly that class are divested. */
    private void unpublish(Fom.ObjectClass c, Collection<Integer> attrs) {
        for (Instance o : new ArrayList<Instance>(fd.instances.values())) {
            if (o.cls != c) continue;
            Set<Integer> mine = new LinkedHashSet<Integer>();
            for (int a : attrs) {
                InstanceAttribute ia = o.attributes.get(a);
                if (ia != null && ia.owner == handle) mine.add(a);
            }
            if (!mine.isEmpty()) fd.release(o, mine, this);
        }
    }

    /** Throws InteractionClassNotDefined. */
    public void publishInteractionClass(int interactionClass) {
        call(true, () -> {
            fd.interactionClass(interactionClass, "InteractionClassNotDefined");
            publishedInteractions.add(interactionClass);
            fd.done();
            return null;
        });
    }

    /** Throws InteractionClassNotDefined. */
    public void unpublishInteractionClass(int interactionClass) {
        call(true, () -> {
            fd.interactionClass(interactionClass, "InteractionClassNotDefined");
            publishedInteractions.remove(interactionClass);
            interactionsOn.remove(interactionClass);
            fd.done();
            return null;
        });
    }

    /**
     * Subscribes attributes of a class without region (update rate designators are ignored).
     * replace (1.3): the set replaces the class's region-less subscription. Throws
     * ObjectClassNotDefined, AttributeNotDefined.
     */
    public void subscribeObjectClassAttributes(int objectClass, Set<Integer> attributes, boolean passive, boolean replace) {
        call(true, () -> {
            Fom.ObjectClass c = fd.objectClass(objectClass, "ObjectClassNotDefined");
            definedIn(c, attributes);
            Map<Integer, Sub> subs = subs(objectClass);
            if (replace)
                for (Sub s : subs.values()) s.plain = false;
            for (int a : attributes) {
                Sub s = subs.get(a);
                if (s == null) subs.put(a, s = new Sub());
                s.plain = true;
                s.passive = passive;
            }
            cleanSubs(objectClass);
            fd.done();
            return null;
        });
    }

    private Map<Integer, Sub> subs(int objectClass) {
        Map<Integer, Sub> subs = objectSubs.get(objectClass);
        if (subs == null) objectSubs.put(objectClass, subs = new LinkedHashMap<Integer, Sub>());
        return subs;
    }

    private void cleanSubs(int objectClass) {
        Map<Integer, Sub> subs = objectSubs.get(objectClass);
        if (subs == null) return;
        subs.values().removeIf(Sub::empty);
        if (subs.isEmpty()) objectSubs.remove(objectClass);
    }

    /** Every subscription of the class, with and without regions. Throws ObjectClassNotDefined. */
    public void unsubscribeObjectClass(int objectClass) {
        call(true, () -> {
            fd.objectClass(objectClass, "ObjectClassNotDefined");
            objectSubs.remove(objectClass);
            fd.done();
            return null;
        });
    }

    /** The region-less subscription of these attributes. Throws ObjectClassNotDefined, AttributeNotDefined. */
    public void unsubscribeObjectClassAttributes(int objectClass, Set<Integer> attributes) {
        call(true, () -> {
            Fom.ObjectClass c = fd.objectClass(objectClass, "ObjectClassNotDefined");
            definedIn(c, attributes);
            Map<Integer, Sub> subs = objectSubs.get(objectClass);
            if (subs != null)
                for (int a : attributes)
                    if (subs.get(a) != null) subs.get(a).plain = false;
            cleanSubs(objectClass);
            fd.done();
            return null;
        });
    }

    /** Throws InteractionClassNotDefined. */
    public void subscribeInteractionClass(int interactionClass, boolean passive) {
        call(true, () -> {
            fd.interactionClass(interactionClass, "InteractionClassNotDefined");
            Sub s = interactionSubs.get(interactionClass);
            if (s == null) interactionSubs.put(interactionClass, s = new Sub());
            s.plain = true;
            s.passive = passive;
            fd.done();
            return null;
        });
    }

    /** Every subscription of the class, with and without regions. Throws InteractionClassNotDefined. */
    public void unsubscribeInteractionClass(int interactionClass) {
        call(true, () -> {
            fd.interactionClass(interactionClass, "InteractionClassNotDefined");
            interactionSubs.remove(interactionClass);
            fd.done();
            return null;
        });
    }

    // ====================================================================== object management

    private static void checkName(String n) {
        if (n == null || n.length() == 0 || n.startsWith("HLA")) throw err("IllegalName", String.valueOf(n));
    }

    /** objectInstanceNameReservationSucceeded / Failed (name reserved or in use). Throws IllegalName. */
    public void reserveObjectInstanceName(String objectName) {
        call(true, () -> {
            checkName(objectName);
            if (fd.reservedNames.containsKey(objectName) || fd.instanceNames.containsKey(objectName))
                post(() -> listener.objectInstanceNameReservationFailed(objectName));
            else {
                fd.reservedNames.put(objectName, handle);
                post(() -> listener.objectInstanceNameReservationSucceeded(objectName));
            }
            return null;
        });
    }

    /** Throws ObjectInstanceNameNotReserved. */
    public void releaseObjectInstanceName(String objectName) {
        call(true, () -> {
            Integer r = fd.reservedNames.get(objectName);
            if (r == null || r != handle) throw err("ObjectInstanceNameNotReserved", String.valueOf(objectName));
            fd.reservedNames.remove(objectName);
            return null;
        });
    }

    /** All or none: multipleObjectInstanceNameReservationSucceeded / Failed. Throws IllegalName, NameSetWasEmpty. */
    public void reserveMultipleObjectInstanceNames(Set<String> names) {
        call(true, () -> {
            if (names == null || names.isEmpty()) throw err("NameSetWasEmpty", "no names");
            for (String n : names) checkName(n);
            final Set<String> copy = new LinkedHashSet<String>(names);
            boolean free = true;
            for (String n : names)
                if (fd.reservedNames.containsKey(n) || fd.instanceNames.containsKey(n)) free = false;
            if (!free) post(() -> listener.multipleObjectInstanceNameReservationFailed(copy));
            else {
                for (String n : names) fd.reservedNames.put(n, handle);
                post(() -> listener.multipleObjectInstanceNameReservationSucceeded(copy));
            }
            return null;
        });
    }

    /** Throws ObjectInstanceNameNotReserved. */
    public void releaseMultipleObjectInstanceNames(Set<String> names) {
        call(true, () -> {
            for (String n : names) {
                Integer r = fd.reservedNames.get(n);
                if (r == null || r != handle) throw err("ObjectInstanceNameNotReserved", n);
            }
            for (String n : names) fd.reservedNames.remove(n);
            return null;
        });
    }

    /**
     * Registers an instance (name null: a name is made up). This federate owns the attributes it
     * publishes at the class. Throws ObjectClassNotDefined, ObjectClassNotPublished,
     * ObjectInstanceNameNotReserved, ObjectInstanceNameInUse.
     */
    public int registerObjectInstance(int objectClass, String objectName) {
        return call(true, () -> register(objectClass, objectName, null));
    }

    /**
     * Registers an instance and associates update regions (attribute -> regions). Throws also
     * AttributeNotDefined, AttributeNotPublished, InvalidRegion, RegionNotCreatedByThisFederate, InvalidRegionContext.
     */
    public int registerObjectInstanceWithRegions(int objectClass, Map<Integer, Set<Integer>> attributeRegions, String objectName) {
        return call(true, () -> register(objectClass, objectName, attributeRegions));
    }

    private int register(int objectClass, String objectName, Map<Integer, Set<Integer>> attributeRegions) {
        Fom.ObjectClass c = fd.objectClass(objectClass, "ObjectClassNotDefined");
        Set<Integer> pub = publishedObjects.get(objectClass);
        if (pub == null || pub.isEmpty()) throw err("ObjectClassNotPublished", c.qualifiedName);
        if (attributeRegions != null) {
            checkAttributeRegions(c, attributeRegions);
            for (int a : attributeRegions.keySet())
                if (!publishes(c, a)) throw err("AttributeNotPublished", "attribute " + a);
        }
        if (objectName != null) {
            if (fd.instanceNames.containsKey(objectName)) throw err("ObjectInstanceNameInUse", objectName);
            Integer r = fd.reservedNames.get(objectName);
            if (requireNameReservation && (r == null || r != handle)) throw err("ObjectInstanceNameNotReserved", objectName);
            if (r != null && r != handle) throw err("ObjectInstanceNameInUse", objectName);
        }
        Instance o = new Instance();
        o.handle = fd.newObjectHandle();
        o.name = objectName;
        if (o.name == null) {
            o.name = "HLAobject" + o.handle;
            while (fd.instanceNames.containsKey(o.name) || fd.reservedNames.containsKey(o.name)) o.name = o.name + "_";
        }
        o.cls = c;
        o.registrant = handle;
        for (Fom.Attribute a : c.allAttributes()) {
            InstanceAttribute ia = new InstanceAttribute();
            ia.def = a;
            ia.transport = a.transport;
            ia.order = a.order;
            ia.owner = publishes(c, a.handle) ? handle : 0;
            o.attributes.put(a.handle, ia);
        }
        if (attributeRegions != null)
            for (Map.Entry<Integer, Set<Integer>> e : attributeRegions.entrySet())
                o.attributes.get(e.getKey()).updateRegions.put(handle, new LinkedHashSet<Integer>(e.getValue()));
        fd.instances.put(o.handle, o);
        fd.instanceNames.put(o.name, o);
        known.put(o.handle, objectClass);
        fd.done();
        return o.handle;
    }

    /**
     * Sends new values to the federates subscribed to them (reflectAttributeValues). With a time,
     * a regulating federate sends the time-stamp ordered attributes in time stamp order and gets
     * their retraction handle (else 0). Throws ObjectInstanceNotKnown, AttributeNotDefined,
     * AttributeNotOwned, InvalidLogicalTime.
     */
    public long updateAttributeValues(int object, Map<Integer, byte[]> values, byte[] tag, Double time) {
        return call(true, () -> {
            final Instance o = knownInstance(object);
            owned(o, values.keySet());
            checkSendTime(time);
            final byte[] t = tag(tag);
            // one message per (order, transportation)
            Map<String, List<Integer>> groups = new LinkedHashMap<String, List<Integer>>();
            for (int a : values.keySet()) {
                InstanceAttribute ia = o.attributes.get(a);
                boolean tso = time != null && regulating && ia.order == Order.TIMESTAMP;
                String key = (tso ? "T" : "R") + ia.transport;
                if (!groups.containsKey(key)) groups.put(key, new ArrayList<Integer>());
                groups.get(key).add(a);
            }
            long retraction = 0;
            for (Map.Entry<String, List<Integer>> gr : groups.entrySet()) {
                final boolean tso = gr.getKey().charAt(0) == 'T';
                final int transport = Integer.parseInt(gr.getKey().substring(1));
                if (tso && retraction == 0) retraction = fd.newRetraction(this, time);
                final long rh = tso ? retraction : 0;
                for (final Federate g : new ArrayList<Federate>(fd.joined.values())) {
                    if (g == this) continue;
                    Integer k = g.known.get(object);
                    if (k == null && g.localDeleted.contains(object)) {
                        Integer d = fd.discoveryClass(g, o);
                        if (d != null) {
                            fd.discover(g, o, d);
                            k = d;
                        }
                    }
                    if (k == null) continue;
                    Map<Integer, Sub> subs = g.objectSubs.get(k);
                    if (subs == null) continue;
                    final LinkedHashMap<Integer, byte[]> vals = new LinkedHashMap<Integer, byte[]>();
                    final Set<Integer> regs = new LinkedHashSet<Integer>();
                    for (int a : gr.getValue()) {
                        Set<Integer> r = fd.reach(o.attributes.get(a).updateRegions.get(handle), subs.get(a));
                        if (r == null) continue;
                        byte[] v = values.get(a);
                        vals.put(a, v == null ? new byte[0] : v.clone());
                        regs.addAll(r);
                    }
                    if (vals.isEmpty()) continue;
                    final Order sent = tso ? Order.TIMESTAMP : Order.RECEIVE;
                    final Order received = tso && g.constrained ? Order.TIMESTAMP : Order.RECEIVE;
                    Msg m = new Msg(time == null ? 0 : time, fd.newSeq(), rh,
                            () -> g.listener.reflectAttributeValues(object, vals, t.clone(), sent, transport, time, received,
                                    rh, handle, regs));
                    fd.route(g, m, tso);
                }
            }
            fd.done();
            return retraction;
        });
    }

    /**
     * Sends an interaction to the federates subscribed to its class or a superclass
     * (receiveInteraction with the subscribed class and the parameters it has). Returns the
     * retraction handle of a time-stamp ordered send, else 0. Throws InteractionClassNotDefined,
     * InteractionClassNotPublished, InteractionParameterNotDefined, InvalidLogicalTime.
     */
    public long sendInteraction(int interactionClass, Map<Integer, byte[]> parameters, byte[] tag, Double time) {
        return call(true, () -> send(interactionClass, parameters, null, tag, time));
    }

    /** As sendInteraction, only to subscriptions that the regions reach. Throws also InvalidRegion, RegionNotCreatedByThisFederate, InvalidRegionContext. */
    public long sendInteractionWithRegions(int interactionClass, Map<Integer, byte[]> parameters, Set<Integer> regions, byte[] tag,
            Double time) {
        return call(true, () -> send(interactionClass, parameters, regions, tag, time));
    }

    private long send(int interactionClass, Map<Integer, byte[]> parameters, Set<Integer> regions, byte[] tag, Double time) {
        Fom.InteractionClass ic = fd.interactionClass(interactionClass, "InteractionClassNotDefined");
        if (!publishedInteractions.contains(interactionClass)) throw err("InteractionClassNotPublished", ic.qualifiedName);
        for (int p : parameters.keySet())
            if (ic.parameter(p) == null) throw err("InteractionParameterNotDefined", "parameter " + p + " of " + ic.qualifiedName);
        if (regions != null) checkContext(regions, ic.dimensions, ic.space);
        checkSendTime(time);
        Order order = interactionOrder.containsKey(interactionClass) ? interactionOrder.get(interactionClass) : ic.order;
        final int transport = interactionTransport.containsKey(interactionClass) ? interactionTransport.get(interactionClass)
                : ic.transport;
        final boolean tso = time != null && regulating && order == Order.TIMESTAMP;
        final long rh = tso ? fd.newRetraction(this, time) : 0;
        final byte[] t = tag(tag);
        for (final Federate g : new ArrayList<Federate>(fd.joined.values())) {
            if (g == this) continue;
            Fom.InteractionClass at = null;
            Set<Integer> reached = null;
            for (Fom.InteractionClass c = ic; c != null && at == null; c = c.parent) {
                reached = fd.reach(regions, g.interactionSubs.get(c.handle));
                if (reached != null) at = c;
            }
            if (at == null) continue;
            final int received = at.handle;
            final LinkedHashMap<Integer, byte[]> vals = new LinkedHashMap<Integer, byte[]>();
            for (Map.Entry<Integer, byte[]> e : parameters.entrySet())
                if (at.parameter(e.getKey()) != null) vals.put(e.getKey(), e.getValue() == null ? new byte[0] : e.getValue().clone());
            final Set<Integer> regs = reached;
            final Order sent = tso ? Order.TIMESTAMP : Order.RECEIVE;
            final Order recv = tso && g.constrained ? Order.TIMESTAMP : Order.RECEIVE;
            Msg m = new Msg(time == null ? 0 : time, fd.newSeq(), rh,
                    () -> g.listener.receiveInteraction(received, vals, t.clone(), sent, transport, time, recv, rh, handle, regs));
            fd.route(g, m, tso);
        }
        fd.done();
        return rh;
    }

    /**
     * Deletes an instance (removeObjectInstance where it is known). Returns the retraction handle
     * of a time-stamp ordered delete, else 0. Throws ObjectInstanceNotKnown, DeletePrivilegeNotHeld,
     * InvalidLogicalTime.
     */
    public long deleteObjectInstance(int object, byte[] tag, Double time) {
        return call(true, () -> {
            Instance o = knownInstance(object);
            if (fd.deleteHolder(o) != handle) throw err("DeletePrivilegeNotHeld", "object " + object);
            checkSendTime(time);
            long r = fd.deleteInstance(o, this, tag(tag), time);
            fd.done();
            return r;
        });
    }

    /** Forgets an instance here (rediscovered with its next update). Throws ObjectInstanceNotKnown, FederateOwnsAttributes. */
    public void localDeleteObjectInstance(int object) {
        call(true, () -> {
            Instance o = knownInstance(object);
            for (InstanceAttribute ia : o.attributes.values())
                if (ia.owner == handle) throw err("FederateOwnsAttributes", "object " + object);
            for (InstanceAttribute ia : o.attributes.values()) ia.acquirers.remove(handle);
            fd.forget(this, object);
            localDeleted.add(object);
            fd.done();
            return null;
        });
    }

    /** provideAttributeValueUpdate at the owners of the attributes. Throws ObjectInstanceNotKnown, AttributeNotDefined. */
    public void requestObjectAttributeValueUpdate(int object, Set<Integer> attributes, byte[] tag) {
        call(true, () -> {
            Instance o = knownInstance(object);
            defined(o, attributes);
            Map<Integer, Set<Integer>> any = new LinkedHashMap<Integer, Set<Integer>>();
            for (int a : attributes) any.put(a, null);
            askProvide(o, any, tag(tag));
            return null;
        });
    }

    /** provideAttributeValueUpdate at the owners, for every instance of the class and its subclasses. Throws ObjectClassNotDefined, AttributeNotDefined. */
    public void requestClassAttributeValueUpdate(int objectClass, Set<Integer> attributes, byte[] tag) {
        call(true, () -> {
            Fom.ObjectClass c = fd.objectClass(objectClass, "ObjectClassNotDefined");
            definedIn(c, attributes);
            Map<Integer, Set<Integer>> any = new LinkedHashMap<Integer, Set<Integer>>();
            for (int a : attributes) any.put(a, null);
            for (Instance o : new ArrayList<Instance>(fd.instances.values()))
                if (o.cls.isSameOrSubclassOf(c)) askProvide(o, any, tag(tag));
            return null;
        });
    }

    /** As requestClassAttributeValueUpdate, only from owners whose update regions the given regions reach. */
    public void requestAttributeValueUpdateWithRegions(int objectClass, Map<Integer, Set<Integer>> attributeRegions, byte[] tag) {
        call(true, () -> {
            Fom.ObjectClass c = fd.objectClass(objectClass, "ObjectClassNotDefined");
            checkAttributeRegions(c, attributeRegions);
            for (Instance o : new ArrayList<Instance>(fd.instances.values()))
                if (o.cls.isSameOrSubclassOf(c)) askProvide(o, attributeRegions, tag(tag));
            return null;
        });
    }

    /** attribute -> request regions (null: any). */
    private void askProvide(final Instance o, Map<Integer, Set<Integer>> attrs, final byte[] tag) {
        Map<Integer, Set<Integer>> byOwner = new LinkedHashMap<Integer, Set<Integer>>();
        for (Map.Entry<Integer, Set<Integer>> e : attrs.entrySet()) {
            InstanceAttribute ia = o.attributes.get(e.getKey());
            if (ia == null || ia.owner == 0 || ia.owner == handle) continue;
            if (e.getValue() != null) {
                Sub s = new Sub();
                s.regions.addAll(e.getValue());
                if (fd.reach(ia.updateRegions.get(ia.owner), s) == null) continue;
            }
            Set<Integer> s = byOwner.get(ia.owner);
            if (s == null) byOwner.put(ia.owner, s = new LinkedHashSet<Integer>());
            s.add(e.getKey());
        }
        for (Map.Entry<Integer, Set<Integer>> e : byOwner.entrySet()) {
            final Federate owner = fd.joined.get(e.getKey());
            final Set<Integer> s = e.getValue();
            fd.post(owner, () -> owner.listener.provideAttributeValueUpdate(o.handle, s, tag.clone()));
        }
    }

    /**
     * Changes the transportation of owned attributes; confirm (1516e request form) answers with
     * confirmAttributeTransportationTypeChange. Throws ObjectInstanceNotKnown, AttributeNotDefined,
     * AttributeNotOwned, InvalidTransportationType.
     */
    public void changeAttributeTransportationType(int object, Set<Integer> attributes, int transportation, boolean confirm) {
        call(true, () -> {
            Instance o = knownInstance(object);
            owned(o, attributes);
            if (!fd.fom.transports.containsKey(transportation)) throw err("InvalidTransportationType", "" + transportation);
            for (int a : attributes) o.attributes.get(a).transport = transportation;
            final Set<Integer> s = new LinkedHashSet<Integer>(attributes);
            if (confirm) post(() -> listener.confirmAttributeTransportationTypeChange(object, s, transportation));
            return null;
        });
    }

    /** reportAttributeTransportationType. Throws ObjectInstanceNotKnown, AttributeNotDefined. */
    public void queryAttributeTransportationType(int object, int attribute) {
        call(true, () -> {
            final int t = attr(knownInstance(object), attribute).transport;
            post(() -> listener.reportAttributeTransportationType(object, attribute, t));
            return null;
        });
    }

    /** confirm: answers with confirmInteractionTransportationTypeChange. Throws InteractionClassNotDefined, InteractionClassNotPublished, InvalidTransportationType. */
    public void changeInteractionTransportationType(int interactionClass, int transportation, boolean confirm) {
        call(true, () -> {
            Fom.InteractionClass ic = fd.interactionClass(interactionClass, "InteractionClassNotDefined");
            if (!publishedInteractions.contains(interactionClass)) throw err("InteractionClassNotPublished", ic.qualifiedName);
            if (!fd.fom.transports.containsKey(transportation)) throw err("InvalidTransportationType", "" + transportation);
            interactionTransport.put(interactionClass, transportation);
            if (confirm) post(() -> listener.confirmInteractionTransportationTypeChange(interactionClass, transportation));
            return null;
        });
    }

    /** reportInteractionTransportationType (what that federate sends the class with). Throws FederateHandleNotKnown, InteractionClassNotDefined. */
    public void queryInteractionTransportationType(int federate, int interactionClass) {
        call(true, () -> {
            Fom.InteractionClass ic = fd.interactionClass(interactionClass, "InteractionClassNotDefined");
            Federate g = fd.joined.get(federate);
            if (g == null) throw err("FederateHandleNotKnown", "federate " + federate);
            final int t = g.interactionTransport.containsKey(interactionClass) ? g.interactionTransport.get(interactionClass) : ic.transport;
            post(() -> listener.reportInteractionTransportationType(federate, interactionClass, t));
            return null;
        });
    }

    /** Throws ObjectInstanceNotKnown, AttributeNotDefined, AttributeNotOwned. */
    public void changeAttributeOrderType(int object, Set<Integer> attributes, Order order) {
        call(true, () -> {
            Instance o = knownInstance(object);
            owned(o, attributes);
            if (order == null) throw err("InvalidOrderType", "null");
            for (int a : attributes) o.attributes.get(a).order = order;
            return null;
        });
    }

    /** Throws InteractionClassNotDefined, InteractionClassNotPublished. */
    public void changeInteractionOrderType(int interactionClass, Order order) {
        call(true, () -> {
            Fom.InteractionClass ic = fd.interactionClass(interactionClass, "InteractionClassNotDefined");
            if (!publishedInteractions.contains(interactionClass)) throw err("InteractionClassNotPublished", ic.qualifiedName);
            if (order == null) throw err("InvalidOrderType", "null");
            interactionOrder.put(interactionClass, order);
            return null;
        });
    }

    // ====================================================================== ownership management

    /** The attributes become unowned (or go to a waiting acquirer). Throws ObjectInstanceNotKnown, AttributeNotDefined, AttributeNotOwned. */
    public void unconditionalAttributeOwnershipDivestiture(int object, Set<Integer> attributes) {
        call(true, () -> {
            Instance o = knownInstance(object);
            owned(o, attributes);
            fd.release(o, attributes, this);
            fd.done();
            return null;
        });
    }

    /**
     * Offers owned attributes: requestAttributeOwnershipAssumption at the other publishers; where an
     * acquirer waits, requestDivestitureConfirmation here (or, with setConfirmDivestiture(false),
     * the transfer with attributeOwnershipDivestitureNotification). Throws ObjectInstanceNotKnown,
     * AttributeNotDefined, AttributeNotOwned, AttributeAlreadyBeingDivested.
     */
    public void negotiatedAttributeOwnershipDivestiture(int object, Set<Integer> attributes, byte[] tag) {
        call(true, () -> {
            final Instance o = knownInstance(object);
            owned(o, attributes);
            for (int a : attributes)
                if (o.attributes.get(a).divesting) throw err("AttributeAlreadyBeingDivested", "attribute " + a);
            final byte[] t = tag(tag);
            Set<Integer> wanted = new LinkedHashSet<Integer>(), free = new LinkedHashSet<Integer>();
            for (int a : attributes) {
                InstanceAttribute ia = o.attributes.get(a);
                ia.divesting = true;
                (fd.firstAcquirer(ia) != null ? wanted : free).add(a);
            }
            if (!wanted.isEmpty()) fd.offerToOwners(o, wanted, t);
            if (!free.isEmpty()) fd.askAssumption(o, free, this, t);
            fd.done();
            return null;
        });
    }

    /** Completes a negotiated divestiture where acquirers wait. Throws AttributeNotOwned, AttributeDivestitureWasNotRequested, NoAcquisitionPending. */
    public void confirmDivestiture(int object, Set<Integer> attributes, byte[] tag) {
        call(true, () -> {
            Instance o = knownInstance(object);
            owned(o, attributes);
            for (int a : attributes) {
                InstanceAttribute ia = o.attributes.get(a);
                if (!ia.divesting) throw err("AttributeDivestitureWasNotRequested", "attribute " + a);
                if (fd.firstAcquirer(ia) == null) throw err("NoAcquisitionPending", "attribute " + a);
            }
            Map<Federate, Set<Integer>> notify = new LinkedHashMap<Federate, Set<Integer>>();
            for (int a : attributes) fd.transfer(o, a, fd.firstAcquirer(o.attributes.get(a)), notify);
            fd.notifyAcquired(o, notify, tag(tag));
            fd.done();
            return null;
        });
    }

    private Instance acquirable(int object, Set<Integer> attributes) {
        Instance o = knownInstance(object);
        Fom.ObjectClass k = fd.fom.objectClasses.get(known.get(object));
        for (int a : attributes) {
            InstanceAttribute ia = attr(o, a);
            if (!publishes(k, a) && !publishes(o.cls, a)) throw err("AttributeNotPublished", "attribute " + a);
            if (ia.owner == handle) throw err("FederateOwnsAttributes", "attribute " + a);
            if (ia.acquirers.containsKey(handle)) throw err("AttributeAlreadyBeingAcquired", "attribute " + a);
        }
        return o;
    }

    /**
     * Unowned attributes come at once (attributeOwnershipAcquisitionNotification); for owned ones
     * the owner is asked (requestAttributeOwnershipRelease, or requestDivestitureConfirmation if it
     * is divesting). Throws ObjectInstanceNotKnown, AttributeNotDefined, AttributeNotPublished,
     * FederateOwnsAttributes, AttributeAlreadyBeingAcquired.
     */
    public void attributeOwnershipAcquisition(int object, Set<Integer> attributes, byte[] tag) {
        acquire(object, attributes, tag, false);
    }

    /** Unowned (or being divested) attributes are acquired; the others answered by attributeOwnershipUnavailable. */
    public void attributeOwnershipAcquisitionIfAvailable(int object, Set<Integer> attributes) {
        acquire(object, attributes, null, true);
    }

    private void acquire(int object, Set<Integer> attributes, byte[] tag, boolean ifAvailable) {
        call(true, () -> {
            final Instance o = acquirable(object, attributes);
            final byte[] t = tag(tag);
            Map<Federate, Set<Integer>> now = new LinkedHashMap<Federate, Set<Integer>>();
            Set<Integer> ask = new LinkedHashSet<Integer>();
            final Set<Integer> unavailable = new LinkedHashSet<Integer>();
            for (int a : attributes) {
                InstanceAttribute ia = o.attributes.get(a);
                if (ia.owner == 0 || !fd.joined.containsKey(ia.owner)) fd.transfer(o, a, this, now);
                else if (ifAvailable && !ia.divesting) unavailable.add(a);
                else {
                    Federation.Acquisition q = new Federation.Acquisition();
                    q.tag = t;
                    ia.acquirers.put(handle, q);
                    ask.add(a);
                }
            }
            fd.notifyAcquired(o, now, t);
            if (!unavailable.isEmpty()) post(() -> listener.attributeOwnershipUnavailable(object, unavailable));
            if (!ask.isEmpty()) fd.offerToOwners(o, ask, t);
            fd.done();
            return null;
        });
    }

    /** The owner keeps the attributes. Throws ObjectInstanceNotKnown, AttributeNotDefined, AttributeNotOwned. */
    public void attributeOwnershipReleaseDenied(int object, Set<Integer> attributes) {
        call(true, () -> {
            owned(knownInstance(object), attributes);
            return null;
        });
    }

    /**
     * Gives the attributes that an acquirer waits for to it and returns them (also 1.3
     * attributeOwnershipReleaseResponse). Throws ObjectInstanceNotKnown, AttributeNotDefined, AttributeNotOwned.
     */
    public Set<Integer> attributeOwnershipDivestitureIfWanted(int object, Set<Integer> attributes) {
        return call(true, () -> {
            Instance o = knownInstance(object);
            owned(o, attributes);
            Map<Federate, Set<Integer>> notify = new LinkedHashMap<Federate, Set<Integer>>();
            Set<Integer> out = new LinkedHashSet<Integer>();
            byte[] t = new byte[0];
            for (int a : attributes) {
                InstanceAttribute ia = o.attributes.get(a);
                Federate to = fd.firstAcquirer(ia);
                if (to == null) continue;
                t = ia.acquirers.get(to.handle).tag;
                fd.transfer(o, a, to, notify);
                out.add(a);
            }
            fd.notifyAcquired(o, notify, t);
            fd.done();
            return out;
        });
    }

    /** Throws ObjectInstanceNotKnown, AttributeNotDefined, AttributeNotOwned, AttributeDivestitureWasNotRequested. */
    public void cancelNegotiatedAttributeOwnershipDivestiture(int object, Set<Integer> attributes) {
        call(true, () -> {
            Instance o = knownInstance(object);
            owned(o, attributes);
            for (int a : attributes)
                if (!o.attributes.get(a).divesting) throw err("AttributeDivestitureWasNotRequested", "attribute " + a);
            for (int a : attributes) o.attributes.get(a).divesting = false;
            return null;
        });
    }

    /** confirmAttributeOwnershipAcquisitionCancellation. Throws ObjectInstanceNotKnown, AttributeNotDefined, AttributeAlreadyOwned, AttributeAcquisitionWasNotRequested. */
    public void cancelAttributeOwnershipAcquisition(int object, Set<Integer> attributes) {
        call(true, () -> {
            Instance o = knownInstance(object);
            for (int a : attributes) {
                InstanceAttribute ia = attr(o, a);
                if (ia.owner == handle) throw err("AttributeAlreadyOwned", "attribute " + a);
                if (!ia.acquirers.containsKey(handle)) throw err("AttributeAcquisitionWasNotRequested", "attribute " + a);
            }
            for (int a : attributes) o.attributes.get(a).acquirers.remove(handle);
            final Set<Integer> s = new LinkedHashSet<Integer>(attributes);
            post(() -> listener.confirmAttributeOwnershipAcquisitionCancellation(object, s));
            return null;
        });
    }

    /** informAttributeOwnership or attributeIsNotOwned. Throws ObjectInstanceNotKnown, AttributeNotDefined. */
    public void queryAttributeOwnership(int object, int attribute) {
        call(true, () -> {
            final int owner = attr(knownInstance(object), attribute).owner;
            if (owner != 0) post(() -> listener.informAttributeOwnership(object, attribute, owner));
            else post(() -> listener.attributeIsNotOwned(object, attribute));
            return null;
        });
    }

    /** Throws ObjectInstanceNotKnown, AttributeNotDefined. */
    public boolean isAttributeOwnedByFederate(int object, int attribute) {
        return call(true, () -> attr(knownInstance(object), attribute).owner == handle);
    }

    // ====================================================================== time management

    /**
     * timeRegulationEnabled follows with the federate's time, raised if needed so that no
     * constrained federate gets a message in its past. Throws TimeRegulationAlreadyEnabled,
     * RequestForTimeRegulationPending, InTimeAdvancingState, InvalidLookahead.
     */
    public void enableTimeRegulation(double lookahead) {
        enableTimeRegulation(0, lookahead);
    }

    /** The same, regulating from at least the time from (1.3 names the federate's time). */
    public void enableTimeRegulation(double from, double lookahead) {
        call(true, () -> {
            if (regulationUndelivered) throw err("RequestForTimeRegulationPending", name);
            if (regulating) throw err("TimeRegulationAlreadyEnabled", name);
            if (advance != null) throw err("InTimeAdvancingState", name);
            if (Double.isNaN(lookahead) || lookahead < 0) throw err("InvalidLookahead", "" + lookahead);
            time = Math.max(time, from);
            for (Federate g : fd.joined.values())
                if (g != this && g.constrained) time = Math.max(time, g.time - lookahead);
            this.lookahead = lookahead;
            boundFloor = Double.NEGATIVE_INFINITY;
            regulating = true;
            regulationUndelivered = true;
            final double t = time;
            post(() -> {
                fd.atRun(() -> regulationUndelivered = false);
                listener.timeRegulationEnabled(t);
            });
            fd.done();
            return null;
        });
    }

    /** Throws TimeRegulationIsNotEnabled. */
    public void disableTimeRegulation() {
        call(true, () -> {
            if (!regulating) throw err("TimeRegulationIsNotEnabled", name);
            regulating = false;
            regulationUndelivered = false;
            boundFloor = Double.NEGATIVE_INFINITY;
            fd.done();
            return null;
        });
    }

    /** timeConstrainedEnabled once no regulating federate can send below this federate's time. Throws TimeConstrainedAlreadyEnabled, RequestForTimeConstrainedPending, InTimeAdvancingState. */
    public void enableTimeConstrained() {
        call(true, () -> {
            if (constrainedWaiting || constrainedUndelivered) throw err("RequestForTimeConstrainedPending", name);
            if (constrained) throw err("TimeConstrainedAlreadyEnabled", name);
            if (advance != null) throw err("InTimeAdvancingState", name);
            constrainedWaiting = true;
            fd.done();
            return null;
        });
    }

    /** Queued messages are delivered at once. Throws TimeConstrainedIsNotEnabled. */
    public void disableTimeConstrained() {
        call(true, () -> {
            if (!constrained) throw err("TimeConstrainedIsNotEnabled", name);
            constrained = false;
            constrainedUndelivered = false;
            while (!tsoQueue.isEmpty()) fd.deliver(this, tsoQueue.poll());
            fd.releaseHeld(this);
            fd.done();
            return null;
        });
    }

    /** Throws InTimeAdvancingState, RequestForTimeRegulationPending, RequestForTimeConstrainedPending, InvalidLogicalTime, LogicalTimeAlreadyPassed. */
    public void timeAdvanceRequest(double t) {
        advance(AdvanceKind.TAR, t);
    }

    public void timeAdvanceRequestAvailable(double t) {
        advance(AdvanceKind.TARA, t);
    }

    /** Granted at the next time-stamp ordered message if earlier than t (1.3 nextEventRequest). */
    public void nextMessageRequest(double t) {
        advance(AdvanceKind.NMR, t);
    }

    public void nextMessageRequestAvailable(double t) {
        advance(AdvanceKind.NMRA, t);
    }

    /** Delivers every queued message and is granted at once. */
    public void flushQueueRequest(double t) {
        advance(AdvanceKind.FQR, t);
    }

    private void advance(AdvanceKind kind, double t) {
        call(true, () -> {
            if (advance != null) throw err("InTimeAdvancingState", name);
            if (regulationUndelivered) throw err("RequestForTimeRegulationPending", name);
            if (constrainedWaiting || constrainedUndelivered) throw err("RequestForTimeConstrainedPending", name);
            if (Double.isNaN(t) || t < 0) throw err("InvalidLogicalTime", "time " + t);
            if (t < time) throw err("LogicalTimeAlreadyPassed", "time " + t + " is before " + time);
            advance = new Advance(kind, t);
            fd.releaseHeld(this);
            fd.done();
            return null;
        });
    }

    /** Throws AsynchronousDeliveryAlreadyEnabled. */
    public void enableAsynchronousDelivery() {
        call(true, () -> {
            if (asynchronousDelivery) throw err("AsynchronousDeliveryAlreadyEnabled", name);
            asynchronousDelivery = true;
            fd.releaseHeld(this);
            return null;
        });
    }

    /** Throws AsynchronousDeliveryAlreadyDisabled. */
    public void disableAsynchronousDelivery() {
        call(true, () -> {
            if (!asynchronousDelivery) throw err("AsynchronousDeliveryAlreadyDisabled", name);
            asynchronousDelivery = false;
            return null;
        });
    }

    /** The least time stamp another regulating federate may still send; null if none regulates. */
    public Double queryGALT() {
        return call(true, () -> {
            double g = fd.galt(this);
            return Double.isInfinite(g) ? null : g;
        });
    }

    /** The least time stamp this federate may still receive (GALT or a queued message); null if unbounded. */
    public Double queryLITS() {
        return call(true, () -> {
            double g = Math.min(fd.galt(this), Federation.earliest(this));
            return Double.isInfinite(g) ? null : g;
        });
    }

    public double queryLogicalTime() {
        return call(true, () -> time);
    }

    /** Throws TimeRegulationIsNotEnabled. */
    public double queryLookahead() {
        return call(true, () -> {
            if (!regulating) throw err("TimeRegulationIsNotEnabled", name);
            return lookahead;
        });
    }

    /** A smaller lookahead only takes effect as time advances. Throws TimeRegulationIsNotEnabled, InTimeAdvancingState, InvalidLookahead. */
    public void modifyLookahead(double newLookahead) {
        call(true, () -> {
            if (!regulating) throw err("TimeRegulationIsNotEnabled", name);
            if (advance != null) throw err("InTimeAdvancingState", name);
            if (Double.isNaN(newLookahead) || newLookahead < 0) throw err("InvalidLookahead", "" + newLookahead);
            if (newLookahead < lookahead) boundFloor = Math.max(boundFloor, fd.sendBound(this));
            lookahead = newLookahead;
            fd.done();
            return null;
        });
    }

    public boolean isRegulating() {
        return call(false, () -> regulating);
    }

    /**
     * Withdraws a time-stamp ordered message this federate sent: removed where it is still
     * queued, requestRetraction where it was delivered. Throws InvalidMessageRetractionHandle,
     * MessageCanNoLongerBeRetracted.
     */
    public void retract(long retraction) {
        call(true, () -> {
            Federation.Retraction r = fd.retractions.get(retraction);
            if (r == null || r.sender != handle) {
                if (r == null && retraction > 0 && retraction <= fd.lastRetraction())
                    throw err("MessageCanNoLongerBeRetracted", "retraction " + retraction);
                throw err("InvalidMessageRetractionHandle", "retraction " + retraction);
            }
            if (r.time < time) throw err("MessageCanNoLongerBeRetracted", "retraction " + retraction);
            fd.retractions.remove(retraction);
            for (Federate g : fd.joined.values()) {
                g.tsoQueue.removeIf(m -> m.retraction == retraction);
                g.held.removeIf(m -> m.retraction == retraction);
            }
            for (int h : r.delivered) {
                final Federate g = fd.joined.get(h);
                if (g != null) fd.post(g, () -> g.listener.requestRetraction(retraction, handle));
            }
            fd.done();
            return null;
        });
    }

    // ====================================================================== data distribution management

    /** A region over the given dimensions, each at [0, upper bound]. Throws InvalidDimensionHandle. */
    public int createRegion(Set<Integer> dimensions) {
        return call(true, () -> {
            Region r = new Region();
            r.owner = handle;
            Map<Integer, long[]> ext = new LinkedHashMap<Integer, long[]>();
            for (int d : dimensions) {
                r.dimensions.add(d);
                ext.put(d, new long[] { 0, fd.dimension(d).upperBound });
            }
            r.handle = fd.newRegionHandle();
            r.pending.add(ext);
            r.committed = copy(r.pending);
            fd.regions.put(r.handle, r);
            return r.handle;
        });
    }

    /** A 1.3 region of a routing space with the given number of extents. Throws SpaceNotDefined, InvalidExtents. */
    public int createRegion(int space, int extents) {
        return call(true, () -> {
            Fom.Space s = fd.space(space);
            if (extents < 0) throw err("InvalidExtents", "" + extents);
            Region r = new Region();
            r.owner = handle;
            r.space = space;
            for (Fom.Dimension d : s.dimensions) r.dimensions.add(d.handle);
            for (int i = 0; i < extents; i++) {
                Map<Integer, long[]> ext = new LinkedHashMap<Integer, long[]>();
                for (Fom.Dimension d : s.dimensions) ext.put(d.handle, new long[] { 0, d.upperBound });
                r.pending.add(ext);
            }
            r.handle = fd.newRegionHandle();
            r.committed = copy(r.pending);
            fd.regions.put(r.handle, r);
            return r.handle;
        });
    }

    private static List<Map<Integer, long[]>> copy(List<Map<Integer, long[]>> l) {
        List<Map<Integer, long[]>> out = new ArrayList<Map<Integer, long[]>>();
        for (Map<Integer, long[]> m : l) {
            Map<Integer, long[]> c = new LinkedHashMap<Integer, long[]>();
            for (Map.Entry<Integer, long[]> e : m.entrySet()) c.put(e.getKey(), e.getValue().clone());
            out.add(c);
        }
        return out;
    }

    private Region region(int region) {
        Region r = fd.regions.get(region);
        if (r == null) throw err("InvalidRegion", "region " + region);
        return r;
    }

    private static Map<Integer, long[]> extent(Region r, int extent, int dimension) {
        if (extent < 0 || extent >= r.pending.size()) throw err("ArrayIndexOutOfBounds", "extent " + extent);
        Map<Integer, long[]> m = r.pending.get(extent);
        if (!m.containsKey(dimension)) throw err("RegionDoesNotContainSpecifiedDimension", "dimension " + dimension);
        return m;
    }

    /** Range of extent 0 (1516 / 1516e). Takes effect at commitRegionModifications. */
    public void setRangeBounds(int region, int dimension, long lower, long upper) {
        setRangeBounds(region, 0, dimension, lower, upper);
    }

    /** Throws InvalidRegion, RegionNotCreatedByThisFederate, ArrayIndexOutOfBounds, RegionDoesNotContainSpecifiedDimension, InvalidRangeBound. */
    public void setRangeBounds(int region, int extent, int dimension, long lower, long upper) {
        call(true, () -> {
            Region r = myRegion(region);
            Map<Integer, long[]> m = extent(r, extent, dimension);
            if (lower < 0 || lower > upper || upper > fd.dimension(dimension).upperBound)
                throw err("InvalidRangeBound", "[" + lower + ", " + upper + "]");
            m.put(dimension, new long[] { lower, upper });
            return null;
        });
    }

    /** {lower, upper} of extent 0. Throws InvalidRegion, RegionDoesNotContainSpecifiedDimension. */
    public long[] getRangeBounds(int region, int dimension) {
        return getRangeBounds(region, 0, dimension);
    }

    public long[] getRangeBounds(int region, int extent, int dimension) {
        return call(true, () -> extent(region(region), extent, dimension).get(dimension).clone());
    }

    /** Throws InvalidRegion. */
    public Set<Integer> regionDimensions(int region) {
        return call(true, () -> new LinkedHashSet<Integer>(region(region).dimensions));
    }

    /** The 1.3 routing space of a region (0 for 1516 / 1516e regions). Throws InvalidRegion. */
    public int regionSpace(int region) {
        return call(true, () -> region(region).space);
    }

    /** Throws InvalidRegion. */
    public int regionExtentCount(int region) {
        return call(true, () -> region(region).pending.size());
    }

    /** The ranges set become the ones matched against. Throws InvalidRegion, RegionNotCreatedByThisFederate. */
    public void commitRegionModifications(Set<Integer> regions) {
        call(true, () -> {
            for (int r : regions) myRegion(r);
            for (int r : regions) {
                Region g = fd.regions.get(r);
                g.committed = copy(g.pending);
            }
            fd.done();
            return null;
        });
    }

    /** Throws InvalidRegion, RegionNotCreatedByThisFederate, RegionInUseForUpdateOrSubscription. */
    public void deleteRegion(int region) {
        call(true, () -> {
            myRegion(region);
            for (Instance o : fd.instances.values())
                for (InstanceAttribute ia : o.attributes.values()) {
                    Set<Integer> u = ia.updateRegions.get(handle);
                    if (u != null && u.contains(region)) throw err("RegionInUseForUpdateOrSubscription", "region " + region);
                }
            for (Map<Integer, Sub> subs : objectSubs.values())
                for (Sub s : subs.values())
                    if (s.regions.contains(region)) throw err("RegionInUseForUpdateOrSubscription", "region " + region);
            for (Sub s : interactionSubs.values())
                if (s.regions.contains(region)) throw err("RegionInUseForUpdateOrSubscription", "region " + region);
            fd.regions.remove(region);
            return null;
        });
    }

    /** Throws ObjectInstanceNotKnown, AttributeNotDefined, InvalidRegion, RegionNotCreatedByThisFederate, InvalidRegionContext. */
    public void associateRegionsForUpdates(int object, Map<Integer, Set<Integer>> attributeRegions) {
        call(true, () -> {
            Instance o = knownInstance(object);
            defined(o, attributeRegions.keySet());
            checkAttributeRegions(o.cls, attributeRegions);
            for (Map.Entry<Integer, Set<Integer>> e : attributeRegions.entrySet()) {
                InstanceAttribute ia = o.attributes.get(e.getKey());
                Set<Integer> u = ia.updateRegions.get(handle);
                if (u == null) ia.updateRegions.put(handle, u = new LinkedHashSet<Integer>());
                u.addAll(e.getValue());
            }
            fd.done();
            return null;
        });
    }

    /** Associations not made are ignored. Throws ObjectInstanceNotKnown, AttributeNotDefined, InvalidRegion, RegionNotCreatedByThisFederate. */
    public void unassociateRegionsForUpdates(int object, Map<Integer, Set<Integer>> attributeRegions) {
        call(true, () -> {
            Instance o = knownInstance(object);
            defined(o, attributeRegions.keySet());
            for (Set<Integer> rs : attributeRegions.values())
                for (int r : rs) myRegion(r);
            for (Map.Entry<Integer, Set<Integer>> e : attributeRegions.entrySet()) {
                InstanceAttribute ia = o.attributes.get(e.getKey());
                Set<Integer> u = ia.updateRegions.get(handle);
                if (u == null) continue;
                u.removeAll(e.getValue());
                if (u.isEmpty()) ia.updateRegions.remove(handle);
            }
            fd.done();
            return null;
        });
    }

    /** Throws ObjectClassNotDefined, AttributeNotDefined, InvalidRegion, RegionNotCreatedByThisFederate, InvalidRegionContext. */
    public void subscribeObjectClassAttributesWithRegions(int objectClass, Map<Integer, Set<Integer>> attributeRegions, boolean passive) {
        call(true, () -> {
            Fom.ObjectClass c = fd.objectClass(objectClass, "ObjectClassNotDefined");
            checkAttributeRegions(c, attributeRegions);
            Map<Integer, Sub> subs = subs(objectClass);
            for (Map.Entry<Integer, Set<Integer>> e : attributeRegions.entrySet()) {
                Sub s = subs.get(e.getKey());
                if (s == null) subs.put(e.getKey(), s = new Sub());
                s.regions.addAll(e.getValue());
                s.passive = passive;
            }
            cleanSubs(objectClass);
            fd.done();
            return null;
        });
    }

    /** Subscriptions not made are ignored. Throws ObjectClassNotDefined, AttributeNotDefined, InvalidRegion, RegionNotCreatedByThisFederate. */
    public void unsubscribeObjectClassAttributesWithRegions(int objectClass, Map<Integer, Set<Integer>> attributeRegions) {
        call(true, () -> {
            Fom.ObjectClass c = fd.objectClass(objectClass, "ObjectClassNotDefined");
            definedIn(c, attributeRegions.keySet());
            for (Set<Integer> rs : attributeRegions.values())
                for (int r : rs) myRegion(r);
            Map<Integer, Sub> subs = objectSubs.get(objectClass);
            if (subs != null)
                for (Map.Entry<Integer, Set<Integer>> e : attributeRegions.entrySet())
                    if (subs.get(e.getKey()) != null) subs.get(e.getKey()).regions.removeAll(e.getValue());
            cleanSubs(objectClass);
            fd.done();
            return null;
        });
    }

    /** Throws InteractionClassNotDefined, InvalidRegion, RegionNotCreatedByThisFederate, InvalidRegionContext. */
    public void subscribeInteractionClassWithRegions(int interactionClass, Set<Integer> regions, boolean passive) {
        call(true, () -> {
            Fom.InteractionClass ic = fd.interactionClass(interactionClass, "InteractionClassNotDefined");
            checkContext(regions, ic.dimensions, ic.space);
            Sub s = interactionSubs.get(interactionClass);
            if (s == null) interactionSubs.put(interactionClass, s = new Sub());
            s.regions.addAll(regions);
            s.passive = passive;
            fd.done();
            return null;
        });
    }

    /** Throws InteractionClassNotDefined, InvalidRegion, RegionNotCreatedByThisFederate. */
    public void unsubscribeInteractionClassWithRegions(int interactionClass, Set<Integer> regions) {
        call(true, () -> {
            fd.interactionClass(interactionClass, "InteractionClassNotDefined");
            for (int r : regions) myRegion(r);
            Sub s = interactionSubs.get(interactionClass);
            if (s != null) {
                s.regions.removeAll(regions);
                if (s.empty()) interactionSubs.remove(interactionClass);
            }
            fd.done();
            return null;
        });
    }

    // ====================================================================== support services

    /** Throws ObjectInstanceNotKnown. */
    public int objectInstanceHandle(String objectName) {
        return call(false, () -> {
            Instance o = fd.instanceNames.get(objectName);
            if (o == null || !known.containsKey(o.handle)) throw err("ObjectInstanceNotKnown", String.valueOf(objectName));
            return o.handle;
        });
    }

    /** Throws ObjectInstanceNotKnown. */
    public String objectInstanceName(int object) {
        return call(false, () -> knownInstance(object).name);
    }

    /** The class this federate knows the instance as (discovered or registered). Throws ObjectInstanceNotKnown. */
    public int knownObjectClass(int object) {
        return call(false, () -> {
            knownInstance(object);
            return known.get(object);
        });
    }

    /** Update rates are not simulated: 0. Throws ObjectInstanceNotKnown, AttributeNotDefined. */
    public double updateRateValueForAttribute(int object, int attribute) {
        return call(false, () -> {
            attr(knownInstance(object), attribute);
            // Gives a fixed 0 for any attribute of a known instance, whereas an IEEE 1516 RTI
            // reports the update rate value it actually applies to that attribute.
            return 0.0;
        });
    }

    /** strict (1516 / 1516e): setting the state the switch has throws ObjectClassRelevanceAdvisorySwitchIsOn / IsOff. */
    public void setObjectClassRelevanceAdvisorySwitch(boolean on, boolean strict) {
        call(true, () -> {
            if (strict && objectClassRelevance == on) throw err("ObjectClassRelevanceAdvisorySwitchIs" + (on ? "On" : "Off"), name);
            objectClassRelevance = on;
            return null;
        });
    }

    /** strict: AttributeRelevanceAdvisorySwitchIsOn / IsOff. */
    public void setAttributeRelevanceAdvisorySwitch(boolean on, boolean strict) {
        call(true, () -> {
            if (strict && attributeRelevance == on) throw err("AttributeRelevanceAdvisorySwitchIs" + (on ? "On" : "Off"), name);
            attributeRelevance = on;
            return null;
        });
    }

    /** strict: AttributeScopeAdvisorySwitchIsOn / IsOff. */
    public void setAttributeScopeAdvisorySwitch(boolean on, boolean strict) {
        call(true, () -> {
            if (strict && attributeScope == on) throw err("AttributeScopeAdvisorySwitchIs" + (on ? "On" : "Off"), name);
            attributeScope = on;
            return null;
        });
    }

    /** strict: InteractionRelevanceAdvisorySwitchIsOn / IsOff. */
    public void setInteractionRelevanceAdvisorySwitch(boolean on, boolean strict) {
        call(true, () -> {
            if (strict && interactionRelevance == on) throw err("InteractionRelevanceAdvisorySwitchIs" + (on ? "On" : "Off"), name);
            interactionRelevance = on;
            return null;
        });
    }

    @Override
    public String toString() {
        return "Federate " + handle + " (" + name + ")";
    }
}
