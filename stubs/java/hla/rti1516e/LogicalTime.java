// Stand-in for the HLA 1516e Java API (hla.rti1516e), written from this project's callers.
package hla.rti1516e;

import hla.rti1516e.exceptions.CouldNotEncode;
import hla.rti1516e.exceptions.IllegalTimeArithmetic;
import hla.rti1516e.exceptions.InvalidLogicalTime;
import hla.rti1516e.exceptions.InvalidLogicalTimeInterval;

/**
 * Unlike the real API, this stub drops LogicalTime's generic time and interval type parameters.
 */
public interface LogicalTime extends Comparable {
    boolean isInitial();

    boolean isFinal();

    LogicalTime add(LogicalTimeInterval interval)
        throws IllegalTimeArithmetic, InvalidLogicalTimeInterval;

    LogicalTime subtract(LogicalTimeInterval interval)
        throws IllegalTimeArithmetic, InvalidLogicalTimeInterval;

    LogicalTimeInterval distance(LogicalTime other) throws InvalidLogicalTime;

    int compareTo(LogicalTime other);

    int encodedLength();

    void encode(byte[] buffer, int offset) throws CouldNotEncode;
}
