/*
 * Runs two federates in one JVM: sender creates the federation from the test FED file, both join
 * with one printing callback proxy, sender publishes, registers a named Vehicle and updates its
 * position, and receiver's tick prints the discovery and the reflection. Publish and subscribe
 * come before registration and update so that the receiver has something to discover and reflect,
 * and both resign before the federation is destroyed.
 */
package com.teltelio.makrti;

import java.lang.reflect.Proxy;

import hla.rti.AttributeHandleSet;
import hla.rti.FederateAmbassador;
import hla.rti.ReflectedAttributes;
import hla.rti.SuppliedAttributes;

/**
 * The example of the README: two HLA 1.3 federates joined in one JVM; one registers and updates
 * an object, the other discovers and reflects it.
 */
public class ReadmeExample {
    public static void main(String[] args) throws Exception {
        Rti13RtiAmbassador sender = new Rti13RtiAmbassador();
        Rti13RtiAmbassador receiver = new Rti13RtiAmbassador();
        sender.createFederationExecution("Readme", ReadmeExample.class.getResource("/Test13.fed"));

        // The federates' callbacks: print discoveries and reflections, ignore the rest.
        FederateAmbassador printer = (FederateAmbassador) Proxy.newProxyInstance(ReadmeExample.class.getClassLoader(),
                new Class<?>[] {FederateAmbassador.class}, (proxy, callback, a) -> {
                    // For discoverObjectInstance argument 2 is the instance name; for
                    // reflectAttributeValues argument 1 holds the values and argument 2 the tag.
                    if (callback.getName().equals("discoverObjectInstance")) {
                        System.out.println("discovered " + a[2]);
                    } else if (callback.getName().equals("reflectAttributeValues")) {
                        ReflectedAttributes values = (ReflectedAttributes) a[1];
                        System.out.println("reflected " + new String(values.getValue(0)) + ", tag " + new String((byte[]) a[2]));
                    }
                    // null serves as the return value for the void callbacks this proxy handles.
                    return null;
                });
        sender.joinFederationExecution("sender", "Readme", printer);
        receiver.joinFederationExecution("receiver", "Readme", printer);

        int vehicle = sender.getObjectClassHandle("Vehicle");
        int position = sender.getAttributeHandle("position", vehicle);
        // One attribute set serves both publish and subscribe, since both federates resolve the
        // same handles from the same FED file.
        AttributeHandleSet attributes = new Rti13AttributeHandleSetFactory().create();
        attributes.add(position);
        sender.publishObjectClass(vehicle, attributes);
        receiver.subscribeObjectClassAttributes(vehicle, attributes);

        int car = sender.registerObjectInstance(vehicle, "Car");
        SuppliedAttributes values = new Rti13SuppliedAttributesFactory().create(1);
        values.add(position, "52.1N 4.3E".getBytes());
        // The tag travels with the update and is printed next to the value when the receiver
        // reflects it.
        sender.updateAttributeValues(car, values, "first fix".getBytes());
        receiver.tick(); // delivers the receiver's callbacks

        sender.resignFederationExecution(3); // 3: delete objects and release attributes
        receiver.resignFederationExecution(3);
        sender.destroyFederationExecution("Readme");
    }
}
