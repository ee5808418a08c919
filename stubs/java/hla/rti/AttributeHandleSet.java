// Stand-in for the HLA 1.3 Java API (hla.rti), written from this project's callers.
package hla.rti;

public interface AttributeHandleSet {
    void add(int attributeHandle) throws AttributeNotDefined;

    Object clone();

    void empty();

    HandleIterator handles();

    boolean isEmpty();

    boolean isMember(int attributeHandle) throws AttributeNotDefined;

    void remove(int attributeHandle) throws AttributeNotDefined;

    int size();
}
