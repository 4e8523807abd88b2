/*
 * Stores licence codes and trial state in named DataBase stores, reading record 1 of each.
 * setAsTrialRegistered stamps the current time and writes a "0" marker. isExpired combines a
 * persistent Expired marker with a 3-day trial counted from that time, and once the marker is
 * written it stays expired.
 */
package data;

import database.DataBase;

import java.util.Date;

public class LicenseCode {

    private final String applid_db="ApplCode";
    private final String numeric_db="NumericCode";
    private final String alpha_db="AlphaNumericCode";
    private final String register_db="Registered";
    private final String registered_date="RegisteredDate";
    private final String expired_db="Expired";
    private final int trial_period=3;
    private DataBase dbase;
    public LicenseCode(){
        dbase=new DataBase();
    }
    public void setApplCode(String code){
        dbase.insertRecord(applid_db, code);
    }

    public void setNumericCode(String code){
        dbase.insertRecord(numeric_db, code);
    }

    public void setAlphaNumericCode(String code){
        dbase.insertRecord(alpha_db, code);
    }

    private void setDateOfRegistration(){
        long time=new Date().getTime();
        dbase.insertRecord(registered_date, Long.toString(time));
    }

    public long getDateOfRegistration(){
        return Long.parseLong(dbase.getRecord(registered_date,1));
    }
    
    public void setAsTrialRegistered(){
        String value=Integer.toString(0);
        setDateOfRegistration();
        dbase.insertRecord(register_db, value);
    }

    public boolean isRegistered(){
        // Any record in the Registered store counts, including the trial marker.
        int len=dbase.getNumRecords(register_db);
        if(len>0)
            return true;

        return false;
    }

    public final boolean isFullyRegistered(){
        int val;
        // The store's existence is checked first so that an absent store returns false instead of
        // being parsed.
        if(DataBase.isDataBaseFound(register_db)==false)
            return false;

        val=Integer.parseInt(dbase.getRecord(register_db,1));
        // Only this exact stored value counts as full registration; the trial marker "0" does not.
        if(val == 23768)
            return true;

        return false;
    }

    public String getApplCode(){
        return dbase.getRecord(applid_db, 1);
    }

    public String getNumericCode(){
        return dbase.getRecord(numeric_db,1);
    }

    public String getAlphaNumericCode(){
        return dbase.getRecord(alpha_db,1);
    }

    public int getDaysRemaining(){
        long rdate=getDateOfRegistration();
        long cdate=new Date().getTime();
        // A clock set earlier than the registration time returns 0, which isExpired treats as
        // expired.
        if(cdate<rdate)
            return 0;

        // Whole days by integer division by 86,400,000 ms; for example, 2.5 days elapsed gives 2
        // and leaves 1 day. The result goes negative after the trial.
        int dayelapsed=(int)((cdate-rdate)/(24*60*60*1000));
        System.out.println(dayelapsed);
        int dayrem=trial_period-dayelapsed;
        return dayrem; 
    }

    private void setExpired(){
        String value=Integer.toString(0);
        dbase.insertRecord(expired_db, value);
    }

    public boolean isExpired(){
        // An existing Expired record makes this true whatever the clock says.
        if(dbase.getNumRecords(expired_db)!=0)
            return true;

        if(getDaysRemaining()>0)
            return false;
        
        // The first time the trial runs out, the marker is written so that later calls return true
        // directly.
        setExpired();
        return true;
    }
}
