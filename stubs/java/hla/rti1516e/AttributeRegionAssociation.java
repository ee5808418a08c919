// Stand-in for the HLA 1516e Java API (hla.rti1516e), written from this project's callers.
package hla.rti1516e;

public class AttributeRegionAssociation {
    public final AttributeHandleSet ahset;
    public final RegionHandleSet rhset;

    public AttributeRegionAssociation(AttributeHandleSet ahset, RegionHandleSet rhset) {
        this.ahset = ahset;
        this.rhset = rhset;
    }
}
