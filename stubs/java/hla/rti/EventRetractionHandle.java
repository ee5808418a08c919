// Stand-in for the HLA 1.3 Java API (hla.rti), written from this project's callers.
package hla.rti;

public interface EventRetractionHandle {
}
