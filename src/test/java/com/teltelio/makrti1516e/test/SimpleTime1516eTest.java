package com.teltelio.makrti1516e.test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import com.teltelio.makrti1516e.time.DtHLAfloat64Interval;
import com.teltelio.makrti1516e.time.DtHLAfloat64Time;

import hla.rti1516e.ResignAction;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The sample federate started as its README command starts it, driven through its keyboard:
 * s saves, r restores, q resigns, destroys and disconnects.
 */
class SimpleTime1516eTest {

  @Test
  @Timeout(120)
  void sampleLoopsSavesRestoresAndQuits() throws Exception {
    Process sample = start();
    try (BufferedReader out = new BufferedReader(new InputStreamReader(sample.getInputStream()));
        OutputStream keyboard = sample.getOutputStream()) {
      type(keyboard, "s", out, "Sending interaction...");
      type(keyboard, "r", out, "federationSaved");
      type(keyboard, "q", out, "federationRestored");
      awaitLine(out, "Resigned from federation.");
      awaitLine(out, "Destoyed federation.");
      awaitLine(out, "Disconnected.");
    } finally {
      sample.destroy();
    }
  }

  /** A restore of a label never saved is refused: like a failed save, it ends the loop. */
  @Test
  @Timeout(120)
  void refusedRestoreEndsTheLoop() throws Exception {
    Process sample = start();
    try (BufferedReader out = new BufferedReader(new InputStreamReader(sample.getInputStream()));
        OutputStream keyboard = sample.getOutputStream()) {
      type(keyboard, "r", out, "ENTERING WHILE LOOP.");
      awaitLine(out, "requestFederationRestoreFailed rtiSimpleSave");
      String line;
      do {
        line = out.readLine();
      } while (line != null && !line.startsWith("Updating attributes values") && !line.equals("Resigned from federation."));
      assertEquals("Resigned from federation.", line);
    } finally {
      sample.destroy();
    }
  }

  /**
   * A second federate in this JVM asks for a save twice: first while, regulating at time 0, it holds
   * back the sample's first grant, then, no longer regulating, as the sample's next pass begins.
   */
  @Test
  @Timeout(120)
  void sampleAnswersSavesOfAnotherFederate() throws Exception {
    simpleTime1516e other = new simpleTime1516e();
    other.connect();
    other.createFedEx();
    other.joinFedEx();
    other.becomeConstrainedAndRegulating(new DtHLAfloat64Time(0), new DtHLAfloat64Interval(1));
    InputStream stdin = System.in;
    PrintStream stdout = System.out;
    PipedOutputStream keyboard = new PipedOutputStream();
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    Thread sample = new Thread(() -> simpleTime1516e.main(new String[0]));
    try {
      System.setIn(new PipedInputStream(keyboard));
      System.setOut(new PrintStream(printed, true));
      sample.start();
      awaitPass(printed);
      Thread.sleep(1000);
      assertTrue(other.saveFederation("held", true));
      other.myRtiAmb.disableTimeRegulation();
      awaitPass(printed);
      assertTrue(other.saveFederation("next", true));
    } finally {
      other.myRtiAmb.resignFederationExecution(ResignAction.DELETE_OBJECTS);
      other.myRtiAmb.disconnect();
      if (simpleTime1516e.keyboardThread.isAlive()) keyboard.write("q\n".getBytes());
      sample.join();
      System.setIn(stdin);
      System.setOut(stdout);
    }
  }

  /** Returns once the sample has updated its object once more. */
  private static void awaitPass(ByteArrayOutputStream printed) throws Exception {
    int updates = printed.toString().split("End update attrs", -1).length;
    while (printed.toString().split("End update attrs", -1).length == updates) Thread.sleep(5);
  }

  private static Process start() throws Exception {
    return new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
        "-Djava.library.path=" + System.getProperty("java.library.path"), "-cp", System.getProperty("java.class.path"),
        "com.teltelio.makrti1516e.test.simpleTime1516e").redirectErrorStream(true).start();
  }

  /** Waits for the line, then types the key. */
  private static void type(OutputStream keyboard, String key, BufferedReader out, String after) throws Exception {
    awaitLine(out, after);
    keyboard.write((key + "\n").getBytes());
    keyboard.flush();
  }

  private static void awaitLine(BufferedReader out, String expected) throws Exception {
    String line;
    while ((line = out.readLine()) != null) {
      if (line.trim().equals(expected)) return;
    }
    fail("the sample ended before printing " + expected);
  }
}
