// Stand-in for the HLA 1516 Java API (hla.rti1516), written from this project's callers.
package hla.rti1516;

public interface LogicalTime extends Comparable {
  boolean isInitial();

  boolean isFinal();

  LogicalTime add(LogicalTimeInterval interval) throws IllegalTimeArithmetic;

  LogicalTime subtract(LogicalTimeInterval interval) throws IllegalTimeArithmetic;

  LogicalTimeInterval distance(LogicalTime time);

  int encodedLength();

  void encode(byte[] buffer, int offset);
}
