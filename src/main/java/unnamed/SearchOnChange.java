package unnamed;

/**
 * Runs the contact search again when the search text changes
 */
final class SearchOnChange implements ChangeListener {
    private final ContactPicker owner;

    /**
    *  Creates a new SearchOnChange object
    */
    SearchOnChange(final ContactPicker contacts) {
        owner = contacts;
    }

    /**
     * Searches the contacts for the current search string
     */
  public final void onAction(final int previousIndex,
            final int currentIndex) {
        ContactPicker.applyFilter(owner, owner.form.getText(),
                owner.allSelected);
    }
}
