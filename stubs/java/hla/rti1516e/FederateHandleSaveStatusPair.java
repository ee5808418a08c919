// Stand-in for the HLA 1516e Java API (hla.rti1516e), written from this project's callers.
package hla.rti1516e;

public class FederateHandleSaveStatusPair {
    public final FederateHandle handle;
    public final SaveStatus status;

    public FederateHandleSaveStatusPair(FederateHandle handle, SaveStatus status) {
        this.handle = handle;
        this.status = status;
    }
}
