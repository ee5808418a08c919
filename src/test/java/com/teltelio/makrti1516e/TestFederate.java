package com.teltelio.makrti1516e;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import hla.rti1516e.CallbackModel;
import hla.rti1516e.FederateAmbassador;
import hla.rti1516e.FederateHandle;
import hla.rti1516e.FederateHandleSaveStatusPair;
import hla.rti1516e.FederateRestoreStatus;
import hla.rti1516e.FederationExecutionInformation;
import hla.rti1516e.RTIambassador;
import hla.rti1516e.ResignAction;
import hla.rti1516e.RtiFactoryFactory;
import hla.rti1516e.exceptions.FederatesCurrentlyJoined;
import hla.rti1516e.exceptions.FederationExecutionAlreadyExists;

/**
 * A joined federate of the tests: an RTI ambassador obtained as a user obtains it, and a user
 * federate ambassador (a proxy of hla.rti1516e.FederateAmbassador) that records each callback as a
 * line of text: its name and arguments, byte arrays as 'text', maps as {key='value'}.
 */
final class TestFederate implements InvocationHandler {
    final RTIambassador rti;
    final FederateHandle handle;
    private final List<String> lines = new ArrayList<String>();

    static URL fdd() {
        return TestFederate.class.getResource("/Test1516e.xml");
    }

    static RTIambassador ambassador() throws Exception {
        return RtiFactoryFactory.getRtiFactory("com.teltelio.makrti1516e").getRtiAmbassador();
    }

    /** Connects with HLA_EVOKED, creates the federation from Test1516e.xml unless it exists, joins as name. */
    TestFederate(String federation, String name) throws Exception {
        this(federation, name, CallbackModel.HLA_EVOKED);
    }

    TestFederate(String federation, String name, CallbackModel model) throws Exception {
        rti = ambassador();
        rti.connect((FederateAmbassador) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {FederateAmbassador.class}, this), model);
        try {
            rti.createFederationExecution(federation, fdd());
        } catch (FederationExecutionAlreadyExists e) {
            // joined below
        }
        handle = rti.joinFederationExecution(name, "test", federation);
    }

    public Object invoke(Object proxy, Method m, Object[] args) {
        if (m.getDeclaringClass() == Object.class) {
            return m.getName().equals("equals") ? proxy == args[0] : m.getName().equals("hashCode") ? 0 : "TestFederate";
        }
        StringBuilder s = new StringBuilder(m.getName()).append('(');
        for (int i = 0; args != null && i < args.length; i++) {
            s.append(i > 0 ? ", " : "").append(text(args[i]));
        }
        synchronized (lines) {
            lines.add(s.append(')').toString());
        }
        return null;
    }

    static String text(Object o) {
        if (o instanceof byte[]) return "'" + new String((byte[]) o) + "'";
        if (o instanceof Object[]) return text(java.util.Arrays.asList((Object[]) o));
        List<String> parts = new ArrayList<String>();
        if (o instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) parts.add(e.getKey() + "=" + text(e.getValue()));
            return "{" + String.join(", ", parts) + "}";
        }
        if (o instanceof Collection) {
            for (Object e : (Collection<?>) o) parts.add(text(e));
            return parts.toString();
        }
        if (o instanceof FederateHandleSaveStatusPair) return ((FederateHandleSaveStatusPair) o).handle + ":" + ((FederateHandleSaveStatusPair) o).status;
        if (o instanceof FederateRestoreStatus) {
            FederateRestoreStatus r = (FederateRestoreStatus) o;
            return r.preRestoreHandle + "->" + r.postRestoreHandle + ":" + r.status;
        }
        if (o instanceof FederationExecutionInformation) return ((FederationExecutionInformation) o).federationExecutionName;
        if (o != null && o.getClass().getSimpleName().startsWith("DtSupplemental")) return "info";
        return String.valueOf(o);
    }

    /** The callbacks recorded since the last call. */
    List<String> taken() {
        synchronized (lines) {
            List<String> out = new ArrayList<String>(lines);
            lines.clear();
            return out;
        }
    }

    /** Delivers the pending callbacks and returns those recorded since the last call. */
    List<String> evoke() throws Exception {
        rti.evokeMultipleCallbacks(0, 1);
        return taken();
    }

    /** Resigns, destroys the federation unless others are still joined, and disconnects. */
    void leave(String federation) throws Exception {
        rti.resignFederationExecution(ResignAction.CANCEL_THEN_DELETE_THEN_DIVEST);
        try {
            rti.destroyFederationExecution(federation);
        } catch (FederatesCurrentlyJoined e) {
            // the last one destroys it
        }
        rti.disconnect();
    }
}
