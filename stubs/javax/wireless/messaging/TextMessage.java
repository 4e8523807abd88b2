/*
 * Stand-in for WMA's TextMessage (JSR-120), which no registry serves: only the members that
 * util.SMSSender and the SMS network stand-in use.
 */
package javax.wireless.messaging;

public interface TextMessage extends Message {
    public void setPayloadText(String data);

    public String getPayloadText();
}
