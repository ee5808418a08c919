// Stand-in for the HLA 1.3 Java API (hla.rti), written from this project's callers.
package hla.rti;

public class InteractionParameterNotKnown extends RTIexception {
    public InteractionParameterNotKnown(String message) {
        super(message);
    }
}
