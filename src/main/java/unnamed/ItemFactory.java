package unnamed;

/**
 * Makes the items of a list: a check box and the spacer between rows.
 */
public interface ItemFactory
{

    public abstract ViewItem setupCheckBox(Object text, int index, boolean checked);

    public abstract ViewItem createSpacer();
}
