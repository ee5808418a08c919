// Stand-in for the HLA 1516e Java API (hla.rti1516e), written from this project's callers.
package hla.rti1516e;

public interface InteractionClassHandle {
    int encodedLength();

    void encode(byte[] buffer, int offset);
}
