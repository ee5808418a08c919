// Stand-in for the HLA 1.3 Java API (hla.rti), written from this project's callers.
package hla.rti;

public class ObjectClassNotDefined extends RTIexception {
    public ObjectClassNotDefined(String message) {
        super(message);
    }
}
