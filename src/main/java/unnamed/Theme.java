/*
 * Supplies the shared colours and two small system fonts, one plain and one bold, each created
 * once when the class loads; defaultFont and getBodyFont return the same plain instance. Each new
 * Style takes its foreground colour and font from here.
 */
package unnamed;

import javax.microedition.lcdui.Font;

/**
 * The application's fonts and colours.
 */
final class Theme
{

    private Theme()
    {
    }

    static FontFace defaultFont()
    {
        return DEFAULT;
    }

    /**
     * The bold font of labels and check boxes.
     */
    static FontFace getFont()
    {
        return BOLD;
    }

    static FontFace getBodyFont()
    {
        return DEFAULT;
    }

    static int getBgColor()
    {
        return 0x1e2a38;
    }

    static int getFgColor()
    {
        return 0xffffff;
    }

    private static final FontFace DEFAULT = new FontFace(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
    private static final FontFace BOLD = new FontFace(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
}
