/*
 * Builds two ordinal-to-case tables for switches over ButtonStyle and ButtonSize2. Bordered,
 * Gradient and Borderless map to 1, 2 and 3, and Default, Medium and Small map to 1, 2 and 3. Any
 * other ordinal keeps 0, and each store has its own try block, so one missing constant does not
 * stop the rest.
 */
package app.ui.components;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$app$ui$components$ButtonStyle;
    public static final int[] $SwitchMap$app$ui$components$ButtonSize2;

    static {
        // The array length follows the current number of ButtonStyle constants, so constants added
        // later simply map to 0.
        int[] styles = new int[ButtonStyle.values().length];
        try {
            styles[ButtonStyle.Bordered.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            styles[ButtonStyle.Gradient.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            styles[ButtonStyle.Borderless.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$components$ButtonStyle = styles;
        // Every ButtonSize2 constant is covered here, so no size ordinal is left at 0.
        int[] sizes = new int[ButtonSize2.values().length];
        try {
            sizes[ButtonSize2.Default.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sizes[ButtonSize2.Medium.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sizes[ButtonSize2.Small.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$components$ButtonSize2 = sizes;
    }
}
