/*
 * Filled once at class load; ordinals with no entry keep 0.
 */
package app.ui.components;

public abstract class LayoutMapping {
    // Maps ProgressIndicatorType ordinals to the case numbers used by switch statements.
    public static final int[] $SwitchMap$app$ui$components$ProgressIndicatorType;

    static {
        int[] mapping = new int[ProgressIndicatorType.values().length];
        // A constant absent at run time raises NoSuchFieldError; catching it leaves that slot at
        // 0, so the switch takes its default path.
        try {
            mapping[ProgressIndicatorType.Linear.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProgressIndicatorType.Circular.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$components$ProgressIndicatorType = mapping;
    }
}
