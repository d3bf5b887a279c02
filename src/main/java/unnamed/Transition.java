/*
 * Base for animations that move between two view items. setItems records the pair and lets any
 * ContactListView among them prepare, while reset drops both references. Subclasses implement
 * process, which receives a Painter, and isDone.
 */
package unnamed;

public abstract class Transition
    implements Animated
{

    public Transition()
    {
    }

    public final void setItems(ViewItem firstItem, ViewItem secondItem)
    {
        first = firstItem;
        second = secondItem;
        if(firstItem != null && (firstItem instanceof ContactListView))
        {
            ((ContactListView)firstItem).prepareTransition();
        }
        if(secondItem != null && (secondItem instanceof ContactListView))
        {
            ((ContactListView)secondItem).prepareTransition();
        }
    }

    public void onActivate()
    {
    }

    public final ViewItem getSecond()
    {
        return second;
    }

    public final ViewItem getFirst()
    {
        return first;
    }

    public void reset()
    {
        first = null;
        second = null;
    }

    /**
     * Returns this by default so calls can be chained; the flag has no effect unless a subclass
     * overrides this method.
     */
    public Transition configure(boolean flag)
    {
        return this;
    }

    public abstract boolean isDone();

    public abstract void process(Painter painter);

    private ViewItem first;
    private ViewItem second;
}
