package unnamed;

import javax.microedition.lcdui.Canvas;

/**
 * The base of every component: its bounds within its container, its preferred size, the styles
 * of its states, focus and keys. A highlighted item (the focused one) is drawn in its selected
 * style, a selected (checked) one in its pressed style, any other in its plain style, which is
 * also its unselected style.
 */
public class ViewItem
{

    public ViewItem()
    {
    }

    public final Style getStyle()
    {
        return style;
    }

    public final Style getUnselectedStyle()
    {
        return style;
    }

    public final Style getSelectedStyle()
    {
        return selectedStyle;
    }

    public final Style getPressedStyle()
    {
        return pressedStyle;
    }

    final Style currentStyle()
    {
        if(highlighted)
        {
            return selectedStyle;
        }
        return selected ? pressedStyle : style;
    }

    public final void setPreferredWidth(int i)
    {
        preferredWidth = i;
    }

    public final void setPreferredHeight(int i)
    {
        preferredHeight = i;
    }

    /**
     * A width set with setPreferredWidth, else the content's width plus the padding.
     */
    final int getPreferredWidth()
    {
        if(preferredWidth >= 0)
        {
            return preferredWidth;
        }
        Style s = currentStyle();
        return calcPreferredWidth() + s.getPadding(1) + s.getPadding(3);
    }

    /**
     * A height set with setPreferredHeight, else the content's height, laid out in the given
     * width, plus the padding.
     */
    final int getPreferredHeight(int width)
    {
        if(preferredHeight >= 0)
        {
            return preferredHeight;
        }
        Style s = currentStyle();
        return calcPreferredHeight(width - s.getPadding(1) - s.getPadding(3)) + s.getPadding(0) + s.getPadding(2);
    }

    int calcPreferredWidth()
    {
        return 0;
    }

    int calcPreferredHeight(int width)
    {
        return currentStyle().getFont().getHeight();
    }

    public final void setFocusable(boolean flag)
    {
        focusable = flag;
    }

    final boolean isFocusable()
    {
        return focusable && enabled;
    }

    public final void setEnabled(boolean flag)
    {
        enabled = flag;
    }

    /**
     * 1 left, 3 right, 4 centre.
     */
    public final void setAlignment(int i)
    {
        alignment = i;
    }

    public void setSelected(boolean flag)
    {
        selected = flag;
        repaint();
    }

    public void setHighlighted(boolean flag)
    {
        highlighted = flag;
        repaint();
    }

    final boolean hasFocus()
    {
        BorderPanel screen = getScreen();
        return screen != null && screen.getFocused() == this;
    }

    final void setBounds(int i, int j, int k, int l)
    {
        x = i;
        y = j;
        width = k;
        height = l;
    }

    final BorderPanel getScreen()
    {
        return parent != null ? parent.getScreen() : screen;
    }

    public final void repaint()
    {
        if(DisplayManager.getInstance() != null)
        {
            DisplayManager.getInstance().repaint();
        }
    }

    /**
     * UP and DOWN move the focus to the previous and next item of the screen.
     */
    public void handleKey(int keyCode)
    {
        BorderPanel screen = getScreen();
        int action = KeyMapper.getInstance().getGameAction(keyCode);
        if(screen != null && action == Canvas.UP)
        {
            screen.moveFocus(-1);
        } else
        if(screen != null && action == Canvas.DOWN)
        {
            screen.moveFocus(1);
        }
    }

    /**
     * Draws the background of the current style, then the content, with the painter's origin at
     * the item's top left corner.
     */
    final void paintAll(Painter painter)
    {
        Style s = currentStyle();
        if(s.getBgTransparency() != 0)
        {
            painter.setColor(s.getBgColor());
            painter.drawAlpha(0, 0, width, height, (byte)s.getBgTransparency());
        }
        if(s.getBgImage() != null)
        {
            painter.drawImage(s.getBgImage(), 0, 0);
        }
        paint(painter);
    }

    void paint(Painter painter)
    {
    }

    /**
     * Draws one line of text in the current style, placed by the alignment within the content
     * area; returns the x where it starts.
     */
    final int drawLine(Painter painter, String s, int top, int align)
    {
        Style style1 = currentStyle();
        FontFace font = style1.getFont();
        int left = style1.getPadding(1);
        int room = width - left - style1.getPadding(3);
        int textX = left;
        if(align == 3)
        {
            textX = left + room - font.stringWidth(s);
        } else
        if(align == 4)
        {
            textX = left + (room - font.stringWidth(s)) / 2;
        }
        painter.setFont(font);
        painter.setColor(style1.getFgColor());
        painter.drawString(s, textX, top);
        return textX;
    }

    ViewItem parent;
    BorderPanel screen;
    int x;
    int y;
    int width;
    int height;
    int alignment = 1;
    boolean selected;
    boolean highlighted;
    private int preferredWidth = -1;
    private int preferredHeight = -1;
    private boolean focusable = true;
    private boolean enabled = true;
    private final Style style = new Style();
    private final Style selectedStyle = new Style();
    private final Style pressedStyle = new Style();
}
