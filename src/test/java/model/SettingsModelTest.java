/*
 * Tests the settings screens and the Settings and WebAPISettings classes behind them. It covers
 * defaults, saving and redisplay, refusal of empty fields, directory browsing, and how saved
 * values change sending. Each test first deletes the settings record store and opens the settings
 * form, so defaults show unless the test saves. Several tests then leave through the main menu to
 * check that other screens use the saved values.
 */
package model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.Arrays;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Phone;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import data.Settings;
import data.WebAPISettings;
import database.DBSettings;
import database.DataBase;

public class SettingsModelTest {

    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
    }

    @Before
    public void openSettings() throws Exception {
        // Deleting the store lets every test start from the defaults that the first test checks.
        DataBase.deleteDataBase(DBSettings.DB_SET_NAME);
        Phone.open("Settings", "Settings");
    }

    @Test
    public void savedSettingsAreShownAgainAndUsedBySending() throws Exception {
        assertEquals(1, ((ChoiceGroup) Phone.item("No. of SMS copies:")).getSelectedIndex());
        assertEquals("file:///E:/", Phone.text("Application Directory:"));
        assertEquals("91", Phone.text("Country Code:"));
        assertEquals("", Phone.text("From:"));

        ((ChoiceGroup) Phone.item("No. of SMS copies:")).setSelectedIndex(0, true);
        Phone.type("Country Code:", "44");
        Phone.type("From:", "Shop");
        Phone.type("Signature:", "Thanks");
        // Back and a fresh visit to Settings make sure the values come from storage, not from the
        // form still on screen.
        Phone.press("Save");
        assertEquals("Settings Saved", Phone.alert("Settings"));
        Phone.press("Back");
        Phone.waitFor("HandyBulkSMS-Lite");
        Phone.select("Settings");
        Phone.waitFor("Settings");
        assertEquals(0, ((ChoiceGroup) Phone.item("No. of SMS copies:")).getSelectedIndex());
        assertEquals("44", Phone.text("Country Code:"));
        assertEquals("Shop", Phone.text("From:"));
        assertEquals("Thanks", Phone.text("Signature:"));
        Phone.press("Back");
        Phone.waitFor("HandyBulkSMS-Lite");

        Phone.select("Send SMS");
        Phone.waitFor("SendSMS");
        Phone.type("Enter Number Range:", "7700900001-7700900002");
        Phone.type("Message:", "Sale");
        Phone.press("Send");
        Phone.waitFor("SMS Sending Form");
        Phone.waitForRunEnd();
        // Copies index 0 sends one message per number, so two numbers give 2.
        assertEquals(2, Phone.sent().size());
        // The saved code 44 replaces the default 91 in front of each number.
        assertEquals("sms://+447700900001", Phone.sent().get(0)[0]);
        // The sent text is the sender, the message and the signature, joined with newlines.
        assertEquals("Shop\nSale\nThanks", Phone.sent().get(1)[1]);
        Phone.press("Back");
        Phone.waitFor("SendSMS");
        Phone.press("Back");
        Phone.waitFor("HandyBulkSMS-Lite");
    }

    @Test
    public void emptyDirectoryGivesTheErrorAlertAndStoresNothing() throws Exception {
        Phone.type("Application Directory:", " ");
        Phone.type("From:", "Nobody");
        Phone.press("Save");
        assertEquals("Appl directory path Should not be empty", Phone.alert("Settings Error"));
        // A refused save writes no record at all, not even the valid From field.
        assertEquals(0, DataBase.getRecords(DBSettings.DB_SET_NAME).size());
    }

    @Test
    public void browsedDirectoryBecomesTheApplicationDirectory() throws Exception {
        new File(Phone.drive, "lists").mkdir();
        new File(Phone.drive, "lists/shop.csv").createNewFile();
        new File(Phone.drive, "top.csv").createNewFile();
        Phone.pressItem("Application Directory:", "Browse");
        Phone.waitFor("file:///");
        assertEquals(Arrays.asList("E:/"), Phone.rows());
        Phone.select("E:/");
        Phone.waitFor("file:///E:/");
        // Browsing for a directory lists only folders, so top.csv does not appear under E:/.
        assertEquals(Arrays.asList("lists/"), Phone.rows());
        // Sel DIR picks the directory now shown, and the field gets that path with a trailing
        // slash.
        Phone.press("Sel DIR");
        Phone.waitFor("Settings");
        assertEquals("file:///E:/lists/", Phone.text("Application Directory:"));
        Phone.press("Save");
        Phone.alert("Settings");
        Phone.press("Back");
        Phone.waitFor("HandyBulkSMS-Lite");

        Phone.select("Send SMS");
        Phone.waitFor("SendSMS");
        // Index 1 makes a file the contact source; its browser opens at the saved directory and
        // lists files.
        Phone.choose("Contact Source:", 1);
        Phone.pressItem("Browse File:", "Browse");
        Phone.waitFor("file:///E:/lists/");
        assertEquals(Arrays.asList("shop.csv"), Phone.rows());
    }

    @Test
    public void webApiSettingsAreSavedAndShownAgain() throws Exception {
        Phone.press("Web API");
        Phone.waitFor("Web API Settings");
        Phone.type("URL:", "sms.example.com/send");
        Phone.type("Name Parameter:", "user");
        Phone.type("Name:", "shop");
        Phone.type("Password Parameter:", "pass");
        Phone.type("Password:", "secret");
        Phone.type("Phone No. Parameter:", "to");
        Phone.type("Message Parameter:", "text");
        ((ChoiceGroup) Phone.item("Request Type:")).setSelectedIndex(1, true);
        Phone.press("Save");
        assertEquals("Web API Settings Saved", Phone.alert("Web API Settings"));
        Phone.press("Back");
        Phone.waitFor("Settings");
        Phone.press("Web API");
        Phone.waitFor("Web API Settings");
        assertEquals("http://sms.example.com/send", Phone.text("URL:"));
        assertEquals("secret", Phone.text("Password:"));
        assertEquals(1, ((ChoiceGroup) Phone.item("Request Type:")).getSelectedIndex());

        Phone.type("URL:", "");
        Phone.press("Save");
        assertEquals("URL should not be empty", Phone.alert("Web API Settings Error"));
        Phone.press("Back");
        Phone.waitFor("Settings");
    }

    @Test
    public void saveSettingsRefusesEachEmptyFieldAndKeepsAnHttpsUrl() throws Exception {
        // Seven valid values; the loop blanks each one in turn with a space, so whitespace alone
        // must count as empty.
        String[] form = {"http://a", "n", "v", "p", "w", "to", "text"};
        String[] errors = {"URL should not be empty", "Parmeter for name should not be empty",
            "value for name should not be empty", "Parmeter for Password should not be empty",
            "value for Password should not be empty", "Parmeter for PhoneNumber should not be empty",
            "Parmeter for Message should not be empty"};
        for (int i = 0; i < form.length; i++) {
            // Cloning keeps the valid array intact, so each pass blanks only one field.
            String[] values = form.clone();
            values[i] = " ";
            try {
                new WebAPISettings().saveSettings(values[0], values[1], values[2], values[3], values[4], values[5],
                        values[6], WebAPISettings.REQ_TYPE_GET);
                // fail throws AssertionError, an Error rather than an Exception, so it escapes the
                // catch if a blank field is accepted.
                fail(errors[i]);
            } catch (Exception ex) {
                assertEquals(errors[i], ex.getMessage());
            }
        }
        WebAPISettings secure = new WebAPISettings();
        secure.saveSettings("https://a", "n", "v", "p", "w", "to", "text", WebAPISettings.REQ_TYPE_GET);
        // A URL that already starts with https is kept unchanged, not prefixed with http.
        assertEquals("https://a", secure.url);
        try {
            new Settings().saveSettings("", "file:///E:/", "91", "", "");
            fail();
        } catch (Exception ex) {
            assertEquals("Number Of SMS Copy Should not be empty", ex.getMessage());
        }
    }

    @Test
    public void emptyFromAndSignatureSurviveTheRecordStore() throws Exception {
        // Empty country code, From and Signature must survive a write and re-read; copies index 0
        // reads back as one SMS, and the empty country code reads back as 91.
        new Settings().saveSettings("0", "file:///E:/", "", "", "");
        Settings settings = new Settings();
        assertEquals(0, settings.nSMSCopy);
        assertEquals("", settings.signature);
        assertEquals("91", settings.getCountryCode());
        assertEquals(1, settings.getNumberOfSMS());
    }
}
