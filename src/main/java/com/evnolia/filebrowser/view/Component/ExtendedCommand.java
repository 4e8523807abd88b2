/*
 * An LCDUI Command that carries a byte action code. ParentListView.commandAction forwards that
 * code to its ActionHandler.
 */
package com.evnolia.filebrowser.view.Component;

import javax.microedition.lcdui.Command;

public class ExtendedCommand extends Command {
    private byte action;
    /**
     * With this constructor the action stays 0.
     */
    public ExtendedCommand(String name, int cmd, int priority) {
        super(name, cmd, priority);
    }

    public ExtendedCommand(String name, int cmd, int priority, byte action) {
        super(name, cmd, priority);
        this.action=action;
    }

    public byte getAction() {
        return action;
    }
}
