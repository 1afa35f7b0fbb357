/*
 * Builds, once at class load, an array indexed by Strength ordinal that maps Low, Medium and High
 * to 1, 2 and 3, with 0 in any unset slot.
 */
package app.generation5;

// Ordinal lookup table for switches over Strength.
public abstract class StrengthMapping {
    public static final int[] $SwitchMap$app$generation5$Strength;

    static {
        int[] iArr = new int[Strength.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is swallowed so its slot
        // stays 0.
        try {
            iArr[Strength.Low.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Strength.Medium.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Strength.High.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$generation5$Strength = iArr;
    }
}
