package unnamed;

/**
 * Hears an item being shown and an item being selected with FIRE.
 */
public interface ItemListener
{

    public abstract void onShow(ViewItem item);

    public abstract void onSelect(ViewItem item);
}
