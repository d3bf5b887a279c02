/*
 * Builds a two-choice prompt around a message and tells the caller whether the first-label choice
 * was picked. Before building the prompt, it swaps the message for its entry in the resource
 * translation table when one exists.
 */
package unnamed;

import java.util.Hashtable;

public final class AlertDialog extends PopupScreen
{

    /**
     * Returns true only when showPrompt hands back the entry labelled s2; picking the s3 entry, or
     * any other result, gives false. s1 must not be null, because its length is taken when the
     * text item is built.
     */
    public static boolean show(String s, String s1, String s2, String s3, int i, ImageAsset image, long l, Transition transition)
    {
        Hashtable hashtable = ResourceManager.getInstance().getTranslations();
        if(hashtable != null && s1 != null)
        {
            Object obj = hashtable.get(s1);
            if(obj != null)
                s1 = (String)obj;
        }
        TextItem textitem = new TextItem(s1, 3, s1.length());
        textitem.setAlignment(4);
        textitem.setEditable(false);
        textitem.getUnselectedStyle().setTransparency(0);
        textitem.getUnselectedStyle().setFont(Theme.getBodyFont());
        textitem.getSelectedStyle().setFont(Theme.getBodyFont());
        textitem.setEditable(false);
        textitem.setMaxLines(5);
        MenuEntry menuentry = new MenuEntry(s2);
        MenuEntry menuentry1 = new MenuEntry(s3);
        MenuEntry menuentry2 = showPrompt(s, textitem, menuentry, new MenuEntry[] {
            menuentry1, menuentry
        }, i, null, l, null);
        if(menuentry2 == menuentry)
            return true;
        else
            return false;
    }

    public AlertDialog()
    {
    }
}
