/*
 * Tracks the SMS count and the cost per SMS, loaded through DBCostAnalyzer and written back in the
 * "count;cost" form that toString produces. Every mutator saves immediately.
 */
package data;

import database.DBCostAnalyzer;

import util.SSoftJ2meUtil;

public class CostAnalyzer {
    public int sms_count;
    public float cost_per_sms;
    private float total_cost;

    public CostAnalyzer(){
        DBCostAnalyzer.loadCostInfo(this);
    }

    /**
     * Any parse failure is swallowed, so "5;x" sets the count to 5 but keeps the previous cost.
     */
    public void extractInfo(String rInfo) {
        try{
        String[] data=SSoftJ2meUtil.split(rInfo,";");
        this.sms_count=Integer.parseInt(data[0]);
        this.cost_per_sms=Float.parseFloat(data[1]);
        }catch(Exception e){  } 
    }

    public float getTotalCost(){
        // For example, 4 messages at 0.5 each give 2.0.
        total_cost=cost_per_sms*sms_count;
        return total_cost;
    }

    public void saveCostInfo(){
        DBCostAnalyzer.saveCostInfo(this);
    }

    public String toString(){
        return sms_count+";"+cost_per_sms;
    }

    public void setCostPerSMS(float cost){
        this.cost_per_sms=cost;
        saveCostInfo();
    }

    public void addToCount(){
        sms_count=sms_count+1;
        saveCostInfo();
    }

    public void reset(){
        sms_count=0;
        saveCostInfo();
    }
}
