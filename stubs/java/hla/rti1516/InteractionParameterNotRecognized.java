// Stand-in for the HLA 1516 Java API (hla.rti1516), written from this project's callers.
package hla.rti1516;

public class InteractionParameterNotRecognized extends Exception {
  public InteractionParameterNotRecognized(String message) {
    super(message);
  }
}
