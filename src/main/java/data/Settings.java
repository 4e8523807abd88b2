/*
 * Keeps the messaging preferences, which are filled from the settings store on construction and
 * written back by saveSettings. toString joins five fields with ';' in the order extractInfo reads
 * them back, so a value containing ';' would shift every later field.
 */
package data;

import database.DBSettings;

import util.SSoftJ2meUtil;

public class Settings{

    public int nSMSCopy = 1;
    public String appl_path = "file:///E:/";
    public String from = "";
    public String signature = "";


    private String country_code = "91";
    public String[] choice_options = {"1", "2"};




    public Settings(){
        DBSettings.loadSettings(this);
    }


    public void extractInfo(String rInfo){
        String[] info = SSoftJ2meUtil.split(rInfo, ";");
        nSMSCopy = Integer.parseInt(info[0]);
        appl_path = info[1];
        country_code = info[2];
        from = info[3];
        signature = info[4];


    }

    public String toString(){
        return nSMSCopy + ";" + appl_path + ";" + country_code + ";" +
        from + ";" + signature;
    }


    /**
     * Only the copy count and the path are checked. The fields change only after both checks pass,
     * and then the whole record is persisted.
     */
    public void saveSettings(String nSMS, String path, String ccode, String from, String sign) throws Exception{

        if (nSMS.trim().equals("")){
            throw new Exception("Number Of SMS Copy Should not be empty");
        }

        if (path.trim().equals("")){
            throw new Exception("Appl directory path Should not be empty");
        }
        
        nSMSCopy = Integer.parseInt(nSMS);
        appl_path = path;

        country_code = ccode;
        this.from = from;
        signature = sign;

        DBSettings.saveSettings(this);
    }


    public String getCountryCode(){
        if (country_code == null || country_code.equals(""))
            return "91";

        return country_code;
    }

    public int getNumberOfSMS(){

        // nSMSCopy is an index into choice_options, so 0 gives 1 copy and 1 gives 2.
        return Integer.parseInt(choice_options[nSMSCopy]);
    }

}
