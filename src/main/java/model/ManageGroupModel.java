package model;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

import view.component.ExtendedCommand;

import viewevent.ActionHandler;

public class ManageGroupModel implements ViewModel {

    private String[] menus = {"Create Group", "Edit Group", "Delete Group"};

    public ManageGroupModel() {
    }

    public String getTitle() {
        return "Manage Group";
    }

    public Object getData() {
        try {

            Vector temp = new Vector();
            for (int i = 0; i < menus.length; i++) {
                temp.addElement(new SimpleListRowModel(Integer.toString(i), ActionHandler.Action_Show_FileSys, menus[i],null));
            }
         
            return temp;
        } catch (Exception ex) {
            Vector vect = new Vector();
            vect.addElement(new SimpleListRowModel(Integer.toString(1), ex.getMessage()));

            return vect;
        }
    }

    public Vector getCommands() {
        ExtendedCommand[] cmd={new  ExtendedCommand("Back", Command.BACK, 1, ActionHandler.Action_Command_Back),
                                new  ExtendedCommand("Add", Command.SCREEN, 0, ActionHandler.Action_Command_Add),
                                new  ExtendedCommand("Edit", Command.SCREEN, 1, ActionHandler.Action_Command_Edit),
                                new  ExtendedCommand("Delete", Command.SCREEN, 2, ActionHandler.Action_Command_Delete),
                                new  ExtendedCommand("Export", Command.SCREEN, 3, ActionHandler.Action_Command_Export)};

        Vector cvect = new Vector();
        for (int i = 0; i < cmd.length; i++) {
            cvect.addElement(cmd[i]);
        }

        return cvect;
    }

    public Object processData() {
        return null;
    }

    public void handleAction(byte action, Object data) {
    }

    public void initDisplayable(Displayable displayable) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
