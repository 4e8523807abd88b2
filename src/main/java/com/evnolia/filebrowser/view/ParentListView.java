/*
 * An implicit LCDUI List that shows rows from a ViewModel and reports selections and commands to
 * an ActionHandler. init sets the title, loads the rows through obtainData and adds the model's
 * commands. The data Vector runs parallel to the list entries, so the selected index finds the
 * matching row model. commandAction turns either the row's action or an ExtendedCommand's action
 * into one handleAction call.
 */
package com.evnolia.filebrowser.view;

import com.evnolia.filebrowser.model.ActionHandler;
import com.evnolia.filebrowser.model.DataObtainListener;
import com.evnolia.filebrowser.model.ListDataStruct;
import com.evnolia.filebrowser.model.SimpleListRowModel;
import com.evnolia.filebrowser.model.ViewModel;
import com.evnolia.filebrowser.view.Component.ExtendedCommand;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.Screen;

public class ParentListView extends List implements DataObtainListener, CommandListener{
    /**
     * Kept in step with the on-screen entries, so list index i shows element i; commandAction
     * depends on this alignment.
     */
    private Vector data;
    protected ActionHandler handler;
    protected byte action;
    public ParentListView(ActionHandler handler, byte action, String title){
        super(title, IMPLICIT);
        this.handler=handler;
        this.action=action;
        data=new Vector();
        setCommandListener(this);
    }

    public void init(Object data){
        if(data instanceof ViewModel){
            ViewModel model=(ViewModel)data;
            this.setTitle(model.getTitle());
            obtainData(model.getData(), DataObtainListener.COMPLETE_DATA);
            Vector clist=model.getCommands();
            if(clist!=null)
                for(int c=0;c<clist.size();c++)
                    this.addCommand((Command)clist.elementAt(c));
        }
    }

    /**
     * COMPLETE_DATA replaces the whole list with the given Vector, and SINGLE_DATA appends one row.
     * null data or any other datacol does nothing.
     */
    public void obtainData(Object data, int datacol){
        if(data != null){
            if(datacol == DataObtainListener.COMPLETE_DATA){
                this.deleteAll();
                // The caller's Vector is adopted by reference rather than copied, so later
                // SINGLE_DATA appends also grow the caller's Vector.
                this.data=(Vector)data;
                for(int i=0;i<this.data.size();i++){
                    appendListData(this.data.elementAt(i));
                }
                if(this.data.size()>0)
                    this.setSelectedIndex(0, true);
            }else if(datacol==DataObtainListener.SINGLE_DATA){
                appendListData(data);
                this.data.addElement(data);
            }
        }
    }

    private void appendListData(Object ldata){
        // Every row must be a ListDataStruct, or this cast throws ClassCastException.
        ListDataStruct lstruct=((ListDataStruct)ldata);
        this.append(lstruct.getName(), lstruct.getImage());
    }

    public void commandAction(Command cmd, Displayable disp) {
        byte daction=0;
        // The size check avoids indexing with getSelectedIndex's -1 on an empty list.
        if(cmd==List.SELECT_COMMAND && this.size()>0){
            // For SELECT_COMMAND, rows must also be SimpleListRowModel instances, since their
            // action becomes the dispatched code.
            daction=((SimpleListRowModel)data.elementAt(this.getSelectedIndex())).getAction();
        }else if(cmd instanceof ExtendedCommand){
            // A plain Command that is neither SELECT nor an ExtendedCommand leaves the action at
            // 0.
            daction=((ExtendedCommand)cmd).getAction();
        }
        System.out.println("Result:"+(this.size()>0?((SimpleListRowModel)data.elementAt(this.getSelectedIndex())).getObject():null));
        // Both selection and extra commands pass the selected row's object, or null when the list
        // is empty, so handlers read their target from the highlighted row.
        handler.handleAction(daction,(this.size()>0?((SimpleListRowModel)data.elementAt(this.getSelectedIndex())).getObject():null));
    }
}
