/*
 * Walks one running MIDlet instance through its life cycle. Because of the name ordering, test1 to
 * test4 run in sequence and each later test starts from the home list that the test before it
 * left, so running a test alone or renaming one breaks the chain.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.Phone;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

import view.SplashScreen;

/**
 * Start, resume, How to Buy, Back and Exit, in that order on one running MIDlet.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LHandyBulkSMSTest {

    @Test
    public void test1StartShowsSplashThenHomeWithIcons() throws Exception {
        // Phone.start blocks until the home list appears, so it runs on its own thread while this
        // thread catches the splash screen first.
        new Thread() {
            public void run() {
                try {
                    Phone.start();
                } catch (Exception ex) {
                    throw new RuntimeException(ex);
                }
            }
        }.start();
        Displayable first = null;
        // Polls for up to 5 s, because the display exists only once the MIDlet has started.
        for (int i = 0; i < 100 && first == null; i++) {
            Thread.sleep(50);
            first = Phone.display == null ? null : Phone.current();
        }
        assertTrue(first instanceof SplashScreen);
        long shown = System.currentTimeMillis();
        List home = (List) Phone.waitFor("HandyBulkSMS-Lite");
        // The splash must stay up for more than 4 s after it first appears.
        assertTrue(System.currentTimeMillis() - shown > 4000);
        assertEquals(Arrays.asList("Send SMS", "Cost Analyzer", "Activation", "Settings", "How to Buy", "Exit"),
                Phone.rows());
        // Every home row must carry an icon.
        for (int i = 0; i < home.size(); i++) {
            assertNotNull(home.getImage(i));
        }
    }

    @Test
    public void test2ResumeKeepsTheScreenShown() throws Exception {
        Phone.select("Cost Analyzer");
        Displayable shown = Phone.waitFor("Cost Analyzer");
        // Pausing and then starting again mimics a resume; the same screen object must still be
        // shown afterwards.
        MIDletBridge.getMIDletAccess(Phone.midlet).pauseApp();
        MIDletBridge.getMIDletAccess(Phone.midlet).startApp();
        Thread.sleep(500);
        assertSame(shown, Phone.current());
        Phone.press("Back");
        Phone.waitFor("HandyBulkSMS-Lite");
    }

    @Test
    public void test3HowToBuyShowsPriceAndTrialTextThenBackReturnsHome() throws Exception {
        Phone.select("How to Buy");
        Phone.waitFor("About");
        assertTrue(Phone.text("HandyBulkSMS-Lite v1.0").contains("For Support"));
        assertTrue(Phone.text("").contains("Product Price: $5"));
        assertTrue(Phone.text("How to Buy?").contains("Application ID"));
        assertTrue(Phone.text("About Trial").contains("MAX of 50 contacts"));
        Phone.press("Back");
        Phone.waitFor("HandyBulkSMS-Lite");
    }

    @Test
    public void test4ExitEndsTheMidlet() throws Exception {
        Phone.select("Exit");
        // Waits up to 5 s for MicroEmulator to drop this MIDlet as the current one.
        for (int i = 0; i < 100 && MIDletBridge.getCurrentMIDlet() == Phone.midlet; i++) {
            Thread.sleep(50);
        }
        assertTrue(MIDletBridge.getCurrentMIDlet() != Phone.midlet);
    }
}
