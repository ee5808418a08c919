// Stand-in for the HLA 1516e Java API (hla.rti1516e.encoding), written from this project's callers.
package hla.rti1516e.encoding;

/** Unchecked: callers of DataElement.toByteArray declare nothing. */
public class EncoderException extends RuntimeException {
    public EncoderException(String message) {
        super(message);
    }
}
