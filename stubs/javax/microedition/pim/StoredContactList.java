// Stand-in part of the JSR 75 address book (javax.microedition.pim), written for this program
// only: the contact list kept in a UTF-8 text file, one contact a line.
package javax.microedition.pim;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Vector;

/**
 * The contact list read from one file. Blank lines of the file are skipped; the others are
 * numbered from 0, and a contact is known by that number when it is written back.
 */
final class StoredContactList
    implements ContactList
{

    StoredContactList(String path) throws PIMException
    {
        this.path = path;
        contacts = new Vector();
        Vector lines = readLines(path);
        for(int i = 0; i < lines.size(); i++)
        {
            contacts.addElement(new StoredContact(this, i, (String)lines.elementAt(i)));
        }
    }

    public Enumeration items() throws PIMException
    {
        return contacts.elements();
    }

    public int getFieldDataType(int field)
    {
        switch(field)
        {
        case Contact.NAME:
            return PIMItem.STRING_ARRAY;

        case Contact.ORG:
        case Contact.TEL:
            return PIMItem.STRING;

        default:
            throw new IllegalArgumentException("unsupported field: " + field);
        }
    }

    public void close() throws PIMException
    {
    }

    /**
     * Replaces line lineIndex of the file with line, unless another line holds a contact with
     * the same given name, family name and numbers.
     */
    void store(int lineIndex, String line) throws PIMException
    {
        synchronized(StoredContactList.class)
        {
            Vector lines = readLines(path);
            if(lineIndex >= lines.size())
            {
                throw new PIMException("the contact is no longer in the address book");
            }
            String[] mine = StoredContact.split(line);
            for(int i = 0; i < lines.size(); i++)
            {
                if(i == lineIndex)
                {
                    continue;
                }
                String[] other = StoredContact.split((String)lines.elementAt(i));
                // Parts 0, 1 and 3 are the given name, the family name and the numbers.
                if(other[0].equals(mine[0]) && other[1].equals(mine[1]) && other[3].equals(mine[3]))
                {
                    throw new PIMException("duplicate contact: " + line);
                }
            }
            lines.setElementAt(line, lineIndex);
            writeLines(path, lines);
        }
    }

    /**
     * The file's non-blank lines; none when path is null or the file does not exist.
     */
    static Vector readLines(String path) throws PIMException
    {
        Vector lines = new Vector();
        if(path == null || !(new File(path)).exists())
        {
            return lines;
        }
        Reader in = null;
        try
        {
            in = new InputStreamReader(new FileInputStream(path), "UTF-8");
            StringBuffer line = new StringBuffer();
            int c;
            while((c = in.read()) != -1)
            {
                if(c == '\n')
                {
                    addLine(lines, line);
                    line.setLength(0);
                }
                else
                {
                    line.append((char)c);
                }
            }
            addLine(lines, line);
        }
        catch(IOException e)
        {
            throw new PIMException("cannot read " + path + ": " + e.getMessage());
        }
        finally
        {
            if(in != null)
            {
                try
                {
                    in.close();
                }
                catch(IOException e) { }
            }
        }
        return lines;
    }

    private static void addLine(Vector lines, StringBuffer line)
    {
        if(line.toString().trim().length() > 0)
        {
            lines.addElement(line.toString());
        }
    }

    private static void writeLines(String path, Vector lines) throws PIMException
    {
        Writer out = null;
        try
        {
            out = new OutputStreamWriter(new FileOutputStream(path), "UTF-8");
            for(int i = 0; i < lines.size(); i++)
            {
                out.write((String)lines.elementAt(i));
                out.write('\n');
            }
            out.flush();
        }
        catch(IOException e)
        {
            throw new PIMException("cannot write " + path + ": " + e.getMessage());
        }
        finally
        {
            if(out != null)
            {
                try
                {
                    out.close();
                }
                catch(IOException e) { }
            }
        }
    }

    private final String path;
    private final Vector contacts;
}
