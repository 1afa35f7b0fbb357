/*
 * Maps each Orientation ordinal to a small switch label: 1 for TopToBottom, 2 for BottomToTop, and
 * 0 for any other constant.
 */
package app.ui.components;

public abstract class OrientationSwitchMap {
    public static final int[] $SwitchMap$app$ui$components$Orientation;

    static {
        int[] mapping = new int[Orientation.values().length];
        // If a constant is missing when this runs, NoSuchFieldError is swallowed and that slot
        // stays 0.
        try {
            mapping[Orientation.TopToBottom.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[Orientation.BottomToTop.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$ui$components$Orientation = mapping;
    }
}
