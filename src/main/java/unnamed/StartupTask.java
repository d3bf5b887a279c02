/*
 * Works on the picker's shared fields. listView is replaced with a new ContactListView before
 * loadContacts fills it. duplicateFound, set by a failed save, is read and cleared only after the
 * picker is shown.
 */
package unnamed;

import com.vectorylink.midlets.MainMidlet;

/**
 * Builds the contact list screen after a three-second pause and shows it, then shows the
 * duplicate notice if a save found a duplicate.
 */
final class StartupTask implements Runnable {
    private final ContactPicker owner;
    private final String text;

    StartupTask(final ContactPicker cp,
            final String prompt) {
        owner = cp;
        text = prompt;
    }

    public final void run() {
        // Clearing first leaves the picker empty during the pause.
        owner.removeAll();
        try {
           Thread.sleep(3000);
        } catch(InterruptedException e) {
          e.printStackTrace();
        }
        owner.setLayout(new BorderLayout());
        owner.listView = new ContactListView(new ListLayout(2));
        owner.listView.setScrollable(true);
        owner.listView.setCyclic(false);
        owner.listView.getStyle().setBgColor(Theme.getBgColor());
        owner.listView.getStyle().setMargin(0, 20);
        owner.addComponent("North", owner.form);
        // The contacts are loaded with the prompt once the new list view exists, before it is
        // placed in the centre.
        ContactPicker.loadContacts(owner, text);
        owner.addComponent("Center", owner.listView);
        owner.revalidate();
        owner.show();
        if(owner.duplicateFound) {
           AlertDialog.show("",
                    MainMidlet.lang.duplicateWarning(), MainMidlet.lang.okLabel(), "", 1, null, 0, null);
            // The flag is cleared so that the notice appears only once per duplicate.
            owner.duplicateFound = false;
            owner.revalidate();
        }
    }
}
