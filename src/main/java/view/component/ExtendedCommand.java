/*
 * A Command that also carries an action byte for ActionHandler. The three-argument constructor
 * leaves that byte at 0.
 */
package view.component;

import javax.microedition.lcdui.Command;

public class ExtendedCommand extends Command {
	private byte action;
	public ExtendedCommand(String name, int cmd, int priority) {
		super(name,cmd,priority);
	}
	public ExtendedCommand(String name,int cmd,int priority,byte action){
		super(name,cmd,priority);
		this.action = action;
	}
	public byte getAction(){
		return action;
	}

}
