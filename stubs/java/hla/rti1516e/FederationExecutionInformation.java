// Stand-in for the HLA 1516e Java API (hla.rti1516e), written from this project's callers.
package hla.rti1516e;

public class FederationExecutionInformation {
    public final String federationExecutionName;
    public final String logicalTimeImplementationName;

    public FederationExecutionInformation(String federationExecutionName,
                                          String logicalTimeImplementationName) {
        this.federationExecutionName = federationExecutionName;
        this.logicalTimeImplementationName = logicalTimeImplementationName;
    }
}
