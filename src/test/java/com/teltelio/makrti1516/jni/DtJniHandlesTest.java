/*
 * Checks two JNI handle wrappers. Finalizing a set built as a copy of another leaves the
 * original's contents intact, and two parameter handles decoded from the same bytes count as one
 * key in a HashSet.
 */
package com.teltelio.makrti1516.jni;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;

class DtJniHandlesTest {

  @Test
  void aCopiedSetIsFreedOnlyByItsOwner() {
    DtJniAttributeHandleSet set = new DtJniAttributeHandleSetFactory().create();
    set.add(7);
    new DtJniAttributeHandleSet(set).finalize();
    assertTrue(set.contains(7));
  }

  @Test
  void twoWrappersOfOneHandleAreOneKey() throws Exception {
    DtJniParameterHandleFactory factory = new DtJniParameterHandleFactory(null);
    // Both decodes read the same 8 bytes, so the HashSet keeps one element only if the handles are
    // equal and hash alike.
    byte[] three = {0, 0, 0, 0, 0, 0, 0, 3};
    assertEquals(1, new HashSet<Object>(Arrays.asList(factory.decode(three, 0, 8), factory.decode(three, 0, 8))).size());
  }
}
