// Stand-in for the HLA 1516e Java API (hla.rti1516e.encoding), written from this project's callers.
package hla.rti1516e.encoding;

public interface DataElement {
    int getOctetBoundary();

    int getEncodedLength();

    void encode(ByteWrapper byteWrapper) throws EncoderException;

    void decode(ByteWrapper byteWrapper) throws DecoderException;

    void decode(byte[] bytes) throws DecoderException;

    byte[] toByteArray() throws EncoderException;
}
