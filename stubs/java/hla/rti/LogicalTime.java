// Stand-in for the HLA 1.3 Java API (hla.rti), written from this project's callers.
package hla.rti;

public interface LogicalTime {
    void decreaseBy(LogicalTimeInterval interval);

    void encode(byte[] buffer, int offset);

    int encodedLength();

    void increaseBy(LogicalTimeInterval interval);

    boolean isEqualTo(LogicalTime time);

    boolean isFinal();

    boolean isGreaterThan(LogicalTime time);

    boolean isGreaterThanOrEqualTo(LogicalTime time);

    boolean isInitial();

    boolean isLessThan(LogicalTime time);

    boolean isLessThanOrEqualTo(LogicalTime time);

    void setFinal();

    void setInitial();

    void setTo(LogicalTime time);

    LogicalTimeInterval subtract(LogicalTime time);
}
