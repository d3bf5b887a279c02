package unnamed;

import javax.microedition.lcdui.Canvas;

/**
 * Gives the MIDP game action of a key code: UP 1, LEFT 2, RIGHT 5, DOWN 6, FIRE 8, or 0. Only the
 * navigation keys, which have negative codes, carry a game action, so the number keys stay
 * characters.
 */
public final class KeyMapper
{

    private KeyMapper()
    {
    }

    public static KeyMapper getInstance()
    {
        return instance;
    }

    public final int getGameAction(int keyCode)
    {
        switch(keyCode)
        {
        case -1:
            return Canvas.UP;

        case -2:
            return Canvas.DOWN;

        case -3:
            return Canvas.LEFT;

        case -4:
            return Canvas.RIGHT;

        case -5:
            return Canvas.FIRE;
        }
        return 0;
    }

    private static final KeyMapper instance = new KeyMapper();
}
