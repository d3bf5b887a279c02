// Stand-in for the JSR 75 PIMItem (javax.microedition.pim), written for this program only.
package javax.microedition.pim;

/**
 * One entry of a PIM list. A field holds values numbered from 0; asking for a field or a value
 * that the item does not have throws IndexOutOfBoundsException.
 */
public interface PIMItem
{

    public static final int STRING = 4;
    public static final int STRING_ARRAY = 5;

    /**
     * The fields that hold at least one value.
     */
    public int[] getFields();

    public String[] getStringArray(int field, int index);

    public String getString(int field, int index);

    /**
     * The number of values of a field; 0 for a field the item does not have.
     */
    public int countValues(int field);

    public int getAttributes(int field, int index);

    /**
     * Replaces a value. The change is kept in the item until commit stores it.
     */
    public void setString(int field, int index, int attributes, String value);

    /**
     * Stores the item's current values in the address book.
     */
    public void commit() throws PIMException;
}
