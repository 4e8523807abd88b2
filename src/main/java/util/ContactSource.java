package util;

import data.LicenseCode;

import java.util.Vector;

/**
 * Hands out the phone numbers of a run, contact after contact. While the application is not fully
 * registered, a run reaches at most TRIAL_CONTACTS contacts.
 */
public abstract class ContactSource {

    public static final int TRIAL_CONTACTS = 50;
    private boolean registered = new LicenseCode().isFullyRegistered();
    private int contacts;
    private Vector numbers = new Vector();

    public boolean isAvailable() {
        return numbers.size() > 0 || ((registered || contacts < TRIAL_CONTACTS) && hasNextContact());
    }

    /**
     * The next phone number, or null for a contact that has none.
     */
    public String getNextInfo() throws Exception {
        if (numbers.size() == 0) {
            numbers = nextContact();
            contacts++;
            if (numbers.size() == 0) {
                return null;
            }
        }
        String number = (String) numbers.elementAt(0);
        numbers.removeElementAt(0);
        return number;
    }

    /**
     * 0 to 100.
     */
    public abstract int getPercentageCompleted();

    protected abstract boolean hasNextContact();

    /**
     * The numbers of the next contact, as Strings.
     */
    protected abstract Vector nextContact() throws Exception;
}
