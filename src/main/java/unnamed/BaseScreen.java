package unnamed;

import java.util.Hashtable;

/**
 * The application's screen: a Display that hears its own commands and takes texts from the
 * translation table by key.
 */
public class BaseScreen extends Display
    implements ActionHandler
{

    public BaseScreen(String s, BorderPanel borderpanel)
    {
        super(s, borderpanel);
        setCommandListener(this);
    }

    public final void setReturnScreen(BorderPanel borderpanel)
    {
        returnScreen = borderpanel;
    }

    /**
     * The translation of the key, or the key itself when the table has none.
     */
    final String getLocalizedText(String key)
    {
        Hashtable translations = ResourceManager.getInstance().getTranslations();
        Object text = translations != null ? translations.get(key) : null;
        return text != null ? (String)text : key;
    }

    /**
     * Lays the screen out again and offers its commands with their current labels.
     */
    final void refresh()
    {
        revalidate();
    }

    /**
     * The base screen has no commands of its own.
     */
    public void actionPerformed(CommandEvent commandevent)
    {
    }
}
