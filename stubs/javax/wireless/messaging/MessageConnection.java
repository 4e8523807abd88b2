/*
 * Stand-in for WMA's MessageConnection (JSR-120), which no registry serves: only the members that
 * util.SMSSender uses, with the constant's value from the WMA specification.
 */
package javax.wireless.messaging;

import java.io.IOException;

import javax.microedition.io.Connection;

public interface MessageConnection extends Connection {
    public static final String TEXT_MESSAGE = "text";

    public Message newMessage(String type, String address);

    public void send(Message msg) throws IOException;
}
