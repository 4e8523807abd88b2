/*
 * Adapts a Directory to the list view model. getData loads the entries and filters them by
 * FileBrowser's current mode. It then wraps each entry in a row whose action tells Controller
 * whether to open it or select it.
 */
package com.evnolia.filebrowser.model;

import com.evnolia.filebrowser.FileBrowser;
import com.evnolia.filebrowser.data.Directory;
import com.evnolia.filebrowser.data.FileSystem;
import com.evnolia.filebrowser.util.FileUtil;
import com.evnolia.filebrowser.view.Component.ExtendedCommand;

import java.util.Vector;

import javax.microedition.lcdui.Command;

public class FileSystemListModel implements ViewModel {

    private Directory directory;

    public FileSystemListModel(Directory directory) {
        // A null directory, as sent when browsing starts at the top, becomes the root from
        // FileUtil.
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
            // The root is not reloaded here, while any other directory is loaded again on every
            // getData call.
            if (!directory.isRootDirectory()) {
                FileUtil.loadDirectory(directory);
            }
            Vector vect = directory.getList(FileBrowser.getMode());            
            Vector temp = new Vector();
            for (int i = 0; i < vect.size(); i++) {
                FileSystem sys = (FileSystem) vect.elementAt(i);
                // Row ids are list positions as strings, and the entry itself travels as the row
                // object for the handler.
                temp.addElement(new SimpleListRowModel(Integer.toString(i),
                        (sys.isDirectory() ? ActionHandler.Action_Show_FileSys
                        : ActionHandler.Action_Command_Select),
                        sys.getName(),
                        vect.elementAt(i)));
            }
            return temp;
        } catch (Exception ex) {
            // Any failure while loading or building rows yields null instead of a partial list.
            return null;
        }
    }

    public Vector getCommands() {
        Vector cvect = new Vector();
        cvect.addElement(ViewModel.back);
        // The label follows the shared mode: directory-only browsing shows "Sel DIR", every other
        // mode "Sel File".
        ExtendedCommand select = new ExtendedCommand((FileBrowser.getMode() == FileBrowser.BROWSER_LIST_DIRS) ? "Sel DIR"
                : "Sel File", Command.EXIT, 1, ActionHandler.Action_Command_Select);
        cvect.addElement(select);
        return cvect;
    }
}
