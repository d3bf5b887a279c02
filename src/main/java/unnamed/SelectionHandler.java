package unnamed;

final class SelectionHandler implements ItemListener {
    private final ContactPicker owner;

    /**
    * Listener for contact selection during a browse
    */
    SelectionHandler(final ContactPicker contacts) {
        owner = contacts;
    }

    public final void onShow(final ViewItem item) {
    }

    /**
    * Processes the selection event
    */
    public final void onSelect(final ViewItem item) {
        // Focus always moves to the list item at index 1, whichever item was selected.
        owner.setFocus(owner.listView.getItemAt(1));
        owner.repaint();
    }
}
