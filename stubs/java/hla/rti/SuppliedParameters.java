// Stand-in for the HLA 1.3 Java API (hla.rti), written from this project's callers.
package hla.rti;

/**
 * getHandle, getValue and getValueLength take a position; remove takes a handle.
 */
public interface SuppliedParameters {
    void add(int handle, byte[] value);

    void empty();

    int getHandle(int index) throws ArrayIndexOutOfBounds;

    byte[] getValue(int index) throws ArrayIndexOutOfBounds;

    int getValueLength(int index) throws ArrayIndexOutOfBounds;

    byte[] getValueReference(int index) throws ArrayIndexOutOfBounds;

    void remove(int handle) throws ArrayIndexOutOfBounds;

    void removeAt(int index) throws ArrayIndexOutOfBounds;

    int size();
}
