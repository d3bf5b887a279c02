package unnamed;

import javax.microedition.lcdui.Canvas;

/**
 * A row of the contact list holding one number, with a check box. FIRE checks or unchecks it;
 * UP and DOWN move the focus along the list.
 */
class SelectableItem extends ViewItem
{

    SelectableItem(ContactPicker contactpicker, String number, String name)
    {
        this.number = number;
        getSelectedStyle().setBgColor(0x3a6ea5);
        getSelectedStyle().setBgTransparency(255);
    }

    final String getNumber()
    {
        return number;
    }

    /**
     * The room left of the check box.
     */
    final void setGap(int i)
    {
        gap = i;
    }

    public void handleKey(int keyCode)
    {
        if(KeyMapper.getInstance().getGameAction(keyCode) == Canvas.FIRE)
        {
            setSelected(!selected);
        } else
        {
            super.handleKey(keyCode);
        }
    }

    int calcPreferredHeight(int width)
    {
        return currentStyle().getFont().getHeight() + 2;
    }

    void paint(Painter painter)
    {
        Style s = currentStyle();
        int box = s.getFont().getHeight() - 4;
        int top = (height - box) / 2;
        painter.setColor(s.getFgColor());
        painter.drawRect(gap, top, box, box);
        if(selected)
        {
            painter.fillRect(gap + 2, top + 2, box - 3, box - 3);
        }
        painter.setFont(s.getFont());
        painter.drawString(number, gap + box + 6, 1);
    }

    private final String number;
    private int gap;
}
