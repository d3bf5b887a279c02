package unnamed;

import javax.microedition.lcdui.Canvas;

final class InlineEntryField extends SelectableItem {
    private final ContactPicker owner;

    /**
     * Creates a new InlineEntryField object
     */
    InlineEntryField(final ContactPicker cp, final String text_,
            final String selection_) {
        super(cp, text_, selection_);
        owner = cp;
    }

    /**
     * Handles text input to the entry field
     */
    public final void handleKey(final int keyValue) {
        final int keyState = KeyMapper.getInstance().getGameAction(keyValue);
        // game action keys are handled by the item itself
        if(keyState != Canvas.DOWN
                && keyState != Canvas.UP
                && keyState != Canvas.RIGHT
                && keyState != Canvas.LEFT
                && keyState != Canvas.FIRE) {
            // Clears the highlight of the picker's current item, not of this field.
            owner.currentItem.setHighlighted(false);
            // Key value 8 deletes the last character. Other keys take the branch below.
            if(keyValue != 8) {
                owner.form.setText(owner.form.getText() + new String
                        ("" + ((char)keyValue)));
                // A key that is no character is taken back out again.
                if(keyValue < 32) {
                    owner.form.setText(owner.form.getText().
                            substring(0, owner.
                                    form.getText().length()-1));
                }
            } else {
                // Text that is already empty stays empty.
                if(owner.form.getText().length() != 0) {
                    owner.form.setText(owner.form.getText().
                            substring(0, owner.form.getText().
                                    length()-1));
                }
            }
            // Every edit puts the caret at the end of the text and hands focus back to the form.
            final int caretOffset_ = owner.form.getText().length();
            owner.form.setCaretPosition(caretOffset_);
            owner.setFocus(owner.form);
            repaint ();
        } else {
            // Game action UP stops here when this item is at list index 1. The other game actions
            // are passed to the superclass.
            if(!(owner.listView.indexOf(this) == 1
                    && keyState == Canvas.UP)) {
                super.handleKey(keyValue);
            }
            return;
        }
    }
}
