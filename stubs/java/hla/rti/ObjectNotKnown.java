// Stand-in for the HLA 1.3 Java API (hla.rti), written from this project's callers.
package hla.rti;

public class ObjectNotKnown extends RTIexception {
    public ObjectNotKnown(String message) {
        super(message);
    }
}
