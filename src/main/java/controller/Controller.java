/*
 * Central ActionHandler for the MIDlet: it owns the Display and a GUIStack and turns every byte
 * action into screen changes or app commands. The constructor shows a splash screen and schedules
 * ScreenLoader, which after 5000 ms dispatches Action_View_Home. View actions build a screen, push
 * the currently shown Displayable onto the GUIStack, and let the stack call back into handleAction
 * with Action_Show_Screen. Action_Command_Back pops that stack, so the order of pushes defines
 * back navigation.
 */
package controller;

import com.evnolia.filebrowser.FileBrowser;
import com.evnolia.filebrowser.event.FileSelectionListener;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import main.LHandyBulkSMS;

import model.AboutModel;
import model.ActivationModel;
import model.CostAnalyzerModel;
import model.HomeScreenModel;
import model.ManageGroupModel;
import model.SendSMSModel;
import model.SettingsModel;
import model.WebAPISettingsModel;

import view.ItemForm;
import view.ItemListView;
import view.SplashScreen;

import viewevent.ActionHandler;

public class Controller implements ActionHandler{
    private LHandyBulkSMS midlet;
    private Display display;
    private GUIStack gStack;
    private ItemListView home;
    public Controller(LHandyBulkSMS midlet){
        this.midlet=midlet;
        display=Display.getDisplay(this.midlet);
        // The stack is given this controller as its handler, so pushAShowScreen and showScreen
        // re-enter handleAction with Action_Show_Screen.
        gStack=new GUIStack(this);
        display.setCurrent(new SplashScreen());
        // TimerTask.run executes on the Timer's background thread, so the home screen is built and
        // shown from that thread rather than from the UI event thread.
        new Timer().schedule(new ScreenLoader(this), 5000);
    }

    static class ScreenLoader extends TimerTask{
        private final Controller controller;
        ScreenLoader(Controller controller){
            this.controller=controller;
        }
        public void run() {
            controller.handleAction(ActionHandler.Action_View_Home,new HomeScreenModel());
        }

    }

    public Alert getAlert(String title, String msg){
        Alert alrt=new Alert(title,msg,null,AlertType.INFO);
        // Alert.FOREVER keeps the alert up until the user dismisses it.
        alrt.setTimeout(Alert.FOREVER);
        return alrt;
    }
    public void showForm(Displayable form){
        display.setCurrent(form);
    }

    public void showFormAndAlert(Displayable form,String title, String msg){
        // In MIDP, setCurrent(alert, form) shows the alert first and then switches to the form
        // once it is dismissed.
        display.setCurrent(getAlert(title,msg),form);
    }

    public void showAlert(String title, String msg){
        display.setCurrent(getAlert(title,msg));
    }
    public void handleAction(byte action, Object data) {
        
        // Action codes without a matching case are ignored.
        switch(action){
            //Screen Initialisations ------------------------------------------------------------
            case ActionHandler.Action_View_Home:
                // The home screen is stored in a field and never pushed onto the stack; Back pops
                // until the stack is empty and then does nothing.
                home=new ItemListView(this,action);
                home.init(data);
                showForm(home);
                break;
            case ActionHandler.Action_View_Manage_Group:
                ItemListView mgroup=new ItemListView(this,action);
                mgroup.init(new ManageGroupModel());
                // getCurrent() is read before the new screen is shown, so the pushed entry is the
                // screen that Back returns to.
                gStack.pushAShowScreen(display.getCurrent(), mgroup);
                break;
            case ActionHandler.Action_View_Send_SMS:
                ItemForm form=new ItemForm(new SendSMSModel((byte)1,this),this,action);
                gStack.pushAShowScreen(display.getCurrent(), form);
                break;
            case ActionHandler.Action_View_Cost_Analyzer:
                ItemForm cost_analyz=new ItemForm(new CostAnalyzerModel(this),this,action);
                gStack.pushAShowScreen(display.getCurrent(), cost_analyz);
                break;
            case ActionHandler.Action_View_Settings:
                ItemForm settings=new ItemForm(new SettingsModel(this),this,action);
                gStack.pushAShowScreen(display.getCurrent(), settings);
                break;
            case ActionHandler.Action_View_About:
                ItemForm about=new ItemForm(new AboutModel(),this,action);
                gStack.pushAShowScreen(display.getCurrent(), about);
                break;
            case ActionHandler.Action_View_Activation:
                // The ActivationModel itself is pushed as the Displayable to show, so unlike the
                // other views it needs no ItemForm wrapper.
                gStack.pushAShowScreen(display.getCurrent(), new ActivationModel(this));
                break;
            case ActionHandler.Action_View_WebApiSettings:
                ItemForm wsettings=new ItemForm(new WebAPISettingsModel(this),this,action);
                gStack.pushAShowScreen(display.getCurrent(), wsettings);
                break;
            //Application commands-------------------------------------------------------------------------------
            case ActionHandler.Action_Command_Back:
                gStack.showScreen();
                break;
            case ActionHandler.Action_Command_Exit:
            // Both exit actions fall through to notifyDestroyed, which ends the MIDlet.
            case ActionHandler.Action_Close_Appl:
                midlet.notifyDestroyed();
                break;
            case ActionHandler.Action_Command_Reset:
                // Data must be the CostAnalyzerModel whose count should be reset, or the cast
                // throws ClassCastException.
                CostAnalyzerModel cmodel=(CostAnalyzerModel)data;
                cmodel.resetSMSCount();
                break;
            //Actions-------------------------------------------------------------------------------------------
            case ActionHandler.Action_Show_Screen:
                display.setCurrent((Displayable)data);
                break;
            case ActionHandler.Action_Show_Alert:
                // Data must be a String array with the title at index 0 and the message at index
                // 1.
                String[] adata=(String[])data;
                showAlert(adata[0], adata[1]);
                break;
            case ActionHandler.Action_Store_Show_Screen:
                // Like pushAShowScreen, but it shows data directly instead of routing through the
                // stack, so a later Back still returns to the stored screen.
                gStack.pushScreen(display.getCurrent());
                display.setCurrent((Displayable)data);
                break;
            case ActionHandler.Action_Show_FileSys:
                Object[] obj=(Object[])data;
                // Data is an Object array: index 0 holds an Integer mode, index 1 the
                // FileSelectionListener, and index 2 (files mode only) a value passed as a string;
                // any other mode does nothing.
                int mode=((Integer)(obj[0])).intValue();
                // 102 opens a directory browser, 103 a file browser
                if(mode==FileBrowser.BROWSER_LIST_DIRS)
                    FileBrowser.openDirBrowser(midlet, (FileSelectionListener)obj[1]);
                else if(mode==FileBrowser.BROWSER_LIST_FILES)
                    FileBrowser.openFileBrowser(midlet, (FileSelectionListener)obj[1], obj[2].toString());
                break;
        }
    }
}
