package unnamed;

final class BackspaceListener
    implements KeyHandler
{

    BackspaceListener(InputField inputField)
    {
        field = inputField;
    }

    /**
     * Empty text is left alone. The key codes are ignored, so this deletes on any key. deleteChar
     * receives the current length.
     */
    public final void onKeyPressed(int i, int j)
    {
        if(field.getText().length() > 0)
        {
            int k = field.getText().length();
            String text = field.getText().toString();
            text.toLowerCase().charAt(k - 1);
            InputField inputField = field;
            int l = field.getText().length();
            inputField.deleteChar(l);
        }
    }

    private final InputField field;
}
