/*
 * Drives the activation screen through the Phone helper while Bluetooth is available. The form
 * must show the device's Bluetooth address as the application id and offer no Retry command. It
 * must refuse an empty code and then a wrong code with different alerts, and Back must return to
 * the main menu.
 */
package model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.bluetooth.LocalDevice;
import javax.microedition.lcdui.Phone;

import org.junit.BeforeClass;
import org.junit.Test;

public class ActivationModelTest {

    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
    }

    @Test
    public void withBluetoothShowsTheApplicationIdAndRefusesEmptyAndWrongCodes() throws Exception {
        Phone.select("Activation");
        Phone.waitFor("Activation Form");
        assertEquals(LocalDevice.getLocalDevice().getBluetoothAddress(), Phone.text("Application ID:"));
        // A null Retry command marks the Bluetooth-present form, unlike the form shown without
        // Bluetooth.
        assertNull(Phone.command(Phone.current(), "Retry"));

        Phone.press("Activate");
        assertEquals("Activation Code Field is empty..please enter & Try", Phone.alert("Activation Error"));
        Phone.type("ActivationCode:", "WRONG-CODE");
        Phone.press("Activate");
        assertEquals("Invalid Activation Code,enter code & try again..", Phone.alert("Activation Error"));

        Phone.press("Back");
        Phone.waitFor("HandyBulkSMS-Lite");
        Phone.select("How to Buy");
        Phone.waitFor("About");
        Phone.text("About Trial");
    }
}
