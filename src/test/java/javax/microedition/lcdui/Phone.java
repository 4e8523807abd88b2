package javax.microedition.lcdui;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.microedition.midlet.MIDlet;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Drives the MIDlet as a phone user would: it starts main.LHandyBulkSMS in MicroEmulator's
 * Headless device (in-memory record store, a temporary JSR-75 root holding E:/, the SMS
 * stand-in's outbox in the same folder) and presses the commands that the screens carry, through
 * their own listeners. It lives in this package to read the commands that MIDP keeps to itself.
 */
public final class Phone {

    public static MIDlet midlet;
    public static Display display;
    /** The folder behind file:///E:/. */
    public static File drive;
    public static File outbox;

    public static javax.microedition.lcdui.List start() throws Exception {
        File home = Files.createTempDirectory("phone").toFile();
        System.setProperty("user.home", home.getPath());
        drive = new File(home, ".microemulator/filesystem/E:");
        drive.mkdirs();
        outbox = new File(home, "outbox.txt");
        System.setProperty("sms.outbox", outbox.getPath());
        Headless.main(new String[]{"--appclassloader", "system", "--impl", "org.microemu.cldc.file.FileSystem",
                "main.LHandyBulkSMS"});
        midlet = MIDletBridge.getCurrentMIDlet();
        display = Display.getDisplay(midlet);
        return (javax.microedition.lcdui.List) waitFor("HandyBulkSMS-Lite");
    }

    /** Presses Back until the home list shows, then picks the row with this text. */
    public static void open(String row, String title) throws InterruptedException {
        while (!"HandyBulkSMS-Lite".equals(current().getTitle())) {
            press("Back");
            Thread.sleep(200);
        }
        select(row);
        waitFor(title);
    }

    public static Displayable current() {
        return display.getCurrent();
    }

    /** Waits up to 10 s for a screen with this title. */
    public static Displayable waitFor(String title) throws InterruptedException {
        return waitFor(title, Displayable.class);
    }

    static Displayable waitFor(String title, Class type) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Displayable shown = current();
            if (type.isInstance(shown) && title.equals(shown.getTitle())) {
                return shown;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("expected screen " + title + " but got "
                + (current() == null ? null : current().getTitle()));
    }

    /** Waits for an alert with this title and returns its text; the alert is dismissed. */
    public static String alert(String title) throws InterruptedException {
        Alert alert = (Alert) waitFor(title, Alert.class);
        String text = alert.getString();
        alert.getCommandListener().commandAction(Alert.DISMISS_COMMAND, alert);
        for (int i = 0; i < 200 && current() == alert; i++) {
            Thread.sleep(50);
        }
        return text;
    }

    public static Command command(Displayable screen, String label) {
        Vector commands = screen.getCommands();
        for (int i = 0; i < commands.size(); i++) {
            if (((Command) commands.elementAt(i)).getLabel().equals(label)) {
                return (Command) commands.elementAt(i);
            }
        }
        return null;
    }

    /** Presses the command with this label on the screen shown now. */
    public static void press(String label) {
        Displayable screen = current();
        Command command = command(screen, label);
        if (command == null) {
            throw new AssertionError("no command " + label + " on " + screen.getTitle());
        }
        screen.getCommandListener().commandAction(command, screen);
    }

    /** Picks the row with this text on the list shown now. */
    public static void select(String row) {
        javax.microedition.lcdui.List list = (javax.microedition.lcdui.List) current();
        for (int i = 0; i < list.size(); i++) {
            if (list.getString(i).equals(row)) {
                list.setSelectedIndex(i, true);
                list.getCommandListener().commandAction(javax.microedition.lcdui.List.SELECT_COMMAND, list);
                return;
            }
        }
        throw new AssertionError("no row " + row + " on " + list.getTitle());
    }

    public static List<String> rows() {
        javax.microedition.lcdui.List list = (javax.microedition.lcdui.List) current();
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < list.size(); i++) {
            rows.add(list.getString(i));
        }
        return rows;
    }

    /** The item with this label on the form shown now. */
    public static Item item(String label) {
        Form form = (Form) current();
        for (int i = 0; i < form.size(); i++) {
            if (label.equals(form.get(i).getLabel())) {
                return form.get(i);
            }
        }
        throw new AssertionError("no item " + label + " on " + form.getTitle());
    }

    public static void type(String label, String text) {
        ((TextField) item(label)).setString(text);
    }

    public static String text(String label) {
        Item item = item(label);
        return item instanceof StringItem ? ((StringItem) item).getText() : ((TextField) item).getString();
    }

    public static void choose(String label, int index) {
        ChoiceGroup group = (ChoiceGroup) item(label);
        group.setSelectedIndex(index, true);
        group.notifyStateChanged();
    }

    /** The command with this label on the item, or null. */
    public static Command itemCommand(String itemLabel, String label) {
        Item item = item(itemLabel);
        Vector commands = new Vector(item.commands);
        commands.addElement(item.defaultCommand);
        for (int i = 0; i < commands.size(); i++) {
            Command command = (Command) commands.elementAt(i);
            if (command != null && command.getLabel().equals(label)) {
                return command;
            }
        }
        return null;
    }

    /** Presses an item's command, as the phone does when that item has the focus. */
    public static void pressItem(String itemLabel, String label) {
        Command command = itemCommand(itemLabel, label);
        if (command == null) {
            throw new AssertionError("no command " + label + " on item " + itemLabel);
        }
        Item item = item(itemLabel);
        item.getItemCommandListener().commandAction(command, item);
    }

    /** The messages in the SMS stand-in's outbox, each as {address, text}. */
    public static List<String[]> sent() throws Exception {
        List<String[]> messages = new ArrayList<String[]>();
        if (outbox.exists()) {
            String all = new String(Files.readAllBytes(outbox.toPath()), StandardCharsets.UTF_8);
            for (String message : all.split("\n\\.\n")) {
                int end = message.indexOf('\n');
                messages.add(new String[]{message.substring(0, end), message.substring(end + 1)});
            }
        }
        return messages;
    }

    /** Waits up to 20 s for the sending form to offer Back, that is, for the run to end. */
    public static void waitForRunEnd() throws InterruptedException {
        for (int i = 0; i < 400 && command(current(), "Back") == null; i++) {
            Thread.sleep(50);
        }
    }
}
