// Stand-in for the HLA 1.3 Java API (hla.rti), written from this project's callers.
package hla.rti;

public class FederatesCurrentlyJoined extends RTIexception {
    public FederatesCurrentlyJoined(String message) {
        super(message);
    }
}
