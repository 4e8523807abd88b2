/*
 * Stand-in for WMA's Message (JSR-120), which no registry serves: only the member that the SMS
 * network stand-in reads.
 */
package javax.wireless.messaging;

public interface Message {
    public String getAddress();
}
