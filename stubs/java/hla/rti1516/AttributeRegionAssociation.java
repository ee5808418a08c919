// Stand-in for the HLA 1516 Java API (hla.rti1516), written from this project's callers.
package hla.rti1516;

public final class AttributeRegionAssociation {
  public final AttributeHandleSet ahset;
  public final RegionHandleSet rhset;

  public AttributeRegionAssociation(AttributeHandleSet ahset, RegionHandleSet rhset) {
    this.ahset = ahset;
    this.rhset = rhset;
  }
}
