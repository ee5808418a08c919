package com.teltelio.makrti;

import hla.rti.CouldNotDecode;
import hla.rti.LogicalTime;
import hla.rti.LogicalTimeFactory;

/**
 * Decodes the 8-byte encoding of LogicalTimeDouble; the default time factory of
 * Rti13RtiAmbassador.
 */
public class LogicalTimeDoubleFactory implements LogicalTimeFactory {

    public LogicalTime decode(byte[] buffer, int offset) throws CouldNotDecode
    {
        return new LogicalTimeDouble(LogicalTimeIntervalDouble.decodeDouble(buffer, offset));
    }
}
