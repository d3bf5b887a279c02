/*
 * Exits the application through the main midlet on any command; the constructor does not keep the
 * picker it is given.
 */
package unnamed;

import com.vectorylink.midlets.MainMidlet;

final class ExitCommandListener implements ActionHandler
{
    ExitCommandListener(ContactPicker contactpicker)
    {
    }

    public final void actionPerformed(CommandEvent commandevent)
    {
        MainMidlet.getMainMidlet().exit();
    }
}
