/*
 * Callback taking two int arguments, whose meaning is left to each implementation.
 */
package unnamed;

public interface Listener2D
{

    public abstract void handle(int i, int j);
}
