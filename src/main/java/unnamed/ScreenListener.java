package unnamed;

/**
 * Told once a screen is showing.
 */
public interface ScreenListener
{

    public abstract void onShow();
}
