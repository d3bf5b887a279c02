package unnamed;

import com.vectorylink.midlets.MainMidlet;

public final class CheckBoxItem extends FormItem implements ItemFactory {

    /**
     * @param d display (unused)
     */
    protected CheckBoxItem(final Display d) {
        super();
    }

    /*-------------------------------------------------------------------------------------------------------------------------*/

    /**
     * Sets up this item as a checkbox
     * @param text Checkbox text
     * @param i index
     * @param checked is it checked or not
     *
     * @return this item
     */
    public final ViewItem setupCheckBox(final Object text, final int i, final boolean checked) {
        boolean proportional=false;
        setProportional(proportional);

        //Setup text
        setText(text.toString());
        // Only the checked branch sets the background image and the pressed font. The unchecked
        // branch never resets them, so an item set up checked and then unchecked keeps them.
        if (checked){
            setSelected(true);
            getSelectedStyle().setFgColor(0xffffff);
            getSelectedStyle().setBgImage(MainMidlet.resources.getImage("CheckBoxBG"));
            getSelectedStyle().setFont(Theme.getFont());
            getPressedStyle().setFont(Theme.getFont());
        }else{
            setSelected(false);
            getStyle().setFgColor(0xffffff);
            getSelectedStyle().setFont(Theme.getFont());
        }

        return this;
    }

    /*------------------------------------------------------------------------------------------------------------------------*/

    /**
     * Creates a spacer
     *
     * @return spacer
     */
    public final ViewItem createSpacer() {
        // Each call returns a new FormItem, leaving this item's styles unchanged.
        final FormItem spacer = new FormItem("");
        spacer.getStyle().setBgTransparency(60);
        spacer.getStyle().setFont(Theme.getFont());
        return spacer;
    }
}
