package unnamed;

import java.io.IOException;
import java.util.Hashtable;

/**
 * Holds the translation table: the texts of the current language by key.
 */
public final class ResourceManager
{

    private ResourceManager()
    {
    }

    public static ResourceManager getInstance()
    {
        return instance;
    }

    /**
     * Null until a table is loaded.
     */
    public final Hashtable getTranslations()
    {
        return translations;
    }

    public final void loadTranslations(String path) throws IOException
    {
        translations = ResourceLoader.readTable(path);
    }

    private static final ResourceManager instance = new ResourceManager();
    private Hashtable translations;
}
