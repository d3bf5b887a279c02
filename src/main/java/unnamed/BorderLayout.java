/*
 * Positions components in two passes, all North places first, then all Center ones, so each Center
 * component starts under the North band. Every North item is set at the same top, and the band
 * height comes from the last North component found.
 */
package unnamed;

import java.util.Vector;

/**
 * Places a screen's components: "North" along the top at its preferred height, "Center" in the
 * room left below it, margins kept.
 */
final class BorderLayout
{

    BorderLayout()
    {
    }

    final void layout(Vector components, Vector places, int top, int width, int height)
    {
        int northHeight = 0;
        for(int i = 0; i < components.size(); i++)
        {
            if("North".equals(places.elementAt(i)))
            {
                ViewItem item = (ViewItem)components.elementAt(i);
                Style s = item.currentStyle();
                int w = width - s.getMargin(1) - s.getMargin(3);
                int h = item.getPreferredHeight(w);
                item.setBounds(s.getMargin(1), top + s.getMargin(0), w, h);
                northHeight = s.getMargin(0) + h + s.getMargin(2);
            }
        }

        for(int j = 0; j < components.size(); j++)
        {
            if("Center".equals(places.elementAt(j)))
            {
                ViewItem item = (ViewItem)components.elementAt(j);
                Style s = item.currentStyle();
                // Example: top 20, height 320, band 30, margins 2: the Center item gets y 52 and
                // height 266, since height counts from the screen's top.
                item.setBounds(s.getMargin(1), top + northHeight + s.getMargin(0), width - s.getMargin(1) - s.getMargin(3), height - top - northHeight - s.getMargin(0) - s.getMargin(2));
            }
        }

    }
}
