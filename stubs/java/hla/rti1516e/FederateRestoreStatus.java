// Stand-in for the HLA 1516e Java API (hla.rti1516e), written from this project's callers.
package hla.rti1516e;

public class FederateRestoreStatus {
    public final FederateHandle preRestoreHandle;
    public final FederateHandle postRestoreHandle;
    public final RestoreStatus status;

    public FederateRestoreStatus(FederateHandle preRestoreHandle, FederateHandle postRestoreHandle,
                                 RestoreStatus status) {
        this.preRestoreHandle = preRestoreHandle;
        this.postRestoreHandle = postRestoreHandle;
        this.status = status;
    }
}
