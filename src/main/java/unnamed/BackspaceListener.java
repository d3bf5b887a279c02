/*
 * Key handler that ignores the key codes it receives. When the InputField's text is not empty, it
 * calls deleteChar with the current text length.
 */
package unnamed;

final class BackspaceListener
    implements KeyHandler
{

    BackspaceListener(InputField inputField)
    {
        field = inputField;
    }

    public final void onKeyPressed(int i, int j)
    {
        if(field.getText().length() > 0)
        {
            field.deleteChar(field.getText().length());
        }
    }

    private final InputField field;
}
