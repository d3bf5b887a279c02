package unnamed;

import javax.microedition.lcdui.Canvas;

/**
 * The search field: an InputField with a hint and icon shown while it is empty, a caret while it
 * is focused, and right-to-left text when set. FIRE selects it: its ItemListener hears onSelect.
 * The text scrolls sideways to keep the caret in view, unless the scroll size is 0 by 0.
 */
final class SearchField extends InputField
{

    SearchField()
    {
    }

    /**
     * Sets the hint and caret colours that every search field shares.
     */
    static void init()
    {
        hintColor = 0xa0a0a0;
        caretColor = Theme.getFgColor();
    }

    final void addActionListener(ItemListener itemlistener)
    {
        itemListener = itemlistener;
    }

    final void setHint(String s, ImageAsset image)
    {
        hint = s;
        hintIcon = image;
    }

    final void setRTL(boolean flag)
    {
        rtl = flag;
    }

    final void setScrollSize(Size size)
    {
        scrollSize = size;
    }

    public final void handleKey(int keyCode)
    {
        if(KeyMapper.getInstance().getGameAction(keyCode) == Canvas.FIRE && itemListener != null)
        {
            itemListener.onSelect(this);
        } else
        {
            super.handleKey(keyCode);
        }
    }

    int calcPreferredHeight(int width)
    {
        int h = currentStyle().getFont().getHeight();
        return hintIcon != null ? Math.max(h, hintIcon.getHeight()) : h;
    }

    void paint(Painter painter)
    {
        if(!shown && itemListener != null)
        {
            shown = true;
            itemListener.onShow(this);
        }
        Style s = currentStyle();
        FontFace font = s.getFont();
        int top = s.getPadding(0);
        int left = s.getPadding(1);
        int right = width - s.getPadding(3);
        String text = getText();
        painter.setFont(font);
        if(text.length() == 0)
        {
            int iconWidth = hintIcon != null ? hintIcon.getWidth() : 0;
            if(hintIcon != null)
            {
                painter.drawImage(hintIcon, rtl ? right - iconWidth : left, top);
            }
            painter.setColor(hintColor);
            painter.drawString(hint, rtl ? right - iconWidth - font.stringWidth(hint) : left + iconWidth, top);
        }
        int caretX = font.stringWidth(text.substring(0, getCaretPosition()));
        int shift = 0;
        if(scrollSize == null || scrollSize.getWidth() != 0 || scrollSize.getHeight() != 0)
        {
            shift = Math.max(0, caretX - (right - left) + 2);
        }
        int textX = (rtl ? right - font.stringWidth(text) : left) - shift;
        painter.setColor(s.getFgColor());
        painter.drawString(text, textX, top);
        if(highlighted)
        {
            painter.setColor(caretColor);
            painter.drawLine(textX + caretX, top, textX + caretX, top + font.getHeight());
        }
    }

    private static int hintColor;
    private static int caretColor;
    private ItemListener itemListener;
    private String hint = "";
    private ImageAsset hintIcon;
    private boolean rtl;
    private Size scrollSize;
    private boolean shown;
}
