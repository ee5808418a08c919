// Stand-in for the HLA 1.3 Java API (hla.rti), written from this project's callers.
package hla.rti;

public class AttributeNotOwned extends RTIexception {
    public AttributeNotOwned(String message) {
        super(message);
    }
}
