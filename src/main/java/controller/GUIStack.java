/*
 * A back-navigation stack of Displayables. Showing a screen is delegated to the handler through
 * Action_Show_Screen rather than done here.
 */
package controller;

import java.util.Stack;

import javax.microedition.lcdui.Displayable;

import viewevent.ActionHandler;

public class GUIStack {
    private Stack gStack;
    private ActionHandler handler;
    public GUIStack(ActionHandler handler){
        gStack=new Stack();
        this.handler=handler;
    }

    public void pushScreen(Displayable disp){
        gStack.addElement(disp);
    }

    public void pushAShowScreen(Displayable pdisp, Displayable sdisp){
        gStack.addElement(pdisp);
        // The previous screen is saved before the new one is shown.
        handler.handleAction(ActionHandler.Action_Show_Screen, sdisp);
    }

    public Displayable popScreen(){
        // Stack.pop throws EmptyStackException on an empty stack, unlike showScreen, which checks
        // the size first.
        return (Displayable)gStack.pop();
    }

    public void showScreen(){
        // On an empty stack, Back does nothing.
        if(gStack.size()>0)
            handler.handleAction(ActionHandler.Action_Show_Screen,gStack.pop());
    }

    
}
