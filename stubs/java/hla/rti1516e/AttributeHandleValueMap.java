// Stand-in for the HLA 1516e Java API (hla.rti1516e), written from this project's callers.
package hla.rti1516e;

import hla.rti1516e.encoding.ByteWrapper;

import java.util.Map;

public interface AttributeHandleValueMap extends Map<AttributeHandle, byte[]> {
    ByteWrapper getValueReference(AttributeHandle key);

    ByteWrapper getValueReference(AttributeHandle key, ByteWrapper byteWrapper);
}
