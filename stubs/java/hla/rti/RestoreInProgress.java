// Stand-in for the HLA 1.3 Java API (hla.rti), written from this project's callers.
package hla.rti;

public class RestoreInProgress extends RTIexception {
    public RestoreInProgress(String message) {
        super(message);
    }
}
