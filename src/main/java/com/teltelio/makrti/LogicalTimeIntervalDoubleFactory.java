package com.teltelio.makrti;

import hla.rti.CouldNotDecode;
import hla.rti.LogicalTimeInterval;
import hla.rti.LogicalTimeIntervalFactory;

/**
 * Decodes the 8-byte encoding of LogicalTimeIntervalDouble; the default lookahead factory of
 * Rti13RtiAmbassador.
 */
public class LogicalTimeIntervalDoubleFactory implements LogicalTimeIntervalFactory {

    public LogicalTimeInterval decode(byte[] buffer, int offset) throws CouldNotDecode
    {
        return new LogicalTimeIntervalDouble(LogicalTimeIntervalDouble.decodeDouble(buffer, offset));
    }
}
