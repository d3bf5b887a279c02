/*
 * With the locale property set to ar, checks the Arabic title, accept label and second command of
 * the list, then draws the form offscreen to check that its text lies on the right.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.AppHarness.*;

import javax.microedition.lcdui.Image;
import org.junit.Test;

public class ArabicTest {
    @Test
    public void arabicLocaleGivesArabicTextsAndARightToLeftSearchField() throws Exception {
        System.setProperty("microedition.locale", "ar");
        start("Ali;Hassan;;0101234567");
        assertEquals("تأكيد", ((Display) current()).title);
        choose("قبول");
        await("the list", () -> current() instanceof ContactPicker);
        ContactPicker p = (ContactPicker) current();
        assertEquals("تعديل الارقام", ((MenuEntry) p.getCommands().elementAt(1)).getLabel());
        press('A');
        // A new image's graphics draws in black, so the fill leaves a black field on which white
        // pixels mark what the form draws.
        Image image = Image.createImage(p.form.width, p.form.height);
        image.getGraphics().fillRect(0, 0, p.form.width, p.form.height);
        Painter painter = new Painter(image.getGraphics());
        p.form.paintAll(painter);
        int[] row = new int[p.form.width];
        int textLeft = p.form.width;
        for (int y = 0; y < p.form.height; y++) {
            image.getRGB(row, 0, row.length, 0, y, row.length, 1);
            for (int x = 0; x < row.length; x++) {
                if ((row[x] & 0xffffff) == 0xffffff) {
                    textLeft = Math.min(textLeft, x);
                }
            }
        }
        // The leftmost white pixel must fall in the right half of the form, so the text is aligned
        // to the right.
        assertTrue("text starts at " + textLeft, textLeft > p.form.width / 2);
    }
}
