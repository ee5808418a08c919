// Stand-in for the HLA 1.3 Java API (hla.rti), written from this project's callers.
package hla.rti;

/**
 * The time and interval factories a federate joins with.
 */
public class MobileFederateServices {
    public final LogicalTimeFactory _timeFactory;
    public final LogicalTimeIntervalFactory _intervalFactory;

    public MobileFederateServices(LogicalTimeFactory timeFactory, LogicalTimeIntervalFactory intervalFactory) {
        _timeFactory = timeFactory;
        _intervalFactory = intervalFactory;
    }
}
