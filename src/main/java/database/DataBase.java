/*
 * Wraps MIDP record stores with static and instance helpers, each of which opens a named store,
 * performs one operation and closes it again. Failures are swallowed and mapped to a default
 * result: false, 0, null, -1, an empty Vector, or nothing at all. The single-record pattern used
 * by the settings classes relies on setRecord and insertRecord targeting record ID 1, which is the
 * ID RMS gives the first record added to a store.
 */
package database;

import java.util.Vector;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotFoundException;

public class DataBase{

    public static boolean isDataBaseFound(String dataBase){

        try{
            // Opening without create fails for a missing store, and any failure is treated as not
            // found.
            RecordStore.openRecordStore(dataBase, false).closeRecordStore();

        }catch(RecordStoreNotFoundException e){
            return false;
        }catch(Exception ex){
            return false;
        }

        return true;

    }

    /**
     * Does nothing if the store or the record does not exist.
     */
    public static void deleteRecord(String dName, int recordID){

        try{
            RecordStore rStore = RecordStore.openRecordStore(dName, false);
            rStore.deleteRecord(recordID);
            rStore.closeRecordStore();

        }catch(RecordStoreNotFoundException e){
            // do nothing
        }catch(Exception ex){
            // do nothing
        }
    }

    public static void deleteDataBase(String dName){

        try{
            RecordStore.deleteRecordStore(dName);

        }catch(Exception ex){
            // do nothing
        }
    }

    public static void createDataBase(String dName){

        try{
            // Opening with create makes the store if it is missing; closing right away balances
            // the open count.
            RecordStore.openRecordStore(dName, true).closeRecordStore();
        }catch(Exception ex){
            // do nothing
        }
    }


    public  int getNumRecords(String dName){

        
        RecordStore rStore = null;
        try{

            rStore = RecordStore.openRecordStore(dName, false);
            int rlength = rStore.getNumRecords();
            return rlength;

        }catch(Exception ex){
        
            return 0;
        }finally{
            // The finally block closes the store on both the success path and the failure path.
            try{
                if (rStore != null)
                    rStore.closeRecordStore();
            }catch(Exception s){

            }

        }


    }


    public String getRecord(String dbase, int id){

        RecordStore rStore = null;
        try{

            rStore = RecordStore.openRecordStore(dbase, false);
            rStore.getNumRecords();
            // A missing store or an unknown ID returns null. The bytes are decoded with the
            // platform default encoding.
            byte[] data = rStore.getRecord(id);
            rStore.closeRecordStore();
            return new String(data);
        }catch(Exception ex){
            return null;
        }

    }

    public boolean insertRecord(String rname, String record){

        try{

            RecordStore rStore = RecordStore.openRecordStore(rname, true);
            int rlength = rStore.getNumRecords();
            byte[] data = record.getBytes();
            // An empty store gets its first record; otherwise record 1 is overwritten, so the
            // store keeps a single value.
            if (rlength == 0)
                rStore.addRecord(data, 0, data.length);
            else rStore.setRecord(1, data, 0, data.length);
            rStore.closeRecordStore();

        }catch(Exception ex){
            return false;
        }

        return true;

    }

    public static int addRecord(String dName, String data){

        try{
            System.out.println(dName);
            RecordStore rStore = RecordStore.openRecordStore(dName, true);
            // The next ID is read before adding, so it is the ID the new record receives; -1 means
            // the add failed.
            int rID = rStore.getNextRecordID();
            byte[] bdata = data.getBytes();
            rStore.addRecord(bdata, 0, bdata.length);
            rStore.closeRecordStore();

            return rID;
            
        }catch(Exception ex){
            System.out.println(ex.getMessage());
        }

        return -1;
    }

    public static void setRecord(String dName, String data, int rID){

        try{
            RecordStore rStore = RecordStore.openRecordStore(dName, true);
            byte[] bdata = data.getBytes();
            rStore.setRecord(rID, bdata, 0, bdata.length);
            rStore.closeRecordStore();

        }catch(Exception ex){
            System.out.println(ex.getMessage());
        }

    }

    public static int getNextRecordID(String dName){

        try{
            RecordStore rStore = RecordStore.openRecordStore(dName, true);
            
            int rID = rStore.getNextRecordID();
            rStore.closeRecordStore();

            return rID;

        }catch(Exception ex){
        }

        return -1;

    }

    public static Vector getRecords(String dName){
        try{
            // The store is opened with create, so reading an unknown store creates it empty. The
            // enumeration has no filter or comparator and keeps itself updated.
            RecordStore rStore = RecordStore.openRecordStore(dName, true);
            rStore.getNumRecords();
            Vector rdata = new Vector();

            RecordEnumeration renum = rStore.enumerateRecords(null,null,true);
            while(renum.hasNextElement()){
                rdata.addElement(new String(renum.nextRecord()));
            }
            rStore.closeRecordStore();
            return rdata;

        }catch(Exception ex){

            // nothing to do
        }

        return new Vector();

    }


    public static String[] getDataBaseLists(){

        return RecordStore.listRecordStores();
    }

}
