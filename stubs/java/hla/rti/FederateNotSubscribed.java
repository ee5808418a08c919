// Stand-in for the HLA 1.3 Java API (hla.rti), written from this project's callers.
package hla.rti;

public class FederateNotSubscribed extends RTIexception {
    public FederateNotSubscribed(String message) {
        super(message);
    }

    public FederateNotSubscribed(String message, int serial) {
        super(message, serial);
    }
}
