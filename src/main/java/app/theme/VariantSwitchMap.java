/*
 * Maps AppTheme ordinals to switch case numbers. Only TWENTYSIX_DARK gets 1, so every other theme
 * reads 0.
 */
package app.theme;

public abstract class VariantSwitchMap {
    public static final int[] $SwitchMap$app$theme$AppTheme;

    static {
        int[] iArr = new int[AppTheme.values().length];
        try {
            iArr[AppTheme.TWENTYSIX_DARK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$theme$AppTheme = iArr;
    }
}
