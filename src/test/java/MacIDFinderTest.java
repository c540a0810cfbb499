/*
 * Checks MacIDFinder's output against the MAC addresses that Linux lists under /sys/class/net for
 * each up, non-loopback interface. kernelMacs builds the expected string, and the tests compare it
 * with what start prints and what getInterfaces returns after the static separator changes.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.NetworkInterface;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

import org.junit.Test;

public class MacIDFinderTest
{
    private static String kernelMacs(String sep) throws Exception
    {
        String macs = "";
        String s = "";
        for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces()))
        {
            if (ni.isUp() && !ni.isLoopback())
            {
                // Lowercase hex and the trailing newline are normalised, so with "-" the text
                // "aa:bb:cc:dd:ee:ff\n" becomes "AA-BB-CC-DD-EE-FF".
                byte[] address = Files.readAllBytes(Paths.get("/sys/class/net", ni.getName(), "address"));
                macs += s + new String(address).trim().toUpperCase().replace(":", sep);
                // The joiner is empty for the first entry, so no leading "','" appears.
                s = "','";
            }
        }
        return macs;
    }

    @Test
    public void startHandsThePageTheMacs() throws Exception
    {
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // The finally block restores System.out even if start throws.
        System.setOut(new PrintStream(captured));
        try
        {
            new MacIDFinder().start();
        }
        finally
        {
            System.setOut(out);
        }
        String list = "['" + kernelMacs(":") + "']";
        assertEquals("Mac ID Of Client is: " + list + "\nsetMacAddress(" + list + ")\n", captured.toString());
    }

    @Test
    public void setSepJoinsTheBytes() throws Exception
    {
        try
        {
            MacIDFinder.setSep("-");
            assertEquals(kernelMacs("-"), String.join("','", MacIDFinder.getInterfaces()));
            // Loopback must yield an empty string.
            assertEquals("", MacIDFinder.getMacFromInterface(NetworkInterface.getByName("lo")));
        }
        finally
        {
            // The separator is static, so ":" is restored here for other tests.
            MacIDFinder.setSep(":");
        }
    }
}
