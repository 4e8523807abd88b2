package model;

import com.evnolia.filebrowser.view.Component.ExtendedCommand;

import data.LicenseCode;
import data.LicenseCodeGenerator;

import javax.bluetooth.BluetoothStateException;
import javax.bluetooth.LocalDevice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import viewevent.ActionHandler;

public class ActivationModel extends Form implements CommandListener {

    private TextField appl_id;
    private TextField acti_code;
    private StringItem notifier;
    private ExtendedCommand retry,  activate;
    private String baddr;
    private ActionHandler handler;

    public ActivationModel(ActionHandler handler) {
        super("Activation Form");
        this.handler = handler;
        notifier = new StringItem("Turn On Your Bluetooth", "Please turn on your bluetooth device and press retry option to get Application ID..");
        appl_id = new TextField("Application ID:", "", 15, TextField.ANY);
        appl_id.setConstraints(TextField.UNEDITABLE);
        acti_code = new TextField("ActivationCode:", "", 15, TextField.NON_PREDICTIVE);
        retry = new ExtendedCommand("Retry", Command.OK, 0);
        activate = new ExtendedCommand("Activate", Command.OK, 0);
        addCommand(ViewModel.back);
        append(notifier);
        addCommand(retry);
        retry();
        setCommandListener(this);
    }

    private String getBlueToothAddr() {
        try {
            LocalDevice local = LocalDevice.getLocalDevice();
            String addr = local.getBluetoothAddress();
            return addr;
        } catch (BluetoothStateException ex) {
            return null;
        }
    }

    private void retry() {

        baddr = getBlueToothAddr();
        if (baddr != null) {
            deleteAll();
            append(appl_id);
            append(acti_code);
            appl_id.setString(baddr);
            new LicenseCode().setApplCode(baddr);
            removeCommand(retry);
            addCommand(activate);
        }
    }

    public String getTitle() {
        return "Activation Form";
    }

    public void commandAction(Command command, Displayable displayable) {
        if (command == ViewModel.back) {
            handler.handleAction((byte) 21, null);
        } else if (command == retry) {
            retry();
        } else if (command == activate) {

            String acti = acti_code.getString().trim();
            if (acti.length() <= 0) {
                handler.handleAction((byte) 102, new String[]{"Activation Error", "Activation Code Field is empty..please enter & Try"});
                return;
            }

            if (LicenseCodeGenerator.checkIsValid(acti)) {

                handler.handleAction((byte) -1, new HomeScreenModel());
            } else {
                handler.handleAction((byte) 102, new String[]{"Activation Error", "Invalid Activation Code,enter code & try again.."});
            }

        }
    }
}
