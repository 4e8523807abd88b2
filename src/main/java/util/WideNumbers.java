/*
 * Supplies one contact per number of the range, starting at MIN_RANGE and counting up by one.
 */
package util;

import data.Range;

import java.util.Vector;

/**
 * The numbers from the first to the last of a "first-last" range, both included.
 */
public class WideNumbers extends ContactSource {

    private Range range;
    private double next;

    public WideNumbers(String range) throws Exception {
        this.range = new Range(range);
        next = this.range.MIN_RANGE;
    }

    public int getPercentageCompleted() {
        // For the range 100-199 the size is 100; after 50 numbers, next is 150 and the result is
        // 50.
        return (int) ((next - range.MIN_RANGE) * 100 / (range.MAX_RANGE - range.MIN_RANGE + 1));
    }

    protected boolean hasNextContact() {
        return next <= range.MAX_RANGE;
    }

    protected Vector nextContact() {
        Vector numbers = new Vector();
        // The cast to long drops any fractional part of next.
        numbers.addElement(Long.toString((long) next));
        next++;
        return numbers;
    }
}
