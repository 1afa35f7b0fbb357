/*
 * Maps each RoundingMode2 ordinal to a case number for switches over the mode: CEIL is 1, FLOOR is
 * 2 and ROUND is 3.
 */
package app.cost.modifier;

/**
 * Ordinal lookup table for switches over {@link RoundingMode2}.
 */
public abstract class RoundingModeSwitchMap {
    /**
     * Sized from values().length, so any slot not assigned below stays 0 and matches no case.
     */
    public static final int[] $SwitchMap$app$cost$modifier$RoundingMode2 = new int[RoundingMode2.values().length];

    static {
        try {
            $SwitchMap$app$cost$modifier$RoundingMode2[RoundingMode2.CEIL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$app$cost$modifier$RoundingMode2[RoundingMode2.FLOOR.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$app$cost$modifier$RoundingMode2[RoundingMode2.ROUND.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
