// Stand-in for the HLA 1516e Java API (hla.rti1516e), written from this project's callers.
package hla.rti1516e.exceptions;

public class InvalidAttributeHandle extends RTIexception {
    public InvalidAttributeHandle(String message) {
        super(message);
    }
}
