package unnamed;

import java.util.Vector;

/**
 * A column of rows laid out by its ListLayout, scrolling to keep the focused row in view, with a
 * scroll bar on the right when the rows are taller than the view and the bar is visible.
 */
final class ContactListView extends ViewItem
{

    ContactListView(ListLayout listlayout)
    {
        layout = listlayout;
    }

    final void addItem(ViewItem item)
    {
        item.parent = this;
        items.addElement(item);
    }

    final void removeAll()
    {
        items.removeAllElements();
        scrollY = 0;
    }

    /**
     * Null when there is no item at the index.
     */
    final ViewItem getItemAt(int i)
    {
        return i >= 0 && i < items.size() ? (ViewItem)items.elementAt(i) : null;
    }

    final int indexOf(ViewItem item)
    {
        return items.indexOf(item);
    }

    final int size()
    {
        return items.size();
    }

    final void setScrollable(boolean flag)
    {
        scrollable = flag;
    }

    final void setCyclic(boolean flag)
    {
        cyclic = flag;
    }

    final boolean isCyclic()
    {
        return cyclic;
    }

    final void setScrollVisible(boolean flag)
    {
        scrollVisible = flag;
    }

    /**
     * Lays the rows out at the view's size, so that a transition can draw them where they go.
     */
    final void prepareTransition()
    {
        contentHeight = layout.layout(items, width, height);
    }

    /**
     * With smooth scrolling the view moves just enough to show the item; without, it jumps to put
     * the item at the top.
     */
    final void scrollTo(ViewItem item)
    {
        if(!scrollable)
        {
            return;
        }
        prepareTransition();
        BorderPanel screen = getScreen();
        if(item.y < scrollY || item.y + item.height > scrollY + height)
        {
            if(screen != null && screen.isSmoothScrolling() && item.y >= scrollY)
            {
                scrollY = item.y + item.height - height;
            } else
            {
                scrollY = item.y;
            }
        }
        scrollY = Math.max(0, Math.min(scrollY, contentHeight - height));
    }

    void paint(Painter painter)
    {
        prepareTransition();
        painter.translate(0, -scrollY);
        for(int i = 0; i < items.size(); i++)
        {
            ViewItem item = (ViewItem)items.elementAt(i);
            if(item.y + item.height > scrollY && item.y < scrollY + height)
            {
                painter.translate(item.x, item.y);
                item.paintAll(painter);
                painter.translate(-item.x, -item.y);
            }
        }

        painter.translate(0, scrollY);
        BorderPanel screen = getScreen();
        if(scrollVisible && contentHeight > height && height > 0 && !(screen instanceof Display && !((Display)screen).isScrollbarVisible()))
        {
            painter.setColor(currentStyle().getFgColor());
            painter.fillRect(width - 3, (scrollY * height) / contentHeight, 3, (height * height) / contentHeight);
        }
    }

    private final ListLayout layout;
    private final Vector items = new Vector();
    private boolean scrollable = true;
    private boolean cyclic = true;
    private boolean scrollVisible = true;
    private int scrollY;
    private int contentHeight;
}
