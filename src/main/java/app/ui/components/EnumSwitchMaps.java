/*
 * Builds three lookup tables that turn an enum constant's ordinal into a fixed case number, one
 * each for ButtonVariant2, SizeVariant and SpacingVariant. Each table is sized to its enum's
 * constant count at run time and filled in declaration order starting from 1, so Primary maps to 1
 * and Borderless to 6. Slots for constants that are not listed stay 0.
 */
package app.ui.components;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$ui$components$ButtonVariant2;
    public static final int[] $SwitchMap$app$ui$components$SizeVariant;
    public static final int[] $SwitchMap$app$ui$components$SpacingVariant;

    static {
        int[] variantMap = new int[ButtonVariant2.values().length];
        // Each entry sits in its own try block, so a constant that is missing at run time and
        // raises NoSuchFieldError leaves only that slot at 0 while the rest of the table still
        // fills.
        try {
            variantMap[ButtonVariant2.Primary.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            variantMap[ButtonVariant2.Secondary.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            variantMap[ButtonVariant2.Tertiary.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            variantMap[ButtonVariant2.Destructive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            variantMap[ButtonVariant2.DestructiveSecondary.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            variantMap[ButtonVariant2.Borderless.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$components$ButtonVariant2 = variantMap;
        // SizeVariant gets cases 1 to 4, from Default through xxSmall.
        int[] sizeMap = new int[SizeVariant.values().length];
        try {
            sizeMap[SizeVariant.Default.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sizeMap[SizeVariant.Small.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sizeMap[SizeVariant.xSmall.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sizeMap[SizeVariant.xxSmall.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$components$SizeVariant = sizeMap;
        // SpacingVariant gets cases 1 to 3, with None mapping to 3.
        int[] spacingMap = new int[SpacingVariant.values().length];
        try {
            spacingMap[SpacingVariant.Default.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            spacingMap[SpacingVariant.Small.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            spacingMap[SpacingVariant.None.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$components$SpacingVariant = spacingMap;
    }
}
