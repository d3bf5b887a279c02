package unnamed;

import net.rim.device.api.ui.Keypad;
import net.rim.device.api.ui.component.PasswordEditField;

/**
 * A password field that handles the Escape and Enter keys for its
 * dialog.
 */
final class SecureEditField extends PasswordEditField {
 private final PasswordDialog screen;
 /**
  * Creates a new SecureEditField instance
  */
 SecureEditField(final PasswordDialog pwdDialog,
         final String prompt, final String text,
         final int maxLength,
         final long style) {

  super(prompt, text, maxLength, style);
  screen = pwdDialog;
 }

    /**
     * Escape always closes the dialog; Enter closes it only when the
     * dialog is in mode 1 and ready.
     */
        protected final boolean keyDown(final int keycode, final int time) {
  // Escape closes with true in every mode.
  if (Keypad.key(keycode) == Keypad.KEY_ESCAPE) {
                DialogHelper.close(PasswordDialog.
                        getOwner(screen), true);
   // Returning true consumes the key, so the field does not also process it.
   return true;
  } else if (Keypad.key(keycode) == Keypad.KEY_ENTER
          && DialogHelper.getCurrentScreen(PasswordDialog.getOwner(screen)).getMode () ==
                  1
                  && DialogHelper.getCurrentScreen(PasswordDialog.getOwner(screen)).isReady ()) {
   // Closes with false, which is the opposite result from Escape.
   DialogHelper.close(PasswordDialog.getOwner(screen), false);
   return true;
  } else {
   // All other keys, and Enter outside mode 1 or when not ready, get normal field handling.
   return super.keyDown(keycode, time);
  }
 }
}
