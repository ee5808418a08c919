// Stand-in for the HLA 1516e Java API (hla.rti1516e), written from this project's callers.
package hla.rti1516e;

import hla.rti1516e.encoding.ByteWrapper;

import java.util.Map;

public interface ParameterHandleValueMap extends Map<ParameterHandle, byte[]> {
    ByteWrapper getValueReference(ParameterHandle key);

    ByteWrapper getValueReference(ParameterHandle key, ByteWrapper byteWrapper);
}
