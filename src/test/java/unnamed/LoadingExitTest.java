/*
 * Checks that EXIT on the loading panel shown after Accept ends the program.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class LoadingExitTest {
    @Test
    public void exitOnTheLoadingPanelEndsTheProgram() throws Exception {
        AppHarness.start("Ali;Hassan;;0101234567");
        AppHarness.choose("Accept");
        // The loading panel is told apart as the panel that is neither the confirmation screen nor
        // the list; its first item's text names the loading.
        AppHarness.await("the loading panel", () -> AppHarness.current() instanceof BorderPanel
                && !(AppHarness.current() instanceof MainScreen) && !(AppHarness.current() instanceof ContactPicker));
        BorderPanel p = AppHarness.current();
        assertTrue(((TextItem) p.components.elementAt(0)).getText().contains("Loading Contacts"));
        AppHarness.choose("EXIT");
        AppHarness.await("the end", AppHarness::ended);
    }
}
