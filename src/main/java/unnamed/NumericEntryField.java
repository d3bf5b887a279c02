package unnamed;

import javax.microedition.lcdui.Canvas;

final class NumericEntryField extends SelectableItem {
    private final ContactPicker owner;

    NumericEntryField(final ContactPicker cp, final String text_,
            final String selection_) {
        super(cp, text_, selection_);
        owner = cp;
    }

    /**
     * Handles text input to the entry field
     */
   public final void handleKey(final int keyValue) {
        // Game actions UP, DOWN, LEFT, RIGHT and FIRE go to the item itself. Every other key edits
        // the search form.
        final int keyState = KeyMapper.getInstance().getGameAction(keyValue);
        // game action keys are handled by the item itself
        if(keyState != Canvas.DOWN
                && keyState != Canvas.UP
                && keyState != Canvas.RIGHT
                && keyState != Canvas.LEFT
                && keyState != Canvas.FIRE) {
            setHighlighted(false);
            if(keyValue != 8) {
                owner.form.setText(owner.form.getText() + new
                        String("" + ((char)keyValue)));
                // A key that is no character is taken back out again.
                if(keyValue < 32) {
                    owner.form.setText(owner.form.getText().substring(0,
                            owner.form.getText().length()-1));
                }
            } else {
                // Key value 8 removes the last character. Empty text is left as it is.
                if(owner.form.getText().length() != 0) {
                    owner.form.setText(owner.form.getText().
                            substring(0, owner.form.getText().
                                    length()-1));
                }
            }
            // After every edit the caret moves to the end and focus goes back to the form.
            final int caretOffset_ = owner.form.getText().length();
            owner.form.setCaretPosition(caretOffset_);
            owner.setFocus(owner.form);
            repaint ();
        } else {
            // Game action UP is dropped while this item sits at list index 1. Other game actions go
            // to the superclass.
            if(!(owner.listView.indexOf(this) == 1
                    && keyState == Canvas.UP)) {
                super.handleKey(keyValue);
            }
            return;
        }
    }
}
