package unnamed;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vectorylink.midlets.MainMidlet;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.microemu.MIDletBridge;

/** Runs the MIDlet on MicroEmulator's headless device, one per test JVM, and drives its screens. */
final class AppHarness {
    static File contacts;

    /** Starts the MIDlet on the given address book lines; returns with the confirmation screen showing. */
    static void start(String... lines) throws Exception {
        contacts = File.createTempFile("contacts", ".txt");
        contacts.deleteOnExit();
        Files.write(contacts.toPath(), String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
        System.setProperty("pim.contacts", contacts.getPath());
        org.microemu.app.Headless.main(new String[] {"--appclassloader", "system", MainMidlet.class.getName()});
        await("the confirmation screen", () -> current() instanceof MainScreen);
    }

    /** A new contact list, as Accept makes it, on these address book lines; returns once it shows. */
    static ContactPicker picker(String... lines) throws Exception {
        if (contacts == null) {
            start(lines);
        } else {
            Files.write(contacts.toPath(), String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
        }
        ContactPicker picker = new ContactPicker("", null);
        await("the contact list", () -> current() == picker);
        return picker;
    }

    /** The list's labels and numbers, each followed by |, checked numbers marked with *. */
    static String rows(ContactPicker picker) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < picker.listView.size(); i++) {
            ViewItem item = picker.listView.getItemAt(i);
            b.append(item instanceof FormItem ? ((FormItem) item).getText() : ((SelectableItem) item).getNumber());
            b.append(item.selected && item instanceof SelectableItem ? "*|" : "|");
        }
        return b.toString();
    }

    /** Accept on the confirmation screen; returns with the contact list showing. */
    static ContactPicker openPicker() throws Exception {
        choose("Accept");
        await("the contact list", () -> current() instanceof ContactPicker);
        return (ContactPicker) current();
    }

    static BorderPanel current() {
        return DisplayManager.getInstance() == null ? null : DisplayManager.getInstance().getCurrent();
    }

    /** Chooses the current screen's entry with this label, as the phone's command does. */
    static void choose(String label) throws Exception {
        BorderPanel screen = current();
        for (int i = 0; i < screen.getCommands().size(); i++) {
            MenuEntry entry = (MenuEntry) screen.getCommands().elementAt(i);
            if (label.equals(entry.getLabel())) {
                BackgroundTask.enqueue(new CommandEvent(entry, screen));
                return;
            }
        }
        fail("no entry " + label + " on " + screen);
    }

    static void press(int... keyCodes) {
        for (int key : keyCodes) {
            current().keyPressed(key);
        }
    }

    /** Waits for a prompt and returns its text. */
    static String prompt() throws Exception {
        await("a prompt", () -> current() instanceof PopupScreen);
        return ((PopupScreen) current()).body.getText();
    }

    static String contactsFile() throws Exception {
        return new String(Files.readAllBytes(contacts.toPath()), StandardCharsets.UTF_8);
    }

    static boolean ended() {
        return MIDletBridge.getMIDletContext(MainMidlet.getMainMidlet()) == null;
    }

    interface Condition {
        boolean holds() throws Exception;
    }

    static void await(String what, Condition condition) throws Exception {
        for (int i = 0; i < 150; i++) {
            if (condition.holds()) {
                return;
            }
            Thread.sleep(100);
        }
        assertTrue("waited 15 s for " + what, condition.holds());
    }
}
