package com.teltelio.makrti1516e;

import com.teltelio.makrti1516e.jni.DtJniInteractionClassHandle;
import com.teltelio.makrti1516e.jni.DtJniInteractionClassHandleFactory;

import hla.rti1516e.InteractionClassHandle;
import hla.rti1516e.InteractionClassHandleFactory;
import hla.rti1516e.exceptions.CouldNotDecode;
import hla.rti1516e.exceptions.FederateNotExecutionMember;

/**
 *  <b>Class Summary:</b>
 *  Each RTIambassador has its own set of factories to be sure each instance
 *  of class is associated with the proper internal data for the RTI with which
 *  it was created (and should be used).  This class is the factory for the 
 *  InteractionClassHandle.
 */
public class DtInteractionClassHandleFactory implements
                                             InteractionClassHandleFactory
{
    // Fields
    DtJniInteractionClassHandleFactory myFactory; 

    // Constructors
    /**
     * @param rti the RTIambassador that will process the return value of this factory's create method
     */
    public DtInteractionClassHandleFactory( DtRTIambassador rti )
    {
        // The native factory is tied to this RTIambassador, so handles decoded here belong to that
        // RTI and should be used only with it.
        myFactory = new DtJniInteractionClassHandleFactory( rti );
    }

    // Methods

    /**
     * @param buffer the byte array from which the value is to be decoded
     * @param offset the offset into the array from which the value should be decoded
     * @return the InteractionClassHandle the factory creates
     * @throws CouldNotDecode For an error related to a value being provided to a 
     *                        decode method.
     * @throws FederateNotExecutionMember For any service invocation requested by
     *                                    a federate that is not joined to a federation 
     *                                    execution; i.e. if invoked after a resign or 
     *                                    before a join.
     */
    public InteractionClassHandle decode( byte[] buffer, int offset ) throws
        CouldNotDecode, FederateNotExecutionMember
    {
        // Decoding starts at offset, and the full array length is passed as the end bound.
        DtJniInteractionClassHandle jniHandle = myFactory.decode( buffer, offset, buffer.length ); 
        // The decoded native handle is wrapped directly, without going through the copy
        // constructor.
        return new DtInteractionClassHandle( jniHandle );
    }
}
