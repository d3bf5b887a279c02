package unnamed;

import javax.microedition.lcdui.Image;

/**
 * An image: an lcdui Image that draws itself through a Painter.
 */
public final class ImageAsset
{

    ImageAsset(Image image)
    {
        this.image = image;
    }

    public final int getWidth()
    {
        return image.getWidth();
    }

    public final int getHeight()
    {
        return image.getHeight();
    }

    /**
     * A copy of the region; with processAlpha, transparent pixels stay transparent.
     */
    public final ImageAsset subImage(int x, int y, int width, int height, boolean processAlpha)
    {
        int pixels[] = new int[width * height];
        image.getRGB(pixels, 0, width, x, y, width, height);
        return new ImageAsset(Image.createRGBImage(pixels, width, height, processAlpha));
    }

    public final void drawOn(Painter painter, Object target, int x, int y)
    {
        painter.drawImage(image, x, y, 0);
    }

    private final Image image;
}
