package model;

import data.CostAnalyzer;
import data.Settings;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.StringItem;

import util.ContactSource;
import util.MobileNumberUtil;
import util.SMSSender;

import view.component.ExtendedCommand;

import viewevent.ActionHandler;

public class SMSSenderModel extends CommonFormViewModel{

    private Gauge progress;
    private String message;
    private SMSSender sender;
    private volatile boolean stop_sending;
    private ContactSource source;
    private boolean ispaused;
    private int num_copy;
    private Settings set;
    private CostAnalyzer cAnalyze;
    private int sms_sent,sms_failed;
    private ActionHandler handler;
    private StringItem title,sms_senti,sms_failedi,status;
    private ExtendedCommand cancel;

    public SMSSenderModel(ContactSource source,String msg,ActionHandler handler) throws Exception {

        this.source=source;
        this.handler=handler;
        cAnalyze=new CostAnalyzer();
        set=new Settings();
        setMessage(msg);
        title=new StringItem("SMS sending To: ", "");
        sms_senti=new StringItem("SMS Sent: ", "0");
        sms_failedi=new StringItem("SMS Failed: ", "0");
        status=new StringItem("Progress Completed: ", "0%");
        vect_items.addElement(title);
        vect_items.addElement(sms_senti);
        vect_items.addElement(sms_failedi);
        vect_items.addElement(status);
        
        cancel=new ExtendedCommand("Cancel",Command.CANCEL,1,ActionHandler.Action_Command_Cancel);
        vect_commands.addElement(cancel);
    }    
    

    private void setMessage(String msg){
        message=((set.from.trim().length()>0)?set.from.trim()+"\n":"")+msg+
                      ((set.signature.trim().length()>0)?"\n"+set.signature.trim():"");
    }

    public Vector getItems() {
        return vect_items;
    }

    public Object getFormData() {
        return null;
    }

    public String getTitle() {
        return "SMS Sending Form";
    }

    public Object getData() {
      return null;
    }

    public Vector getCommands() {
        return vect_commands;
    }    

    public Object processData() {
        sendSMS();
        return null;
    }

    public void handleAction(byte action, Object data) {
      switch(action){
            case ActionHandler.Action_Command_Cancel:
                stop_sending=true;
                form.removeCommand(cancel);
            break;
      }
    }

    public void sendSMS(){

        stop_sending=false;
        if(sender==null){
            sender=new SMSSender();
        }
        new Thread(new SMSSendingThread()).start();

    }

    private void updateStatus(){
        sms_senti.setText(String.valueOf(sms_sent));
        sms_failedi.setText(String.valueOf(sms_failed));
        status.setText(String.valueOf(source.getPercentageCompleted())+"%");
    }

    class SMSSendingThread implements Runnable{

        public void run() {
            try{
                Thread.sleep(1500);
                sender.openConnection();               
                sendSMSToContacts();                
                
            }catch( Exception ex){
                status.setText(ex.getMessage());
            }            

            if(!stop_sending){
                form.removeCommand(cancel);
            }
            form.addCommand(ViewModel.back);
        }


    }

    private void sendSMSToContacts() throws Exception{

            while(source.isAvailable() && !ispaused ){
                String number=source.getNextInfo();

                if(number==null){
                    continue;
                }

                for(int k=0;k<set.getNumberOfSMS();k++){

                    if(stop_sending){
                        throw new Exception("Message Sending Cancelled");
                    }                                        

                    number=MobileNumberUtil.removePlusSYM(number);
                    title.setText(number);

                    number=number.startsWith(set.getCountryCode())?number:set.getCountryCode()+number;

                    try{

                        sender.sendSMSTo(number, message);
                        cAnalyze.addToCount();
                        sms_sent++;
                        updateStatus();

                    }catch(IOException e){

                        sms_failed++;
                        updateStatus();
                    }

                }
                System.out.println(number);
                number=null;
                System.gc();

            }
    }
        

    
}
