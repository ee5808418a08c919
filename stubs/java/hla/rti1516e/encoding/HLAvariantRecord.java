// Stand-in for the HLA 1516e Java API (hla.rti1516e.encoding), written from this project's callers.
package hla.rti1516e.encoding;

public interface HLAvariantRecord<T extends DataElement> extends DataElement {
    void setDiscriminant(T discriminant);

    void setVariant(T discriminant, DataElement value);

    T getDiscriminant();

    DataElement getValue();
}
