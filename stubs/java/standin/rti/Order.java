// Stand-in for the native RTI library (all HLA versions): the two message orders.
package standin.rti;

/** Delivery order of a message; the names are those of the 1516e OrderType constants. */
public enum Order {
    RECEIVE,
    TIMESTAMP
}
