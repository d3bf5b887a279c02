package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

/**
 * A resource file: a plain-text table of name=file lines, each file an image beside the table.
 * Images are loaded when first asked for and kept.
 */
public final class ResourceLoader
{

    private ResourceLoader(String folder, Hashtable table)
    {
        this.folder = folder;
        entries = table;
    }

    public static ResourceLoader open(String path) throws IOException
    {
        return new ResourceLoader(path.substring(0, path.lastIndexOf('/') + 1), readTable(path));
    }

    /**
     * Null when the name is not in the table or its image cannot be read.
     */
    public final ImageAsset getImage(String name)
    {
        ImageAsset image = (ImageAsset)images.get(name);
        String file = (String)entries.get(name);
        if(image == null && file != null)
        {
            try
            {
                image = new ImageAsset(Image.createImage(folder + file));
                images.put(name, image);
            }
            catch(IOException ioexception)
            {
                ioexception.printStackTrace();
            }
        }
        return image;
    }

    /**
     * The named image as an animation, loaded when its first frame is asked for.
     */
    public final SpriteAnimation getAnimation(String name)
    {
        return SpriteAnimation.create(name, this, 0, 0);
    }

    /**
     * Reads a UTF-8 resource of key=value lines; blank lines and lines starting with # are passed
     * over.
     */
    static Hashtable readTable(String path) throws IOException
    {
        InputStream in = ResourceLoader.class.getResourceAsStream(path);
        if(in == null)
        {
            throw new IOException((new StringBuffer()).append("No resource ").append(path).toString());
        }
        Hashtable table = new Hashtable();
        InputStreamReader reader = new InputStreamReader(in, "UTF-8");
        StringBuffer line = new StringBuffer();
        try
        {
            int c;
            do
            {
                c = reader.read();
                if(c == -1 || c == '\n')
                {
                    String s = line.toString().trim();
                    int eq = s.indexOf('=');
                    if(eq > 0 && !s.startsWith("#"))
                    {
                        table.put(s.substring(0, eq).trim(), s.substring(eq + 1).trim());
                    }
                    line.setLength(0);
                } else
                {
                    line.append((char)c);
                }
            } while(c != -1);
        }
        finally
        {
            reader.close();
        }
        return table;
    }

    private final String folder;
    private final Hashtable entries;
    private final Hashtable images = new Hashtable();
}
