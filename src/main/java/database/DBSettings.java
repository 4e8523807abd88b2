/*
 * Stores Settings as one text record in the SETTINGSDB store, replacing record 1 when the store
 * already holds a record. Loading passes the first stored record to extractInfo, and an empty
 * store leaves the defaults in place.
 */
package database;

import data.Settings;

import java.util.Vector;

public class DBSettings{


    public static final String DB_SET_NAME = "SETTINGSDB";


    public static void saveSettings(Settings sett){

        int size = DataBase.getRecords(DB_SET_NAME).size();
        if (size > 0)
            DataBase.setRecord(DB_SET_NAME, sett.toString(),1);
        else DataBase.addRecord(DB_SET_NAME, sett.toString());

    }


    public static void loadSettings(Settings set){

        Vector vet = DataBase.getRecords(DB_SET_NAME);
        if (vet.size() > 0){
            set.extractInfo(vet.elementAt(0).toString());
        }
    }


}
