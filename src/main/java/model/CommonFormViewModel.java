package model;

import java.util.Vector;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public abstract class CommonFormViewModel implements FormViewModel{

    protected Vector vect_items = new Vector();
    protected Vector vect_commands = new Vector();
    protected Form form;

    public void initDisplayable(Displayable form) {
        this.form=(Form) form;
    }


}
