package com.teltelio.makrti1516;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.teltelio.makrti1516.jlc.DtRtiFactory;

import hla.rti1516.FederateAmbassador;
import hla.rti1516.FederateHandle;
import hla.rti1516.MobileFederateServices;
import hla.rti1516.RTIambassador;
import hla.rti1516.ResignAction;

/**
 * A joined federate of the tests: an RTI ambassador from DtRtiFactory and a user federate
 * ambassador (a proxy of hla.rti1516.FederateAmbassador) that records the callbacks it gets.
 */
final class TestFederate implements InvocationHandler {
    final RTIambassador rti;
    final FederateHandle handle;
    /** Names of the callbacks received, in order. */
    final List<String> calls = new ArrayList<String>();
    private final Map<String, Object[]> lastArgs = new HashMap<String, Object[]>();

    /** Creates the federation from src/test/resources/Test1516.xml. */
    static void create(String federation) throws Exception {
        new DtRtiFactory().getRtiAmbassador().createFederationExecution(federation, fdd());
    }

    static URL fdd() {
        return TestFederate.class.getResource("/Test1516.xml");
    }

    TestFederate(String federation, MobileFederateServices services) throws Exception {
        rti = new DtRtiFactory().getRtiAmbassador();
        FederateAmbassador fa = (FederateAmbassador) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {FederateAmbassador.class}, this);
        handle = rti.joinFederationExecution("test", federation, fa, services);
    }

    public Object invoke(Object proxy, Method m, Object[] args) {
        if (m.getDeclaringClass() == Object.class) {
            return m.getName().equals("equals") ? proxy == args[0] : m.getName().equals("hashCode") ? 0 : "TestFederate";
        }
        calls.add(m.getName());
        lastArgs.put(m.getName(), args);
        return null;
    }

    /** Argument i of the last call of callback name. */
    Object arg(String callback, int i) {
        return lastArgs.get(callback)[i];
    }

    /** Delivers the callbacks pending at each federate (twice, for answers to answers). */
    static void pump(TestFederate... federates) throws Exception {
        for (int round = 0; round < 2; round++) {
            for (TestFederate f : federates) {
                f.rti.evokeMultipleCallbacks(0, 0.01);
            }
        }
    }

    /** Resigns every federate, then destroys the federation. */
    static void end(String federation, TestFederate... federates) throws Exception {
        for (TestFederate f : federates) {
            f.rti.resignFederationExecution(ResignAction.CANCEL_THEN_DELETE_THEN_DIVEST);
        }
        new DtRtiFactory().getRtiAmbassador().destroyFederationExecution(federation);
    }
}
