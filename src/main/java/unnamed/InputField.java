package unnamed;

import javax.microedition.lcdui.Canvas;

/**
 * One line of editable text with a caret. Typed characters go in at the caret, LEFT and RIGHT
 * move it, and the clear key is handed to the field's BackspaceListener. Its change listeners
 * hear every change of the text as the old and new length; setting the same text is no change.
 */
class InputField extends ViewItem
{

    InputField()
    {
        clearKeyHandler = new BackspaceListener(this);
    }

    public final String getText()
    {
        return text;
    }

    public final void setText(String s)
    {
        if(s.equals(text))
        {
            return;
        }
        int oldLength = text.length();
        text = s;
        caret = Math.min(caret, text.length());
        listeners.notifyListeners(oldLength, text.length());
        repaint();
    }

    /**
     * Removes the character before the given position.
     */
    public final void deleteChar(int position)
    {
        caret = position - 1;
        setText(text.substring(0, position - 1) + text.substring(position));
    }

    public final void setCaretPosition(int i)
    {
        caret = i;
        repaint();
    }

    final int getCaretPosition()
    {
        return caret;
    }

    public final void addDataChangeListener(ChangeListener changelistener)
    {
        listeners.addChangeListener(changelistener);
    }

    public void handleKey(int keyCode)
    {
        int action = KeyMapper.getInstance().getGameAction(keyCode);
        if(keyCode == -8 || keyCode == 8)
        {
            clearKeyHandler.onKeyPressed(keyCode, action);
        } else
        if(action == 0 && keyCode >= 32)
        {
            String s = text.substring(0, caret) + (char)keyCode + text.substring(caret);
            caret++;
            setText(s);
        } else
        if(action == Canvas.LEFT && caret > 0)
        {
            setCaretPosition(caret - 1);
        } else
        if(action == Canvas.RIGHT && caret < text.length())
        {
            setCaretPosition(caret + 1);
        } else
        {
            super.handleKey(keyCode);
        }
    }

    private String text = "";
    private int caret;
    private final ListenerList listeners = new ListenerList();
    private final KeyHandler clearKeyHandler;
}
