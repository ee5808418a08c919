// Stand-in for the HLA 1516e Java API (hla.rti1516e), written from this project's callers.
package hla.rti1516e.exceptions;

public class FederationExecutionDoesNotExist extends RTIexception {
    public FederationExecutionDoesNotExist(String message) {
        super(message);
    }
}
