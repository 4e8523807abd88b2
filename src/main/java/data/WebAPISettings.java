/*
 * Holds the HTTP gateway details used to send a message: the URL, the credential parameter names
 * and values, the phone and message parameter names, and the request type. Values are loaded from
 * the web API store on construction. They are stored as one record joined by "$$$" and split back
 * in the order fixed by the index constants, with the request type last as an integer.
 */
package data;

import database.DBWebAPISettings;

import util.SSoftJ2meUtil;

public class WebAPISettings{


    public  String url;
    public  String param_name;
    public  String value_name;
    public  String param_pass;
    public  String value_pass;
    public  String param_phoneno;
    public  String param_message;

    /**
     * Field positions in the "$$$"-joined record; toString must emit the fields in this order.
     */
    private final byte index_url = 0;
    private final byte index_parname = 1;
    private final byte index_valname = 2;
    private final byte index_parpass = 3;
    private final byte index_valpass = 4;
    private final byte index_parphone = 5;
    private final byte index_parmsg = 6;
    private final byte index_reqtype = 7;

    public String[] req_options = {"GET", "POST"};
    /**
     * Request type codes, which double as indexes into req_options: 0 is GET and 1 is POST.
     */
    public static int REQ_TYPE_GET = 0, REQ_TYPE_POST = 1;
    public int req_type;


    public WebAPISettings(){
        DBWebAPISettings.loadSettings(this);
    }


    public String getFormattedURL(String phoneno, String msg){


        return null;
    }


    public void extractInfo(String rInfo){
        String[] info = SSoftJ2meUtil.split(rInfo, "$$$");
        url = info[index_url];
        param_name = info[index_parname];
        value_name = info[index_valname];
        param_pass = info[index_parpass];
        value_pass = info[index_valpass];
        param_phoneno = info[index_parphone];
        param_message = info[index_parmsg];
        // A record with fewer than eight parts throws ArrayIndexOutOfBoundsException, and a
        // non-numeric type throws NumberFormatException.
        req_type = Integer.parseInt(info[index_reqtype]);
    }


    /**
     * Inputs are trimmed first. checkURL then stores the normalised URL before the other fields
     * are checked, so a later exception leaves the new URL in this object but unsaved.
     */
    public void saveSettings(String url, String pname, String vname, String ppass,
        String vpass, String pphoneno, String pmsg, int rtype) throws Exception{
        url = url.trim();
        pname = pname.trim();
        vname = vname.trim();
        ppass = ppass.trim();
        vpass = vpass.trim();
        pphoneno = pphoneno.trim();
        pmsg = pmsg.trim();

        checkURL(url);

        if (pname.length() <= 0){
            throw new Exception("Parmeter for name should not be empty");

        }
        if (vname.length() <= 0){
            throw new Exception("value for name should not be empty");

        }
        
        if (ppass.length() <= 0){
            throw new Exception("Parmeter for Password should not be empty");

        }
        if (vpass.length() <= 0){
            throw new Exception("value for Password should not be empty");

        }
        
        if (pphoneno.length() <= 0){
            throw new Exception("Parmeter for PhoneNumber should not be empty");

        }
        if (pmsg.length() <= 0){
            throw new Exception("Parmeter for Message should not be empty");

        }

        param_name = pname;
        param_pass = ppass;
        param_phoneno = pphoneno;
        param_message = pmsg;
        value_name = vname;
        value_pass = vpass;
        req_type = rtype;

        DBWebAPISettings.saveSettings(this);
    }

    private void checkURL(String url) throws Exception{
        if (url.length() <= 0)
            throw new Exception("URL should not be empty");

        if (!url.startsWith("http://") && !url.startsWith("https://"))
            url = "http://" + url;

        this.url = url;

    }


    public String toString(){
        return url + "$$$" + param_name + "$$$"+ value_name + "$$$" + param_pass + "$$$" +
        value_pass + "$$$" + param_phoneno + "$$$" + param_message + "$$$" + req_type;
    }


}
