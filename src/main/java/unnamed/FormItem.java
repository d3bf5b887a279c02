/*
 * Shows a line of text, the current frame of an animation, or both, and never takes focus. Its
 * size comes from the style's font and the frame, and paint draws the frame within the padding
 * before the text.
 */
package unnamed;

/**
 * A label: a line of text, or an image that may be an animation. Labels take no focus.
 */
public class FormItem extends ViewItem
{

    public FormItem(String s)
    {
        text = s;
        setFocusable(false);
    }

    public FormItem(SpriteAnimation spriteanimation)
    {
        this("");
        animation = spriteanimation;
    }

    FormItem()
    {
        this("");
    }

    public final void setText(String s)
    {
        text = s;
        repaint();
    }

    public final String getText()
    {
        return text;
    }

    /**
     * A proportional label is as wide as its content; any other takes the whole width of the
     * screen.
     */
    public final void setProportional(boolean flag)
    {
        proportional = flag;
    }

    int calcPreferredWidth()
    {
        int w = currentStyle().getFont().stringWidth(text);
        ImageAsset image = getImage();
        if(image != null)
        {
            w += image.getWidth();
        }
        // A non-proportional label is at least as wide as the display; with no DisplayManager
        // instance it keeps its content width.
        if(!proportional && DisplayManager.getInstance() != null)
        {
            w = Math.max(w, DisplayManager.getInstance().getWidth());
        }
        return w;
    }

    int calcPreferredHeight(int width)
    {
        ImageAsset image = getImage();
        // Empty text adds no height, so an image-only label is as high as its frame; font 14 and
        // frame 20 give 20.
        int h = text.length() > 0 ? currentStyle().getFont().getHeight() : 0;
        return image != null ? Math.max(h, image.getHeight()) : h;
    }

    private ImageAsset getImage()
    {
        return animation != null ? animation.getFrame() : null;
    }

    void paint(Painter painter)
    {
        ImageAsset image = getImage();
        Style s = currentStyle();
        if(image != null)
        {
            // Alignment 4 centres the image in the room inside the side paddings, 3 puts it at the
            // right, and any other value puts it at the left; width 100, paddings 2 and 2, image
            // 40, alignment 4 gives imageX 30.
            int room = width - s.getPadding(1) - s.getPadding(3);
            int imageX = s.getPadding(1);
            if(alignment == 4)
            {
                imageX += (room - image.getWidth()) / 2;
            } else
            if(alignment == 3)
            {
                imageX += room - image.getWidth();
            }
            painter.drawImage(image, imageX, s.getPadding(0));
        }
        if(text.length() > 0)
        {
            drawLine(painter, text, s.getPadding(0), alignment);
        }
    }

    private String text;
    private SpriteAnimation animation;
    private boolean proportional = true;
}
