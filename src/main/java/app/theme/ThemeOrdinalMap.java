/*
 * At class load, maps the TWENTYSIX_DARK ordinal to 1 for switches over ThemeVariant; every other
 * variant keeps slot 0.
 */
package app.theme;

// Ordinal lookup table for switches over ThemeVariant.
public abstract class ThemeOrdinalMap {
    public static final int[] $SwitchMap$theme$ThemeVariant;

    static {
        int[] is = new int[ThemeVariant.values().length];
        try {
            is[ThemeVariant.TWENTYSIX_DARK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$theme$ThemeVariant = is;
    }
}
