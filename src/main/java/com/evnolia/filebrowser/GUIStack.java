/*
 * Keeps the chain of parent screens for back navigation. pushAShowScreen stores the current screen
 * and asks the handler to show the new one. showScreen pops the latest parent and shows it the
 * same way, and does nothing when the stack is empty.
 */
package com.evnolia.filebrowser;

import com.evnolia.filebrowser.model.ActionHandler;

import java.util.Stack;

import javax.microedition.lcdui.Displayable;

public class GUIStack {

    private Stack gStack = new Stack();
    private ActionHandler handler;

    public GUIStack(ActionHandler handler) {
        this.handler = handler;
    }

    /**
     * Index 0 is the first screen pushed; an index at or past the size gives null.
     */
    public Displayable getScreen(int index) {
        if (index < gStack.size()) {
            return (Displayable) gStack.elementAt(index);
        }
        return null;
    }

    public void clear() {
        gStack.removeAllElements();
    }

    public void pushScreen(Displayable disp) {
        gStack.addElement(disp);
    }

    public void pushAShowScreen(Displayable pdisp, Displayable sdisp) {
        gStack.addElement(pdisp);
        handler.handleAction(ActionHandler.Action_Show_Screen, sdisp);
    }

    public Displayable popScreen() {
        return (Displayable) gStack.pop();
    }

    public void showScreen() {
        if (gStack.size() > 0) {
            handler.handleAction(ActionHandler.Action_Show_Screen, gStack.pop());
        }
    }
}
