/*
 * Stand-in for JSR-75 PIM's PIMList, which no registry serves: only the members that
 * data.ContactInfo uses.
 */
package javax.microedition.pim;

public interface PIMList {
    public boolean isSupportedAttribute(int field, int attribute);

    public String getAttributeLabel(int attribute);
}
