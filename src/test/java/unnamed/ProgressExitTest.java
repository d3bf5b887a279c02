/*
 * Starts the app on a one-contact address book, checks a number and chooses Convert, then waits
 * for the progress panel, checks its "Updating Contacts" heading and that its first command is
 * EXIT, and queues that command as an event, expecting the program to end.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class ProgressExitTest {
    @Test
    public void exitOnTheProgressPanelEndsTheProgram() throws Exception {
        AppHarness.start("Ali;Hassan;;0101234567");
        AppHarness.openPicker();
        AppHarness.press(-2, -5);
        AppHarness.choose("Convert");
        AppHarness.await("the progress panel", () -> AppHarness.current().getClass() == BorderPanel.class);
        BorderPanel p = AppHarness.current();
        assertTrue(((TextItem) p.components.elementAt(0)).getText().contains("Updating Contacts"));
        MenuEntry exit = (MenuEntry) p.getCommands().elementAt(0);
        assertEquals("EXIT", exit.getLabel());
        BackgroundTask.enqueue(new CommandEvent(exit, p));
        AppHarness.await("the end", AppHarness::ended);
    }
}
