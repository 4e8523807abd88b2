package model;

import data.LicenseCode;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import viewevent.ActionHandler;

public class HomeScreenModel implements ViewModel {

    private String[] menus={"Send SMS","Cost Analyzer","Activation",
                  "Settings","How to Buy","Exit"};
    private byte[] mactions={ActionHandler.Action_View_Send_SMS,ActionHandler.Action_View_Cost_Analyzer,
                ActionHandler.Action_View_Activation,ActionHandler.Action_View_Settings,
                ActionHandler.Action_View_About,ActionHandler.Action_Close_Appl};
    private String[] images = { "osendsms",
	                            "ocost",
                                "oapi",
                                "osettings",
                                "oabout",
                                "oexit"};

    public HomeScreenModel() {
    }

    public String getTitle() {
        return Properties.APP_NAME;
    }
    
    public Object getData() {
        Vector vect=new Vector();
        for (int i = 0; i < menus.length; i++) {
            if(i==2 && new LicenseCode().isFullyRegistered()){
                menus[4]="About";
            }else{
                try {
                    Image img = Image.createImage("/" + images[i] + ".png");
                    vect.addElement(new SimpleListRowModel(Integer.toString(i), menus[i], img,mactions[i], null));
                } catch (IOException ex) {
                }
            }

        }
        return vect;
    }

    public Vector getCommands() {
        return null;
    }

    public Object processData() {
       return null;
    }

    public void handleAction(byte action, Object data) {
    }

    public void initDisplayable(Displayable displayable) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
