// Stand-in for the HLA 1516 Java API (hla.rti1516.jlc), written from this project's callers.
package hla.rti1516.jlc;

public interface DataElement {
  byte[] toByteArray();
}
