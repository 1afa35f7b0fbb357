/*
 * Builds, once at class load, an array indexed by ArtStyle ordinal that maps Artistic to 1 and
 * Realistic to 2, leaving 0 in any other slot.
 */
package app.generation5;

// Ordinal lookup table for switches over ArtStyle.
public abstract class ArtStyleMapping {
    public static final int[] $SwitchMap$app$generation5$ArtStyle;

    static {
        int[] iArr = new int[ArtStyle.values().length];
        // A NoSuchFieldError is swallowed, so a constant missing at run time leaves its slot at 0.
        try {
            iArr[ArtStyle.Artistic.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ArtStyle.Realistic.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$generation5$ArtStyle = iArr;
    }
}
