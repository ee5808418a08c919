// Stand-in for the HLA 1516e Java API (hla.rti1516e.time), written from this project's callers.
package hla.rti1516e.time;

import hla.rti1516e.LogicalTimeFactory;

public interface HLAfloat64TimeFactory extends LogicalTimeFactory {
    HLAfloat64Time makeInitial();

    HLAfloat64Interval makeZero();
}
