/*
 * Builds a table that maps each Variance ordinal to a 1-based case number: INVARIANT 1, IN 2, OUT
 * 3.
 */
package reflect;

// Ordinal lookup table for switches over Variance
public abstract class VarianceMapping {
    public static final int[] $SwitchMap$reflect$Variance;

    static {
        int[] mapping = new int[Variance.values().length];
        // A NoSuchFieldError for one constant leaves only that constant's slot at 0.
        try {
            mapping[Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Variance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Variance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$reflect$Variance = mapping;
    }
}
