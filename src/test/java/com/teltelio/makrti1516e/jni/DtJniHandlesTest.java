/*
 * Checks that finalizing a copy of a handle set leaves the source set's members in place, and
 * fixes one transportation type handle's hash.
 */
package com.teltelio.makrti1516e.jni;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class DtJniHandlesTest {

  @Test
  void aCopiedSetIsFreedOnlyByItsOwner() {
    DtJniAttributeHandleSet set = new DtJniAttributeHandleSetFactory().create();
    set.add(7);
    // The copy is finalized at once, so whatever it releases is gone before the membership check
    // below.
    new DtJniAttributeHandleSet(set).finalize();
    assertTrue(set.contains(7));
  }

  @Test
  void aTransportationTypeHandleMadeFromAPointerHashes() {
    assertEquals(0, new DtJniTransportationTypeHandle(1, false).hashCode());
  }
}
