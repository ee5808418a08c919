// Stand-in for the HLA 1.3 Java API (hla.rti), written from this project's callers.
package hla.rti;

public class FederateInternalError extends RTIexception {
    public FederateInternalError(String message) {
        super(message);
    }
}
