package com.teltelio.makrti1516.jlc;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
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

  @Test
  void everyServiceBeforeAJoinFailsWithFederateNotExecutionMember() throws Exception {
    hla.rti1516.RTIambassador rti = new DtRtiFactory().getRtiAmbassador();

    assertThrows(hla.rti1516.FederateNotExecutionMember.class, () -> rti.evokeCallback(0));
    assertThrows(hla.rti1516.FederateNotExecutionMember.class, () -> rti.getObjectClassHandle("Vehicle"));
  }
}
