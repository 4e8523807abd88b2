/*
 * Tests the cost analyzer screen, which shows the stored SMS count, the cost per SMS and their
 * product, and tests how extractInfo reads a stored record. Each new CostAnalyzer sees the same
 * stored state, so counts added up front appear on the screen.
 */
package model;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Phone;

import org.junit.BeforeClass;
import org.junit.Test;

import data.CostAnalyzer;

public class CostAnalyzerModelTest {

    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
    }

    @Test
    public void costIsSavedTotalFollowsAndResetClearsTheCount() throws Exception {
        // Four separate analyzers each add one and the screen shows 4, so the count is stored, not
        // kept per instance.
        for (int i = 0; i < 4; i++) {
            new CostAnalyzer().addToCount();
        }
        Phone.select("Cost Analyzer");
        Phone.waitFor("Cost Analyzer");
        assertEquals("4", Phone.text("Total SMS Sent:"));

        Phone.type("cost Per SMS:", "0.5");
        Phone.pressItem("cost Per SMS:", "Reset Cost");
        // 0.5 per SMS times 4 sent gives the total 2.0.
        assertEquals("2.0", Phone.text("total Cost  :"));

        // an empty or negative cost is refused with an alert and changes nothing
        Phone.type("cost Per SMS:", "");
        Phone.pressItem("cost Per SMS:", "Reset Cost");
        assertEquals("Cost Per SMS should not be empty", Phone.alert("Cost Analyzer Error"));
        Phone.type("cost Per SMS:", "-1");
        Phone.pressItem("cost Per SMS:", "Reset Cost");
        assertEquals("Cost Per SMS should not be negative value", Phone.alert("Cost Analyzer Error"));
        // A fresh analyzer still reads 0.5, so neither refused entry was stored.
        assertEquals(0.5f, new CostAnalyzer().cost_per_sms, 0f);
        assertEquals("2.0", Phone.text("total Cost  :"));

        Phone.press("Reset");
        assertEquals("0", Phone.text("Total SMS Sent:"));
        assertEquals("0.0", Phone.text("total Cost  :"));

        Phone.press("Back");
        Phone.waitFor("HandyBulkSMS-Lite");
        Phone.select("Cost Analyzer");
        Phone.waitFor("Cost Analyzer");
        assertEquals("0", Phone.text("Total SMS Sent:"));
        assertEquals("0.5", Phone.text("cost Per SMS:"));
    }

    @Test
    public void malformedStoredCostKeepsTheFieldsReadBeforeTheFault() throws Exception {
        CostAnalyzer analyzer = new CostAnalyzer();
        // The count 7 is read before the cost field fails to parse, so the count is kept.
        analyzer.extractInfo("7;abc");
        assertEquals(7, analyzer.sms_count);
        analyzer.cost_per_sms = 0.25f;
        // Here the count fails first, so nothing changes: the count stays 7 and the cost stays at
        // the 0.25 set by hand.
        analyzer.extractInfo("x;1.0");
        assertEquals(7, analyzer.sms_count);
        assertEquals(0.25f, analyzer.cost_per_sms, 0f);
    }
}
