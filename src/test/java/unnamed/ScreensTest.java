/*
 * Drives several screens of one started app: the confirmation screen's intro fitting its height,
 * the alert dialog's answer for OK, No and a timeout, check box and spacer setup, the picker's
 * search field under typed and clearing keys, and the password dialog's handling of Escape and
 * Enter. The app is started once for the class and main and picker are captured then, so whatever
 * one test leaves on screen or in the search field is what the next test finds.
 */
package unnamed;

import static org.junit.Assert.*;

import com.vectorylink.midlets.MainMidlet;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import org.junit.BeforeClass;
import org.junit.Test;

public class ScreensTest {
    static MainScreen main;
    static ContactPicker picker;

    @BeforeClass
    public static void startApp() throws Exception {
        // The argument is one address book line in the given;family;organisation;numbers form.
        AppHarness.start("Ali;Hassan;;0101234567");
        main = (MainScreen) AppHarness.current();
        picker = AppHarness.openPicker();
    }

    @Test
    public void confirmationShowsTitleAndWholeIntro() throws Exception {
        assertEquals("Confirmation", main.title);
        TextItem t = (TextItem) main.components.elementAt(0);
        assertEquals(new EnglishStrings().introText(), t.getText());
        Style s = t.currentStyle();
        int lines = t.wrap(t.width - s.getPadding(1) - s.getPadding(3)).size();
        assertTrue(t.getPreferredHeight(t.width) <= t.height);
        assertTrue(lines * s.getFont().getHeight() + s.getPadding(0) + s.getPadding(2) <= t.height);
    }

    /**
     * AlertDialog.show runs on its own thread through a FutureTask so the test thread can still
     * read the prompt and choose a command while show waits for the answer; each caller reads the
     * result with get and a 5 second limit.
     */
    static FutureTask<Boolean> send(String text, long timeout) {
        FutureTask<Boolean> f = new FutureTask<>(() -> AlertDialog.show("T", text, "OK", "No", 2, null, timeout, null));
        new Thread(f).start();
        return f;
    }

    @Test
    public void promptShowsTranslatedTextAndTellsOkFromOther() throws Exception {
        FutureTask<Boolean> f = send("cmUpdate", 0);
        assertEquals("Convert", AppHarness.prompt());
        assertEquals("[No, OK]", String.valueOf(AppHarness.current().getCommands()));
        AppHarness.choose("OK");
        assertTrue(f.get(5, TimeUnit.SECONDS));
        f = send("plain text", 0);
        assertEquals("plain text", AppHarness.prompt());
        AppHarness.choose("No");
        assertFalse(f.get(5, TimeUnit.SECONDS));
        // With a 1000 ms timeout and no command chosen, show answers false just as for No, and the
        // picker is the current screen again afterwards.
        f = send("plain text", 1000);
        AppHarness.prompt();
        assertFalse(f.get(5, TimeUnit.SECONDS));
        assertSame(picker, AppHarness.current());
    }

    @Test
    public void checkBoxAndSpacerAreSetUpAsDescribed() {
        CheckBoxItem c = new CheckBoxItem(null);
        assertSame(c, c.setupCheckBox("On", 0, true));
        assertEquals("On", c.getText());
        assertTrue(c.selected);
        assertTrue(c.calcPreferredWidth() >= DisplayManager.getInstance().getWidth());
        assertSame(MainMidlet.resources.getImage("CheckBoxBG"), c.getSelectedStyle().getBgImage());
        assertSame(Theme.getFont(), c.getSelectedStyle().getFont());
        assertSame(Theme.getFont(), c.getPressedStyle().getFont());
        c = new CheckBoxItem(null);
        c.setupCheckBox("Off", 1, false);
        assertFalse(c.selected);
        assertNull(c.getSelectedStyle().getBgImage());
        assertSame(Theme.getFont(), c.getSelectedStyle().getFont());
        // createSpacer gives a separate FormItem with empty text, background transparency 60 and
        // the theme font.
        FormItem s = (FormItem) c.createSpacer();
        assertNotSame(c, s);
        assertEquals("", s.getText());
        assertEquals(60, s.getStyle().getBgTransparency());
        assertSame(Theme.getFont(), s.getStyle().getFont());
    }

    @Test
    public void searchFieldTakesTypedCharsAndClearKey() throws Exception {
        assertSame(picker.form, picker.getFocused());
        AppHarness.press('a', 'l', 'x');
        assertEquals("alx", picker.form.getText());
        AppHarness.press(-8);
        assertEquals("al", picker.form.getText());
        AppHarness.press(-8, -8, -8);
        assertEquals("", picker.form.getText());
    }

    @Test
    public void escapeAndEnterCloseThePasswordDialog() {
        DialogHelper h = new DialogHelper(new Display("", null), "P");
        // Key 27 closes the dialog at once with result true.
        assertTrue(h.dialog.field.keyDown(27, 0));
        assertTrue(h.closed && h.result);
        Display d = new Display("", null);
        h = new DialogHelper(d, "P");
        // While the Display is in mode 1 and not yet revalidated, Enter does not close; after mode
        // 0 and revalidate, Enter still does not close and 'x' goes into the field; only back in
        // mode 1 does Enter close, this time with result false.
        d.setMode(1);
        h.dialog.field.keyDown(10, 0);
        assertFalse("not ready", h.closed);
        d.setMode(0);
        d.revalidate();
        h.dialog.field.keyDown(10, 0);
        h.dialog.field.keyDown('x', 0);
        assertFalse("mode 0", h.closed);
        assertEquals("x", h.dialog.field.getText());
        d.setMode(1);
        assertTrue(h.dialog.field.keyDown(10, 0));
        assertTrue(h.closed);
        assertFalse(h.result);
    }
}
