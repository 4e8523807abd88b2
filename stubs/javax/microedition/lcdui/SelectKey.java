/*
 * Stand-in for the phone's select key on a focused text field. MicroEmulator 2.0.4's input method
 * keeps the select key while a text field has the focus, and its menu lists only the screen's
 * commands, so the commands that a text field carries (ItemCommandListener) cannot be pressed in
 * its window. This launcher starts MicroEmulator's Swing window (org.microemu.app.Main, same
 * arguments) and then lets the select key press the focused text field's default command, or else
 * its first command, as a phone does.
 */
package javax.microedition.lcdui;

import java.lang.reflect.Field;

import org.microemu.MIDletBridge;
import org.microemu.app.Main;
import org.microemu.device.impl.ButtonName;
import org.microemu.device.impl.DeviceImpl;
import org.microemu.device.j2se.J2SEButton;
import org.microemu.device.j2se.J2SEInputMethod;

public class SelectKey extends J2SEInputMethod {

    public void buttonPressed(J2SEButton button, char keyChar) {
        Display display = Display.getDisplay(MIDletBridge.getCurrentMIDlet());
        Displayable current = display.getCurrent();
        if (button != null && button.getFunctionalName() == ButtonName.SELECT && current instanceof Form
                && ((Form) current).focusItemIndex >= 0) {
            final Item item = ((Form) current).items[((Form) current).focusItemIndex];
            final Command command = (item.defaultCommand != null) ? item.defaultCommand
                    : (item.commands.isEmpty() ? null : (Command) item.commands.elementAt(0));
            if (item instanceof TextField && command != null && item.commandListener != null) {
                display.callSerially(new Runnable() {
                    public void run() {
                        item.commandListener.commandAction(command, item);
                    }
                });
                return;
            }
        }
        super.buttonPressed(button, keyChar);
    }

    public static void main(String[] args) throws Exception {
        Main.main(args);
        Object context = DeviceImpl.getEmulatorContext();
        Field inputMethod = context.getClass().getDeclaredField("inputMethod");
        inputMethod.setAccessible(true);
        inputMethod.set(context, new SelectKey());
    }
}
