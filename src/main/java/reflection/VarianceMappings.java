/*
 * Lookup table from a Variance constant's ordinal to a case number for switch statements:
 * INVARIANT gives 1, IN gives 2 and OUT gives 3. Each write is guarded, so a constant that is
 * missing at run time leaves its slot at 0.
 */
package reflection;

public abstract class VarianceMappings {
    public static final int[] $SwitchMap$reflection$Variance;

    static {
        int[] mapping = new int[Variance.values().length];
        try {
            mapping[Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Variance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Variance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$reflection$Variance = mapping;
    }
}
