// Stand-in for the HLA 1516 Java API (hla.rti1516), written from this project's callers.
package hla.rti1516;

public class FederateHasNotBegunSave extends Exception {
  public FederateHasNotBegunSave(String message) {
    super(message);
  }
}
