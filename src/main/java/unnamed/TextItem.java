/*
 * Keeps a string and lays it out as wrapped lines. wrap splits the text at each \n and then breaks
 * any line wider than the given width, and both the preferred height and paint read that list for
 * the width inside the padding. Typing on an editable item appends characters and repaints; other
 * keys fall through to focus movement.
 */
package unnamed;

import java.util.Vector;

/**
 * Text over several lines: a \n starts a new line and a line too long for the width wraps at a
 * space, or anywhere when a word alone is too long. It is at least rows lines high and shows at
 * most maxLines lines when that is set.
 */
public final class TextItem extends ViewItem
{

    /**
     * rows is the least number of lines the height counts, and columns sets the preferred width in
     * widths of "M"; an item is editable from the start.
     */
    public TextItem(String s, int rows, int columns)
    {
        text = s;
        this.rows = rows;
        this.columns = columns;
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

    public final void setEditable(boolean flag)
    {
        editable = flag;
    }

    public final void setMaxLines(int i)
    {
        maxLines = i;
    }

    /**
     * The width of the widest line, unwrapped.
     */
    public final int getTextWidth()
    {
        FontFace font = currentStyle().getFont();
        int widest = 0;
        int start = 0;
        // A do-while measures at least one segment, so empty text returns the width of the empty
        // string, and a trailing \n adds an empty last segment.
        do
        {
            int end = text.indexOf('\n', start);
            if(end == -1)
            {
                end = text.length();
            }
            widest = Math.max(widest, font.stringWidth(text.substring(start, end)));
            start = end + 1;
        } while(start <= text.length());
        return widest;
    }

    int calcPreferredWidth()
    {
        return columns * currentStyle().getFont().stringWidth("M");
    }

    int calcPreferredHeight(int width)
    {
        int lines = Math.max(rows, wrap(width).size());
        if(maxLines > 0)
        {
            lines = Math.min(lines, maxLines);
        }
        return lines * currentStyle().getFont().getHeight();
    }

    final Vector wrap(int width)
    {
        FontFace font = currentStyle().getFont();
        Vector lines = new Vector();
        int start = 0;
        // The loop runs while start <= length, so a trailing \n gives an empty last line and empty
        // text gives one empty line.
        while(start <= text.length())
        {
            int end = text.indexOf('\n', start);
            if(end == -1)
            {
                end = text.length();
            }
            String line = text.substring(start, end);
            // A one-character line stays whole even when wider than width. Example: for "hello
            // world" where "hello wor" is the longest prefix that fits, cut is 9, the last space
            // at or before 9 is at 5, so "hello" is added and " world" trims to "world".
            while(font.stringWidth(line) > width && line.length() > 1)
            {
                int cut = line.length() - 1;
                while(cut > 1 && font.stringWidth(line.substring(0, cut)) > width)
                {
                    cut--;
                }
                // With no space after index 0 the break falls inside the word, after the longest
                // prefix that fits, which is at least one character.
                int space = line.lastIndexOf(' ', cut);
                if(space > 0)
                {
                    cut = space;
                }
                lines.addElement(line.substring(0, cut));
                line = line.substring(cut).trim();
            }
            lines.addElement(line);
            start = end + 1;
        }
        return lines;
    }

    /**
     * An editable text takes the characters typed on it.
     */
    public final void handleKey(int keyCode)
    {
        // Codes below 32, negative ones included, go to the base class, which moves the focus on
        // UP and DOWN.
        if(editable && keyCode >= 32)
        {
            setText(text + (char)keyCode);
        } else
        {
            super.handleKey(keyCode);
        }
    }

    void paint(Painter painter)
    {
        Style s = currentStyle();
        Vector lines = wrap(width - s.getPadding(1) - s.getPadding(3));
        // rows only raises the preferred height; paint draws just the wrapped lines, capped by
        // maxLines when that is set.
        int count = maxLines > 0 ? Math.min(maxLines, lines.size()) : lines.size();
        int lineHeight = s.getFont().getHeight();
        for(int i = 0; i < count; i++)
        {
            drawLine(painter, (String)lines.elementAt(i), s.getPadding(0) + i * lineHeight, alignment);
        }

    }

    private String text;
    private final int rows;
    private final int columns;
    private boolean editable = true;
    private int maxLines;
}
