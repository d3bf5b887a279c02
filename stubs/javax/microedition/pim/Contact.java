// Stand-in for the JSR 75 Contact (javax.microedition.pim), written for this program only.
package javax.microedition.pim;

/**
 * A contact of the address book: a name (family and given part), an organisation and phone
 * numbers.
 */
public interface Contact
    extends PIMItem
{

    public static final int NAME = 106;
    public static final int ORG = 109;
    public static final int TEL = 115;

    /** Index of the family name in the NAME string array. */
    public static final int NAME_FAMILY = 0;
    /** Index of the given name in the NAME string array. */
    public static final int NAME_GIVEN = 1;
}
