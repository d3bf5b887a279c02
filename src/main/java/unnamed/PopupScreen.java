package unnamed;

import javax.microedition.lcdui.Canvas;

/**
 * A prompt shown in a box over the current screen: a title, an optional icon, a body and its
 * entries as commands. FIRE chooses the default entry.
 */
public class PopupScreen extends BorderPanel
    implements ActionHandler
{

    public PopupScreen()
    {
        getStyle().setBgTransparency(0);
        setCommandListener(this);
    }

    /**
     * Shows the prompt and blocks the calling thread until an entry is chosen, or until the
     * timeout in milliseconds passes when it is above 0; then the screen that was showing comes
     * back. Returns the chosen entry, or null on timeout. A transition, when given, plays over
     * the prompt with the body as its first item.
     */
    public static MenuEntry showPrompt(String title, TextItem body, MenuEntry defaultEntry, MenuEntry entries[], int type, ImageAsset icon, long timeout, Transition transition)
    {
        PopupScreen popup = new PopupScreen();
        popup.title = title;
        popup.icon = icon;
        popup.defaultEntry = defaultEntry;
        popup.body = body;
        popup.addComponent("Center", body);
        for(int i = 0; i < entries.length; i++)
        {
            popup.addCommand(entries[i]);
        }

        DisplayManager manager = DisplayManager.getInstance();
        BorderPanel previous = manager.getCurrent();
        manager.show(popup, true);
        if(transition != null)
        {
            transition.setItems(body, null);
            manager.setAnimation(transition);
        }
        long end = System.currentTimeMillis() + timeout;
        synchronized(popup)
        {
            while(popup.result == null)
            {
                long wait = end - System.currentTimeMillis();
                if(timeout > 0 && wait <= 0)
                {
                    break;
                }
                try
                {
                    popup.wait(timeout > 0 ? wait : 0L);
                }
                catch(InterruptedException interruptedexception)
                {
                    break;
                }
            }
        }
        if(manager.getCurrent() == popup && previous != null)
        {
            manager.show(previous, false);
        }
        return popup.result;
    }

    public final boolean isShowing()
    {
        return DisplayManager.getInstance().getCurrent() == this;
    }

    public final void actionPerformed(CommandEvent commandevent)
    {
        choose(commandevent.getCommand());
    }

    private synchronized void choose(MenuEntry menuentry)
    {
        result = menuentry;
        notifyAll();
    }

    void keyPressed(int keyCode)
    {
        if(KeyMapper.getInstance().getGameAction(keyCode) == Canvas.FIRE && defaultEntry != null)
        {
            choose(defaultEntry);
        } else
        {
            super.keyPressed(keyCode);
        }
    }

    private int titleHeight()
    {
        return title != null && title.length() > 0 || icon != null ? Math.max(Theme.getFont().getHeight(), icon != null ? icon.getHeight() : 0) + 4 : 0;
    }

    /**
     * Centres the box, as wide as the screen less a margin and as high as its content.
     */
    public void revalidate()
    {
        DisplayManager manager = DisplayManager.getInstance();
        int w = manager.getWidth() - 2 * MARGIN;
        int bodyHeight = body.getPreferredHeight(w - 2 * MARGIN);
        boxHeight = titleHeight() + bodyHeight + 2 * MARGIN;
        boxY = (manager.getHeight() - boxHeight) / 2;
        body.setBounds(2 * MARGIN, boxY + MARGIN + titleHeight(), w - 2 * MARGIN, bodyHeight);
        super.revalidate();
    }

    void paint(Painter painter)
    {
        int w = painter.getWidth() - 2 * MARGIN;
        painter.setColor(Theme.getBgColor());
        painter.fillRect(MARGIN, boxY, w, boxHeight);
        painter.setColor(Theme.getFgColor());
        painter.drawRect(MARGIN, boxY, w - 1, boxHeight - 1);
        int titleX = 2 * MARGIN;
        if(icon != null)
        {
            painter.drawImage(icon, titleX, boxY + MARGIN);
            titleX += icon.getWidth() + 2;
        }
        if(title != null)
        {
            painter.setFont(Theme.getFont());
            painter.setColor(Theme.getFgColor());
            painter.drawString(title, titleX, boxY + MARGIN);
        }
        super.paint(painter);
    }

    private static final int MARGIN = 6;
    private String title;
    private ImageAsset icon;
    private MenuEntry defaultEntry;
    TextItem body;
    private MenuEntry result;
    private int boxY;
    private int boxHeight;
}
