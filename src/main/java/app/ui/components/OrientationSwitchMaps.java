/*
 * One table, filled once at class initialization: Linear's ordinal maps to 1, Circular's to 2, and
 * any other ordinal stays 0.
 */
package app.ui.components;

// Ordinal-to-case table for switches over ProgressIndicatorType.
public abstract class OrientationSwitchMaps {

    public static final int[] $SwitchMap$designsystem$ProgressIndicatorType;

    static {
        int[] typeMap = new int[ProgressIndicatorType.values().length];
        // A missing constant raises NoSuchFieldError, which is caught so the table still gets
        // built.
        try {
            typeMap[ProgressIndicatorType.Linear.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[ProgressIndicatorType.Circular.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$designsystem$ProgressIndicatorType = typeMap;
    }
}
