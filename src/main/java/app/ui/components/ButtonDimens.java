/*
 * Two shared ChipSize2 presets, built once when the class loads.
 */
package app.ui.components;

public abstract class ButtonDimens {
    public static final ChipSize2 small = new ChipSize2(40, 20);
    public static final ChipSize2 large = new ChipSize2(56, 24);
}
