package com.teltelio.makrti1516;

import hla.rti1516.ParameterHandleValueMap;
import hla.rti1516.ParameterHandleValueMapFactory;

/**
 * Factory creating <code>ParameterHandleValueMap</code> implementations.
 */
public class DtParameterHandleValueMapFactory implements ParameterHandleValueMapFactory
{
    /**
     * Returns implementation of a <code>ParameterHandleValueMap</code> for the
     * given capacity.
     *
     * @param inCapacity initial capacity
     * @return implementation of a <code>ParameterHandleValueMap</code> for the
     * given capacity.
     */
    public ParameterHandleValueMap create(int inCapacity)
    {
        // The requested capacity is passed to both backing maps. Every map returned here passes
        // the type check in putAll.
        return new DtParameterHandleValueMap(inCapacity);
    }
}
