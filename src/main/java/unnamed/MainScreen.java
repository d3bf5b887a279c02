/*
 * Builds a screen titled with the confirmation title. Its only content is the intro text, placed
 * in the centre of a BorderLayout on background colour 0, with no image and no scrollbar. Its
 * command handler does nothing.
 */
package unnamed;

import com.vectorylink.midlets.MainMidlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public final class MainScreen extends Display implements CommandListener {

    /**
     * Creates a new MainScreen object
     * @param screen
     */
    public MainScreen(BorderPanel screen) {
        super(MainMidlet.lang.confirmationTitle(), screen);

        setLayout(new BorderLayout());
        setMode(defaultMode);

        setBackgroundImage(null);
        getStyle().setBgColor(
                0);
        TextItem text = new TextItem(
        		MainMidlet.lang.introText(), 5, 10);
        // The preferred width equals the text's own width, so the layout sizes the item to its
        // text.
        text.setPreferredWidth(text.getTextWidth());
        text.setFocusable(false);
        text.setAlignment(4);
        setScrollbarVisible(false);

        addComponent("Center", text);
        revalidate();


    }

    public final void commandAction(
            final Command command,	final Displayable display) {

    }

}
