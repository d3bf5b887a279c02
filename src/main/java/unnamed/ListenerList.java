package unnamed;

import java.util.Vector;

/**
 * Holds ChangeListener and Listener2D listeners and tells them all of a change.
 */
public final class ListenerList
{

    public ListenerList()
    {
    }

    public final void addChangeListener(ChangeListener changelistener)
    {
        changeListeners.addElement(changelistener);
    }

    public final void removeChangeListener(ChangeListener changelistener)
    {
        changeListeners.removeElement(changelistener);
    }

    public final void addListener2D(Listener2D listener2d)
    {
        listeners2D.addElement(listener2d);
    }

    public final void removeListener2D(Listener2D listener2d)
    {
        listeners2D.removeElement(listener2d);
    }

    /**
     * Every listener hears the pair, in the order it was added; ChangeListeners first.
     */
    public final void notifyListeners(int i, int j)
    {
        for(int k = 0; k < changeListeners.size(); k++)
        {
            ((ChangeListener)changeListeners.elementAt(k)).onAction(i, j);
        }

        for(int l = 0; l < listeners2D.size(); l++)
        {
            ((Listener2D)listeners2D.elementAt(l)).handle(i, j);
        }

    }

    /**
     * Tells the listener that the screen owning this list is showing.
     */
    public final void dispatch(ScreenListener screenlistener)
    {
        screenlistener.onShow();
    }

    private final Vector changeListeners = new Vector();
    private final Vector listeners2D = new Vector();
}
