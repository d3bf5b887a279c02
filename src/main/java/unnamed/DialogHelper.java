package unnamed;

/**
 * A prompt over a screen that asks for a password in its PasswordDialog; the dialog's field
 * closes it with a result.
 */
final class DialogHelper
{

    DialogHelper(Display display, String prompt)
    {
        screen = display;
        dialog = new PasswordDialog(this, prompt);
    }

    static void close(DialogHelper dialoghelper, boolean flag)
    {
        dialoghelper.result = flag;
        dialoghelper.closed = true;
    }

    /**
     * The screen the prompt shows over.
     */
    static Display getCurrentScreen(DialogHelper dialoghelper)
    {
        return dialoghelper.screen;
    }

    final PasswordDialog dialog;
    private final Display screen;
    boolean closed;
    boolean result;
}
