// Stand-in for the BlackBerry PasswordEditField (net.rim.device.api.ui.component), written for
// this program only.
package net.rim.device.api.ui.component;

import net.rim.device.api.ui.Keypad;

/**
 * A one-line field of text typed key by key, holding at most maxNumChars characters.
 */
public class PasswordEditField
{

    public PasswordEditField(String label, String initialValue, int maxNumChars, long style)
    {
        this.maxNumChars = maxNumChars;
        text = new StringBuffer(initialValue);
    }

    /**
     * Types the key's character when it is printable and the field is not full; backspace
     * (character 8) deletes the last character. Returns true when the key was used.
     */
    protected boolean keyDown(int keycode, int time)
    {
        char c = Keypad.key(keycode);
        if(c == 8)
        {
            if(text.length() == 0)
            {
                return false;
            }
            text.setLength(text.length() - 1);
            return true;
        }
        if(c < 32 || text.length() >= maxNumChars)
        {
            return false;
        }
        text.append(c);
        return true;
    }

    public String getText()
    {
        return text.toString();
    }

    private final int maxNumChars;
    private final StringBuffer text;
}
