/*
 * Checks the activation form when Bluetooth is off: it asks the user to turn Bluetooth on, and
 * after Retry, Retry is still offered and Activate still is not.
 */
package model;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import javax.microedition.lcdui.Phone;

import org.junit.BeforeClass;
import org.junit.Test;

public class ActivationWithoutBluetoothTest {

    @BeforeClass
    public static void start() throws Exception {
        // The property is cleared before Phone.start, so the phone starts without it set.
        System.clearProperty("bluecove.stack");
        Phone.start();
    }

    @Test
    public void withoutBluetoothAsksToTurnItOnAndKeepsRetry() throws Exception {
        Phone.select("Activation");
        Phone.waitFor("Activation Form");
        assertNotNull(Phone.item("Turn On Your Bluetooth"));
        Phone.press("Retry");
        assertNotNull(Phone.command(Phone.current(), "Retry"));
        assertNull(Phone.command(Phone.current(), "Activate"));
    }
}
