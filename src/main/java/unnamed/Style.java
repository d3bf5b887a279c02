package unnamed;

/**
 * How an item looks in one state: colours, background image, font, and margin and padding on
 * each side (0 top, 1 left, 2 bottom, 3 right). The background is drawn with the background
 * transparency as alpha: 0, the default, draws none.
 */
public final class Style
{

    Style()
    {
    }

    public final int getBgColor()
    {
        return bgColor;
    }

    public final void setBgColor(int i)
    {
        bgColor = i;
    }

    public final ImageAsset getBgImage()
    {
        return bgImage;
    }

    public final void setBgImage(ImageAsset image)
    {
        bgImage = image;
    }

    public final int getFgColor()
    {
        return fgColor;
    }

    public final void setFgColor(int i)
    {
        fgColor = i;
    }

    public final FontFace getFont()
    {
        return font;
    }

    public final void setFont(FontFace fontface)
    {
        font = fontface;
    }

    public final int getMargin(int side)
    {
        return margin[side];
    }

    public final void setMargin(int side, int i)
    {
        margin[side] = i;
    }

    public final int getPadding(int side)
    {
        return padding[side];
    }

    public final void setPadding(int side, int i)
    {
        padding[side] = i;
    }

    public final int getBgTransparency()
    {
        return bgTransparency;
    }

    public final void setBgTransparency(int i)
    {
        bgTransparency = i;
    }

    /**
     * Only the background is drawn translucent, so this is the background transparency.
     */
    public final void setTransparency(int i)
    {
        setBgTransparency(i);
    }

    private int bgColor;
    private ImageAsset bgImage;
    private int fgColor = Theme.getFgColor();
    private FontFace font = Theme.defaultFont();
    private final int margin[] = new int[4];
    private final int padding[] = new int[4];
    private int bgTransparency;
}
