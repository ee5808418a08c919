// Stand-in for the HLA 1516 Java API (hla.rti1516), written from this project's callers.
package hla.rti1516;

public class InteractionClassNotSubscribed extends Exception {
  public InteractionClassNotSubscribed(String message) {
    super(message);
  }
}
