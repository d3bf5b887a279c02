/*
 * Holds a screen's state for DisplayManager: components with their places in parallel vectors, the
 * commands, the focused item and a valid flag. Any change to components clears valid, so the next
 * show revalidates, which lays out through BorderLayout, picks a first focus and re-offers the
 * commands. Keys reach keyPressed, which either hands them to the focused item or moves focus with
 * moveFocus over the list built by focusableItems. paint draws the background, then each component
 * clipped to its bounds, then the decoration on top.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;

/**
 * A screen: components placed by its BorderLayout over its background colour and image, a
 * decoration in a bottom corner, its commands and their listener, and the focused item, which
 * takes the keys. UP and DOWN move the focus along the focusable items, through the rows of
 * lists; it wraps at the ends where the screen, or the list holding the focus, is cyclic.
 */
public class BorderPanel
{

    public BorderPanel()
    {
        style.setBgColor(Theme.getBgColor());
        style.setBgTransparency(255);
    }

    public final void setLayout(BorderLayout borderlayout)
    {
        layout = borderlayout;
        // Clearing valid makes isReady false, so DisplayManager.show lays the screen out again
        // before showing it.
        valid = false;
    }

    public final void addComponent(String place, ViewItem item)
    {
        item.screen = this;
        // A null parent marks a top-level item; the focus code tells list rows from top-level
        // items by their parent.
        item.parent = null;
        components.addElement(item);
        places.addElement(place);
        valid = false;
    }

    public final void removeComponent(ViewItem item)
    {
        int i = components.indexOf(item);
        if(i != -1)
        {
            components.removeElementAt(i);
            places.removeElementAt(i);
            // Focus is dropped when the removed item is the focused one or the list holding the
            // focused row; the next revalidate gives it to the first focusable item.
            if(focused != null && (focused == item || focused.parent == item))
            {
                focused = null;
            }
            valid = false;
        }
    }

    public final void removeAll()
    {
        components.removeAllElements();
        places.removeAllElements();
        focused = null;
        valid = false;
    }

    public final Style getStyle()
    {
        return style;
    }

    public final void setBackgroundImage(ImageAsset image)
    {
        backgroundImage = image;
        repaint();
    }

    /**
     * The decoration is drawn last, at its preferred size in the bottom corner that its alignment
     * names.
     */
    public final void setDecoration(FormItem formitem)
    {
        decoration = formitem;
        formitem.screen = this;
    }

    public final void addCommand(MenuEntry menuentry)
    {
        // An entry already present is not added twice, but the commands are still re-offered,
        // which picks up a changed label.
        if(!commands.contains(menuentry))
        {
            commands.addElement(menuentry);
        }
        // updateCommands ignores any screen that is not current, so commands added before show
        // reach the phone when show runs.
        if(DisplayManager.getInstance() != null)
        {
            DisplayManager.getInstance().updateCommands(this);
        }
    }

    final Vector getCommands()
    {
        return commands;
    }

    public final void setCommandListener(ActionHandler actionhandler)
    {
        commandListener = actionhandler;
    }

    final ActionHandler getCommandListener()
    {
        return commandListener;
    }

    public final ListenerList getDispatcher()
    {
        return dispatcher;
    }

    final ViewItem getFocused()
    {
        return focused;
    }

    public final void setFocus(ViewItem item)
    {
        if(focused != null)
        {
            // Only the focused item stays highlighted.
            focused.setHighlighted(false);
        }
        focused = item;
        if(item != null)
        {
            item.setHighlighted(true);
            // A list row is scrolled into view inside its list.
            if(item.parent instanceof ContactListView)
            {
                ((ContactListView)item.parent).scrollTo(item);
            }
        }
        repaint();
    }

    public final void setCyclicFocus(boolean flag)
    {
        cyclicFocus = flag;
    }

    public final void setSmoothScrolling(boolean flag)
    {
        smoothScrolling = flag;
    }

    final boolean isSmoothScrolling()
    {
        return smoothScrolling;
    }

    /**
     * The focusable items in order, the rows of lists in place of the lists.
     */
    private Vector focusableItems()
    {
        Vector all = new Vector();
        for(int i = 0; i < components.size(); i++)
        {
            ViewItem item = (ViewItem)components.elementAt(i);
            if(item instanceof ContactListView)
            {
                ContactListView list = (ContactListView)item;
                for(int j = 0; j < list.size(); j++)
                {
                    if(list.getItemAt(j).isFocusable())
                    {
                        all.addElement(list.getItemAt(j));
                    }
                }

            } else
            if(item.isFocusable())
            {
                all.addElement(item);
            }
        }

        return all;
    }

    final void moveFocus(int step)
    {
        Vector all = focusableItems();
        // Inside a cyclic list the candidates are cut down to that list's rows, so UP and DOWN
        // wrap within the list and never reach items outside it.
        if(focused != null && focused.parent instanceof ContactListView && ((ContactListView)focused.parent).isCyclic())
        {
            ContactListView list = (ContactListView)focused.parent;
            for(int i = all.size() - 1; i >= 0; i--)
            {
                if(((ViewItem)all.elementAt(i)).parent != list)
                {
                    all.removeElementAt(i);
                }
            }

        }
        // With no focus indexOf gives -1, so a step of 1 lands on index 0; a step of -1 would give
        // -2, hence the jump to the last index.
        int next = all.indexOf(focused) + step;
        if(focused == null && step < 0)
        {
            next = all.size() - 1;
        }
        if(next < 0 || next >= all.size())
        {
            boolean wrap = cyclicFocus || focused != null && focused.parent instanceof ContactListView && ((ContactListView)focused.parent).isCyclic();
            // An empty candidate list returns here, before the modulo could divide by zero.
            if(!wrap || all.size() == 0)
            {
                return;
            }
            // Example with 5 candidates: index 4 plus 1 gives 5, wrapped to 0; index 0 minus 1
            // gives -1, wrapped to 4.
            next = (next + all.size()) % all.size();
        }
        setFocus((ViewItem)all.elementAt(next));
    }

    /**
     * The focused item takes the key; with none, UP and DOWN look for one.
     */
    void keyPressed(int keyCode)
    {
        // While an item has focus this method moves no focus itself: the focused item's handleKey
        // receives every key.
        if(focused != null)
        {
            focused.handleKey(keyCode);
            return;
        }
        int action = KeyMapper.getInstance().getGameAction(keyCode);
        if(action == Canvas.UP)
        {
            moveFocus(-1);
        } else
        if(action == Canvas.DOWN)
        {
            moveFocus(1);
        }
    }

    /**
     * Ready once laid out since its components last changed.
     */
    public final boolean isReady()
    {
        return valid;
    }

    int contentTop()
    {
        return 0;
    }

    public void revalidate()
    {
        DisplayManager manager = DisplayManager.getInstance();
        if(layout != null && manager != null)
        {
            layout.layout(components, places, contentTop(), manager.getWidth(), manager.getHeight());
        }
        valid = true;
        // On the first layout, or after focus was dropped, the first focusable item, possibly a
        // list row, takes focus.
        if(focused == null)
        {
            Vector all = focusableItems();
            if(all.size() > 0)
            {
                setFocus((ViewItem)all.elementAt(0));
            }
        }
        if(manager != null)
        {
            manager.updateCommands(this);
        }
        repaint();
    }

    public final void repaint()
    {
        if(DisplayManager.getInstance() != null)
        {
            DisplayManager.getInstance().repaint();
        }
    }

    public void show()
    {
        DisplayManager.getInstance().show(this, false);
    }

    void paint(Painter painter)
    {
        int w = painter.getWidth();
        int h = painter.getHeight();
        painter.setClip(0, 0, w, h);
        painter.setColor(style.getBgColor());
        // The background colour is filled at the style's transparency; the constructor sets it
        // fully opaque.
        painter.drawAlpha(0, 0, w, h, (byte)style.getBgTransparency());
        if(backgroundImage != null)
        {
            painter.drawImage(backgroundImage, 0, 0);
        }
        for(int i = 0; i < components.size(); i++)
        {
            ViewItem item = (ViewItem)components.elementAt(i);
            // Each component is clipped to its bounds and drawn in its own coordinates;
            // translating back keeps the next component's origin right.
            painter.setClip(item.x, item.y, item.width, item.height);
            painter.translate(item.x, item.y);
            item.paintAll(painter);
            painter.translate(-item.x, -item.y);
        }

        painter.setClip(0, 0, w, h);
        if(decoration != null)
        {
            int dw = decoration.getPreferredWidth();
            int dh = decoration.getPreferredHeight(dw);
            // Alignment 3 puts it at the right, 4 centres it, anything else at the left; with
            // width 240 and dw 40 these give x 200, 100 and 0.
            int dx = decoration.alignment == 3 ? w - dw : decoration.alignment == 4 ? (w - dw) / 2 : 0;
            decoration.setBounds(dx, h - dh, dw, dh);
            painter.translate(dx, h - dh);
            decoration.paintAll(painter);
            // Undoes the translate(dx, h - dh) above.
            painter.translate(-dx, dh - h);
        }
    }

    final Vector components = new Vector();
    private final Vector places = new Vector();
    private final Vector commands = new Vector();
    private final Style style = new Style();
    private final ListenerList dispatcher = new ListenerList();
    private BorderLayout layout;
    ImageAsset backgroundImage;
    private FormItem decoration;
    private ActionHandler commandListener;
    private ViewItem focused;
    private boolean valid;
    /**
     * Screens wrap focus at their ends unless told otherwise.
     */
    private boolean cyclicFocus = true;
    private boolean smoothScrolling = true;
}
