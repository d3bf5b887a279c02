package unnamed;

import javax.microedition.lcdui.Font;

/**
 * A font the phone draws itself: an lcdui Font.
 */
public class FontFace
{

    FontFace(Font font)
    {
        nativeFont = font;
    }

    public static FontFace getDefault()
    {
        if(defaultFace == null)
        {
            defaultFace = new FontFace(Font.getDefaultFont());
        }
        return defaultFace;
    }

    public final Object getNativeFont()
    {
        return nativeFont;
    }

    public int getHeight()
    {
        return nativeFont.getHeight();
    }

    public int stringWidth(String s)
    {
        return nativeFont.stringWidth(s);
    }

    /**
     * Draws the characters through the painter, which sets this font on the backend.
     */
    public void drawChars(Painter painter, char chars[], int offset, int length, int x, int y)
    {
        painter.setFont(this);
        painter.drawString(new String(chars, offset, length), x, y);
    }

    private static FontFace defaultFace;
    private final Font nativeFont;
}
