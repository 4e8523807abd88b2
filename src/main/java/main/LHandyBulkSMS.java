package main;

import controller.Controller;

import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class LHandyBulkSMS extends MIDlet {

    protected void startApp() throws MIDletStateChangeException {
        new Controller(this);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) throws MIDletStateChangeException {
    }
}
