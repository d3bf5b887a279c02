// Stand-in for the JSR 75 PIM entry point (javax.microedition.pim), written for this program
// only. The address book is the UTF-8 file named by the system property pim.contacts.
package javax.microedition.pim;

/**
 * Opens the phone's address book. Its contacts are read from the file named by the system
 * property pim.contacts, one contact a line: given;family;organisation;number,number,...
 * When the property pim.access is "denied", the user has refused access.
 */
public class PIM
{

    public static final int CONTACT_LIST = 1;
    public static final int READ_ONLY = 1;
    public static final int READ_WRITE = 3;

    protected PIM()
    {
    }

    public static PIM getInstance()
    {
        return instance;
    }

    /**
     * Opens the contact list, reading the file afresh. Throws SecurityException when access is
     * denied.
     */
    public PIMList openPIMList(int pimListType, int mode) throws PIMException
    {
        if("denied".equals(System.getProperty("pim.access")))
        {
            throw new SecurityException("access to the address book was denied");
        }
        return new StoredContactList(System.getProperty("pim.contacts"));
    }

    private static final PIM instance = new PIM();
}
