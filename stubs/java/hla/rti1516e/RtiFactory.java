// Stand-in for the HLA 1516e Java API (hla.rti1516e), written from this project's callers.
package hla.rti1516e;

import hla.rti1516e.encoding.EncoderFactory;
import hla.rti1516e.exceptions.RTIinternalError;

public interface RtiFactory {
    String rtiName();

    String rtiVersion();

    RTIambassador getRtiAmbassador() throws RTIinternalError;

    EncoderFactory getEncoderFactory() throws RTIinternalError;
}
