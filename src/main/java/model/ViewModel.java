/*
 * Interface for a screen's model, which supplies the title, data and commands a view shows and
 * receives the actions raised on that view.
 */
package model;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

import view.component.ExtendedCommand;

import viewevent.ActionHandler;

public interface ViewModel {

    /**
     * One Back command, a static constant shared by every implementation, carrying
     * ActionHandler.Action_Command_Back.
     */
    public static final ExtendedCommand back = new ExtendedCommand("Back", Command.BACK, 1, ActionHandler.Action_Command_Back);

    public String getTitle();

    /**
     * A Vector of ListDataStruct rows for list views.
     */
    public Object getData();

    public Vector getCommands();

    public Object processData();

    public void handleAction(byte action, Object data);

    public void initDisplayable(Displayable displayable);
}
