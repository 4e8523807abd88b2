/*
 * Static entry points that open the browser from a MIDlet. Each one sets the listing mode, then
 * builds a Controller and asks it to show a starting directory, where null means the root. The
 * mode is one static field, so the latest open call decides what every FileSystemListModel lists
 * and which select label it shows.
 */
package com.evnolia.filebrowser;

import com.evnolia.filebrowser.data.Directory;
import com.evnolia.filebrowser.event.FileSelectionListener;
import com.evnolia.filebrowser.model.ActionHandler;

public class FileBrowser {

    public static final byte BROWSER_OPEN = 100;
    public static final byte BROWSER_SAVE = 101;
    public static final byte BROWSER_LIST_DIRS = 102;
    public static final byte BROWSER_LIST_FILES = 103;
    public static final byte BROWSER_LIST_FILESADIRS = 104;
    private static byte mode;

    private static void openBrowser(javax.microedition.midlet.MIDlet midlet, FileSelectionListener listener, Directory direct) {
        Controller controller = new Controller(midlet, listener);
        controller.handleAction(ActionHandler.Action_Show_FileSys, direct);
    }

    public static void openFileDirBrowser(javax.microedition.midlet.MIDlet midlet, FileSelectionListener listener) {
        mode = BROWSER_LIST_FILESADIRS;
        openBrowser(midlet, listener, null);
    }

    public static void openDirBrowser(javax.microedition.midlet.MIDlet midlet, FileSelectionListener listener) {
        mode = BROWSER_LIST_DIRS;
        openBrowser(midlet, listener, null);
    }

    public static void openFileBrowser(javax.microedition.midlet.MIDlet midlet, FileSelectionListener listener, String path) {
        mode = BROWSER_LIST_FILES;
        // Directory(path) derives its parent by dropping the last character and cutting after the
        // previous '/', so the path should end with '/'.
        openBrowser(midlet, listener, new Directory(path));
    }

    public static byte getMode() {
        return FileBrowser.mode;
    }
}
