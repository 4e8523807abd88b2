/*
 * Stand-in for the phone's SMS network, which MicroEmulator does not have: MicroEmulator's
 * Connector opens it for "sms://" URLs, as it opens org.microemu.cldc.<protocol>.Connection for any
 * protocol. Each text message it sends is appended to the outbox file named by the system
 * property "sms.outbox": the address on one line, then the text, then a line holding only ".".
 * An address that is not "sms://+" and digits is refused with IOException.
 */
package org.microemu.cldc.sms;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.microemu.microedition.io.ConnectionImplementation;

public class Connection implements ConnectionImplementation, MessageConnection {

    public static final String OUTBOX_PROPERTY = "sms.outbox";

    public javax.microedition.io.Connection openConnection(String name, int mode, boolean timeouts) {
        return new Connection();
    }

    public Message newMessage(String type, final String address) {
        return new TextMessage() {
            private String text = "";

            public String getAddress() {
                return address;
            }

            public void setPayloadText(String data) {
                text = data;
            }

            public String getPayloadText() {
                return text;
            }
        };
    }

    public void send(Message msg) throws IOException {
        String address = msg.getAddress();
        if (!address.matches("sms://\\+[0-9]+")) {
            throw new IOException("Invalid address: " + address);
        }
        String outbox = System.getProperty(OUTBOX_PROPERTY);
        if (outbox == null) {
            throw new IOException("No SMS network: " + OUTBOX_PROPERTY + " is not set");
        }
        OutputStream out = new FileOutputStream(outbox, true);
        try {
            out.write((address + "\n" + ((TextMessage) msg).getPayloadText() + "\n.\n").getBytes("UTF-8"));
        } finally {
            out.close();
        }
    }

    public void close() {
    }
}
