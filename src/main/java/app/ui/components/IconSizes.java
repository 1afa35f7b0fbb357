/*
 * Two shared chip size presets, created once and reused by every caller.
 */
package app.ui.components;

public abstract class IconSizes {
    public static final LeoChipSize small = new LeoChipSize(40, 20);
    public static final LeoChipSize large = new LeoChipSize(56, 24);
}
