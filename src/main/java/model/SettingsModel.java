/*
 * Builds the settings form from the values of a new Settings instance. The form holds a choice of
 * SMS copy count, an application directory field with a Browse item command, a country code field,
 * a sender field and a signature field, plus the Back, Save and Web API commands. Save reads every
 * field back and passes them to saveSettings, then reports success or the exception's message as
 * an alert through the ActionHandler. Browse asks the handler for a directory-only file browser
 * that reports to this model, and FileSelected writes the chosen path into the directory field.
 */
package model;

import com.evnolia.filebrowser.FileBrowser;
import com.evnolia.filebrowser.data.FileSystem;
import com.evnolia.filebrowser.event.FileSelectionListener;

import data.Settings;

import java.util.Vector;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.TextField;

import view.component.ExtendedCommand;

import viewevent.ActionHandler;

public class SettingsModel extends CommonFormViewModel implements ItemCommandListener, FileSelectionListener {

    private ChoiceGroup copies;
    private TextField path;
    private TextField ccode;
    private TextField from;
    private TextField sign;
    private Settings settings;
    private ActionHandler handler;

    public SettingsModel(ActionHandler handler) {
        this.handler = handler;
        settings = new Settings();
        // EXCLUSIVE keeps exactly one count selected, so getSelectedIndex on Save always names one
        // entry of choice_options.
        copies = new ChoiceGroup("No. of SMS copies:", Choice.EXCLUSIVE, settings.choice_options, null);
        copies.setSelectedIndex(settings.nSMSCopy, true);
        path = new TextField("Application Directory:", settings.appl_path, 256, TextField.ANY);
        // NUMERIC with a maximum of 5 accepts digits only, so a '+' cannot be typed; under MIDP a
        // stored code that breaks either limit makes this constructor throw
        // IllegalArgumentException.
        ccode = new TextField("Country Code:", settings.getCountryCode(), 5, TextField.NUMERIC);
        from = new TextField("From:", settings.from, 50, TextField.ANY);
        sign = new TextField("Signature:", settings.signature, 100, TextField.ANY);
        // As the default command, Browse fires when the user selects the path field itself; the
        // listener set on the next line sends it to commandAction.
        path.setDefaultCommand(new ExtendedCommand("Browse", Command.ITEM, 0, ActionHandler.Action_Show_FileSys));
        path.setItemCommandListener(this);
        // The form shows the items in the order they are added here.
        vect_items.addElement(copies);
        vect_items.addElement(path);
        vect_items.addElement(ccode);
        vect_items.addElement(from);
        vect_items.addElement(sign);

        vect_commands.addElement(back);
        vect_commands.addElement(new ExtendedCommand("Save", Command.SCREEN, 0, ActionHandler.Action_Command_Settings_Save));
        vect_commands.addElement(new ExtendedCommand("Web API", Command.SCREEN, 1, ActionHandler.Action_View_WebApiSettings));
    }

    public Vector getItems() {
        return vect_items;
    }

    public Object getFormData() {
        return this;
    }

    public String getTitle() {
        return "Settings";
    }

    public Object getData() {
        return null;
    }

    public Vector getCommands() {
        return vect_commands;
    }

    public Object processData() {
        return null;
    }

    /**
     * Only Save is handled and any other action is ignored. Path and country code are trimmed, but
     * sender and signature keep their surrounding spaces.
     */
    public void handleAction(byte action, Object data) {
        switch (action) {
            case ActionHandler.Action_Command_Settings_Save:
                try {
                    // nSMSCopy is the index of the chosen entry of choice_options.
                    settings.saveSettings(String.valueOf(copies.getSelectedIndex()), path.getString().trim(),
                            ccode.getString().trim(), from.getString(), sign.getString());
                    handler.handleAction(ActionHandler.Action_Show_Alert, new String[]{"Settings", "Settings Saved"});
                } catch (Exception ex) {
                    // Any failure of saveSettings ends up here, and getMessage may be null for an
                    // exception that has no text.
                    handler.handleAction(ActionHandler.Action_Show_Alert, new String[]{"Settings Error", ex.getMessage()});
                }
                break;
        }
    }

    /**
     * Called by the file browser with the entry the user picked.
     */
    public void FileSelected(FileSystem fileSystem) {
        path.setString(fileSystem.getPath());
    }

    public void commandAction(Command command, Item item) {
        // The command and item are not checked because the path field is the only item that uses
        // this listener. The array holds the list-directories mode, this model as the selection
        // listener, and a null third element.
        handler.handleAction(ActionHandler.Action_Show_FileSys, new Object[]{new Integer(FileBrowser.BROWSER_LIST_DIRS), this, null});
    }
}
