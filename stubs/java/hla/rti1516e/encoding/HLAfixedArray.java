// Stand-in for the HLA 1516e Java API (hla.rti1516e.encoding), written from this project's callers.
package hla.rti1516e.encoding;

public interface HLAfixedArray<T extends DataElement> extends DataElement, Iterable<T> {
    T get(int index);

    int size();
}
