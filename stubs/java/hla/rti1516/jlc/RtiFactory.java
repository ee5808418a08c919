// Stand-in for the HLA 1516 Java API (hla.rti1516.jlc), written from this project's callers.
package hla.rti1516.jlc;

import hla.rti1516.RTIambassador;
import hla.rti1516.RTIinternalError;

public interface RtiFactory {
  RTIambassador getRtiAmbassador() throws RTIinternalError;
}
