package com.teltelio.makrti;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import hla.rti.AttributeHandleSet;
import hla.rti.FederateAmbassador;
import hla.rti.MobileFederateServices;

/**
 * A joined 1.3 federate of the tests: a Rti13RtiAmbassador and a user federate ambassador (a proxy
 * of hla.rti.FederateAmbassador) that records the callbacks it gets and may run an action inside them.
 */
final class TestFederate implements InvocationHandler {
    interface Action {
        void run() throws Exception;
    }

    final Rti13RtiAmbassador rti = new Rti13RtiAmbassador();
    final int handle;
    /** Names of the callbacks received, in order. */
    final List<String> calls = new ArrayList<String>();
    private final Map<String, Object[]> lastArgs = new HashMap<String, Object[]>();
    /** Run inside every callback; what it throws is kept in thrown. */
    Action during;
    Exception thrown;

    /** Creates the federation from src/test/resources/Test13.fed. */
    static void create(String federation) throws Exception {
        new Rti13RtiAmbassador().createFederationExecution(federation, fed());
    }

    static URL fed() {
        return TestFederate.class.getResource("/Test13.fed");
    }

    /** Joins with the three-argument form, or the four-argument one if services is not null. */
    TestFederate(String federation, MobileFederateServices services) throws Exception {
        FederateAmbassador fa = (FederateAmbassador) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {FederateAmbassador.class}, this);
        handle = services == null ? rti.joinFederationExecution("test", federation, fa)
                : rti.joinFederationExecution("test", federation, fa, services);
    }

    TestFederate(String federation) throws Exception {
        this(federation, null);
    }

    public Object invoke(Object proxy, Method m, Object[] args) {
        if (m.getDeclaringClass() == Object.class) {
            return m.getName().equals("equals") ? proxy == args[0] : m.getName().equals("hashCode") ? 0 : "TestFederate";
        }
        calls.add(m.getName());
        lastArgs.put(m.getName(), args);
        if (during != null) {
            try {
                during.run();
            } catch (Exception e) {
                thrown = e;
            }
        }
        return null;
    }

    /** Argument i of the last call of callback name. */
    Object arg(String callback, int i) {
        return lastArgs.get(callback)[i];
    }

    AttributeHandleSet set(int... handles) throws Exception {
        AttributeHandleSet s = new Rti13AttributeHandleSetFactory().create();
        for (int h : handles) {
            s.add(h);
        }
        return s;
    }

    /** Delivers the callbacks pending at each federate. */
    static void tick(TestFederate... federates) throws Exception {
        for (TestFederate f : federates) {
            f.rti.tick();
        }
    }

    /** Resigns every federate (deleting its objects, releasing its attributes), then destroys the federation. */
    static void end(String federation, TestFederate... federates) throws Exception {
        for (TestFederate f : federates) {
            f.rti.resignFederationExecution(3);
        }
        new Rti13RtiAmbassador().destroyFederationExecution(federation);
    }
}
