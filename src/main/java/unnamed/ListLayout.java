package unnamed;

import java.util.Vector;

/**
 * Lays items out in a row (axis 1) or a column (axis 2), each at its preferred size across the
 * axis it runs along and as wide or high as the container across the other, margins kept.
 */
final class ListLayout
{

    ListLayout(int axis)
    {
        this.axis = axis;
    }

    /**
     * Returns the length along the axis that the items take.
     */
    final int layout(Vector items, int width, int height)
    {
        int position = 0;
        for(int i = 0; i < items.size(); i++)
        {
            ViewItem item = (ViewItem)items.elementAt(i);
            Style s = item.currentStyle();
            if(axis == 2)
            {
                int w = width - s.getMargin(1) - s.getMargin(3);
                int h = item.getPreferredHeight(w);
                item.setBounds(s.getMargin(1), position + s.getMargin(0), w, h);
                position += s.getMargin(0) + h + s.getMargin(2);
            } else
            {
                int w = item.getPreferredWidth();
                item.setBounds(position + s.getMargin(1), s.getMargin(0), w, height - s.getMargin(0) - s.getMargin(2));
                position += s.getMargin(1) + w + s.getMargin(3);
            }
        }

        return position;
    }

    private final int axis;
}
