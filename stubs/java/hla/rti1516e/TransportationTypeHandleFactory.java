// Stand-in for the HLA 1516e Java API (hla.rti1516e), written from this project's callers.
package hla.rti1516e;

import hla.rti1516e.exceptions.CouldNotDecode;
import hla.rti1516e.exceptions.FederateNotExecutionMember;
import hla.rti1516e.exceptions.NotConnected;
import hla.rti1516e.exceptions.RTIinternalError;

public interface TransportationTypeHandleFactory {
    TransportationTypeHandle decode(byte[] buffer, int offset)
        throws CouldNotDecode, FederateNotExecutionMember, NotConnected, RTIinternalError;

    TransportationTypeHandle getHLAdefaultReliable() throws RTIinternalError;

    TransportationTypeHandle getHLAdefaultBestEffort() throws RTIinternalError;
}
