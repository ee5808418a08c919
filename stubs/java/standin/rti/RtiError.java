// Stand-in for the native RTI library: an error of the in-process RTI, named after the API exception.
package standin.rti;

/**
 * An error of the stand-in RTI. kind is the simple name of the exception the API throws for it
 * (e.g. "NameNotFound"); standin.jni.NativeBridge turns it into that exception of the caller's API.
 */
public class RtiError extends RuntimeException {
    public final String kind;

    public RtiError(String kind, String message) {
        super(message);
        this.kind = kind;
    }
}
