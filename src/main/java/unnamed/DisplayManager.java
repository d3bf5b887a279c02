package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * The display: one lcdui Canvas on the phone that paints the current screen, and under a prompt
 * the screen it covers, through a Painter on an off-screen image, then the running animation.
 * Key presses go to the current screen. The screen's MenuEntrys are the Canvas's Commands; a
 * chosen one runs the screen's command listener through BackgroundTask.enqueue, off the lcdui
 * thread, so that the listener may wait for a prompt.
 */
public final class DisplayManager
{

    private DisplayManager()
    {
        canvas = new ScreenCanvas();
        backend = new GraphicsBackend(canvas);
    }

    public static void init(MIDlet midlet)
    {
        instance = new DisplayManager();
        javax.microedition.lcdui.Display.getDisplay(midlet).setCurrent(instance.canvas);
    }

    public static DisplayManager getInstance()
    {
        return instance;
    }

    final GraphicsBackend getGraphicsBackend()
    {
        return backend;
    }

    final int getWidth()
    {
        return canvas.getWidth();
    }

    final int getHeight()
    {
        return canvas.getHeight();
    }

    /**
     * Makes the screen current; with overlay, the screen showing until now stays drawn beneath it.
     */
    public final synchronized void show(BorderPanel screen, boolean overlay)
    {
        below = overlay ? current : null;
        current = screen;
        if(!screen.isReady())
        {
            screen.revalidate();
        } else
        {
            updateCommands(screen);
        }
        repaint();
    }

    public final BorderPanel getCurrent()
    {
        return current;
    }

    /**
     * Offers the current screen's entries as the Canvas's commands, in their order.
     */
    final synchronized void updateCommands(BorderPanel screen)
    {
        if(screen != current)
        {
            return;
        }
        for(int i = 0; i < shownCommands.size(); i++)
        {
            canvas.removeCommand((Command)shownCommands.elementAt(i));
        }

        shownCommands.removeAllElements();
        entries.clear();
        Vector commands = screen.getCommands();
        for(int j = 0; j < commands.size(); j++)
        {
            MenuEntry entry = (MenuEntry)commands.elementAt(j);
            Command command = new Command(entry.getLabel(), Command.SCREEN, j + 1);
            entries.put(command, entry);
            shownCommands.addElement(command);
            canvas.addCommand(command);
        }

    }

    final void setAnimation(Animated animated)
    {
        animation = animated;
        repaint();
    }

    final Animated getAnimation()
    {
        return animation;
    }

    public final void repaint()
    {
        canvas.repaint();
    }

    /**
     * Waits until the pending repaints are done.
     */
    public final void processEvents()
    {
        canvas.serviceRepaints();
    }

    private final class ScreenCanvas extends Canvas
        implements CommandListener
    {

        ScreenCanvas()
        {
            setCommandListener(this);
        }

        protected final void paint(Graphics g)
        {
            if(buffer == null || buffer.getWidth() != getWidth() || buffer.getHeight() != getHeight())
            {
                buffer = Image.createImage(getWidth(), getHeight());
            }
            Painter painter = new Painter(buffer.getGraphics());
            BorderPanel under = below;
            BorderPanel screen = current;
            Animated animated = animation;
            try
            {
                if(under != null)
                {
                    under.paint(painter);
                }
                if(screen != null)
                {
                    screen.paint(painter);
                }
                if(animated != null)
                {
                    animated.process(painter);
                    if(animated.isDone())
                    {
                        animation = null;
                    } else
                    {
                        repaint();
                    }
                }
            }
            catch(RuntimeException runtimeexception)
            {
                // A screen changed by another thread while it was drawn; the next repaint mends it.
                runtimeexception.printStackTrace();
            }
            g.drawImage(buffer, 0, 0, Graphics.TOP | Graphics.LEFT);
        }

        protected final void keyPressed(int keyCode)
        {
            BorderPanel screen = current;
            if(screen != null)
            {
                try
                {
                    screen.keyPressed(keyCode);
                }
                catch(RuntimeException runtimeexception)
                {
                    runtimeexception.printStackTrace();
                }
            }
            repaint();
        }

        protected final void keyRepeated(int keyCode)
        {
            keyPressed(keyCode);
        }

        protected final void sizeChanged(int w, int h)
        {
            BorderPanel screen = current;
            if(screen != null)
            {
                screen.revalidate();
            }
        }

        public final void commandAction(Command command, Displayable displayable)
        {
            MenuEntry entry = (MenuEntry)entries.get(command);
            if(entry != null)
            {
                BackgroundTask.enqueue(new CommandEvent(entry, current));
            }
        }

        private Image buffer;
    }

    static final Object eventLock = new Object();
    private static DisplayManager instance;
    private final ScreenCanvas canvas;
    private final GraphicsBackend backend;
    private final Vector shownCommands = new Vector();
    private final Hashtable entries = new Hashtable();
    private BorderPanel current;
    private BorderPanel below;
    private Animated animation;
}
