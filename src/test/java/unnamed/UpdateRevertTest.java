/*
 * Runs the picker's Convert and Undo commands end to end against a contacts file: which checked
 * numbers change and how, the message each run reports, the percentages shown in the status text,
 * what the file holds afterwards and the list shown after OK. Each test hands picker contact lines
 * in the given;family;organisation;numbers form, presses key pairs to check numbers, chooses a
 * command, then compares prompt and contactsFile with the expected message and file text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.AppHarness.*;

import java.util.Vector;
import org.junit.Test;

public class UpdateRevertTest {
    @Test
    public void convertWritesTheCheckedNumbersReportsThemAndReloads() throws Exception {
        ContactPicker p = picker("Ali;Hassan;;0101234567,0181234567", "Mona;Said;;+20121234567");
        // Each -2, -5 pair checks one number, as the counts in the messages show; here both of
        // Ali's numbers are checked.
        press(-2, -5, -2, -5);
        choose("Convert");
        assertEquals("All selected (2) numbers converted successfully.", prompt());
        assertEquals("Updating Contacts to New Numbering format 100 % ", p.headerLabel.getText());
        // 0101234567 becomes 01001234567 and 0181234567 becomes 01281234567, while Mona's line is
        // written back unchanged.
        assertEquals("Ali;Hassan;;01001234567,01281234567\nMona;Said;;+20121234567\n", contactsFile());
        choose("OK");
        // After OK the reloaded list shows only Mona, whose number was left as it was.
        await("the reloaded list", () -> current() == p && rows(p).equals("Mona Said|+20121234567|"));
    }

    @Test
    public void progressCountsEachConvertedNumberAgainstTheCheckedOnes() throws Exception {
        ContactPicker p = picker("Ali;Hassan;;0101234567,0111234567,0121234567,0161234567", "Mona;;;0191234567");
        press(-2, -5, -2, -5, -2, -5, -2, -5);
        Vector<String> shown = new Vector<>();
        // The converter reads the rows through elementAt, so this override samples the status text
        // at each row read and keeps each new value ending in "% ".
        Vector<Object> rows = new Vector<Object>(p.items) {
            public Object elementAt(int i) {
                // The converter starts before the command shows the progress panel, which sets the title as status.
                if (!Thread.currentThread().getName().startsWith("invokeAndBlock")) {
                    try {
                        await("the progress panel", () -> current() != p);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
                // Only a value differing from the last kept one is added, so repeated reads at the
                // same percentage count once.
                if (p.statusText.endsWith("% ") && !p.statusText.equals(shown.isEmpty() ? "" : shown.lastElement())) {
                    shown.add(p.statusText);
                }
                return super.elementAt(i);
            }
        };
        // Replacing items makes the converter read through the override above.
        p.items = rows;
        choose("Convert");
        prompt();
        String at = "Updating Contacts to New Numbering format ";
        // Four checked numbers out of five give steps of 25 %, one per converted number.
        assertEquals("[" + at + "25 % , " + at + "50 % , " + at + "75 % , " + at + "100 % ]", shown.toString());
        choose("OK");
        await("the reloaded list", () -> current() == p);
    }

    @Test
    public void convertSaysWhenNothingIsCheckedOrNothingChanges() throws Exception {
        picker("Ali;Hassan;;0101234567");
        choose("Convert");
        // With nothing checked Convert refuses at once; Nadia's 01531234567 is already in the new
        // format, so checking it converts nothing.
        assertEquals("No contacts are selected", prompt());
        ContactPicker p = picker("Nadia;;;01531234567");
        press(-2, -5);
        choose("Convert");
        assertEquals("All Contacts are already updated.", prompt());
        choose("OK");
        await("the reloaded list", () -> current() == p);
    }

    @Test
    public void aDuplicateRefusedByTheBookIsReportedAndNotCounted() throws Exception {
        // Converting the first line would make it equal to the second in given name, family name
        // and numbers, so the book refuses the write, the warning is shown and the file stays as
        // it was.
        String book = "Ali;Hassan;;0101234567\nAli;Hassan;;01001234567\n";
        picker(book.split("\n"));
        press(-2, -5);
        choose("Convert");
        assertEquals(EnglishStrings.class.newInstance().duplicateWarning(), prompt());
        assertEquals(book, contactsFile());
        choose("OK");
        // Only Mona's number is converted; with two identical Sara lines in the book the duplicate
        // notice still appears after OK, so the test waits for it and dismisses it.
        picker("Mona;;;0101234567", "Sara;Nabil;;", "Sara;Nabil;;");
        press(-2, -5);
        choose("Convert");
        assertEquals("All selected (1) numbers converted successfully.", prompt());
        choose("OK");
        await("the duplicate notice", () -> EnglishStrings.class.newInstance().duplicateWarning().equals(prompt()));
        choose("OK");
    }

    @Test
    public void undoRestoresEveryNewFormatNumberOrSaysThereIsNone() throws Exception {
        ContactPicker p = picker("Karim;Adel;;01221234567", "Mona;Said;;+201201234567", "Ali;Hassan;;0101234567");
        press(-2, -5);
        choose("Undo");
        // Undo restores both new-format numbers, 01221234567 to 0121234567 and +201201234567 to
        // +201501234567, leaves Ali's old-format number alone, and afterwards the picker reports
        // allSelected.
        assertEquals("2 numbers have been restored successfully.", prompt());
        assertTrue(p.allSelected);
        assertEquals("Karim;Adel;;0121234567\nMona;Said;;+201501234567\nAli;Hassan;;0101234567\n", contactsFile());
        choose("OK");
        await("the reloaded list", () -> current() == p);
        picker("Ali;Hassan;;0101234567");
        choose("Undo");
        // With only old-format numbers in the book Undo reports that there is nothing to restore.
        assertEquals("No numbers to convert", prompt());
    }
}
