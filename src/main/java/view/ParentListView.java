/*
 * Shows ListDataStruct rows in an implicit List and reports choices to an ActionHandler. Rows
 * arrive through obtainData, either as a whole Vector that replaces the list or one at a time. The
 * data Vector keeps the same order as the displayed entries. On a command, the action comes from
 * the selected row's SimpleListRowModel or from an ExtendedCommand. The selected row's object is
 * sent along with that action.
 */
package view;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import model.ListDataStruct;
import model.SimpleListRowModel;
import model.ViewModel;

import view.component.ExtendedCommand;

import viewevent.ActionHandler;
import viewevent.DataObtainListener;

public class ParentListView extends List implements DataObtainListener,CommandListener{
	/**
	 * Holds the row objects in display order, so getSelectedIndex can index into it directly.
	 */
	private Vector data;
	protected ActionHandler handler;
	protected byte action;
	
	public ParentListView(ActionHandler handler,byte action,String title){
		super(title,List.IMPLICIT);
		this.handler = handler;
		this.action = action;
		data = new Vector();
		setCommandListener(this);
	}
	
	public void init(Object data){
		if(data instanceof ViewModel){
			ViewModel model = (ViewModel)data;
			setTitle(model.getTitle());
			this.obtainData(model.getData(),DataObtainListener.COMPLETE_DATA);
			Vector clist = model.getCommands();
			if(clist!=null){
				for(int i=0;i<clist.size();i++){
					addCommand((javax.microedition.lcdui.Command)clist.elementAt(i));
				}
			}
		}
	}

	public void obtainData(Object data,int datacol) {
		if(data!=null){
			if(datacol == DataObtainListener.COMPLETE_DATA){
				deleteAll();
				this.data = (Vector)data;
				for(int i=0;i<this.data.size();i++){
					appendListData(this.data.elementAt(i));
				}
				// The first row is selected only when rows exist, since an empty list has no index
				// 0.
				if(this.data.size()>0)
					setSelectedIndex(0,true);
			}
			else if(datacol == DataObtainListener.SINGLE_DATA){
				// The entry is appended on screen and stored at the same position, keeping both in
				// step.
				appendListData(data);
				this.data.addElement(data);
			}
		}
	}

	
	private void appendListData(Object ldata){
		ListDataStruct lstruct = (ListDataStruct)ldata;
		append(lstruct.getName(),lstruct.getImage());
	}
	
	public void commandAction(javax.microedition.lcdui.Command cmd,Displayable disp) {
		// The action stays 0 unless the command is SELECT_COMMAND on a non-empty list or an
		// ExtendedCommand.
		byte daction = 0;
		if(cmd == List.SELECT_COMMAND && this.size()>0){
			daction = ((SimpleListRowModel)data.elementAt(getSelectedIndex())).getAction();
		}
		else if(cmd instanceof ExtendedCommand){
			daction = ((ExtendedCommand)cmd).getAction();
		}
		System.out.println("Result:"+((size()>0)?((SimpleListRowModel)data.elementAt(getSelectedIndex())).getObject():null));
		handler.handleAction(daction,((size()>0)?((SimpleListRowModel)data.elementAt(getSelectedIndex())).getObject():null));
	}
	

}
