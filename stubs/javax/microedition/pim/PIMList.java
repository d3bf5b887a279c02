// Stand-in for the JSR 75 PIMList (javax.microedition.pim), written for this program only.
package javax.microedition.pim;

import java.util.Enumeration;

/**
 * An open list of the address book.
 */
public interface PIMList
{

    /**
     * The list's items, as they were when the list was opened.
     */
    public Enumeration items() throws PIMException;

    /**
     * The data type of a field: PIMItem.STRING or PIMItem.STRING_ARRAY.
     */
    public int getFieldDataType(int field);

    public void close() throws PIMException;
}
