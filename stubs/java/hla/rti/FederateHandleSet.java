// Stand-in for the HLA 1.3 Java API (hla.rti), written from this project's callers.
package hla.rti;

public interface FederateHandleSet {
    void add(int federateHandle);

    Object clone();

    void empty();

    HandleIterator handles();

    boolean isEmpty();

    boolean isMember(int federateHandle);

    void remove(int federateHandle);

    int size();
}
