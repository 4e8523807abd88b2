/*
 * Drives sending to contacts from a CSV file picked on the send screen, and checks how ContactInfo
 * reads one CSV line. The class writes a contacts file and a folder to the drive once. Each test
 * then empties the outbox, opens the send form and sets the contact source to file. Every number
 * of every contact is sent, twice each with default copies.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.microedition.lcdui.Phone;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import data.ContactInfo;
import data.CostAnalyzer;

public class CSVFileParserTest {

    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
        // Three contacts with mixed line endings: Ann has one number, Bob two, and Cy one after an
        // empty field; with two copies that makes 8 messages.
        Files.write(new File(Phone.drive, "contacts.csv").toPath(),
                "Ann,9845000001\r\nBob,9845000002,+9845000003\nCy,,9845000004\n".getBytes());
        // The folder old is not listed when browsing for a file, so the list holds only
        // contacts.csv.
        new File(Phone.drive, "old").mkdir();
    }

    @Before
    public void openSendSMSFromCSV() throws Exception {
        Phone.outbox.delete();
        Phone.open("Send SMS", "SendSMS");
        Phone.choose("Contact Source:", 1);
    }

    @Test
    public void browsedFileSendsEveryNumberOfEveryContact() throws Exception {
        int counted = new CostAnalyzer().sms_count;
        Phone.pressItem("Browse File:", "Browse");
        Phone.waitFor("file:///E:/");
        assertEquals(Arrays.asList("contacts.csv"), Phone.rows());
        Phone.select("contacts.csv");
        Phone.waitFor("SendSMS");
        assertEquals("file:///E:/contacts.csv", Phone.text("Browse File:"));
        Phone.type("Message:", "Hi");
        Phone.press("Send");
        Phone.waitFor("SMS Sending Form");
        Phone.waitForRunEnd();
        List<String[]> sent = Phone.sent();
        assertEquals(8, sent.size());
        assertEquals("sms://+919845000001", sent.get(0)[0]);
        // Entry 5 is Bob's second number: its leading + is replaced, so 91 still goes after a
        // single +.
        assertEquals("sms://+919845000003", sent.get(5)[0]);
        assertEquals("sms://+919845000004", sent.get(7)[0]);
        assertEquals("100%", Phone.text("Progress Completed: "));
        assertEquals(counted + 8, new CostAnalyzer().sms_count);
    }

    @Test
    public void backInTheBrowserKeepsTheField() throws Exception {
        Phone.type("Browse File:", "file:///E:/old.csv");
        Phone.pressItem("Browse File:", "Browse");
        Phone.waitFor("file:///E:/");
        Phone.press("Back");
        Phone.waitFor("SendSMS");
        assertEquals("file:///E:/old.csv", Phone.text("Browse File:"));
    }

    @Test
    public void missingOrEmptyFileGivesAlerts() throws Exception {
        Phone.type("Message:", "Hi");
        Phone.type("Browse File:", "file:///E:/none.csv");
        Phone.press("Send");
        // A missing file gives an alert; its text is not checked here.
        Phone.alert("Application Error");
        Phone.type("Browse File:", "");
        Phone.press("Send");
        assertEquals("FilePathField is Empty", Phone.alert("Application Error"));
        assertEquals(0, Phone.sent().size());
    }

    @Test
    public void refusedAddressCountsAsFailed() throws Exception {
        Files.write(new File(Phone.drive, "bad.csv").toPath(), "Bad,98x45\n".getBytes());
        Phone.type("Browse File:", "file:///E:/bad.csv");
        Phone.type("Message:", "Hi");
        Phone.press("Send");
        Phone.waitFor("SMS Sending Form");
        Phone.waitForRunEnd();
        assertEquals("0", Phone.text("SMS Sent: "));
        // 98x45 is refused when sending, and both copies count as failed.
        assertEquals("2", Phone.text("SMS Failed: "));
    }

    @Test
    public void wideNumbersRestoresTheRangeField() throws Exception {
        Phone.choose("Contact Source:", 0);
        // Switching back to a typed range removes the Browse command that the file field had.
        assertNull(Phone.itemCommand("Enter Number Range:", "Browse"));
    }

    @Test
    public void csvLineDropsBlankNumbers() {
        // The space-only field and the trailing empty field are both dropped, leaving one number.
        ContactInfo info = new ContactInfo("Cy, ,9845000004,", false);
        assertEquals("Cy", info.getName());
        assertEquals(1, info.getSelectedNumberCount());
        assertEquals("9845000004", info.getPhoneNumber(0).number);
    }
}
