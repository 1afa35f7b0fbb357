/*
 * Two shared LeoChipSize constants, each created once when the class initializes.
 */
package app.ui.components;

public abstract class ButtonSizes {
    public static final LeoChipSize compact = new LeoChipSize(40, 20);
    public static final LeoChipSize regular = new LeoChipSize(56, 24);
}
