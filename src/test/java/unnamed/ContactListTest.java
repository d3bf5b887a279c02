/*
 * Checks the contact list built from a six-line address book: which contacts and numbers appear,
 * filtering by typed letters, checking rows, the select-all command and its label, and the empty
 * state when no number is listed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.AppHarness.*;

import com.vectorylink.midlets.MainMidlet;
import org.junit.Test;

public class ContactListTest {
    /**
     * The expected rows below show what is dropped: the first contact's second number, the *100#
     * code, the last contact's number and the contact with no number at all.
     */
    static final String[] BOOK = {
        "Ali;Hassan;;0101234567,01001234567", "Mona;Said;Acme;+20121234567",
        "Omar;;;00201512345678,*100#", ";;Northwind;0111234567", "Sara;Nabil;;", "Karim;Adel;;01221234567"};

    @Test
    public void listsOldFormatNumbersUnderFullNamesAndFiltersByFirstName() throws Exception {
        ContactPicker p = picker(BOOK);
        String all = "Ali Hassan|0101234567|Mona Said|+20121234567|Omar|00201512345678|Northwind|0111234567|";
        assertEquals(all, rows(p));
        assertTrue(p.components.contains(p.form));
        assertSame(MainMidlet.resources.getImage("BackGround"), p.backgroundImage);
        press('M', 'o');
        assertEquals("Mona Said|+20121234567|", rows(p));
        // Two -8 presses after the two letters bring back the full list.
        press(-8, -8);
        assertEquals(all, rows(p));
        press(-2, 'M');
        assertEquals("Mona Said|+20121234567|", rows(p));
        press(-8);
        press('x');
        assertEquals("", rows(p));
    }

    @Test
    public void fireChecksARowAndSelectAllTogglesEveryRow() throws Exception {
        ContactPicker p = picker(BOOK);
        press(-2, -2, -5);
        assertEquals("Ali Hassan|0101234567|Mona Said|+20121234567*|Omar|00201512345678|Northwind|0111234567|", rows(p));
        choose("Select All");
        // Every listed number ends in 7 or 8, so no row ending in 7| or 8| means every number row
        // carries *.
        await("all checked", () -> rows(p).indexOf("7|") == -1 && rows(p).indexOf("8|") == -1);
        assertEquals("Unselect All", ((MenuEntry) p.getCommands().lastElement()).getLabel());
        choose("Unselect All");
        await("none checked", () -> rows(p).indexOf('*') == -1);
        assertEquals("Select All", ((MenuEntry) p.getCommands().lastElement()).getLabel());
    }

    /**
     * Neither contact yields a listed number, so the list is empty, the form is left out and the
     * DialogEn background is used.
     */
    @Test
    public void anEmptyBookShowsTheEmptyStateAndSelectAllSaysSo() throws Exception {
        ContactPicker p = picker("Sara;Nabil;;", "Karim;Adel;;01221234567");
        assertEquals("", rows(p));
        assertFalse(p.components.contains(p.form));
        assertSame(MainMidlet.resources.getImage("DialogEn"), p.backgroundImage);
        choose("Select All");
        assertEquals("No contacts available.", prompt());
    }
}
