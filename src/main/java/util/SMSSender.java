package util;

import java.io.IOException;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

/**
 * Sends text messages through a WMA server-mode connection.
 */
public class SMSSender {

    private static final String SMS_URL = "sms://:5000";
    private MessageConnection connection;

    public void openConnection() throws IOException {
        connection = (MessageConnection) Connector.open(SMS_URL);
    }

    /**
     * Throws IOException when the message could not be sent.
     */
    public void sendSMSTo(String number, String message) throws IOException {
        TextMessage sms = (TextMessage) connection.newMessage(MessageConnection.TEXT_MESSAGE, "sms://+" + number);
        sms.setPayloadText(message);
        connection.send(sms);
    }
}
