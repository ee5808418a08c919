// Stand-in for the HLA 1516 Java API (hla.rti1516), written from this project's callers.
package hla.rti1516;

public final class MobileFederateServices {
  public final LogicalTimeFactory _timeFactory;
  public final LogicalTimeIntervalFactory _intervalFactory;

  public MobileFederateServices(LogicalTimeFactory _timeFactory, LogicalTimeIntervalFactory _intervalFactory) {
    this._timeFactory = _timeFactory;
    this._intervalFactory = _intervalFactory;
  }
}
