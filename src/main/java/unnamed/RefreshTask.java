package unnamed;

/**
 * Shows the current status text in the header every two seconds
 */
final class RefreshTask implements Runnable {
    private final ContactPicker owner;

    RefreshTask(final ContactPicker refcontacts) {
        owner = refcontacts;
    }

    public final void run() {
        // Runs for the life of the thread. An interrupt is only printed, and the loop goes on.
        while(true) {
            try {
                Thread.sleep(2000);
            } catch(InterruptedException e) {
                e.printStackTrace();
            }

            // Status text changed elsewhere appears here at most two seconds later.
            owner.headerLabel.setText(owner.statusText);
            owner.headerLabel.repaint();
        }
    }
}
