/*
 * Checks that DtRtiFactory reports a non-empty RTI name and version, and that it hands out a
 * DtRTIambassador with a non-empty HLA version.
 */
package com.teltelio.makrti1516.jlc;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.teltelio.makrti1516.DtRTIambassador;

class DtRtiFactoryTest {

  @Test
  void factoryNamesTheRtiAndHandsOutAnAmbassador() throws Exception {
    DtRtiFactory factory = new DtRtiFactory();

    assertFalse(factory.RtiName().isEmpty());
    assertFalse(factory.RtiVersion().isEmpty());
    assertTrue(factory.getRtiAmbassador() instanceof DtRTIambassador);
    assertFalse(factory.getRtiAmbassador().getHLAversion().isEmpty());
  }
}
