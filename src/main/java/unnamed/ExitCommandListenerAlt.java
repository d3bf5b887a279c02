/*
 * Exits the application through the main midlet on any command, and it ignores the picker passed
 * to its constructor.
 */
package unnamed;

import com.vectorylink.midlets.MainMidlet;

final class ExitCommandListenerAlt implements ActionHandler
{
    ExitCommandListenerAlt(ContactPicker contactpicker)
    {
    }

    public final void actionPerformed(CommandEvent commandevent)
    {
        MainMidlet.getMainMidlet().exit();
    }
}
