package unnamed;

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
            return 1;

        case -2:
            return 6;

        case -3:
            return 2;

        case -4:
            return 5;

        case -5:
            return 8;
        }
        return 0;
    }

    private static final KeyMapper instance = new KeyMapper();
}
