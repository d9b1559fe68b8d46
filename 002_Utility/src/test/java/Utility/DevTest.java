/*
 * Captures System.out to check that Dev.dprintln writes only while Dev.devMode is true.
 */
package Utility;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

public class DevTest {

    @Test
    public void dprintlnPrintsOnlyInDevMode() {
        PrintStream original = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            Dev.devMode = false;
            Dev.dprintln("hidden");
            Dev.devMode = true;
            Dev.dprintln("shown");
        } finally {
            // devMode is static, so it and System.out are restored even on failure, keeping other
            // tests unaffected.
            Dev.devMode = false;
            System.setOut(original);
        }
        // Exactly one line is expected, ended by the platform separator.
        assertEquals("shown" + System.lineSeparator(), out.toString());
    }
}
