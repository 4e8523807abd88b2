package com.evnolia.filebrowser.model;

import com.evnolia.filebrowser.view.Component.ExtendedCommand;

import java.util.Vector;

import javax.microedition.lcdui.Command;

public interface ViewModel {

    /**
     * A single static instance shared by every view model.
     */
    public static final ExtendedCommand back = new ExtendedCommand("Back",Command.BACK, 1 , ActionHandler.Action_Command_Back);

    /**
     * Title to be displayed to the user
     * @return title of the List view
     */
    public String getTitle();

    /**
     * Each list cell contains Icon and Name
     * GetData returns a vector of object implementing the ListDataStruct
     * @see ListDataStruct
     */
    public Object getData();

    /*
     * Returns the commands which is used for showing the different views 
     */
    public Vector getCommands();
}
