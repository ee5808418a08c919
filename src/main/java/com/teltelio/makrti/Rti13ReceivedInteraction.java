/*
 * Presents a JNI received interaction through the HLA 1.3 ReceivedInteraction interface by
 * delegating each accessor to the wrapped object. An out-of-range index surfaces as the
 * ArrayIndexOutOfBounds that the JNI calls declare.
 */
package com.teltelio.makrti;

import hla.rti.ArrayIndexOutOfBounds;
import hla.rti.ReceivedInteraction;
import hla.rti.Region;

public class Rti13ReceivedInteraction implements ReceivedInteraction
{
  
    Rti13ReceivedInteraction(com.teltelio.makrti.jni.ReceivedInteraction params) {
        params_ = params;
    }
  
    public int getOrderType() {
        return params_.getOrderType();
    }
    
    public int getParameterHandle(int index) throws ArrayIndexOutOfBounds 
    {
        return params_.getHandle(index);
    }
    
    public Region getRegion()
    {
        // Builds a new Rti13Region around the JNI region on every call, so two calls return
        // different wrapper objects.
        return new Rti13Region(params_.getRegion());
    }
    
    public int getTransportType() 
    {
        return params_.getTransportType();
    }
    
    public byte[] getValue(int index) throws ArrayIndexOutOfBounds 
    {
        return params_.getValue(index);
    }
    
    public int getValueLength(int index) throws ArrayIndexOutOfBounds 
    {
        return params_.getValueLength(index);
    }
    
    public byte[] getValueReference(int index) throws ArrayIndexOutOfBounds
    {
        // Returns exactly what getValue returns, since there is no separate reference-based access
        // path here.
        return getValue(index);
    }
    
    public int size()
    {
        return params_.size();
    }
    
    private final com.teltelio.makrti.jni.ReceivedInteraction params_;
}
