// Stand-in for the HLA 1516 Java API (hla.rti1516), written from this project's callers.
package hla.rti1516;

public class InvalidOrderType extends Exception {
  public InvalidOrderType(String message) {
    super(message);
  }
}
