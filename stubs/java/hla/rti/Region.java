// Stand-in for the HLA 1.3 Java API (hla.rti), written from this project's callers.
package hla.rti;

public interface Region {
    long getNumberOfExtents();

    long getRangeLowerBound(int arg0, int arg1) throws ArrayIndexOutOfBounds;

    long getRangeUpperBound(int arg0, int arg1) throws ArrayIndexOutOfBounds;

    int getSpaceHandle();

    void setRangeLowerBound(int arg0, int arg1, long arg2) throws ArrayIndexOutOfBounds;

    void setRangeUpperBound(int arg0, int arg1, long arg2) throws ArrayIndexOutOfBounds;
}
