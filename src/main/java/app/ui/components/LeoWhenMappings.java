/*
 * Builds lookup tables from the ordinal of each LeoButtonType, LeoIconStyle and LeoIconSize
 * constant to a case number starting at 1, filled once when the class is initialised. A switch on
 * one of these enums can index a table with ordinal() and branch on the stored number.
 */
package app.ui.components;

public abstract class LeoWhenMappings {
    public static final int[] $SwitchMap$app$ui$components$LeoButtonType;
    public static final int[] $SwitchMap$app$ui$components$LeoIconStyle;
    public static final int[] $SwitchMap$app$ui$components$LeoIconSize;

    static {
        // Sized from values(), so every ordinal has a slot; a constant that gets no assignment
        // keeps 0.
        int[] buttonTypes = new int[LeoButtonType.values().length];
        try {
            // A missing constant raises NoSuchFieldError, which is caught so the other entries are
            // still filled and its slot stays 0; if Primary has ordinal 0, buttonTypes[0] becomes
            // 1.
            buttonTypes[LeoButtonType.Primary.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            buttonTypes[LeoButtonType.Secondary.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            buttonTypes[LeoButtonType.Tertiary.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            buttonTypes[LeoButtonType.Destructive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            buttonTypes[LeoButtonType.DestructiveSecondary.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            buttonTypes[LeoButtonType.Borderless.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$components$LeoButtonType = buttonTypes;
        int[] iconStyles = new int[LeoIconStyle.values().length];
        try {
            iconStyles[LeoIconStyle.Default.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iconStyles[LeoIconStyle.Small.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iconStyles[LeoIconStyle.xSmall.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iconStyles[LeoIconStyle.xxSmall.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$components$LeoIconStyle = iconStyles;
        // None maps to 3, after Default at 1 and Small at 2.
        int[] iconSizes = new int[LeoIconSize.values().length];
        try {
            iconSizes[LeoIconSize.Default.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iconSizes[LeoIconSize.Small.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iconSizes[LeoIconSize.None.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$components$LeoIconSize = iconSizes;
    }
}
