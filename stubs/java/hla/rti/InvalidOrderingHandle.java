// Stand-in for the HLA 1.3 Java API (hla.rti), written from this project's callers.
package hla.rti;

public class InvalidOrderingHandle extends RTIexception {
    public InvalidOrderingHandle(String message) {
        super(message);
    }
}
