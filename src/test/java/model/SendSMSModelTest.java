/*
 * Drives the send screen with a typed number range and checks what Phone.sent reports, as address
 * and text pairs. Each test starts with an empty outbox and a freshly opened send form. Sending
 * switches to a progress form whose counters are read once the run ends. With default settings,
 * each number gets two copies and country code 91 in front.
 */
package model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.microedition.lcdui.Phone;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import data.CostAnalyzer;
import data.Range;
import util.WideNumbers;

public class SendSMSModelTest {

    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
    }

    @Before
    public void openSendSMS() throws Exception {
        // Emptying the outbox first limits Phone.sent to this test's messages.
        Phone.outbox.delete();
        Phone.open("Send SMS", "SendSMS");
    }

    /**
     * Fills both fields and presses Send; callers then wait for either the progress form or an
     * alert.
     */
    private static void send(String range, String message) throws Exception {
        Phone.type("Enter Number Range:", range);
        Phone.type("Message:", message);
        Phone.press("Send");
    }

    @Test
    public void rangeSendsEveryCopyToEveryNumberWithTheCountryCode() throws Exception {
        int counted = new CostAnalyzer().sms_count;
        send("9845000001-9845000003", "Hello");
        Phone.waitFor("SMS Sending Form");
        Phone.waitForRunEnd();
        // Three numbers times two copies gives 6 sent.
        assertEquals("6", Phone.text("SMS Sent: "));
        assertEquals("0", Phone.text("SMS Failed: "));
        assertEquals("100%", Phone.text("Progress Completed: "));
        List<String[]> sent = Phone.sent();
        assertEquals(6, sent.size());
        // Both copies go to a number before the next number starts: entries 0 and 1 share the
        // first address, and entry 5 is the last number's second copy.
        assertEquals("sms://+919845000001", sent.get(0)[0]);
        assertEquals("sms://+919845000001", sent.get(1)[0]);
        assertEquals("sms://+919845000003", sent.get(5)[0]);
        assertEquals("Hello", sent.get(5)[1]);
        // The cost analyzer count grows by every message sent, copies included.
        assertEquals(counted + 6, new CostAnalyzer().sms_count);
        Phone.press("Back");
        Phone.waitFor("SendSMS");
    }

    @Test
    public void trialRunStopsAtFiftyContacts() throws Exception {
        send("9845000001-9845000060", "Offer");
        Phone.waitFor("SMS Sending Form");
        Phone.waitForRunEnd();
        Set<String> numbers = new HashSet<String>();
        for (String[] message : Phone.sent()) {
            numbers.add(message[0]);
        }
        // Sixty numbers are requested, but only the first fifty get messages; 50 times two copies
        // gives 100 sent.
        assertEquals(50, numbers.size());
        assertTrue(numbers.contains("sms://+919845000050"));
        assertEquals("100", Phone.text("SMS Sent: "));
    }

    @Test
    public void cancelStopsTheRun() throws Exception {
        send("9845000001-9845000009", "Late");
        Phone.waitFor("SMS Sending Form");
        Phone.press("Cancel");
        Phone.waitForRunEnd();
        assertEquals("Message Sending Cancelled", Phone.text("Progress Completed: "));
        // Cancel pressed right after the form appears leaves the outbox empty, and the progress
        // form then offers Back.
        assertEquals(0, Phone.sent().size());
        assertNotNull(Phone.command(Phone.current(), "Back"));
    }

    @Test
    public void emptyOrUnreadableFieldsGiveAlerts() throws Exception {
        send("", "Hi");
        assertEquals("Wide NumberField is Empty", Phone.alert("Application Error"));
        send("1-2", " ");
        assertEquals("Message Field is Empty", Phone.alert("Application Error"));
        // A range with no upper end cannot be read; the alert text is not checked, only that the
        // form returns and nothing is sent.
        send("12-", "Hi");
        Phone.alert("Application Error");
        Phone.waitFor("SendSMS");
        assertEquals(0, Phone.sent().size());
    }

    @Test
    public void numberAlreadyCarryingTheCountryCodeIsNotPrefixedAgain() throws Exception {
        // A number that already starts with 91 gets +91 once, not +9191.
        send("919845000001-919845000001", "Once");
        Phone.waitFor("SMS Sending Form");
        Phone.waitForRunEnd();
        assertEquals("sms://+919845000001", Phone.sent().get(0)[0]);
    }

    @Test
    public void rangeReadsPhoneLengthNumbersAndIncludesBothEnds() throws Exception {
        Range range = new Range("9845000001-9845000003");
        assertEquals(9845000001d, range.MIN_RANGE, 0d);
        assertEquals(9845000003d, range.MAX_RANGE, 0d);
        // For 5-6, each getNextInfo call raises the percentage: one of two numbers gives 50, both
        // give 100, and then none remain.
        WideNumbers numbers = new WideNumbers("5-6");
        assertEquals("5", numbers.getNextInfo());
        assertEquals(50, numbers.getPercentageCompleted());
        assertEquals("6", numbers.getNextInfo());
        assertEquals(100, numbers.getPercentageCompleted());
        assertTrue(!numbers.isAvailable());
        // A range whose start is above its end yields no numbers.
        assertTrue(!new WideNumbers("7-6").isAvailable());
    }
}
