package model;

import data.LicenseCode;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.StringItem;

public class AboutModel extends CommonFormViewModel{

    private StringItem title;
    private String trial_content="you are running trial version of HandyBulkSMS v1.0" +
            " application.By this trial you can send SMS to MAX of 50 contacts." +
            "to avoid limitation & send sms to unlimited number of contacts,please buy and activate your application..";
    private String buy_content="To buy HandyBulkSMS make payment via paypal to \n'payments@textblast.example'" +
            "\n & send us the following details.\n   ******   " +
            "\n * Name \n * Email ID(paypal) \n * Application ID \n * Phone No \n  *****  " +
            "\n once we received your email with this detail ,we will send activation code with application details.";


    public AboutModel(){

        Font font=Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD|Font.STYLE_ITALIC,Font.SIZE_SMALL);
        vect_commands.addElement(back);        
        title=new StringItem("HandyBulkSMS-Lite v1.0",
                "       For Support & query contact us at " +
                "  Email:   help@textblast.example   WebSite:   " +
                "www.textblast.example       Cracked by Anon!!! ");
        
        title.setFont(font);
        vect_items.addElement(title);
        if(!new LicenseCode().isFullyRegistered()){
        StringItem cost=new StringItem("","   ********   \nProduct Price: $5\n    ******** ");
        cost.setFont(font);
        vect_items.addElement(cost);
        StringItem price=new StringItem("How to Buy?",buy_content);
        price.setFont(font);
        vect_items.addElement(price);

        vect_items.addElement(new StringItem("   ********   ",""));

        StringItem about=new StringItem("About Trial",trial_content);
        about.setFont(font);
        vect_items.addElement(about);
        }

    }

    public Vector getItems() {
        return vect_items;
    }

    public Object getFormData() {
        return null;
    }

    public String getTitle() {
        return "About";
    }

    public Object getData() {
        return null;
    }

    public Vector getCommands() {
        return vect_commands;
    }

    public Object processData() {
        return null;
    }

    public void handleAction(byte action, Object data) {
    }

}
