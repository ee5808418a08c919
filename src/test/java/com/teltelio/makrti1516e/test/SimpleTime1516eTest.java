package com.teltelio.makrti1516e.test;

import static org.junit.jupiter.api.Assertions.fail;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;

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
    Process sample = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
        "-Djava.library.path=" + System.getProperty("java.library.path"), "-cp", System.getProperty("java.class.path"),
        "com.teltelio.makrti1516e.test.simpleTime1516e").redirectErrorStream(true).start();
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

  /** Waits for the line, then types the key (the sample reads one token per Scanner). */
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
