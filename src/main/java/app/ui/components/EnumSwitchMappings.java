/*
 * Builds three lookup tables, one per enum, that turn an enum constant's ordinal into a small case
 * number for switch statements; the tables are filled once in the static initializer and then read
 * through the public arrays.
 */
package app.ui.components;

/**
 * Ordinal lookup tables for switches over {@link ButtonStyle}, {@link ChipSize} and {@link ChipShape}.
 */
public abstract class EnumSwitchMappings {

    static {
        // Each array is sized to the enum's current constant count, so every ordinal is a valid
        // index; entries never assigned stay 0, which matches no case number.
        int[] styleMap = new int[ButtonStyle.values().length];

        // Each assignment is guarded on its own, so a constant missing at runtime leaves only its
        // own entry at 0 instead of aborting class initialization; e.g. Secondary maps to 2
        // whatever its ordinal is.
        try { styleMap[ButtonStyle.Primary.ordinal()] = 1; }
        catch (NoSuchFieldError e) {}
        try { styleMap[ButtonStyle.Secondary.ordinal()] = 2; }
        catch (NoSuchFieldError e) {}
        try { styleMap[ButtonStyle.Tertiary.ordinal()] = 3; }
        catch (NoSuchFieldError e) {}
        try { styleMap[ButtonStyle.Destructive.ordinal()] = 4; }
        catch (NoSuchFieldError e) {}
        try { styleMap[ButtonStyle.DestructiveSecondary.ordinal()] = 5; }
        catch (NoSuchFieldError e) {}
        try { styleMap[ButtonStyle.Borderless.ordinal()] = 6; }
        catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = styleMap;

        int[] sizeMap = new int[ChipSize.values().length];
        try { sizeMap[ChipSize.Default.ordinal()] = 1; }
        catch (NoSuchFieldError e) {}
        try { sizeMap[ChipSize.Small.ordinal()] = 2; }
        catch (NoSuchFieldError e) {}
        try { sizeMap[ChipSize.xSmall.ordinal()] = 3; }
        catch (NoSuchFieldError e) {}
        try { sizeMap[ChipSize.xxSmall.ordinal()] = 4; }
        catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = sizeMap;

        int[] shapeMap = new int[ChipShape.values().length];
        try { shapeMap[ChipShape.Default.ordinal()] = 1; }
        catch (NoSuchFieldError e) {}
        try { shapeMap[ChipShape.Small.ordinal()] = 2; }
        catch (NoSuchFieldError e) {}
        try { shapeMap[ChipShape.None.ordinal()] = 3; }
        catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = shapeMap;
    }

    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
}
