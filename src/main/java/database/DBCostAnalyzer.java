/*
 * Persists a CostAnalyzer as its toString text in a single record of its own store. Saving
 * overwrites record 1 once any record exists and otherwise adds one; loading applies the first
 * record if there is one.
 */
package database;

import data.CostAnalyzer;

import java.util.Vector;

public class DBCostAnalyzer{

    private static String name = "DBCostAnalyzer";

    public static void saveCostInfo(CostAnalyzer sett){

        int size = DataBase.getRecords(name).size();
        if (size > 0)
            DataBase.setRecord(name, sett.toString(),1);
        else DataBase.addRecord(name, sett.toString());

    }


    public static void loadCostInfo(CostAnalyzer set){

        Vector vet = DataBase.getRecords(name);
        if (vet.size() > 0){
            set.extractInfo(vet.elementAt(0).toString());
        }
    }


    
}
