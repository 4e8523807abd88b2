/*
 * Strips every '+' from a phone number; for example, "+91+98" becomes "9198".
 */
package util;

public class MobileNumberUtil {

    /**
     * Returns the number without its '+' signs.
     */
    public static String removePlusSYM(String number) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < number.length(); i++) {
            if (number.charAt(i) != '+') {
                buffer.append(number.charAt(i));
            }
        }
        return buffer.toString();
    }
}
