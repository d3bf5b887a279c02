/*
 * Adds a title band to BorderPanel: contentTop reserves room for the title so BorderLayout places
 * components below it, and paint draws the band after the components so it covers anything
 * reaching into it.
 */
package unnamed;

/**
 * A screen with a title bar, a mode, and the screen to return to.
 */
public class Display extends BorderPanel
{

    public Display(String s, BorderPanel borderpanel)
    {
        title = s;
        returnScreen = borderpanel;
    }

    public final void setMode(int i)
    {
        mode = i;
    }

    public final int getMode()
    {
        return mode;
    }

    /**
     * Whether the lists of this screen show their scroll bars.
     */
    public final void setScrollbarVisible(boolean flag)
    {
        scrollbarVisible = flag;
    }

    final boolean isScrollbarVisible()
    {
        return scrollbarVisible;
    }

    int contentTop()
    {
        // An empty or null title reserves nothing; a font 16 pixels high reserves 20, 2 above and
        // 2 below the text.
        return title != null && title.length() > 0 ? Theme.getFont().getHeight() + 4 : 0;
    }

    void paint(Painter painter)
    {
        super.paint(painter);
        int top = contentTop();
        if(top > 0)
        {
            FontFace font = Theme.getFont();
            painter.setColor(Theme.getBgColor());
            painter.fillRect(0, 0, painter.getWidth(), top);
            painter.setFont(font);
            painter.setColor(Theme.getFgColor());
            // The title is centred: with width 240 and a title 100 wide it starts at x 70.
            painter.drawString(title, (painter.getWidth() - font.stringWidth(title)) / 2, 2);
        }
    }

    String title;
    BorderPanel returnScreen;
    int defaultMode;
    private int mode;
    private boolean scrollbarVisible = true;
}
