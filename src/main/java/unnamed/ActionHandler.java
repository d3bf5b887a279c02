package unnamed;

/**
 * Listens for the commands of a screen: a chosen MenuEntry reaches actionPerformed.
 */
public interface ActionHandler
{

    public abstract void actionPerformed(CommandEvent commandevent);
}
