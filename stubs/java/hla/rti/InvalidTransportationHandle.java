// Stand-in for the HLA 1.3 Java API (hla.rti), written from this project's callers.
package hla.rti;

public class InvalidTransportationHandle extends RTIexception {
    public InvalidTransportationHandle(String message) {
        super(message);
    }
}
