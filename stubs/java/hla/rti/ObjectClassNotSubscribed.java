// Stand-in for the HLA 1.3 Java API (hla.rti), written from this project's callers.
package hla.rti;

public class ObjectClassNotSubscribed extends RTIexception {
    public ObjectClassNotSubscribed(String message) {
        super(message);
    }
}
