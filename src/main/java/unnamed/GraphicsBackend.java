package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Carries out Painter's drawing on an lcdui Graphics, the target of every call. The surface is
 * the display's Canvas. It keeps one alpha value for the translucent fills of fillAlphaRect: Painter
 * sets it with setAlpha and reads it with getAlpha.
 */
final class GraphicsBackend
{

    GraphicsBackend(Canvas canvas)
    {
        this.canvas = canvas;
    }

    final void setColor(Object target, int color)
    {
        ((Graphics)target).setColor(color);
    }

    final void setNativeFont(Object target, Object font)
    {
        ((Graphics)target).setFont((Font)font);
    }

    final int getWidth(Object target)
    {
        return canvas.getWidth();
    }

    final int getHeight(Object target)
    {
        return canvas.getHeight();
    }

    final int getClipWidth(Object target)
    {
        return ((Graphics)target).getClipWidth();
    }

    final int getClipHeight(Object target)
    {
        return ((Graphics)target).getClipHeight();
    }

    final void setClip(Object target, int x, int y, int width, int height)
    {
        ((Graphics)target).setClip(x, y, width, height);
    }

    final void fillRect(Object target, int x, int y, int width, int height)
    {
        ((Graphics)target).fillRect(x, y, width, height);
    }

    final void drawLine(Object target, int x1, int y1, int x2, int y2)
    {
        ((Graphics)target).drawLine(x1, y1, x2, y2);
    }

    /**
     * Fills the region with the current colour at the current alpha: 255 fills, 0 leaves it.
     */
    final void fillAlphaRect(Object target, int x, int y, int width, int height)
    {
        Graphics g = (Graphics)target;
        if(alpha >= 255)
        {
            g.fillRect(x, y, width, height);
            return;
        }
        if(width <= 0 || height <= 0)
        {
            return;
        }
        int row[] = new int[width];
        int argb = alpha << 24 | g.getColor() & 0xffffff;
        for(int i = 0; i < width; i++)
        {
            row[i] = argb;
        }

        // A scan length of 0 draws the same row on every line.
        g.drawRGB(row, 0, 0, x, y, width, height, true);
    }

    final void drawRect(Object target, int x, int y, int width, int height)
    {
        ((Graphics)target).drawRect(x, y, width, height);
    }

    final void drawArc(Object target, int x, int y, int width, int height, int startAngle, int arcAngle)
    {
        ((Graphics)target).drawArc(x, y, width, height, startAngle, arcAngle);
    }

    final void fillArc(Object target, int x, int y, int width, int height, int startAngle, int arcAngle)
    {
        ((Graphics)target).fillArc(x, y, width, height, startAngle, arcAngle);
    }

    final void drawString(Object target, String s, int x, int y)
    {
        ((Graphics)target).drawString(s, x, y, Graphics.TOP | Graphics.LEFT);
    }

    final void drawImage(Object target, Object image, int x, int y)
    {
        ((Graphics)target).drawImage((Image)image, x, y, Graphics.TOP | Graphics.LEFT);
    }

    final void drawRGB(Object target, int pixels[], int offset, int x, int y, int width, int height, boolean processAlpha)
    {
        ((Graphics)target).drawRGB(pixels, offset, width, x, y, width, height, processAlpha);
    }

    /**
     * Copies a width x height region of the surface from (srcX, srcY) to (dstX, dstY), scaled by
     * scaleX and scaleY and turned by angle degrees about the region's centre, pixel by pixel
     * from the nearest source pixel.
     */
    final void drawTransformed(Object target, int srcX, int srcY, int dstX, int dstY, int width, int height, float scaleX, float scaleY, float angle)
    {
        Graphics g = (Graphics)target;
        double radians = Math.toRadians(angle);
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        for(int y = 0; y < height; y++)
        {
            for(int x = 0; x < width; x++)
            {
                double cx = x - width / 2.0;
                double cy = y - height / 2.0;
                int sx = (int)Math.floor((cx * cos + cy * sin) / scaleX + width / 2.0);
                int sy = (int)Math.floor((cy * cos - cx * sin) / scaleY + height / 2.0);
                if(sx >= 0 && sy >= 0 && sx < width && sy < height)
                {
                    g.copyArea(srcX + sx, srcY + sy, 1, 1, dstX + x, dstY + y, Graphics.TOP | Graphics.LEFT);
                }
            }

        }

    }

    /**
     * Copies a region of the surface, mirrored left to right when flag is set.
     */
    final void drawFlipped(Object target, int srcX, int srcY, int dstX, int dstY, int width, int height, boolean flag)
    {
        Graphics g = (Graphics)target;
        if(!flag)
        {
            g.copyArea(srcX, srcY, width, height, dstX, dstY, Graphics.TOP | Graphics.LEFT);
            return;
        }
        for(int x = 0; x < width; x++)
        {
            g.copyArea(srcX + x, srcY, 1, height, dstX + width - 1 - x, dstY, Graphics.TOP | Graphics.LEFT);
        }

    }

    final int getAlpha(Object target)
    {
        return alpha;
    }

    final void setAlpha(Object target, int value)
    {
        alpha = value;
    }

    /**
     * True while the display plays an animation.
     */
    final boolean isAnimating()
    {
        return DisplayManager.getInstance().getAnimation() != null;
    }

    private final Canvas canvas;
    private int alpha = 255;
}
