// Stand-in for the HLA 1516 Java API (hla.rti1516), written from this project's callers.
package hla.rti1516;

public final class MessageRetractionReturn {
  public final boolean retractionHandleIsValid;
  public final MessageRetractionHandle handle;

  public MessageRetractionReturn(boolean retractionHandleIsValid, MessageRetractionHandle handle) {
    this.retractionHandleIsValid = retractionHandleIsValid;
    this.handle = handle;
  }
}
