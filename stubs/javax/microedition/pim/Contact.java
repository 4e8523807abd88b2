/*
 * Stand-in for JSR-75 PIM's Contact, which no registry serves: only the members that
 * data.ContactInfo uses, with the values the JSR-75 specification gives them.
 */
package javax.microedition.pim;

public interface Contact {
    public static final int ATTR_NONE = 0;
    public static final int ATTR_HOME = 8;
    public static final int ATTR_MOBILE = 16;
    public static final int ATTR_WORK = 512;
    public static final int TEL = 115;

    public void addString(int field, int attributes, String value);

    public PIMList getPIMList();

    public int countValues(int field);

    public int getAttributes(int field, int index);
}
