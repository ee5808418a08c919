// Stand-in for the HLA 1.3 Java API (hla.rti), written from this project's callers.
package hla.rti;

public class EnableTimeRegulationPending extends RTIexception {
    public EnableTimeRegulationPending(String message) {
        super(message);
    }
}
