// Stand-in for the HLA 1.3 Java API (hla.rti), written from this project's callers.
package hla.rti;

public interface LogicalTimeInterval {
    void encode(byte[] buffer, int offset);

    int encodedLength();
}
