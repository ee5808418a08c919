// Stand-in for the HLA 1.3 Java API (hla.rti), written from this project's callers.
package hla.rti;

public class FederateWasNotAskedToReleaseAttribute extends RTIexception {
    public FederateWasNotAskedToReleaseAttribute(String message) {
        super(message);
    }
}
