/*
 * Builds an LCDUI form from a FormViewModel and relays its events. The model supplies the title,
 * items and commands. Each ExtendedCommand press goes first to the model and then, with the
 * model's form data, to the ActionHandler. Item edits go only to the model.
 */
package view;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;

import model.FormViewModel;

import view.component.ExtendedCommand;

import viewevent.ActionHandler;

public class ItemForm extends Form implements CommandListener,ItemStateListener{
	private ActionHandler handler;
	private FormViewModel model;
	
	public ItemForm(FormViewModel viewModel,ActionHandler handler,byte action){
		super(viewModel.getTitle());
		// The model is given the form before any item or command is appended to it.
		viewModel.initDisplayable(this);
		this.handler = handler;
		model = viewModel;
		Vector item = viewModel.getItems();
		for(int i=0;i<item.size();i++)
			append((Item)item.elementAt(i));
		Vector cmds = viewModel.getCommands();
		for(int i=0;i<cmds.size();i++){
			addCommand((Command)cmds.elementAt(i));
		}
		setCommandListener(this);	
		setItemStateListener(this);
	}

	public void commandAction(Command cmd,Displayable disp){
		// Commands that are not ExtendedCommand instances carry no action byte and are ignored.
		if(cmd instanceof ExtendedCommand){
			// The model handles the action first, so getFormData is read only after that.
			model.handleAction(((ExtendedCommand)cmd).getAction(),disp);
			handler.handleAction(((ExtendedCommand)cmd).getAction(),model.getFormData());
		}
	}
	
	public void itemStateChanged(Item item){
		model.handleAction(ActionHandler.Action_Item_Changed,item);
	}
}
