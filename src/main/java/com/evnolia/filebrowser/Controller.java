/*
 * Drives the file browser screens on an MIDP display. FileBrowser sends Action_Show_FileSys, and
 * each directory opens a new ItemListView backed by FileSystemListModel while the previous screen
 * is pushed onto a GUIStack. Back reshows the latest pushed screen. Select returns to the first
 * pushed screen, empties the stack and hands the chosen entry to the listener. GUIStack calls back
 * with Action_Show_Screen, so every screen change passes through handleAction.
 */
package com.evnolia.filebrowser;

import com.evnolia.filebrowser.data.Directory;
import com.evnolia.filebrowser.data.FileSystem;
import com.evnolia.filebrowser.event.FileSelectionListener;
import com.evnolia.filebrowser.model.ActionHandler;
import com.evnolia.filebrowser.model.FileSystemListModel;
import com.evnolia.filebrowser.view.ItemListView;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

public class Controller implements ActionHandler {

    private javax.microedition.midlet.MIDlet midlet;
    private FileSelectionListener listener;
    private final Display display;
    private final GUIStack gStack;

    public Controller(javax.microedition.midlet.MIDlet midlet, FileSelectionListener listener) {
        this.midlet = midlet;
        this.listener = listener;
        display = Display.getDisplay(midlet);
        gStack = new GUIStack(this);
    }

    public Alert getAlert(String title, String msg) {
        Alert alrt = new Alert(title, msg, null, AlertType.INFO);
        // FOREVER keeps the alert up until the user dismisses it instead of timing out.
        alrt.setTimeout(Alert.FOREVER);
        return alrt;
    }

    public void showForm(Displayable form) {
        display.setCurrent(form);
    }

    public void showFormAndAlert(Displayable form, String title, String msg) {
        // The alert is shown first, and the display moves to form once the user dismisses it.
        display.setCurrent(getAlert(title, msg), form);
    }

    public void showAlert(String title, String msg) {
        display.setCurrent(getAlert(title, msg));
    }

    public void handleAction(byte action, Object data) {
        switch (action) {
            case ActionHandler.Action_Command_Back:
                gStack.showScreen();
                break;
            case ActionHandler.Action_Command_Select:
                if (listener != null) {
                    // Index 0 is the screen that was current before the browser opened, so
                    // selection returns there before the listener runs; with a null listener,
                    // Select does nothing.
                    showForm(this.gStack.getScreen(0));
                    gStack.clear();
                    listener.FileSelected((FileSystem) data);
                }
                break;
            case ActionHandler.Action_Show_Screen:
                display.setCurrent((Displayable) data);
                break;

            case ActionHandler.Action_Show_FileSys:                
                FileSystem fSys = (FileSystem) data;
                // A null entry means start at the top: FileSystemListModel replaces a null
                // directory with FileUtil's root.
                if (fSys == null || fSys.isDirectory()) {
                    ItemListView fileview = new ItemListView(this, action);
                    fileview.init(new FileSystemListModel((Directory) data));
                    // getCurrent is read before the new view is shown, so the pushed screen is its
                    // parent for Back.
                    gStack.pushAShowScreen(display.getCurrent(), fileview);
                } else {
                    this.showAlert("Not support for files", "Currently Opening file is not supported....");
                }

                break;
        }
    }
}
