/*
 * Builds the Web API settings form from a new WebAPISettings instance: seven text fields for the
 * URL, parameter names and credential values, then an exclusive request-type choice, plus Back and
 * Save commands. Save passes every field and the selected request type to saveSettings and reports
 * the result as an alert through the ActionHandler, in the same way as the main settings form.
 */
package model;

import data.WebAPISettings;

import java.util.Vector;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextField;

import view.component.ExtendedCommand;

import viewevent.ActionHandler;

public class WebAPISettingsModel extends CommonFormViewModel {

    private TextField url;
    private TextField param_name;
    private TextField value_name;
    private TextField param_pass;
    private TextField value_pass;
    private TextField param_phoneno;
    private TextField param_message;
    private ChoiceGroup req_type;
    private WebAPISettings settings;
    private ActionHandler handler;

    public WebAPISettingsModel(ActionHandler handler) {
        this.handler = handler;
        settings = new WebAPISettings();
        // addField appends to vect_items as it creates each field, so these calls fix the order of
        // the fields on the form, with the request type added last.
        url = addField("URL:", settings.url, 256);
        param_name = addField("Name Parameter:", settings.param_name, 50);
        value_name = addField("Name:", settings.value_name, 50);
        param_pass = addField("Password Parameter:", settings.param_pass, 50);
        value_pass = addField("Password:", settings.value_pass, 50);
        param_phoneno = addField("Phone No. Parameter:", settings.param_phoneno, 50);
        param_message = addField("Message Parameter:", settings.param_message, 50);
        // The selected index is stored as req_type and must fall within req_options when it is
        // restored on the next line.
        req_type = new ChoiceGroup("Request Type:", Choice.EXCLUSIVE, settings.req_options, null);
        req_type.setSelectedIndex(settings.req_type, true);
        vect_items.addElement(req_type);

        vect_commands.addElement(back);
        vect_commands.addElement(new ExtendedCommand("Save", Command.SCREEN, 0, ActionHandler.Action_Command_Settings_Save));
    }

    /**
     * Every field created here uses the ANY constraint, so the password value is shown as plain
     * text.
     */
    private TextField addField(String label, String value, int size) {
        TextField field = new TextField(label, value, size, TextField.ANY);
        vect_items.addElement(field);
        return field;
    }

    public Vector getItems() {
        return vect_items;
    }

    public Object getFormData() {
        return this;
    }

    public String getTitle() {
        return "Web API Settings";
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
     * Only Save is handled. The field values are passed untrimmed, unlike the country code and
     * path on the main settings form.
     */
    public void handleAction(byte action, Object data) {
        switch (action) {
            case ActionHandler.Action_Command_Settings_Save:
                try {
                    // The argument order must match saveSettings: URL, name parameter, name,
                    // password parameter, password, phone number parameter, message parameter,
                    // then the request-type index.
                    settings.saveSettings(url.getString(), param_name.getString(), value_name.getString(),
                            param_pass.getString(), value_pass.getString(), param_phoneno.getString(),
                            param_message.getString(), req_type.getSelectedIndex());
                    handler.handleAction(ActionHandler.Action_Show_Alert, new String[]{"Web API Settings", "Web API Settings Saved"});
                } catch (Exception ex) {
                    handler.handleAction(ActionHandler.Action_Show_Alert, new String[]{"Web API Settings Error", ex.getMessage()});
                }
                break;
        }
    }
}
