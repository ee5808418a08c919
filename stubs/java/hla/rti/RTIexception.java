// Stand-in for the HLA 1.3 Java API (hla.rti), written from this project's callers.
package hla.rti;

/**
 * Base of every checked HLA 1.3 exception. The serial is 0 unless the (String, int) constructor
 * set it.
 */
public class RTIexception extends Exception {
    private final int serial;

    public RTIexception(String message) {
        this(message, 0);
    }

    public RTIexception(String message, int serial) {
        super(message);
        this.serial = serial;
    }

    public int getSerial() {
        return serial;
    }
}
