// Stand-in for the HLA 1516e Java API (hla.rti1516e), written from this project's callers.
package hla.rti1516e;

import hla.rti1516e.exceptions.CouldNotDecode;
import hla.rti1516e.exceptions.FederateNotExecutionMember;

public interface ParameterHandleFactory {
    ParameterHandle decode(byte[] buffer, int offset)
        throws CouldNotDecode, FederateNotExecutionMember;
}
