/*
 * Turns a numeric code and a key into digit or hex serials and compares an entered key against
 * them. The trial and full checks map each of the first 13 byte pairs of the code and the key to
 * digits, using a per-position offset table. The application check packs an id into hex and, on a
 * match, records the registration.
 */
package data;

import database.DataBase;

import java.util.Date;
import java.util.Random;

public class LicenseCodeGenerator{

    /**
     * Per-position offsets for trial serials; full_keys plays the same role for full serials and
     * for the application serial.
     */
    private byte[] temp_keys = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    private byte[] full_keys = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    
    /**
     * Position remap for the application serial: step i reads the id byte at snum[i % 13].
     */
    private int[] snum = {5, 7, 3, 1, 9, 0, 10, 2, 8, 11, 4, 6};


    public String getTempCode(){

        long tcode = new Date().getTime();
        return Long.toString(tcode);
    }

    public String getTempKey(){

        char[] key = new char[13];
        Random ran = new Random();
        for (int i = 0; i < key.length; i++) {
            // random upper case letter A..Z
            key[i] = (char)(65 + ran.nextDouble() * 26);

        }

        return new String(key);

    }


    /**
     * Both inputs need at least 13 bytes, or the loop throws ArrayIndexOutOfBoundsException.
     */
    private String getTrailSerial(String tcode, String key){

        byte[] tbytes = tcode.getBytes();
        byte[] kbytes = key.getBytes();
        byte temp, value;
        StringBuffer serial = new StringBuffer();
        for (int i = 0; i < 13; i++) {
            temp = tbytes[i];
            // Division truncates toward zero. A negative result is made positive and one above 9
            // is halved, so results from 10 to 19 become single digits.
            value = (byte) ((kbytes[i] + temp_keys[i] - temp) / 13);
            if (value  < 0)
                value = (byte) (value * -1);
            else if (value  > 9)
                value = (byte) (value / 2);
            serial.append(value);
        }
        return new String(serial);
    }


    private String getFullSerial(String tcode, String key){
        byte[] tbytes = tcode.getBytes();
        byte[] kbytes = key.getBytes();
        byte temp, value;


        StringBuffer serial = new StringBuffer();
        for (int i = 0; i < 13; i++) {
            temp = tbytes[i];
            value = (byte) ((kbytes[i] + full_keys[i] - temp) / 13);
            if (value  < 0)
                value = (byte) (value * -1);
            else if (value  > 9)
                value = (byte) (value / 2);
            serial.append(value);
        }
        return new String(serial);
    }

    public static boolean checkForTrial(String numeric, String alpha, String key){

        // A throwaway instance is built because the serial methods are instance methods.
        if (new LicenseCodeGenerator().getTrailSerial(numeric, alpha).equals(key)){

            return true;
        }

        return false;
    }

    public static boolean checkForFull(String numeric, String alpha, String key){
        if (new LicenseCodeGenerator().getFullSerial(numeric, alpha).equals(key)){

            return true;
        }

        return false;
    }


    // builds a hex serial from the application id, packing digit groups up to 256
    private String getApplSerial(String tcode){

        byte[] tbytes = tcode.getBytes();
        int len = tbytes.length;
        StringBuffer temp = new StringBuffer();
        StringBuffer serial = new StringBuffer();
        for (int i = 0; i < len; i++){

            int index = i%13;
            int value = tbytes[snum[index]] - full_keys[index];
            if (value < 0)
                value = value * -1;

            // Each value's digits join the pending group while the number stays at most 256;
            // otherwise the pending group is flushed as uppercase hex and restarted with the
            // value. Values 49, 52, 7, 1 give "49", then "4952" flushes "31" and keeps "52", then
            // "527" flushes "34" and keeps "7", then "71" is emitted on the last step as "47", so
            // the result is "313447".
            String tval = temp.toString() + value;
            int aval = Integer.parseInt(tval);
            if (aval > 256){
                aval = Integer.parseInt(temp.toString());
                serial.append(Integer.toHexString(aval).toUpperCase());
                temp = new StringBuffer();
                temp.append(value);
            }else{


                temp.append(value);
                if (i == len-1){
                    aval = Integer.parseInt(temp.toString());
                    serial.append(Integer.toHexString(aval).toUpperCase());
                }
            }
        }


        return new String(serial);
    }


    public static boolean checkIsValid(String key){
        String applid = new LicenseCode().getApplCode();

        // On a match, insertRecord writes the marker into record 1 of the "Registered" store,
        // creating the store if needed.
        if (!new LicenseCodeGenerator().getApplSerial(applid).equals(key))
            return false;
        new DataBase().insertRecord("Registered", "23768");
        return true;
    }

    public static int getLenthOfKey(String id){
        return new LicenseCodeGenerator().getApplSerial(id).length();
    }
}
