/*
 * At class load, maps GradientDirection ordinals to 1 for DIAGONAL and 2 for VERTICAL for switch
 * statements. Any other direction keeps slot 0, and a constant missing at run time is skipped by
 * its catch.
 */
package app.theme;

// Ordinal lookup table for switches over GradientDirection.
public abstract class DirectionOrdinalMap {
    public static final int[] $SwitchMap$theme$GradientDirection;

    static {
        int[] is = new int[GradientDirection.values().length];
        try {
            is[GradientDirection.DIAGONAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[GradientDirection.VERTICAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$theme$GradientDirection = is;
    }
}
