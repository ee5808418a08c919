// Stand-in for the native RTI library (HLA 1.3): where the natives of com.teltelio.makrti.* are implemented.
package standin.rti13;

/** Read by standin.jni.NativeBridge: implementation classes in search order, and the exceptions' package. */
public final class Natives {
    public static final Class<?>[] IMPLEMENTATIONS = {
        Containers.class, Ambassador.class,
    };

    public static final String EXCEPTION_PACKAGE = "hla.rti";

    private Natives() {
    }
}
