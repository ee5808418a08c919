// Stand-in for the HLA 1.3 Java API (hla.rti), written from this project's callers.
package hla.rti;

public class FederationExecutionDoesNotExist extends RTIexception {
    public FederationExecutionDoesNotExist(String message) {
        super(message);
    }
}
