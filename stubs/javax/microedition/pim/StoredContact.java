// Stand-in part of the JSR 75 address book (javax.microedition.pim), written for this program
// only: one contact, read from one line "given;family;organisation;number,number,...".
package javax.microedition.pim;

import java.util.Vector;

/**
 * A contact of a StoredContactList. An empty part of its line is an absent value: no given and
 * no family name means no NAME field, no organisation no ORG field, no numbers no TEL field.
 */
final class StoredContact
    implements Contact
{

    StoredContact(StoredContactList list, int lineIndex, String line)
    {
        this.list = list;
        this.lineIndex = lineIndex;
        this.line = line;
        String[] parts = split(line);
        given = absentIfEmpty(parts[0]);
        family = absentIfEmpty(parts[1]);
        organisation = absentIfEmpty(parts[2]);
        numbers = new Vector();
        String rest = parts[3];
        while(rest.length() > 0)
        {
            int comma = rest.indexOf(',');
            if(comma == -1)
            {
                comma = rest.length();
            }
            numbers.addElement(rest.substring(0, comma));
            rest = comma < rest.length() ? rest.substring(comma + 1) : "";
        }
        changed = false;
    }

    public int[] getFields()
    {
        int[] fields = new int[3];
        int count = 0;
        if(given != null || family != null)
        {
            fields[count++] = NAME;
        }
        if(organisation != null)
        {
            fields[count++] = ORG;
        }
        if(numbers.size() > 0)
        {
            fields[count++] = TEL;
        }
        int[] present = new int[count];
        System.arraycopy(fields, 0, present, 0, count);
        return present;
    }

    public String[] getStringArray(int field, int index)
    {
        if(field != NAME)
        {
            throw new IllegalArgumentException("not a string array field: " + field);
        }
        check(field, index);
        // Only two slots, family and given; in JSR 75 the NAME array is as long as the list's
        // stringArraySize for NAME, with room for further name parts.
        String[] name = new String[2];
        name[NAME_FAMILY] = family;
        name[NAME_GIVEN] = given;
        return name;
    }

    public String getString(int field, int index)
    {
        check(field, index);
        if(field == ORG)
        {
            return organisation;
        }
        if(field == TEL)
        {
            return (String)numbers.elementAt(index);
        }
        throw new IllegalArgumentException("not a string field: " + field);
    }

    public int countValues(int field)
    {
        switch(field)
        {
        case NAME:
            return given != null || family != null ? 1 : 0;

        case ORG:
            return organisation != null ? 1 : 0;

        case TEL:
            return numbers.size();

        default:
            return 0;
        }
    }

    /**
     * Every value reports attributes 0 in this stub, whereas on a JSR 75 device a value can carry
     * attribute bits such as the mobile or home markers.
     */
    public int getAttributes(int field, int index)
    {
        check(field, index);
        return 0;
    }

    /**
     * The attributes argument is dropped here; JSR 75 keeps it with the value.
     */
    public void setString(int field, int index, int attributes, String value)
    {
        check(field, index);
        if(field == ORG)
        {
            organisation = value;
        }
        else if(field == TEL)
        {
            numbers.setElementAt(value, index);
        }
        else
        {
            throw new IllegalArgumentException("not a string field: " + field);
        }
        changed = true;
    }

    public void commit() throws PIMException
    {
        // An unchanged contact is written back exactly as it was read.
        String newLine = changed ? toLine() : line;
        list.store(lineIndex, newLine);
        line = newLine;
        changed = false;
    }

    /**
     * The four parts of a line, given, family, organisation and numbers, each "" when absent;
     * the numbers as they are joined by toLine.
     */
    static String[] split(String line)
    {
        String[] parts = new String[4];
        String rest = line;
        for(int i = 0; i < 3; i++)
        {
            int semicolon = rest.indexOf(';');
            if(semicolon == -1)
            {
                parts[i] = rest;
                rest = "";
            }
            else
            {
                parts[i] = rest.substring(0, semicolon);
                rest = rest.substring(semicolon + 1);
            }
        }
        // Empty entries between commas are no numbers.
        StringBuffer joined = new StringBuffer();
        while(rest.length() > 0)
        {
            int comma = rest.indexOf(',');
            if(comma == -1)
            {
                comma = rest.length();
            }
            if(comma > 0)
            {
                if(joined.length() > 0)
                {
                    joined.append(',');
                }
                joined.append(rest.substring(0, comma));
            }
            rest = comma < rest.length() ? rest.substring(comma + 1) : "";
        }
        parts[3] = joined.toString();
        return parts;
    }

    private String toLine()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append(given == null ? "" : given).append(';');
        buffer.append(family == null ? "" : family).append(';');
        buffer.append(organisation == null ? "" : organisation).append(';');
        for(int i = 0; i < numbers.size(); i++)
        {
            if(i > 0)
            {
                buffer.append(',');
            }
            buffer.append((String)numbers.elementAt(i));
        }
        return buffer.toString();
    }

    private void check(int field, int index)
    {
        if(index < 0 || index >= countValues(field))
        {
            throw new IndexOutOfBoundsException("no value " + index + " of field " + field);
        }
    }

    private static String absentIfEmpty(String part)
    {
        return part.length() == 0 ? null : part;
    }

    private final StoredContactList list;
    private final int lineIndex;
    private String line;
    private String given;
    private String family;
    private String organisation;
    private final Vector numbers;
    private boolean changed;
}
