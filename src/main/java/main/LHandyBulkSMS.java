package main;

import controller.Controller;

import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class LHandyBulkSMS extends MIDlet {
    private Controller controller;

    protected void startApp() throws MIDletStateChangeException {
        // startApp runs again on every resume, which must keep the screens already made.
        if (controller == null)
            controller = new Controller(this);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) throws MIDletStateChangeException {
    }
}
