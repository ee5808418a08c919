// Stand-in for the HLA 1.3 Java API (hla.rti), written from this project's callers.
package hla.rti;

public class RTIinternalError extends RTIexception {
    public RTIinternalError(String message) {
        super(message);
    }

    public RTIinternalError(String message, int serial) {
        super(message, serial);
    }
}
