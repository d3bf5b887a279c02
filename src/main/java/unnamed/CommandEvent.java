package unnamed;

/**
 * A MenuEntry chosen on a screen. Run off the lcdui thread, it hands itself to the entry and then
 * to the screen's command listener, so that a listener may block, for example on a prompt.
 */
public final class CommandEvent
    implements Runnable
{

    CommandEvent(MenuEntry menuentry, BorderPanel borderpanel)
    {
        command = menuentry;
        source = borderpanel;
    }

    public final MenuEntry getCommand()
    {
        return command;
    }

    public final void run()
    {
        command.actionPerformed(this);
        ActionHandler handler = source.getCommandListener();
        if(handler != null)
        {
            handler.actionPerformed(this);
        }
    }

    private final MenuEntry command;
    private final BorderPanel source;
}
