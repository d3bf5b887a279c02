package unnamed;

/**
 * Hears a change as a pair of values: the one before and the one after.
 */
public interface ChangeListener
{

    public abstract void onAction(int previousIndex, int currentIndex);
}
