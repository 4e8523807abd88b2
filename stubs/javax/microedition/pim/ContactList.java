/*
 * Stand-in for JSR-75 PIM's ContactList, which no registry serves: the type data.ContactInfo
 * casts a contact's list to.
 */
package javax.microedition.pim;

public interface ContactList extends PIMList {
}
