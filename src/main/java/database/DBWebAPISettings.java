/*
 * Stores WebAPISettings as one "$$$"-joined record in its own store, replacing record 1 once any
 * record exists. Loading passes the first stored record to extractInfo, and an empty store leaves
 * the fields untouched.
 */
package database;

import data.WebAPISettings;

import java.util.Vector;

public class DBWebAPISettings{


    public static final String DB_SET_NAME = "WEBAPISETTINGSDB";


    public static void saveSettings(WebAPISettings sett){

        int size = DataBase.getRecords(DB_SET_NAME).size();
        if (size > 0)
            DataBase.setRecord(DB_SET_NAME, sett.toString(),1);
        else DataBase.addRecord(DB_SET_NAME, sett.toString());

    }


    public static void loadSettings(WebAPISettings set){

        Vector vet = DataBase.getRecords(DB_SET_NAME);
        if (vet.size() > 0){
            set.extractInfo(vet.elementAt(0).toString());
        }
    }


}
