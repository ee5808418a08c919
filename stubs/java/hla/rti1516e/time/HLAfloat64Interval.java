// Stand-in for the HLA 1516e Java API (hla.rti1516e.time), written from this project's callers.
package hla.rti1516e.time;

import hla.rti1516e.LogicalTimeInterval;

public interface HLAfloat64Interval extends LogicalTimeInterval {
}
