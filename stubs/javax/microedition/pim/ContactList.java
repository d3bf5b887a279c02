// Stand-in for the JSR 75 ContactList (javax.microedition.pim), written for this program only.
package javax.microedition.pim;

/**
 * The phone's list of contacts; its items are Contacts.
 */
public interface ContactList
    extends PIMList
{
}
