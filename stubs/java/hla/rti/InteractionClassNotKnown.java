// Stand-in for the HLA 1.3 Java API (hla.rti), written from this project's callers.
package hla.rti;

public class InteractionClassNotKnown extends RTIexception {
    public InteractionClassNotKnown(String message) {
        super(message);
    }
}
