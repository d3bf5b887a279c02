/*
 * Wraps a drawing target object and the display's GraphicsBackend, adding a translation offset to
 * the position arguments of most drawing calls before they reach the backend. It also tracks the
 * current 24-bit colour and font. Native fonts are sent to the backend, while bitmap fonts are
 * drawn character by character through this class. A static helper, unrelated to drawing, sends a
 * text message over a wireless messaging connection.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

public class Painter
{

    Painter(Object obj)
    {
        // Starts with the default font, a zero offset and colour 0; the backend comes from
        // DisplayManager's single instance.
        font = FontFace.getDefault();
        target = obj;
        graphics = DisplayManager.getInstance().getGraphicsBackend();
    }

    final void setTarget(Object obj)
    {
        target = obj;
    }

    final Object getTarget()
    {
        return target;
    }

    /**
     * Offsets add up across calls and are not reset here, so undoing a shift needs a translate by
     * the negated amounts.
     */
    public final void translate(int i, int j)
    {
        offsetX += i;
        offsetY += j;
    }

    public final int getX()
    {
        return offsetX;
    }

    public final int getY()
    {
        return offsetY;
    }

    public final int getColor()
    {
        return color;
    }

    public final void setColor(int i)
    {
        // Keeps only the RGB bits, so 0xFF336699 is stored and sent as 0x336699.
        i &= 0xffffff;
        color = i;
        graphics.setColor(target, color);
    }

    public final void setFont(FontFace newFont)
    {
        font = newFont;
        // Bitmap fonts are not given to the backend, because drawString draws them itself.
        if(!(newFont instanceof BitmapFontFace))
        {
            graphics.setNativeFont(target, newFont.getNativeFont());
        }
    }

    public final int getWidth()
    {
        // Width and height shrink by the offset; for example, a 240-wide target translated by 20
        // reports 220.
        return graphics.getWidth(target) - offsetX;
    }

    public final int getHeight()
    {
        return graphics.getHeight(target) - offsetY;
    }

    public final int getClipWidth()
    {
        return graphics.getClipWidth(target);
    }

    public final int getClipHeight()
    {
        return graphics.getClipHeight(target);
    }

    public final void setClip(int i, int j, int k, int l)
    {
        // Clip x and y are translated; width and height pass through unchanged.
        graphics.setClip(target, offsetX + i, offsetY + j, k, l);
    }

    public final void fillRect(int i, int j, int k, int l)
    {
        graphics.fillRect(target, offsetX + i, offsetY + j, k, l);
    }

    public final void drawLine(int i, int j, int k, int l)
    {
        graphics.drawLine(target, offsetX + i, offsetY + j, offsetX + k, offsetY + l);
    }

    public final void fillAlphaRect(int i, int j, int k, int l)
    {
        graphics.fillAlphaRect(target, offsetX + i, offsetY + j, k, l);
    }

    public final void drawRect(int i, int j, int k, int l)
    {
        graphics.drawRect(target, offsetX + i, offsetY + j, k, l);
    }

    public final void drawArc(int i, int j, int k, int l, int i1, int j1)
    {
        graphics.drawArc(target, offsetX + i, offsetY + j, k, l, i1, j1);
    }

    public final void brighten(int i)
    {
        int j = color;
        // Adds i to each channel and caps it at 255; for example, 0x80F010 brightened by 0x20
        // becomes 0xA0FF30.
        int k = Math.min(255, ((j & 0xff0000) >> 16) + i) << 16 & 0xff0000;
        int l = Math.min(255, ((j & 0xff00) >> 8) + i) << 8 & 0xff00;
        int i1 = Math.min(255, (j & 255) + i) & 255;
        setColor(k | l | i1);
    }

    public final void darken(int i)
    {
        int j = color;
        // Subtracts i from each channel with a floor of 0; for example, 0x102030 darkened by 0x20
        // becomes 0x000010.
        int k = Math.max(0, ((j & 0xff0000) >> 16) - i) << 16 & 0xff0000;
        int l = Math.max(0, ((j & 0xff00) >> 8) - i) << 8 & 0xff00;
        int i1 = Math.max(0, (j & 255) - i) & 255;
        setColor(k | l | i1);
    }

    public final void fillArc(int i, int j, int k, int l, int i1, int j1)
    {
        graphics.fillArc(target, offsetX + i, offsetY + j, k, l, i1, j1);
    }

    public final void drawString(String s, int i, int j)
    {
        // Native fonts draw the whole string at the translated point. Bitmap fonts get the raw
        // coordinates along with this Painter and draw the characters themselves.
        if(!(font instanceof BitmapFontFace))
        {
            graphics.drawString(target, s, i + offsetX, j + offsetY);
        } else
        {
            char chars[] = s.toCharArray();
            font.drawChars(this, chars, 0, chars.length, i, j);
        }
    }

    public final void drawImage(ImageAsset image, int i, int j)
    {
        image.drawOn(this, target, i, j);
    }

    final void drawImage(Object obj, int i, int j, int k)
    {
        // Only k equal to 0 draws; any other value leaves the target untouched.
        if(k == 0)
            graphics.drawImage(target, obj, i + offsetX, j + offsetY);
    }

    final void drawRGB(int pixels[], int i, int j, int k, int l, int i1, boolean flag)
    {
        // The pixel array is read from index 0 and drawn at the translated j, k position.
        graphics.drawRGB(target, pixels, 0, j + offsetX, k + offsetY, l, i1, flag);
    }

    public final void drawTransformed(int i, int j, int k, int l, int i1, int j1, float f, float f1, float f2)
    {
        // Only k and l are translated; i and j go to the backend as given, and drawFlipped does
        // the same.
        graphics.drawTransformed(target, i, j, k + offsetX, l + offsetY, i1, j1, f, f1, f2);
    }

    public final void drawFlipped(int i, int j, int k, int l, int i1, int j1, boolean flag)
    {
        graphics.drawFlipped(target, i, j, k + offsetX, l + offsetY, i1, j1, flag);
    }

    public final void drawAlpha(int i, int j, int k, int l, byte alpha)
    {
        // Alpha 0 draws nothing. Otherwise the byte is widened to 0..255, so (byte)0x80 becomes
        // 128. The backend alpha is set for this one fill and then put back, so later drawing
        // keeps its previous alpha.
        if(alpha != 0)
        {
            int i1 = graphics.getAlpha(target);
            graphics.setAlpha(target, alpha & 255);
            graphics.fillAlphaRect(target, i + offsetX, j + offsetY, k, l);
            graphics.setAlpha(target, i1);
        }
    }

    public final boolean isAnimating()
    {
        return graphics.isAnimating();
    }

    public final void setAlpha(int i)
    {
        graphics.setAlpha(target, i);
    }

    public final int getAlpha()
    {
        return graphics.getAlpha(target);
    }

    /**
     * Leaves target, font and backend null, so drawing methods that use the backend need the other
     * constructor; sendSms is static and needs neither.
     */
    public Painter()
    {
    }

    public static boolean sendSms(String s, String s1)
    {
        MessageConnection messageconnection = null;
        try
        {
            messageconnection = (MessageConnection)Connector.open((new StringBuffer()).append("sms://").append(s1).toString());
            TextMessage textmessage = (TextMessage)messageconnection.newMessage("text");
            textmessage.setPayloadText(s);
            messageconnection.send(textmessage);
            // The finally block still closes the connection after this return.
            return true;
        }
        catch(Exception exception)
        {
            // Any failure while opening, building or sending ends up here and yields false.
            exception.printStackTrace();
        }
        finally
        {
            if(messageconnection != null)
            {
                try
                {
                    // A failing close is ignored and does not change the result.
                    messageconnection.close();
                }
                catch(IOException ioexception) { }
            }
        }
        return false;
    }

    private Object target;
    private int offsetX;
    private int offsetY;
    private int color;
    private FontFace font;
    private GraphicsBackend graphics;
}
