// Stand-in for the HLA 1.3 Java API (hla.rti), written from this project's callers.
package hla.rti;

public class FederationTimeAlreadyPassed extends RTIexception {
    public FederationTimeAlreadyPassed(String message) {
        super(message);
    }
}
