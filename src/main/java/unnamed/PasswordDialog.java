package unnamed;

/**
 * The popup that holds a password field, opened by its owner, a DialogHelper.
 */
final class PasswordDialog
{

    PasswordDialog(DialogHelper dialoghelper, String prompt)
    {
        owner = dialoghelper;
        field = new SecureEditField(this, prompt, "", 32, 0L);
    }

    static DialogHelper getOwner(PasswordDialog passworddialog)
    {
        return passworddialog.owner;
    }

    final SecureEditField field;
    private final DialogHelper owner;
}
