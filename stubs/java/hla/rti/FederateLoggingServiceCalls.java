// Stand-in for the HLA 1.3 Java API (hla.rti), written from this project's callers.
package hla.rti;

public class FederateLoggingServiceCalls extends RTIexception {
    public FederateLoggingServiceCalls(String message) {
        super(message);
    }
}
