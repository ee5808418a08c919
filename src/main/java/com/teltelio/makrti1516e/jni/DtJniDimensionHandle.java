package com.teltelio.makrti1516e.jni;

/**
 * A Java handle over a native dimension handle. myOwnership tells whether this side or the RTI
 * owns the native resource.
 */
public class DtJniDimensionHandle
{
    long myNativePtr; //to prevent ownership movement keep track of who owns the pointer the rti or you.
    boolean myOwnership; //who owns it default false rti-false you true;

    /**
     * Protected constructor for use on the DtJniDimensionHandleFactory
     */
    protected DtJniDimensionHandle()
    {
        myNativePtr = 0;
        myOwnership = false; // The RTI owns this pointer
    }

    /**
     * Constructor for use on the DtJniDimensionHandleFactory decode method.
     * @param nativePtr The pointer to the native resource.
     * @param ownership Whether this object owns the native resource.
     */
    private DtJniDimensionHandle(long nativePtr, boolean ownership)
    {
        myNativePtr = nativePtr;
        myOwnership = ownership;
    }
    
    public native Object clone();

    public void encode(byte[] buffer, int pos)
    {
        // The native encode may use everything from pos to the end of the buffer. For example, a
        // 16-byte buffer with pos 4 gives a length of 12.
        encode(buffer, pos, buffer.length - pos);
    }

    public int hashCode()
    {
        // Handles with the same native string form hash alike. equals(DtJniDimensionHandle)
        // overloads rather than overrides Object.equals.
        return this.toString().hashCode();
    }

    public long getNativeHandle()
    {
        return myNativePtr;
    }
    
    /**
     * Only the pointer changes here; the ownership flag stays as it was.
     */
    public void setNativeHandle(long ptr)
    {
        myNativePtr = ptr;
    }

    public native boolean equals(DtJniDimensionHandle other);
    public boolean equals(Object other) {return other instanceof DtJniDimensionHandle && equals((DtJniDimensionHandle) other);}

    public native boolean lessthan(DtJniDimensionHandle other);

    public native String toString();

    public native int encodedLength();

    private native void encode(byte[] buffer, int pos, int length);

    private native void create();

    protected native void finalize();
}
