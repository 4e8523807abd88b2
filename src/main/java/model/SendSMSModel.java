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

import util.CSVFileParser;
import util.ContactSource;
import util.WideNumbers;

import view.ItemForm;
import view.component.ExtendedCommand;

import viewevent.ActionHandler;

public class SendSMSModel extends CommonFormViewModel implements ItemCommandListener,FileSelectionListener{

    public static final byte Type_Range = 0;
    public static final byte Type_CSV = 1;
    private ChoiceGroup group;
    private TextField msg_field;
    private TextField opt_field;
    private Vector item = new Vector();
    private byte type;
    private ActionHandler handler;
    private ExtendedCommand browse;

    public SendSMSModel(byte type,ActionHandler handler) {
        this.type = type;
        this.handler=handler;
        group = new ChoiceGroup("Contact Source:", Choice.EXCLUSIVE, new String[]{"Wide Numbers", "From CSV File"}, null);
        item.addElement(group);
        opt_field = new TextField("Enter Number Range:", "", 50, TextField.ANY);
        item.addElement(opt_field);
          browse=new ExtendedCommand("Browse", Command.ITEM, 0, ActionHandler.Action_Show_FileSys);
            msg_field = new TextField("Message:", "", 400, TextField.ANY);
            item.addElement(msg_field);
    }

    private void changeOptionalField(byte type){

        switch(type){
            case Type_Range:
                opt_field.setLabel("Enter Number Range:");
                opt_field.removeCommand(browse);
            break;
            case Type_CSV:
                opt_field.setLabel("Browse File:");
                opt_field.setDefaultCommand(browse);
                opt_field.setItemCommandListener(this);
            break;
        }
    }

    public Vector getItems() {
        return item;
    }

    public Object getFormData() {
        return this;
    }

    public String getTitle() {
        return "SendSMS";
    }

    public Object getData() {
        return null;
    }

    public Vector getCommands() {
        Vector cmds = new Vector();
        cmds.addElement(new ExtendedCommand("Back", Command.BACK, 0, ActionHandler.Action_Command_Back));
        cmds.addElement(new ExtendedCommand("Send", Command.SCREEN, 0, ActionHandler.Action_View_Send_SMS_Prog));
        return cmds;
    }

    public Object getGroup() throws Exception{
        return null;
    }

    public String getContactSource() throws Exception {
     if (opt_field.getString().trim().length() <= 0) {
            throw new Exception(((group.getSelectedIndex() == 0) ? "Wide Number" : "FilePath") + "Field is Empty");
        }
        return opt_field.getString().trim();

    }

    public String getMessage() throws Exception {
      if (msg_field.getString().trim().length() <= 0) {
            throw new Exception("Message Field is Empty");
        }
        return msg_field.getString().trim();
    }   

    public Object processData() {
        return null;
    }

    public void handleAction(byte action, Object data) {
       
        switch (action) {
            case ActionHandler.Action_View_Send_SMS_Prog:
               try{

                    ContactSource source=null;
                    switch (group.getSelectedIndex()) {
                        case Type_Range:
                            source = new WideNumbers(getContactSource());
                            break;
                        case Type_CSV:
                            source = new CSVFileParser(getContactSource());
                            break;
                    }

                    SMSSenderModel senderModel = new SMSSenderModel(source,getMessage(),handler);
                    ItemForm iform=new ItemForm(senderModel,handler,action);
                    handler.handleAction(ActionHandler.Action_Store_Show_Screen, iform);
                     senderModel.processData();
                    
               }catch(Exception ex){
                    handler.handleAction(ActionHandler.Action_Show_Alert, new String[]{"Application Error",ex.getMessage()});
               }
                break;
                case ActionHandler.Action_Item_Changed:
                   changeOptionalField((byte) group.getSelectedIndex());
                break;
        }
    }

    public void FileSelected(FileSystem fileSystem) {
      opt_field.setString(fileSystem.getPath());
    }

    public void commandAction(Command command, Item item) {
       handler.handleAction(ActionHandler.Action_Show_FileSys, new Object[]{new Integer(FileBrowser.BROWSER_LIST_FILES),this, new Settings().appl_path});
    }
    
}
