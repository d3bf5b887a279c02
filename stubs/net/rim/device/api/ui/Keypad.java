// Stand-in for the BlackBerry Keypad (net.rim.device.api.ui), written for this program only.
// Here a key code is simply the code of the key's character.
package net.rim.device.api.ui;

/**
 * Key codes and the characters of keys.
 */
public final class Keypad
{

    public static final char KEY_ESCAPE = 27;
    public static final char KEY_ENTER = 10;

    /**
     * The character of a key code.
     */
    public static char key(int keycode)
    {
        return (char)keycode;
    }
}
