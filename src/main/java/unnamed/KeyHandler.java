package unnamed;

/**
 * Takes a key press: the key code and its game action.
 */
public interface KeyHandler
{

    public abstract void onKeyPressed(int keyCode, int gameAction);
}
