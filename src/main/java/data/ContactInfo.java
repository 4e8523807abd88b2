/*
 * Holds a contact's id, name and a Vector, pList, of PhoneNumber entries that counts as the
 * contact's selected numbers. Instances can be built from a PIM Contact, from the
 * "id><name><index*attr*number..." form that toString writes (dB true), from a "name,number,..."
 * line (dB false), or from a name plus comma-separated numbers. toString and toFileString write
 * those two text forms back, and clone round-trips through toString. The inner PhoneNumber adds
 * itself to or removes itself from its enclosing contact's pList when its selection changes.
 */
package data;

import java.util.Vector;

import javax.microedition.pim.Contact;
import javax.microedition.pim.ContactList;

import util.SSoftJ2meUtil;

public class ContactInfo {
    private static final int SUCCESS=0;
    private static final int FAILED=1;
    public int status=-1;
    public int id;
    public String name;
    public PhoneNumber mobile,mobile_home,mobile_business;
    public PhoneNumber telephone,telephone_home,telephone_business;
    private Contact cont;
    /**
     * Counts setContactInfo calls; isEmpty looks only at this count, not at pList.
     */
    private int nCount=0;
    private boolean isSelected;
    /**
     * Shared by the selection methods, the serialisers and every PhoneNumber of this contact.
     */
    private Vector pList;
    public ContactInfo(){
        name="";
        pList=new Vector();
    }

    public ContactInfo(Contact contact){
        this.cont=contact;
        pList=new Vector();
    }

    /**
     * With dB true, piece 0 must be a numeric id (Integer.parseInt throws otherwise), piece 1 is
     * the name, and each later piece must be in the PhoneNumber "index*attr*number" form. With dB
     * false the id stays 0, and each non-blank number gets ATTR_MOBILE with index 0.
     */
    public ContactInfo(String raw, boolean dB){
        if(dB)
        {
            String[] contact=SSoftJ2meUtil.split(raw,"><");
            this.id=Integer.parseInt(contact[0]);
            this.name=contact[1];
            int len=contact.length;
            pList=new Vector();
            for(int i=2;i<len;i++){
                PhoneNumber pNum=new PhoneNumber(contact[i]);
                pList.addElement(pNum);
            }
        }else
        {
            String[] contact=SSoftJ2meUtil.split(raw,",");
            this.name=contact[0];
            int len=contact.length;
            pList=new Vector();
            for(int i=1;i<len;i++){
                if(!contact[i].trim().equals("")){
                    PhoneNumber pNum=new PhoneNumber(contact[i],Contact.ATTR_MOBILE);
                    pList.addElement(pNum);
                }
            }
        }
    }

    public ContactInfo(String name, String numbers){
        String[] contact=SSoftJ2meUtil.split(numbers,",");
        this.name=name;
        int len=contact.length;
        pList=new Vector();
        for(int i=0;i<len;i++){
            if(!contact[i].trim().equals("")){
                PhoneNumber pNum=new PhoneNumber(contact[i],Contact.ATTR_MOBILE);
                pList.addElement(pNum);
            }
        }
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Deselecting the contact drops all its numbers; selecting it keeps whatever is already there.
     */
    public void setSelected(boolean select) {
        this.isSelected = select;
        if(!select)
            pList.removeAllElements();
    }

    public int getSelectedNumberCount(){
        return pList.size();
    }
    
    /**
     * No type check here; getPhoneNumber later casts elements to PhoneNumber.
     */
    public void addSelectedPhoneNumber(Object pNumber){
        pList.addElement(pNumber);
    }

    public PhoneNumber getPhoneNumber(int index){
        return (PhoneNumber)pList.elementAt(index);
    }

    /**
     * The caller's Vector is used by reference, so PhoneNumber.setSelected changes it.
     */
    public void setPhoneNumbers(Vector numbers){
        this.pList=numbers;
    }

    public Vector getPhoneNumbers(){
        return pList; 
    }

    public void removePhoneNumbers(int index){
        pList.removeElementAt(index);
    }

    /**
     * Only id, name and the index, attr and number of each pList entry survive. Status, the
     * Contact, nCount, the named number fields and per-number selection flags are not carried
     * over.
     */
    public ContactInfo clone(){
        return new ContactInfo(this.toString(),true);
    }

    /**
     * Attributes are compared with ==, so ATTR_MOBILE|ATTR_HOME sets only mobile_home, not mobile.
     * nCount still grows when no branch matches.
     */
    public void setContactInfo(String val, int attr, int index){
        if(attr==Contact.ATTR_NONE){
            telephone=new PhoneNumber(index, attr, val);
        }
        if(attr==Contact.ATTR_HOME){
            telephone_home=new PhoneNumber(index,attr, val);
        }
        if(attr==Contact.ATTR_WORK){
            telephone_business=new PhoneNumber(index, attr, val);
        }
        if(attr==Contact.ATTR_MOBILE){
            mobile=new PhoneNumber(index, attr, val);
        }
        if(attr==(Contact.ATTR_MOBILE|Contact.ATTR_HOME)){
            mobile_home=new PhoneNumber(index, attr, val);
        }
        if(attr==(Contact.ATTR_MOBILE|Contact.ATTR_WORK)){
            mobile_business=new PhoneNumber(index, attr, val);
        }
        nCount++;
    }

    public void addContactInfo(int attr, String val){
        // Only instances built from a Contact have cont set; for others this throws
        // NullPointerException.
        cont.addString(Contact.TEL,attr,val);
    }

    public boolean isEmpty(){
        if(nCount<=0)
            return true;

        return false;
    }

    public Vector getContactInfo(){
        Vector phList=new Vector();
        ContactList plist=(ContactList)cont.getPIMList();
        int pcount=cont.countValues(Contact.TEL);
        for(int i=0;i<pcount;i++){
            int attr=cont.getAttributes(Contact.TEL, i);
            String type=null;
            if (plist.isSupportedAttribute(Contact.TEL, attr)) {
                type=plist.getAttributeLabel(attr);
            }
        }
        return phList;
    }

   
    public String getName(){
        return name;
    }

    /**
     * An inner, non-static class, so each number is bound to the ContactInfo that created it and
     * updates that instance's pList.
     */
    public class PhoneNumber{
        public int index;
        public String number;
        public int attr;
        private boolean selected;
        public PhoneNumber(String number, int attr){
            this.number=number;
            this.attr=attr;
        }

        public PhoneNumber(int index, int attr, String number){
            this.index=index;
            this.attr=attr;
            this.number=number;
        }

        // parses the "index*attr*number" form written by toString()
        public PhoneNumber(String raw){
            String[] data=SSoftJ2meUtil.split(raw, "*");
            this.index=Integer.parseInt(data[0]);
            this.attr=Integer.parseInt(data[1]);
            this.number=data[2];
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Selecting twice adds the same number twice, while deselecting removes only the first
         * occurrence.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
            if(selected)
                pList.addElement(this);
            else
                pList.removeElement(this);
        }
    }

    /**
     * For example, id 7, name A and one number with index 0, attr 16 and number 12345 give
     * "7><A><0*16*12345", the form the dB constructor parses.
     */
    public String toString(){
        String data=id+"><"+name;
        int len=pList.size();
        for(int i=0;i<len;i++){
            PhoneNumber num=(PhoneNumber)pList.elementAt(i);
            data+="><"+num.index+"*"+num.attr+"*"+num.number;
        }
        return data;
    }

    /**
     * Keeps only the name and the numbers, so reading it back with dB false gives id 0 and
     * ATTR_MOBILE for every number.
     */
    public String toFileString(){
        String data=name;
        int len=pList.size();
        for(int i=0;i<len;i++){
            PhoneNumber num=(PhoneNumber)pList.elementAt(i);
            data+=","+num.number;
        }
        return data;
    }
}
