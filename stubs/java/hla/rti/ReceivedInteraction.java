// Stand-in for the HLA 1.3 Java API (hla.rti), written from this project's callers.
package hla.rti;

public interface ReceivedInteraction {
    int getOrderType();

    int getParameterHandle(int index) throws ArrayIndexOutOfBounds;

    Region getRegion();

    int getTransportType();

    byte[] getValue(int index) throws ArrayIndexOutOfBounds;

    int getValueLength(int index) throws ArrayIndexOutOfBounds;

    byte[] getValueReference(int index) throws ArrayIndexOutOfBounds;

    int size();
}
