package unnamed;

/**
 * A font drawn from one image: the glyphs of the given characters stand side by side, each of the
 * same width. A character that is not in the image advances by one glyph and draws nothing.
 */
public final class BitmapFontFace extends FontFace
{

    public BitmapFontFace(ImageAsset image, String characters)
    {
        super(javax.microedition.lcdui.Font.getDefaultFont());
        this.characters = characters;
        glyphWidth = image.getWidth() / characters.length();
        glyphHeight = image.getHeight();
        glyphs = new ImageAsset[characters.length()];
        for(int i = 0; i < glyphs.length; i++)
        {
            glyphs[i] = image.subImage(i * glyphWidth, 0, glyphWidth, glyphHeight, true);
        }

    }

    public final int getHeight()
    {
        return glyphHeight;
    }

    public final int stringWidth(String s)
    {
        return s.length() * glyphWidth;
    }

    public final void drawChars(Painter painter, char chars[], int offset, int length, int x, int y)
    {
        for(int i = 0; i < length; i++)
        {
            int index = characters.indexOf(chars[offset + i]);
            if(index != -1)
            {
                painter.drawImage(glyphs[index], x + i * glyphWidth, y);
            }
        }

    }

    private final String characters;
    private final int glyphWidth;
    private final int glyphHeight;
    private final ImageAsset glyphs[];
}
