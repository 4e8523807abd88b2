package model;

import data.Directory;
import data.FileSystem;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

import util.FileUtil;

import view.component.ExtendedCommand;

import viewevent.ActionHandler;

public class FileSystemListModel implements ViewModel {

    private Directory directory;

    public FileSystemListModel(Directory directory) {
        if (directory != null) {
            this.directory = directory;
        } else {
            this.directory = FileUtil.getRootDirectory();
        }
    }

    public String getTitle() {
        return directory.getPath();
    }

    public Object getData() {
        try {
            if (!directory.isRootDirectory()) {
                FileUtil.loadDirectory(directory);
            }
            Vector vect = directory.getFileDirList();

            Vector temp = new Vector();
            for (int i = 0; i < vect.size(); i++) {
                temp.addElement(new SimpleListRowModel(Integer.toString(i), ActionHandler.Action_Show_FileSys, ((FileSystem) vect.elementAt(i)).getName(), vect.elementAt(i)));
            }
            return temp;
        } catch (Exception ex) {
            return null;
        }
    }

    public Vector getCommands() {
        Vector cvect = new Vector();
        cvect.addElement(back);

        ExtendedCommand select = new ExtendedCommand("Select", Command.EXIT, 1, ActionHandler.Action_Command_Select);
        cvect.addElement(select);
        return cvect;
    }

    public Object processData() {
        return null;
    }

    public void handleAction(byte action, Object data) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void initDisplayable(Displayable displayable) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
