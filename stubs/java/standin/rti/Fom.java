// Stand-in for the native RTI library (all HLA versions): the federation object model, read from the
// FDD files (XML object model of 1516 / 1516e) or the FED file (parenthesised format of HLA 1.3).
package standin.rti;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Object classes with attributes, interaction classes with parameters, dimensions (with routing
 * spaces for 1.3), transportation types and update rates. Handles are positive and unique per kind;
 * an inherited attribute or parameter keeps the handle of the class that declares it. Several files
 * merge: a class of the same qualified name gains the attributes it lacked.
 */
final class Fom {
    static final int RELIABLE = 1;
    static final int BEST_EFFORT = 2;
    /** Upper bound of a dimension that the file gives none for (1.3 dimensions have none). */
    static final long DEFAULT_UPPER_BOUND = 0xFFFFFFFFL;

    static final class ObjectClass {
        int handle;
        String name;
        String qualifiedName;
        ObjectClass parent;
        final LinkedHashMap<String, Attribute> declared = new LinkedHashMap<String, Attribute>();

        boolean isSameOrSubclassOf(ObjectClass c) {
            for (ObjectClass x = this; x != null; x = x.parent)
                if (x == c) return true;
            return false;
        }

        /** Attributes of this class and its superclasses, root first. */
        List<Attribute> allAttributes() {
            List<Attribute> out = parent == null ? new ArrayList<Attribute>() : parent.allAttributes();
            out.addAll(declared.values());
            return out;
        }

        Attribute attribute(int handle) {
            for (ObjectClass x = this; x != null; x = x.parent)
                for (Attribute a : x.declared.values())
                    if (a.handle == handle) return a;
            return null;
        }
    }

    static final class Attribute {
        int handle;
        String name;
        int transport = RELIABLE;
        Order order = Order.RECEIVE;
        final Set<Integer> dimensions = new LinkedHashSet<Integer>();
        int space;
    }

    static final class InteractionClass {
        int handle;
        String name;
        String qualifiedName;
        InteractionClass parent;
        int transport = RELIABLE;
        Order order = Order.RECEIVE;
        final Set<Integer> dimensions = new LinkedHashSet<Integer>();
        int space;
        final LinkedHashMap<String, Parameter> declared = new LinkedHashMap<String, Parameter>();

        Parameter parameter(int handle) {
            for (InteractionClass x = this; x != null; x = x.parent)
                for (Parameter p : x.declared.values())
                    if (p.handle == handle) return p;
            return null;
        }
    }

    static final class Parameter {
        int handle;
        String name;
    }

    static final class Dimension {
        int handle;
        String name;
        long upperBound = DEFAULT_UPPER_BOUND;
        int space;
    }

    static final class Space {
        int handle;
        String name;
        final List<Dimension> dimensions = new ArrayList<Dimension>();
    }

    final LinkedHashMap<Integer, ObjectClass> objectClasses = new LinkedHashMap<Integer, ObjectClass>();
    final LinkedHashMap<Integer, Attribute> attributes = new LinkedHashMap<Integer, Attribute>();
    final LinkedHashMap<Integer, InteractionClass> interactionClasses = new LinkedHashMap<Integer, InteractionClass>();
    final LinkedHashMap<Integer, Parameter> parameters = new LinkedHashMap<Integer, Parameter>();
    final LinkedHashMap<Integer, Dimension> dimensions = new LinkedHashMap<Integer, Dimension>();
    final LinkedHashMap<Integer, Space> spaces = new LinkedHashMap<Integer, Space>();
    final LinkedHashMap<Integer, String> transports = new LinkedHashMap<Integer, String>();
    final LinkedHashMap<String, Double> updateRates = new LinkedHashMap<String, Double>();
    /** Advisory switch defaults the FDD gives (1516e "switches"), by switch element name. */
    final Map<String, Boolean> switches = new LinkedHashMap<String, Boolean>();

    Fom() {
        transports.put(RELIABLE, "HLAreliable");
        transports.put(BEST_EFFORT, "HLAbestEffort");
    }

    // ------------------------------------------------------------------ loading

    /**
     * Reads one file into this model. A missing or unreadable file raises openErrorKind, content
     * that is not a valid object model raises readErrorKind.
     */
    void load(String path, String openErrorKind, String readErrorKind) {
        byte[] data;
        File f = path == null ? null : new File(path);
        if (f == null || !f.isFile() || !f.canRead())
            throw new RtiError(openErrorKind, "cannot open " + path);
        try {
            data = Files.readAllBytes(f.toPath());
        } catch (IOException e) {
            throw new RtiError(openErrorKind, "cannot read " + path + ": " + e.getMessage());
        }
        String text = new String(data, StandardCharsets.UTF_8).trim();
        if (text.startsWith("\uFEFF")) text = text.substring(1).trim();
        try {
            if (text.startsWith("<")) loadXml(data);
            else loadFed(text);
        } catch (Exception e) {
            throw new RtiError(readErrorKind, path + ": " + e.getMessage());
        }
    }

    // ---- XML object model (1516 / 1516e): every property is an XML attribute or a child element

    private void loadXml(byte[] data) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(false);
        dbf.setExpandEntityReferences(false);
        dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        Document doc = dbf.newDocumentBuilder().parse(new java.io.ByteArrayInputStream(data));
        Element root = doc.getDocumentElement();
        if (!"objectModel".equals(local(root)))
            throw new IllegalArgumentException("root element is " + local(root) + ", not objectModel");
        // first what classes refer to
        for (Element sec : children(root)) {
            String s = local(sec);
            if (s.equals("dimensions")) {
                for (Element d : children(sec, "dimension")) {
                    String name = need(d, "name");
                    Dimension dim = dimension(name, 0);
                    if (dim == null) {
                        dim = new Dimension();
                        dim.handle = dimensions.size() + 1;
                        dim.name = name;
                        dimensions.put(dim.handle, dim);
                    }
                    String ub = prop(d, "upperBound");
                    if (ub != null && !ub.equalsIgnoreCase("NA") && ub.length() > 0)
                        dim.upperBound = Long.parseLong(ub.trim());
                }
            } else if (s.equals("transportations")) {
                for (Element t : children(sec, "transportation")) {
                    String name = need(t, "name");
                    if (transport(name) == 0) transports.put(transports.size() + 1, name);
                }
            } else if (s.equals("updateRates")) {
                for (Element r : children(sec, "updateRate")) {
                    String rate = prop(r, "rate");
                    updateRates.put(need(r, "name"), rate == null ? 0.0 : Double.parseDouble(rate.trim()));
                }
            } else if (s.equals("switches")) {
                for (Element w : children(sec)) {
                    String v = w.getAttribute("isEnabled");
                    if (v.length() > 0) switches.put(local(w), Boolean.valueOf(v.trim()));
                }
                for (String n : new String[] { "objectClassRelevanceAdvisory", "attributeRelevanceAdvisory",
                        "attributeScopeAdvisory", "interactionRelevanceAdvisory" }) {
                    String v = sec.getAttribute(n);
                    if (v.length() > 0) switches.put(n, Boolean.valueOf(v.trim().equalsIgnoreCase("Enabled")
                            || v.trim().equalsIgnoreCase("true")));
                }
            }
        }
        for (Element sec : children(root)) {
            if (local(sec).equals("objects"))
                for (Element c : children(sec, "objectClass")) xmlObjectClass(c, null);
            else if (local(sec).equals("interactions"))
                for (Element c : children(sec, "interactionClass")) xmlInteractionClass(c, null);
        }
    }

    private void xmlObjectClass(Element e, ObjectClass parent) {
        ObjectClass c = objectClass(need(e, "name"), parent);
        // Of the standard management object model (MIM), only the root object class's delete
        // privilege attribute is supplied here. An IEEE 1516-2010 RTI instead merges the whole MIM
        // into the federation object model, including the HLAmanager object and interaction
        // classes, even when no FDD file names it.
        if (parent == null) {
            // the standard MIM gives the root class the delete privilege attribute
            String priv = c.name.equals("HLAobjectRoot") ? "HLAprivilegeToDeleteObject"
                    : c.name.equals("ObjectRoot") ? "privilegeToDelete" : null;
            if (priv != null && !c.declared.containsKey(priv)) attribute(c, priv);
        }
        for (Element a : children(e, "attribute")) {
            Attribute at = c.declared.get(need(a, "name"));
            if (at == null) at = attribute(c, need(a, "name"));
            String t = prop(a, "transportation");
            if (t != null) at.transport = transportOrFail(t);
            String o = prop(a, "order");
            if (o != null) at.order = orderOf(o);
            for (String d : dimensionRefs(a)) at.dimensions.add(dimensionOrFail(d));
        }
        for (Element sub : children(e, "objectClass")) xmlObjectClass(sub, c);
    }

    private void xmlInteractionClass(Element e, InteractionClass parent) {
        InteractionClass c = interactionClass(need(e, "name"), parent);
        String t = prop(e, "transportation");
        if (t != null) c.transport = transportOrFail(t);
        String o = prop(e, "order");
        if (o != null) c.order = orderOf(o);
        List<String> dims = dimensionRefs(e);
        for (String d : dims) c.dimensions.add(dimensionOrFail(d));
        if (dims.isEmpty() && parent != null) c.dimensions.addAll(parent.dimensions);
        for (Element p : children(e, "parameter")) {
            String name = need(p, "name");
            if (!c.declared.containsKey(name)) parameter(c, name);
        }
        for (Element sub : children(e, "interactionClass")) xmlInteractionClass(sub, c);
    }

    private static List<String> dimensionRefs(Element e) {
        List<String> out = new ArrayList<String>();
        String list = e.getAttribute("dimensions");
        for (String s : list.trim().split("\\s+"))
            if (s.length() > 0 && !s.equalsIgnoreCase("NA")) out.add(s);
        for (Element ds : children(e, "dimensions"))
            for (Element d : children(ds, "dimension")) {
                String s = text(d);
                if (s.length() == 0) s = d.getAttribute("name");
                if (s.length() > 0 && !s.equalsIgnoreCase("NA")) out.add(s);
            }
        return out;
    }

    private static String local(Node n) {
        String s = n.getNodeName();
        int i = s.indexOf(':');
        return i < 0 ? s : s.substring(i + 1);
    }

    private static List<Element> children(Element e) {
        List<Element> out = new ArrayList<Element>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element) out.add((Element) n);
        return out;
    }

    private static List<Element> children(Element e, String name) {
        List<Element> out = new ArrayList<Element>();
        for (Element c : children(e))
            if (local(c).equals(name)) out.add(c);
        return out;
    }

    private static String text(Element e) {
        return e.getTextContent() == null ? "" : e.getTextContent().trim();
    }

    /** The property p of e: the XML attribute p, else the text of the child element p, else null. */
    private static String prop(Element e, String p) {
        if (e.hasAttribute(p)) return e.getAttribute(p).trim();
        for (Element c : children(e, p)) return text(c);
        return null;
    }

    private static String need(Element e, String p) {
        String s = prop(e, p);
        if (s == null || s.length() == 0)
            throw new IllegalArgumentException("<" + local(e) + "> without " + p);
        return s;
    }

    // ---- FED (HLA 1.3): (FED (Federation n) (FEDversion v1.3) (spaces ...) (objects ...) (interactions ...))

    private void loadFed(String text) {
        List<Object> top = new FedReader(text).readAll();
        if (top.size() != 1 || !(top.get(0) instanceof List)) throw new IllegalArgumentException("not one (FED ...) list");
        List<?> fed = (List<?>) top.get(0);
        if (!head(fed).equals("fed")) throw new IllegalArgumentException("the file does not start with (FED");
        for (Object o : fed.subList(1, fed.size())) {
            List<?> sec = list(o);
            String h = head(sec);
            if (h.equals("federation") || h.equals("fedversion")) continue;
            if (h.equals("spaces")) {
                for (Object so : sec.subList(1, sec.size())) {
                    List<?> s = list(so);
                    if (!head(s).equals("space")) throw new IllegalArgumentException("expected (space, got (" + head(s));
                    Space sp = new Space();
                    sp.handle = spaces.size() + 1;
                    sp.name = atom(s, 1);
                    if (space(sp.name) != null) throw new IllegalArgumentException("space " + sp.name + " twice");
                    spaces.put(sp.handle, sp);
                    for (Object dobj : s.subList(2, s.size())) {
                        List<?> d = list(dobj);
                        if (!head(d).equals("dimension")) throw new IllegalArgumentException("expected (dimension");
                        Dimension dim = new Dimension();
                        dim.handle = dimensions.size() + 1;
                        dim.name = atom(d, 1);
                        dim.space = sp.handle;
                        dimensions.put(dim.handle, dim);
                        sp.dimensions.add(dim);
                    }
                }
            } else if (h.equals("objects")) {
                for (Object c : sec.subList(1, sec.size())) fedObjectClass(list(c), null);
            } else if (h.equals("interactions")) {
                for (Object c : sec.subList(1, sec.size())) fedInteractionClass(list(c), null);
            } else {
                throw new IllegalArgumentException("unknown section (" + h);
            }
        }
    }

    private void fedObjectClass(List<?> l, ObjectClass parent) {
        if (!head(l).equals("class")) throw new IllegalArgumentException("expected (class, got (" + head(l));
        ObjectClass c = objectClass(atom(l, 1), parent);
        for (Object o : l.subList(2, l.size())) {
            List<?> x = list(o);
            if (head(x).equals("attribute")) {
                String name = atom(x, 1);
                Attribute a = c.declared.get(name);
                if (a == null) a = attribute(c, name);
                for (int i = 2; i < x.size(); i++) {
                    String w = atomAt(x, i);
                    if (i == 2) a.transport = transportOrFail(w);
                    else if (i == 3) a.order = orderOf(w);
                    else if (i == 4) a.space = spaceOrFail(w);
                    else throw new IllegalArgumentException("unexpected " + w + " in attribute " + name);
                }
                if (a.space != 0)
                    for (Dimension d : spaces.get(a.space).dimensions) a.dimensions.add(d.handle);
            } else if (head(x).equals("class")) {
                fedObjectClass(x, c);
            } else if (!head(x).equals("security_level")) {
                throw new IllegalArgumentException("unexpected (" + head(x) + " in class " + c.name);
            }
        }
    }

    private void fedInteractionClass(List<?> l, InteractionClass parent) {
        if (!head(l).equals("class")) throw new IllegalArgumentException("expected (class, got (" + head(l));
        InteractionClass c = interactionClass(atom(l, 1), parent);
        int word = 0;
        for (Object o : l.subList(2, l.size())) {
            if (o instanceof String) {
                String w = (String) o;
                if (word == 0) c.transport = transportOrFail(w);
                else if (word == 1) c.order = orderOf(w);
                else c.space = spaceOrFail(w);
                word++;
                continue;
            }
            List<?> x = (List<?>) o;
            if (head(x).equals("parameter")) {
                String name = atom(x, 1);
                if (!c.declared.containsKey(name)) parameter(c, name);
            } else if (head(x).equals("class")) {
                fedInteractionClass(x, c);
            } else if (!head(x).equals("security_level")) {
                throw new IllegalArgumentException("unexpected (" + head(x) + " in class " + c.name);
            }
        }
        if (c.space == 0 && parent != null) c.space = parent.space;
        if (c.space != 0)
            for (Dimension d : spaces.get(c.space).dimensions) c.dimensions.add(d.handle);
    }

    private int spaceOrFail(String name) {
        Space s = space(name);
        if (s == null) throw new IllegalArgumentException("unknown routing space " + name);
        return s.handle;
    }

    private static String head(List<?> l) {
        if (l.isEmpty() || !(l.get(0) instanceof String)) throw new IllegalArgumentException("list without a keyword");
        return ((String) l.get(0)).toLowerCase(Locale.ROOT);
    }

    private static List<?> list(Object o) {
        if (!(o instanceof List)) throw new IllegalArgumentException("expected a list, got " + o);
        return (List<?>) o;
    }

    private static String atom(List<?> l, int i) {
        if (l.size() <= i || !(l.get(i) instanceof String)) throw new IllegalArgumentException("(" + l.get(0) + " lacks a name");
        return (String) l.get(i);
    }

    private static String atomAt(List<?> l, int i) {
        if (!(l.get(i) instanceof String)) throw new IllegalArgumentException("unexpected list in (" + l.get(0));
        return (String) l.get(i);
    }

    /** Tokens: ( ) "quoted" words; ";;" comments to the end of the line. */
    private static final class FedReader {
        final String s;
        int i;

        FedReader(String s) {
            this.s = s;
        }

        List<Object> readAll() {
            List<Object> out = new ArrayList<Object>();
            Object o;
            while ((o = next()) != null) {
                if (o == CLOSE) throw new IllegalArgumentException("unbalanced )");
                out.add(o);
            }
            return out;
        }

        private static final Object CLOSE = new Object();

        private Object next() {
            skip();
            if (i >= s.length()) return null;
            char c = s.charAt(i);
            if (c == '(') {
                i++;
                List<Object> l = new ArrayList<Object>();
                while (true) {
                    Object o = next();
                    if (o == null) throw new IllegalArgumentException("unbalanced (");
                    if (o == CLOSE) return l;
                    l.add(o);
                }
            }
            if (c == ')') {
                i++;
                return CLOSE;
            }
            if (c == '"') {
                int end = s.indexOf('"', i + 1);
                if (end < 0) throw new IllegalArgumentException("unterminated string");
                String w = s.substring(i + 1, end);
                i = end + 1;
                return w;
            }
            int start = i;
            while (i < s.length() && !Character.isWhitespace(s.charAt(i)) && "()\";".indexOf(s.charAt(i)) < 0) i++;
            return s.substring(start, i);
        }

        private void skip() {
            while (i < s.length()) {
                char c = s.charAt(i);
                if (Character.isWhitespace(c)) i++;
                else if (c == ';') {
                    while (i < s.length() && s.charAt(i) != '\n') i++;
                } else break;
            }
        }
    }

    // ------------------------------------------------------------------ building

    private ObjectClass objectClass(String name, ObjectClass parent) {
        String q = parent == null ? name : parent.qualifiedName + "." + name;
        for (ObjectClass c : objectClasses.values())
            if (c.qualifiedName.equals(q)) return c;
        ObjectClass c = new ObjectClass();
        c.handle = objectClasses.size() + 1;
        c.name = name;
        c.qualifiedName = q;
        c.parent = parent;
        objectClasses.put(c.handle, c);
        return c;
    }

    private Attribute attribute(ObjectClass c, String name) {
        Attribute a = new Attribute();
        a.handle = attributes.size() + 1;
        a.name = name;
        c.declared.put(name, a);
        attributes.put(a.handle, a);
        return a;
    }

    private InteractionClass interactionClass(String name, InteractionClass parent) {
        String q = parent == null ? name : parent.qualifiedName + "." + name;
        for (InteractionClass c : interactionClasses.values())
            if (c.qualifiedName.equals(q)) return c;
        InteractionClass c = new InteractionClass();
        c.handle = interactionClasses.size() + 1;
        c.name = name;
        c.qualifiedName = q;
        c.parent = parent;
        if (parent != null) {
            c.transport = parent.transport;
            c.order = parent.order;
        }
        interactionClasses.put(c.handle, c);
        return c;
    }

    private Parameter parameter(InteractionClass c, String name) {
        Parameter p = new Parameter();
        p.handle = parameters.size() + 1;
        p.name = name;
        c.declared.put(name, p);
        parameters.put(p.handle, p);
        return p;
    }

    private int transportOrFail(String name) {
        int t = transport(name);
        if (t == 0) throw new IllegalArgumentException("unknown transportation " + name);
        return t;
    }

    private int dimensionOrFail(String name) {
        Dimension d = dimension(name, 0);
        if (d == null) throw new IllegalArgumentException("unknown dimension " + name);
        return d.handle;
    }

    static Order orderOf(String s) {
        String o = s.trim().toLowerCase(Locale.ROOT);
        if (o.equals("timestamp") || o.equals("time_stamp")) return Order.TIMESTAMP;
        if (o.equals("receive")) return Order.RECEIVE;
        throw new IllegalArgumentException("unknown order " + s);
    }

    // ------------------------------------------------------------------ lookups (null / 0 if none)

    /** Transportation type by name: the file's names, plus reliable / best_effort as 1.3 writes them. */
    int transport(String name) {
        for (Map.Entry<Integer, String> e : transports.entrySet())
            if (e.getValue().equalsIgnoreCase(name)) return e.getKey();
        String n = name.toLowerCase(Locale.ROOT).replace("_", "");
        if (n.equals("reliable") || n.equals("hlareliable")) return RELIABLE;
        if (n.equals("besteffort") || n.equals("hlabesteffort")) return BEST_EFFORT;
        return 0;
    }

    Space space(String name) {
        for (Space s : spaces.values())
            if (s.name.equals(name)) return s;
        for (Space s : spaces.values())
            if (s.name.equalsIgnoreCase(name)) return s;
        return null;
    }

    /** A dimension by name, within a routing space if space is not 0. */
    Dimension dimension(String name, int space) {
        for (int pass = 0; pass < 2; pass++)
            for (Dimension d : dimensions.values())
                if ((space == 0 || d.space == space) && (pass == 0 ? d.name.equals(name) : d.name.equalsIgnoreCase(name)))
                    return d;
        return null;
    }

    /**
     * A class by its qualified name, by its name without the root class, or by any unique dotted
     * tail of its qualified name (so a unique short name works). Exact case first.
     */
    ObjectClass findObjectClass(String name) {
        List<String> q = new ArrayList<String>();
        for (ObjectClass c : objectClasses.values()) q.add(c.qualifiedName);
        int i = findQualified(q, name);
        return i < 0 ? null : new ArrayList<ObjectClass>(objectClasses.values()).get(i);
    }

    InteractionClass findInteractionClass(String name) {
        List<String> q = new ArrayList<String>();
        for (InteractionClass c : interactionClasses.values()) q.add(c.qualifiedName);
        int i = findQualified(q, name);
        return i < 0 ? null : new ArrayList<InteractionClass>(interactionClasses.values()).get(i);
    }

    private static int findQualified(List<String> names, String name) {
        if (name == null || name.length() == 0) return -1;
        for (int ci = 0; ci < 2; ci++) {
            boolean ic = ci == 1;
            for (int i = 0; i < names.size(); i++)
                if (eq(names.get(i), name, ic)) return i;
            // a dotted tail: right below the root first, then anywhere if unique
            List<Integer> below = new ArrayList<Integer>();
            List<Integer> any = new ArrayList<Integer>();
            for (int i = 0; i < names.size(); i++) {
                String n = names.get(i);
                int cut = n.length() - name.length() - 1;
                if (cut > 0 && n.charAt(cut) == '.' && eq(n.substring(cut + 1), name, ic)) {
                    any.add(i);
                    if (n.indexOf('.') == cut) below.add(i);
                }
            }
            if (below.size() == 1) return below.get(0);
            if (any.size() == 1) return any.get(0);
            if (any.size() > 1) return -1;
        }
        return -1;
    }

    private static boolean eq(String a, String b, boolean ignoreCase) {
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    static Attribute findAttribute(ObjectClass c, String name) {
        for (int pass = 0; pass < 2; pass++)
            for (ObjectClass x = c; x != null; x = x.parent)
                for (Attribute a : x.declared.values())
                    if (pass == 0 ? a.name.equals(name) : a.name.equalsIgnoreCase(name)) return a;
        return null;
    }

    static Parameter findParameter(InteractionClass c, String name) {
        for (int pass = 0; pass < 2; pass++)
            for (InteractionClass x = c; x != null; x = x.parent)
                for (Parameter p : x.declared.values())
                    if (pass == 0 ? p.name.equals(name) : p.name.equalsIgnoreCase(name)) return p;
        return null;
    }

    /** The attribute named privilegeToDelete / HLAprivilegeToDeleteObject of c or a superclass. */
    static Attribute privilegeAttribute(ObjectClass c) {
        for (ObjectClass x = c; x != null; x = x.parent)
            for (Attribute a : x.declared.values())
                if (a.name.equals("HLAprivilegeToDeleteObject") || a.name.equalsIgnoreCase("privilegeToDelete")) return a;
        return null;
    }
}
