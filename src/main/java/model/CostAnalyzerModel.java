package model;

import data.CostAnalyzer;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.TextField;

import view.component.ExtendedCommand;

import viewevent.ActionHandler;

public class CostAnalyzerModel extends CommonFormViewModel implements ItemCommandListener {

    private TextField totSMS;
    private TextField costSMS;
    private TextField totCost;
    private CostAnalyzer analyzer;
    private ActionHandler handler;

    public CostAnalyzerModel(ActionHandler handler) {
        this.handler = handler;
        analyzer=new CostAnalyzer();
       totSMS = new TextField("Total SMS Sent:", String.valueOf(analyzer.sms_count), 10, TextField.NUMERIC | TextField.UNEDITABLE);
        costSMS = new TextField("cost Per SMS:", String.valueOf(analyzer.cost_per_sms), 10, TextField.DECIMAL);
        totCost = new TextField("total Cost  :", String.valueOf(analyzer.getTotalCost()), 10, TextField.DECIMAL| TextField.UNEDITABLE);
        vect_items.addElement(totSMS);
        vect_items.addElement(costSMS);
        vect_items.addElement(totCost);

        ExtendedCommand reset = new ExtendedCommand("Reset", Command.SCREEN, 0, ActionHandler.Action_Command_Reset);
        Command setcost=new Command("Reset Cost", Command.ITEM,0);
        costSMS.addCommand(setcost);
        costSMS.setItemCommandListener(this);

        vect_commands.addElement(reset);
        vect_commands.addElement(back);
    }

    public Vector getItems() {
        return vect_items;
    }

    public Object getFormData() {
        return this;
    }

    public String getTitle() {
        return "Cost Analyzer";
    }

    public Object getData() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public Vector getCommands() {
        return vect_commands;
    }

    public Object processData() {
        return null;
    }

    public void handleAction(byte action, Object data) {
    }

    public void reSet(){
        totSMS.setString(String.valueOf(analyzer.sms_count));
        costSMS.setString(String.valueOf(analyzer.cost_per_sms));
        totCost.setString(String.valueOf(analyzer.getTotalCost()));
    }

    public void resetSMSCount(){        
        analyzer.reset();
        reSet();
    }

    public void commandAction(Command command, Item item) {
        try{
            String val=costSMS.getString().trim();
        if(val.length()<=0){
            throw new Exception("Cost Per SMS should not be empty");
        }

        float cost=Float.parseFloat(val);
        if(cost<0){
            throw new Exception("Cost Per SMS should not be negative value");
        }
            analyzer.cost_per_sms=cost;
            analyzer.saveCostInfo();
            reSet();
        }catch(Exception e){
            handler.handleAction(ActionHandler.Action_Show_Alert, new String[]{"Cost Analyzer Error", e.getMessage()});
        }
    }

}
