/*
 * Splits strings on a literal delimiter into an array. The char overload converts the delimiter to
 * a one-character String and calls the String version.
 */
package util;

import java.util.Vector;

public class SSoftJ2meUtil {

    /**
     * Splits on the literal delimiter and keeps empty fields, trailing ones too:
     * "1;a;;" gives {"1","a","",""}.
     */
    public static String[] split(String value, String delimiter) {
        Vector parts = new Vector();
        int start = 0;
        int index = value.indexOf(delimiter);
        while (index >= 0) {
            parts.addElement(value.substring(start, index));
            start = index + delimiter.length();
            index = value.indexOf(delimiter, start);
        }
        // The rest after the last delimiter is always added, so input with no delimiter gives a
        // one-element array holding the whole value.
        parts.addElement(value.substring(start));
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }

    public static String[] split(String value, char delimiter) {
        return split(value, String.valueOf(delimiter));
    }
}
