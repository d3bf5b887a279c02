/*
 * Starts on a one-contact address book, checks the confirmation title, then checks that Accept
 * opens a list whose first row is the contact's full name and whose second row is its number.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AppStartTest {
    @Test
    public void acceptOpensTheListBuiltFromTheAddressBook() throws Exception {
        AppHarness.start("Ali;Hassan;;0101234567");
        assertEquals("Confirmation", ((Display) AppHarness.current()).title);
        ContactPicker picker = AppHarness.openPicker();
        assertEquals("Ali Hassan", ((FormItem) picker.listView.getItemAt(0)).getText());
        assertEquals("0101234567", ((SelectableItem) picker.listView.getItemAt(1)).getNumber());
    }
}
