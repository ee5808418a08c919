package com.teltelio.makrti1516e;

import hla.rti1516e.FederateHandleSet;
import hla.rti1516e.FederateHandleSetFactory;

/**
 *  <b>Class Summary:</b>
 *  This class is the factory for the FederateHandleSet.
 */
public class DtFederateHandleSetFactory implements
                                       FederateHandleSetFactory
{
    // Methods
    /**
     * @return an empty federate handle set of no particular size
     */
    public FederateHandleSet create()
    {
        // Every call returns a new, empty set with its own native set.
        return new DtFederateHandleSet();
    }
}
