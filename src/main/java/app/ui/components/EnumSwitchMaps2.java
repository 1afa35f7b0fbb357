/*
 * Builds two lookup tables once, at class initialization. Each maps an enum constant's ordinal to
 * a small case number, so a switch can branch on the table entry.
 */
package app.ui.components;

// Ordinal-to-case tables for switches over ButtonStyle and ButtonSize2.
public abstract class EnumSwitchMaps2 {

    public static final int[] $SwitchMap$designsystem$ButtonStyle;

    public static final int[] $SwitchMap$designsystem$ButtonSize2;

    static {
        // Sized by values().length, so every entry starts at 0. Bordered, Gradient and Borderless
        // map to 1, 2 and 3, and any ordinal not assigned below keeps 0.
        int[] styleMap = new int[ButtonStyle.values().length];
        try {
            // NoSuchFieldError is swallowed, so a constant absent at run time leaves its slot at 0
            // instead of failing class initialization.
            styleMap[ButtonStyle.Bordered.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[ButtonStyle.Gradient.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            styleMap[ButtonStyle.Borderless.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$designsystem$ButtonStyle = styleMap;
        int[] sizeMap = new int[ButtonSize2.values().length];
        try {
            sizeMap[ButtonSize2.Default.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sizeMap[ButtonSize2.Medium.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sizeMap[ButtonSize2.Small.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$designsystem$ButtonSize2 = sizeMap;
    }
}
