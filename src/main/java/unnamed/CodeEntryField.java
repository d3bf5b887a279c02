package unnamed;

import javax.microedition.lcdui.Canvas;

final class CodeEntryField extends SelectableItem {
    private final ContactPicker owner;

    /**
     * Creates a new CodeEntryField object
     */
    CodeEntryField(final ContactPicker cp, final String text_,
            final String selection_) {
        super(cp, text_, selection_);
        owner = cp;
    }

    /**
     * Handles text input to the entry field
     */
  public final void handleKey(final int keyValue) {
        // Game actions UP, DOWN, LEFT, RIGHT and FIRE stay with the item. Any other key changes the
        // text of the search form.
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
                // Key value 8 drops the last character. Nothing happens when the text is already
                // empty.
                if(owner.form.getText().length() != 0) {
                    owner.form.setText(owner.form.getText().
                            substring(0, owner.form.getText().
                                    length()-1));
                }
            }
            // The caret goes to the end of the text, and the form takes focus after each edit.
            final int caretOffset_ = owner.form.getText().length();
            owner.form.setCaretPosition(caretOffset_);
            owner.setFocus(owner.form);
            repaint ();
        } else {
            // Game action UP is swallowed when this item is at list index 1. Other game actions
            // reach the superclass.
            if(!(owner.listView.indexOf(this) == 1
                    && keyState == Canvas.UP)) {
                super.handleKey(keyValue);
            }
            return;
        }
    }
}
