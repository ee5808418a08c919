// Stand-in for the HLA 1516e Java API (hla.rti1516e), written from this project's callers.
package hla.rti1516e.exceptions;

public class ObjectInstanceNameInUse extends RTIexception {
    public ObjectInstanceNameInUse(String message) {
        super(message);
    }
}
