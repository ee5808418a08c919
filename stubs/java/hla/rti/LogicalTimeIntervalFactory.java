// Stand-in for the HLA 1.3 Java API (hla.rti), written from this project's callers.
package hla.rti;

public interface LogicalTimeIntervalFactory {
    LogicalTimeInterval decode(byte[] buffer, int offset) throws CouldNotDecode;
}
